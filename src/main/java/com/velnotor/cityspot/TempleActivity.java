/*
 * Shows the bundled page spot_html/tempal.html in a WebView with JavaScript enabled, under a
 * custom action bar titled "Temple". VariableInitialization runs after setContentView so the icons
 * can be found in the spot_about layout. The registration and carrier icons open their own
 * screens.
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

public class TempleActivity extends Activity {
	WebView mWebView;
	Intent i;
	ImageView carrier, add, registration, facebook_app, logo;
	private ActionBar actionBar;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.spot_about);

		// Must come before the listeners below, since it assigns registration and carrier.
		VariableInitialization();

		mWebView = (WebView) findViewById(R.id.webview);
		mWebView.getSettings().setJavaScriptEnabled(true);
		// A WebChromeClient handles browser UI events such as JavaScript dialogs, which a plain
		// WebView drops.
		mWebView.setWebChromeClient(new WebChromeClient());
		mWebView.loadUrl("file:///android_asset/spot_html/tempal.html");

		// Open registration page on icon click
		registration.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				i = new Intent(TempleActivity.this, Registration.class);
				startActivity(i);

			}
		});
		// Open carrier home page on icon click
		carrier.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				i = new Intent(TempleActivity.this, carrier_home_page.class);
				startActivity(i);

			}
		});

		
	}

	// Initializing variables
	public void VariableInitialization() {
		actionBar = getActionBar();
		actionBar.setDisplayShowHomeEnabled(false);
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setCustomView(R.layout.action_bar_innerpage_layout);
		View v = actionBar.getCustomView();
		// title_text lives in the custom action bar view, so it is found through v rather than the
		// activity layout.
		TextView title_text = (TextView) v.findViewById(R.id.title_text);
		title_text.setText("Temple");
		registration = (ImageView) findViewById(R.id.registration);
		carrier = (ImageView) findViewById(R.id.carrier);
		add = (ImageView) findViewById(R.id.khandwa_add);
		logo = (ImageView) findViewById(R.id.logo);
	}
}
