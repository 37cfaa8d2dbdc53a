/*
 * Sets up the about screen in a fixed order: content view first so findViewById works, then a
 * custom action bar whose title text is set, then a JavaScript-enabled WebView on a bundled page,
 * and last two buttons opening Registration and carrier_home_page. The custom view must be set
 * before getCustomView is read, and getActionBar returns null under a theme without an action bar.
 */
package com.velnotor.cityspot;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

/**
 * Shows the bundled city information page under a titled action bar.
 */
public class KhandwaInfoActivity extends Activity {
	private ActionBar actionBar;
	WebView mWebView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.spot_about);
		actionBar = getActionBar();
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setCustomView(R.layout.offline_actionbar_innerpage);
		((TextView) actionBar.getCustomView().findViewById(R.id.title_text)).setText("About Khandwa");
		mWebView = (WebView) findViewById(R.id.webview);
		mWebView.getSettings().setJavaScriptEnabled(true);
		// Without a WebChromeClient the page's JavaScript dialogs and title or progress events are
		// dropped.
		mWebView.setWebChromeClient(new WebChromeClient());
		mWebView.loadUrl("file:///android_asset/spot_html/khandwa_info.html");
		findViewById(R.id.registration).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(KhandwaInfoActivity.this, Registration.class));
			}
		});
		findViewById(R.id.carrier).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(KhandwaInfoActivity.this, carrier_home_page.class));
			}
		});
	}
}
