/*
 * Start screen. It sets a custom action bar and finds its views, and onCreate then binds each view
 * to a destination: the online home, the offline category grid, registration, or an external web
 * page opened through an ACTION_VIEW intent. The registration and carrier icons both start the
 * Registration screen.
 */
package com.velnotor.cityspot;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

public class spot_homepage extends Activity
{
	TextView online_app,offline_app;
	Intent i;
	ImageView facebook_app,registration,carrier;
	Uri uri;
    private ActionBar actionBar;
	
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		
		// Must run before the listeners are attached, since it assigns the views they are set on.
		VariableInitialization();
		
		/** Online Button **/
		online_app.setOnClickListener(new OnClickListener() 
		{
			
			public void onClick(View view) 
			{
				i = new Intent(spot_homepage.this, OnlineHomePage.class);
				startActivity(i);

			}

		});
		
		/** Facebook Button **/
		facebook_app.setOnClickListener(new OnClickListener()
		{
			
			public void onClick(View view)
			{
				uri=Uri.parse("https://www.facebook.com/ExamplePage?fref=ts");
				// ACTION_VIEW with an https URI lets the system pick a browser or app to show the
				// page.
				i=new Intent(Intent.ACTION_VIEW,uri);
				startActivity(i);
				
			}
		});
		
		/** Offline Button **/
		offline_app.setOnClickListener(new OnClickListener() 
		{
			
			public void onClick(View view) 
			{
				i = new Intent(spot_homepage.this, spot_category_listActivity.class);
				startActivity(i);

			}

		});
		
		/** Registration Button **/
		
		registration.setOnClickListener(new OnClickListener() 
		{
			
			public void onClick(View view) 
			{
				i = new Intent(spot_homepage.this, Registration.class);
				startActivity(i);

			}

		});
		
		/** Carrier Button **/
		carrier.setOnClickListener(new OnClickListener()
		{
			
			public void onClick(View view) 
			{
				i=new Intent(spot_homepage.this,Registration.class);
				startActivity(i);
			}

		});
		
	}
	
	public void VariableInitialization()
	{
		actionBar = getActionBar ();
		actionBar.setDisplayShowHomeEnabled (false);
		actionBar.setDisplayShowTitleEnabled (false);

		// setDisplayOptions with only DISPLAY_SHOW_CUSTOM clears the other display flags, so only
		// the custom layout set next is shown.
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setCustomView (R.layout.actionbar_app_home_layout);

		actionBar.getCustomView ();
		 
         
        online_app = (TextView) findViewById(R.id.online);
        
        offline_app = (TextView) findViewById(R.id.offline);
       
        facebook_app = (ImageView) findViewById(R.id.facebook);
        
        registration = (ImageView) findViewById(R.id.registration);
        
        carrier = (ImageView) findViewById(R.id.carrier);
        
	}
	
	
}
