/*
 * Shows the bundled services.html page from the app's assets in a WebView with JavaScript enabled,
 * under a custom action bar titled Services. VariableInitialization runs right after
 * setContentView, since it reads the title view from the custom bar it installs.
 */
package com.velnotor.cityspot;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

public class services extends Activity {

	 private ActionBar actionBar;
   WebView mWebView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.services);
		VariableInitialization();
		mWebView = (WebView) findViewById(R.id.webview);
		mWebView.getSettings().setJavaScriptEnabled(true);
        // A plain WebChromeClient makes JavaScript alert dialogs appear, which a WebView without
        // one ignores.
        mWebView.setWebChromeClient(new WebChromeClient());
		mWebView.loadUrl("file:///android_asset/spot_html/services.html");
	}

	 public void VariableInitialization() {
		actionBar = getActionBar();
		actionBar.setDisplayShowHomeEnabled(false);
		actionBar.setDisplayShowTitleEnabled(false);
		// setDisplayOptions replaces all display flags with the custom-view flag alone.
		actionBar.setDisplayOptions(actionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setCustomView(R.layout.offline_actionbar_innerpage);
		View mCustomView = actionBar.getCustomView();
		TextView titletext = (TextView) mCustomView.findViewById(R.id.title_text);
		titletext.setText("Services");
		
		
		}

}
