/*
 * Shows a bundled HTML page of blood information in a WebView, under a custom action bar titled
 * Blood Information. VariableInitialization must run before the listeners are attached, because it
 * sets up the action bar and looks up the registration and carrier icons they are bound to.
 * Tapping those icons opens Registration or carrier_home_page.
 */
package com.velnotor.cityspot;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

@SuppressLint("NewApi")
public class BloodInfoActivity extends Activity {
	private ActionBar actionBar;
	WebView mWebView;
	ImageView registration,carrier,facebook_app,add,logo;
	Intent i;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.spot_about);
		
		// Runs after setContentView so that findViewById can reach the icons in spot_about.
		VariableInitialization();
		
		mWebView = (WebView) findViewById(R.id.webview);
		WebSettings webSettings = mWebView.getSettings();
		// JavaScript is enabled so that script in the bundled page can run.
		webSettings.setJavaScriptEnabled(true);
		mWebView.setWebChromeClient(new WebChromeClient());
		mWebView.loadUrl("file:///android_asset/spot_html/blod_information.html");
		
		
		registration.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				i=new Intent(BloodInfoActivity.this,Registration.class);
				startActivity(i);
			}
		});
		
		carrier.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				i=new Intent(BloodInfoActivity.this,carrier_home_page.class);
				startActivity(i);
			}
		});
	}
	
	/**
	 * Hides the title and home icon, shows offline_actionbar_innerpage with its title text set,
	 * and looks up the icon views from the activity layout.
	 */
	public void VariableInitialization(){
		
		actionBar = getActionBar();
		actionBar.setDisplayShowHomeEnabled(false);
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setCustomView(R.layout.offline_actionbar_innerpage);
		View view = actionBar.getCustomView();
		TextView title_text= (TextView) view.findViewById(R.id.title_text);
		title_text.setText("Blood Information");
		
		registration=(ImageView) findViewById(R.id.registration);
		carrier=(ImageView) findViewById(R.id.carrier);
		add=(ImageView) findViewById(R.id.khandwa_add);
		logo=(ImageView) findViewById(R.id.logo);
	}

}
