/*
 * Builds its whole screen in code: a single TextView with a fixed notice becomes the content view,
 * so no layout resource is involved.
 */
package com.velnotor.cityspot;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Shown by every isOnline() check that finds no network.
 */
public class InterNetConnection extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView message = new TextView(this);
		message.setText("No internet connection");
		setContentView(message);
	}
}
