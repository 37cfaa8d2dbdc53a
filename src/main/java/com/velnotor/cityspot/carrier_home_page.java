/*
 * Offline landing screen whose image tiles each start another screen: path and carrier open
 * Career_ListActivity, logo opens spot_about, Add_image_cat opens services, and ragistration opens
 * Registration. Views are looked up after setContentView, partly in onCreate and partly in
 * VariableInitialization, which also installs a custom action bar. Every listener stores its
 * Intent in the shared field i.
 */
package com.velnotor.cityspot;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

public class carrier_home_page extends Activity {
	private ActionBar actionBar;
	Bundle bn;
	ImageView path,logo,carrier,ragistration,Add_image_cat;
	 Intent i;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.carrier_home_page);
		// path is looked up here rather than in VariableInitialization; both lookups have to come
		// after setContentView.
		path=(ImageView) findViewById(R.id.after_10th);
		
		// Must run before the listeners below, because it assigns logo, carrier, ragistration and
		// Add_image_cat, which those listeners are attached to.
		VariableInitialization();
		path.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				i = new Intent(carrier_home_page.this, Career_ListActivity.class);
				startActivity(i);
	
				
			}
		});
		logo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				i = new Intent(carrier_home_page.this,spot_about.class);
				startActivity(i);
			}
		});
		
		
		
		carrier.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				i = new Intent(carrier_home_page.this,Career_ListActivity.class);
				startActivity(i);
				
			}
		});
		Add_image_cat.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				i = new Intent(carrier_home_page.this,services.class);
				startActivity(i);
				
			}
		});
		
		ragistration.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				i = new Intent(carrier_home_page.this,Registration.class);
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
		actionBar.setCustomView(R.layout.offline_action_bar_layout);
		actionBar.getCustomView();
		carrier=(ImageView) findViewById(R.id.carrier);
		logo=(ImageView) findViewById(R.id.logo);
		ragistration=(ImageView) findViewById(R.id.registration);
		Add_image_cat=(ImageView) findViewById(R.id.khandwa_add);
		
	}

}
