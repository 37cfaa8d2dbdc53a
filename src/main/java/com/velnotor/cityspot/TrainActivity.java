/*
 * Shows the bundled train timetable page spot_html/train_timeing.html in a WebView with JavaScript
 * enabled, under the offline inner-page action bar titled "Train Time". VariableInitialization
 * runs after setContentView so the icons can be found in the spot_about layout. The registration
 * and carrier icons then get click listeners that open their screens.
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

public class TrainActivity extends Activity {
	WebView mWebView;
	Intent i;
	private ActionBar actionBar;
	ImageView carrier, add, registration,facebook_app,logo;
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.spot_about);
		
		// Must come before the listeners below, since it assigns registration and carrier.
		VariableInitialization();

		mWebView = (WebView) findViewById(R.id.webview);
		mWebView.getSettings().setJavaScriptEnabled(true);
		// A WebChromeClient handles browser UI events such as JavaScript dialogs that a plain
		// WebView drops.
		mWebView.setWebChromeClient(new WebChromeClient());
		// The android_asset path reads the page from the app's own assets folder.
		mWebView.loadUrl("file:///android_asset/spot_html/train_timeing.html");
		
		registration.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				i = new Intent(TrainActivity.this, Registration.class);
				startActivity(i);

			}
		});

		carrier.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				i = new Intent(TrainActivity.this,
						carrier_home_page.class);
				startActivity(i);

			}
		});
	
	}
	
	//Initializing variables
	public void VariableInitialization()
	{	actionBar = getActionBar();
		actionBar.setDisplayShowHomeEnabled(false);
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setCustomView(R.layout.offline_actionbar_innerpage);
		View v = actionBar.getCustomView();
		// The title TextView belongs to the custom action bar view, so it is looked up through v.
		TextView title_text = (TextView)v.findViewById(R.id.title_text);
		title_text.setText("Train Time");
		registration = (ImageView) findViewById(R.id.registration);
		carrier = (ImageView) findViewById(R.id.carrier);
		add = (ImageView)findViewById(R.id.khandwa_add);
		logo = (ImageView)findViewById(R.id.logo);
	}
}
