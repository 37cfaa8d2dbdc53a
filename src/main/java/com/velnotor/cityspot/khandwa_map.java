/*
 * Screen that only inflates the khandwa_map layout; it sets up no listeners, action bar or web
 * content.
 */
package com.velnotor.cityspot;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class khandwa_map extends Activity {
	WebView mWebView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.khandwa_map);
	}

}
