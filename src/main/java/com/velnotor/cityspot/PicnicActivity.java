/*
 * Shows a static picnic-spot page bundled in the app's assets inside a WebView, under a custom
 * action bar titled Picnic Spot. Header buttons open the registration and carrier screens.
 * onCreate must call VariableInitialization before wiring the listeners, because that method looks
 * up the buttons.
 */
package com.velnotor.cityspot;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

public class PicnicActivity extends Activity {
	private ActionBar actionBar;
	ImageView registration, carrier, add, logo,
	facebook_app;
	Intent i;

	WebView mWebView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.spot_about);
		VariableInitialization();
		mWebView = (WebView) findViewById(R.id.webview);
		mWebView.getSettings().setJavaScriptEnabled(true);
		// A WebChromeClient lets the page's JavaScript dialogs and progress events be handled
		// inside the app.
		mWebView.setWebChromeClient(new WebChromeClient());
		mWebView.loadUrl("file:///android_asset/spot_html/picnic_spot.html");
		registration.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				i = new Intent(PicnicActivity.this, Registration.class);
				startActivity(i);
			}
		});
		carrier.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				i = new Intent(PicnicActivity.this, carrier_home_page.class);
				startActivity(i);
			}
		});
	}

	public void VariableInitialization() {

		actionBar = getActionBar();
		actionBar.setDisplayShowHomeEnabled(false);
		actionBar.setDisplayShowTitleEnabled(false);
		// setDisplayOptions replaces every display flag, so only the custom view is shown.
		actionBar.setDisplayOptions(actionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setCustomView(R.layout.offline_actionbar_innerpage);
		View mCustomView = actionBar.getCustomView();

		TextView title = (TextView) mCustomView.findViewById(R.id.title_text);
		title.setText("Picnic Spot");
		registration = (ImageView) findViewById(R.id.registration);
		carrier = (ImageView) findViewById(R.id.carrier);
		add = (ImageView) findViewById(R.id.khandwa_add);
		logo = (ImageView) findViewById(R.id.logo);

	}

}
