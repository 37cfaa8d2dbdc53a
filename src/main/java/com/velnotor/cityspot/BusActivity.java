/*
 * Shows a bus-timing page from a bundled HTML asset in a WebView, under a custom action bar titled
 * "Bus time". onCreate inflates the layout and calls VariableInitialization to set up the action
 * bar and find the header image views. Only after that are click listeners attached, so the
 * registration and carrier images open the Registration and carrier_home_page screens.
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

public class BusActivity extends Activity {
	Intent i;
	ImageView facebook_app, add, registration, logo, carrier;
	private ActionBar actionBar;
	WebView mWebView;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.spot_about);
		// Must run before the listeners below, because it is what assigns registration and
		// carrier.
		VariableInitialization(); // All Variable inflate with xml
		mWebView = (WebView) findViewById(R.id.webview);
		// The asset page's scripts run only with JavaScript enabled here.
		mWebView.getSettings().setJavaScriptEnabled(true);
		mWebView.setWebChromeClient(new WebChromeClient());
		mWebView.loadUrl("file:///android_asset/spot_html/bus_knw.html");
		registration.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				i = new Intent(BusActivity.this, Registration.class);
				startActivity(i);
		
			}
		});
		carrier.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				i = new Intent(BusActivity.this, carrier_home_page.class);
				startActivity(i);
			}
		});

		
	}

	public void VariableInitialization() {
		// The standard home icon and title are hidden so the custom layout fills the bar, and its
		// title_text view then gets the screen title.
		actionBar = getActionBar(); // Get action bar using getActionBar() method

		// -----Set display options of action bar------
		actionBar.setDisplayShowHomeEnabled(false);
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setCustomView(R.layout.offline_actionbar_innerpage);
		TextView title_tv = (TextView) actionBar.getCustomView()
				.findViewById(R.id.title_text);
		title_tv.setText("Bus time");
		registration = (ImageView) findViewById(R.id.registration);
		carrier = (ImageView) findViewById(R.id.carrier);
		add = (ImageView) findViewById(R.id.khandwa_add);
		logo = (ImageView) findViewById(R.id.logo);
	}
}
