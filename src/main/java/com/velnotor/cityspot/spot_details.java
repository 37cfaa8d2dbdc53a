/*
 * Shows one spot's details. The spot name arrives under "key" in the intent extras and is looked
 * up with spot_details; column 1 of the row picks an HTML page from assets, which loads in a
 * JavaScript-enabled WebView. Links clicked inside the page stay in that WebView. Buttons open the
 * registration screen or the map, and the map receives the same extras bundle.
 */
package com.velnotor.cityspot;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;

import java.io.InputStream;

public class spot_details extends Activity
{

	WebView mWebView;
	cityspot_database dh;
	Bundle bn;
	Cursor btn_cur;
	Cursor cur;
	Intent i,in;
	Uri uri;
	Bitmap bmp=null;
	ImageView setImage,Online;
	Button map_btn,gallery_btn;
	 InputStream is;
	 String get_spot_name;
	 AssetManager am;
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.spot_details);
		
		Online = (ImageView) findViewById(R.id.img_gallery);
		
		map_btn = (Button) findViewById(R.id.ib);
		
		dh = cityspot_database.getInstance(this);
		
		bn = this.getIntent().getExtras();
		
		// bn is null when no extras were passed, so callers must supply the "key" string.
		get_spot_name = bn.getString("key");
		
		spot_details.this.setTitle("City Spot - " + get_spot_name);
		
		cur=dh.spot_details(get_spot_name);
		
		mWebView = (WebView) findViewById(R.id.webview);
		
		mWebView.getSettings().setJavaScriptEnabled(true);
		
		mWebView.setWebViewClient(new InAppWebViewClient());
		
		cur.moveToFirst();
		
		mWebView.loadUrl("file:///android_asset/spot_html/"+ cur.getString(1)+".html");
		cur.close();
		
		/***On click of Online Button the user is redirected to Registration****/
		Online.setOnClickListener(new OnClickListener() 
		{
			public void onClick(View v) 
			{
				i=new Intent(spot_details.this,Registration.class);
				
				startActivity(i);
				
			}
		});
		
		/***On click of Map Button it will redirect to map for geolocation of the spot****/
		map_btn.setOnClickListener(new OnClickListener() 
		{
			public void onClick(View v)
			{
				Intent i=new Intent(spot_details.this,khandwa_map.class);
				
				// Forwards the received bundle, so the map gets the spot name under "key".
				i.putExtras(bn);
				
				startActivity(i);
				
			}
		});
		
		
	}

	/**
	 * Returns false only when neither the mobile nor the Wi-Fi network reports CONNECTED; a
	 * connected state on either one counts as online.
	 */
	public boolean checkInternet()
	{
		ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService(CONNECTIVITY_SERVICE);
		
		if(connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() != NetworkInfo.State.CONNECTED
				&& connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() != NetworkInfo.State.CONNECTED)
			return false;
		else
			return true;
	}
	
	// WebViewClient used to stipulate that any clicked links
	// in our webpage to be handled inside of our application
    private class InAppWebViewClient extends WebViewClient 
    {
    	@Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) 
    	{
            // Loads every clicked URL in the same view and returns true, so the system does not
            // hand the link to another app.
            view.loadUrl(url);
            return true;
        }
    }
    
}
