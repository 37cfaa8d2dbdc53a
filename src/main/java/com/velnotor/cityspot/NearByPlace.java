/*
 * Shows a bundled HTML page about nearby places in a WebView, under a custom action bar titled
 * "Nearby Places". Two image buttons lead to the Registration and carrier_home_page screens.
 * onCreate calls VariableInitialization first because it binds the buttons that the click
 * listeners are attached to.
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

public class NearByPlace extends Activity {
	ImageView logo,registration,carrier,add;
	private ActionBar actionBar;
	/**
	 * Shared by both click handlers; each tap overwrites it with a new intent.
	 */
	Intent i;
	ImageView facebook_app;
	WebView mWebView;
	

	    /** Called when the activity is first created. */
	    @Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.spot_about);
	        VariableInitialization();

			  mWebView = (WebView) findViewById(R.id.webview);
			    // Scripts on the bundled page run only because JavaScript is enabled here.
			    mWebView.getSettings().setJavaScriptEnabled(true);
			    // A WebChromeClient lets the WebView handle browser UI events such as JavaScript
			    // dialogs.
			    mWebView.setWebChromeClient(new WebChromeClient());
			    mWebView.loadUrl("file:///android_asset/spot_html/near_by_place.html");
			    

			    
			    registration.setOnClickListener(new View.OnClickListener() {
			        @Override
			        public void onClick(View v) {
			        	i = new Intent(NearByPlace.this, Registration.class);
			            startActivity(i);
			        }
			    });			    			    			    			    			    			    
			    
			    
			    carrier.setOnClickListener(new View.OnClickListener() {
			        @Override
			        public void onClick(View v) {
			        	i = new Intent(NearByPlace.this, carrier_home_page.class);
			            startActivity(i);
			        }
			    });
			    
	    }

	    public void VariableInitialization() {
			// ---------------------------define actionbar ids
			actionBar = getActionBar();
			actionBar.setDisplayShowHomeEnabled(false);
			actionBar.setDisplayShowTitleEnabled(false);
			actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
			// Uses the offline action bar layout rather than the inner-page layout used by the
			// online screens.
			actionBar.setCustomView(R.layout.offline_actionbar_innerpage);
			View mCustomView = actionBar.getCustomView();
			((TextView) mCustomView.findViewById(R.id.title_text))
					.setText("Nearby Places");

	
			
			
			registration = (ImageView) findViewById(R.id.registration);
			
			carrier = (ImageView) findViewById(R.id.carrier);
			
			
			add = (ImageView) findViewById(R.id.khandwa_add);
			
			logo = (ImageView) findViewById(R.id.logo);
			
			}

	}
