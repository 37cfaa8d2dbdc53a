/*
 * About screen that loads about.html from the app's assets into a JavaScript-enabled WebView,
 * under a custom action bar titled About. VariableInitialization installs the bar and looks up
 * four tiles. Listeners are attached to registration, which opens Registration, and to carrier,
 * which opens carrier_home_page.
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

public class spot_about extends Activity {
	private ActionBar actionBar;
	Intent i;
	WebView mWebView;
	ImageView registration,carrier,add,logo,facebook_app;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.spot_about);
		
		// Must come before the listener setup below, because it assigns registration and carrier.
		VariableInitialization();
		
		mWebView = (WebView) findViewById(R.id.webview);
		mWebView.getSettings().setJavaScriptEnabled(true);
		// A plain WebChromeClient makes JavaScript alert dialogs in the page appear.
		mWebView.setWebChromeClient(new WebChromeClient());
		mWebView.loadUrl("file:///android_asset/spot_html/about.html");
		registration.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				i = new Intent(spot_about.this,Registration.class);
				startActivity(i);
				
			}
		});
		
		carrier.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// carrier_home_page links back to this screen through its logo tile, so the two
				// screens can stack on each other repeatedly.
				i = new Intent(spot_about.this,carrier_home_page.class);
				startActivity(i);
				
			}
		});
		
		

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
		titletext.setText("About");
	     registration=(ImageView) findViewById(R.id.registration);
	     carrier=(ImageView) findViewById(R.id.carrier);
	     add=(ImageView) findViewById(R.id.khandwa_add);
	     logo=(ImageView) findViewById(R.id.logo);
	     
		
	}

}
