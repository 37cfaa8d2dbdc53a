/*
 * Shows a contact screen with a custom action bar, a left slide-out drawer menu, two image buttons
 * that open the registration and carrier screens, and two tappable numbers that place a phone
 * call. onCreate calls VariableInitialization first, which binds every view field, sets ctx and
 * builds the drawer adapter; the listeners are attached only after that. The drawer's entries
 * depend on the stored retailer ID, where "0" means nobody is logged in. The drawer click listener
 * matches the tapped entry's title against the same string resources to pick the next screen, then
 * toggles the drawer.
 */
package com.velnotor.cityspot;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.navdrawer.SimpleSideDrawer;

import java.util.ArrayList;

public class ContectActivity extends Activity {
	
	ImageView registration,carrier,logo,sidebar,add,facebook_app;
	Intent i;
	SimpleSideDrawer slide_me;
	ListView slide_listview;
	WebView mWebView;
	UtilityEntryAdapter Slider_adapter;
	Context ctx;
	private ActionBar actionBar;
	TextView mobile1,mobile2;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.contect_layout);
			
	 	// Must run before any listener is attached, because it assigns the view fields used below
	 	// and ctx, which getUtilitySliderItems reads to fetch the retailer ID.
	 	VariableInitialization();
	 	
	 	registration.setOnClickListener(new View.OnClickListener() {
			
			
			@Override
			public void onClick(View v) {
				i = new Intent(ContectActivity.this, Registration.class);

				startActivity(i);

				
			}

			
		});
	 	
	 	carrier.setOnClickListener(new View.OnClickListener() {
			
			
			@Override
			public void onClick(View v) {
				i = new Intent(ContectActivity.this, carrier_home_page.class);

				startActivity(i);

				
			}

			
		});
	 	
	 	slide_listview.setAdapter(Slider_adapter);
		slide_listview.setOnItemClickListener(itemclickListener);
		
		
		sidebar.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				slide_me.toggleLeftDrawer();
			}
		});
		
		mobile1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				try {

					String contact_number="5550100001";

					// ACTION_CALL dials at once instead of opening the dialer; any exception from
					// startActivity, such as a SecurityException without call permission, is
					// caught and ignored, so the tap then does nothing.
					Intent callIntent = new Intent(Intent.ACTION_CALL);

					// Builds a "tel:" URI by plain concatenation; the number must be digits only,
					// with no spaces or separators.
					callIntent.setData(Uri.parse("tel:"+contact_number));

					startActivity(callIntent);

				} catch (Exception e) {
			    }

			}
		});
		
		mobile2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				try {

					String contact_number="5550100002";

					Intent callIntent = new Intent(Intent.ACTION_CALL);

					callIntent.setData(Uri.parse("tel:"+contact_number));

					startActivity(callIntent);

				} catch (Exception e) {
			    }

				
				
			}
		});
		
		
	}
	
	/**
	 * Replaces the action bar with a custom layout titled for this screen, binds the view fields
	 * and builds the drawer with its list adapter.
	 */
	public void VariableInitialization(){
		
		ctx = this;
		actionBar = getActionBar();
		actionBar.setDisplayShowHomeEnabled(false);
		actionBar.setDisplayShowTitleEnabled(false);
		// setDisplayOptions with only DISPLAY_SHOW_CUSTOM clears the other display flags, so the
		// custom view is all the bar shows.
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setCustomView(R.layout.action_bar_innerpage_layout);
		View mCustomView = actionBar.getCustomView();
		TextView title = (TextView) mCustomView.findViewById(R.id.title_text);
		title.setText("Contect Us");
		
		
		registration=(ImageView) findViewById(R.id.registration);
		carrier=(ImageView) findViewById(R.id.carrier);
		add=(ImageView) findViewById(R.id.khandwa_add);
		logo=(ImageView) findViewById(R.id.logo);
		// The sidebar button lives in the action bar's custom view, not the activity layout, so it
		// is looked up on mCustomView.
		sidebar=(ImageView) mCustomView.findViewById(R.id.sidebar);
		
		
		// The drawer is attached to this activity and given the sliderlist layout before the list
		// is looked up.
		slide_me = new SimpleSideDrawer(this);
    	slide_me.setLeftBehindContentView(R.layout.sliderlist);
    	slide_listview = (ListView) findViewById(R.id.list);
		Slider_adapter = new UtilityEntryAdapter(ContectActivity.this,
				getUtilitySliderItems("global"));
		
		mobile1=(TextView) findViewById(R.id.mobile1);
		mobile2=(TextView) findViewById(R.id.mobile2);
		
		
	}
	/**
	 * Builds the drawer entries in display order: Home and Registration, then Login when the
	 * retailer ID is "0", otherwise update profile, change password and logout, and last feedback
	 * and contact. With ID "0" that gives 5 entries, with any other ID 7. If an exception is
	 * thrown, the entries added before it are still returned.
	 */
	public ArrayList<Item> getUtilitySliderItems(String item_name) {
		ArrayList<Item> items = new ArrayList<Item>();
		try {
			items.add(new EntryItem(getApplicationContext().getResources()
					.getString(R.string.Home)));
			items.add(new EntryItem(getApplicationContext().getResources()
					.getString(R.string.Ragistration)));
			
			String rid = AppSharedPreferences.getRetailerID(ctx);
			Log.e("checking id", rid);
			
			// "0" is the stored value for no logged-in retailer.
			if (AppSharedPreferences.getRetailerID(ctx).equals("0")) {
				items.add(new EntryItem(getApplicationContext().getResources()
						.getString(R.string.Login)));
			}
			
			if (!AppSharedPreferences.getRetailerID(ctx).equals("0")) {
				items.add(new EntryItem(getApplicationContext().getResources()
						.getString(R.string.update_profile)));
				items.add(new EntryItem(getApplicationContext().getResources()
						.getString(R.string.change_password)));
				items.add(new EntryItem(getApplicationContext().getResources()
						.getString(R.string.logout)));
				
				
			}
			items.add(new EntryItem(getApplicationContext().getResources()
					.getString(R.string.feedback)));
			items.add(new EntryItem(getApplicationContext().getResources()
					.getString(R.string.contact)));

		} catch (Exception ex) {

			ex.printStackTrace();
		}
		return items;

	}
	
	/**
	 * Returns true when the mobile or wifi network is connected or connecting. When neither is,
	 * and either reports DISCONNECTED, it opens the InterNetConnection screen and returns false.
	 */
	private boolean checkInternetConenction() {
		// get Connectivity Manager object to check connection
		boolean isInternetPresent = false;
		Context context = getBaseContext();
		ConnectivityManager connec = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// a device without a mobile radio has no mobile network info
		NetworkInfo mobile = connec.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		// A missing mobile network maps to UNKNOWN, which matches neither CONNECTED nor
		// DISCONNECTED, so the wifi state alone decides.
		NetworkInfo.State mobileState = mobile == null ? NetworkInfo.State.UNKNOWN : mobile.getState();

		// Check for network connections
		if (mobileState == NetworkInfo.State.CONNECTED
				|| mobileState == NetworkInfo.State.CONNECTING
				|| connec.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTING
				|| connec.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED) {
			// if connected with internet

			isInternetPresent = true;
		} else if (mobileState == NetworkInfo.State.DISCONNECTED
				|| connec.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.DISCONNECTED) {
			// Example: mobile DISCONNECTED and wifi CONNECTED takes the first branch and returns
			// true. Mobile UNKNOWN and wifi SUSPENDED match neither branch, so it returns false
			// without opening a screen.
			isInternetPresent = false;
			Intent i = new Intent(getApplicationContext(), InterNetConnection.class);
			startActivity(i);
		}
		return isInternetPresent;

	}
	
	/**
	 * Picks the next screen by comparing the entry's title with the string resources, so the
	 * titles must come from the same resources getUtilitySliderItems uses. Choosing contact starts
	 * a new instance of this same activity.
	 */
	AdapterView.OnItemClickListener itemclickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
				long arg3) {

			// The tapped entry is read from the adapter, so it is the one the drawer shows.
			EntryItem itemValue = (EntryItem) arg0.getItemAtPosition(arg2);
			if (itemValue.title.equals(getResources().getString(R.string.update_profile))) {
				Intent mIntent = new Intent(getApplicationContext(),
						UpdationUserprofile.class);
				
				startActivity(mIntent);
			}else if (itemValue.title.equals(getResources().getString(R.string.logout))) {
				Intent mIntent = new Intent(getApplicationContext(),
						OnlineHomePage.class);
				// Resets the stored ID to "0", so the next drawer built shows Login instead of the
				// profile entries.
				AppSharedPreferences.setRetailerID(ctx, "0");
				
				
				startActivity(mIntent);
			}else if (itemValue.title.equals(getResources().getString(R.string.change_password))) {
				Intent mIntent = new Intent(getApplicationContext(),
						ChangePasswordActivity.class);
				startActivity(mIntent);
			}else if (itemValue.title.equals(getResources().getString(R.string.Login))) {
				Intent mIntent = new Intent(getApplicationContext(),
						LoginActivity.class);
				startActivity(mIntent);
			}else if (itemValue.title.equals(getResources().getString(R.string.Ragistration))) {
				Intent mIntent = new Intent(getApplicationContext(),
						Registration.class);
				startActivity(mIntent);
			}else if (itemValue.title.equals(getResources().getString(R.string.Home))) {
				Intent mIntent = new Intent(getApplicationContext(),
						OnlineHomePage.class);
				startActivity(mIntent);
			}else if (itemValue.title.equals(getResources().getString(R.string.feedback))) {
				Intent mIntent = new Intent(getApplicationContext(),
						FeedbackActivity.class);
				startActivity(mIntent);
			}else if (itemValue.title.equals(getResources().getString(R.string.contact))) {
				Intent mIntent = new Intent(getApplicationContext(),
						ContectActivity.class);
				startActivity(mIntent);
			}			
			// Runs after every tap, including a title that matches no branch.
			slide_me.toggleLeftDrawer();

		}
	};

	

}
