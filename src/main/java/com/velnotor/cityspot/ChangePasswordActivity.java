/*
 * Lets a logged-in user change their password: the old password is posted to a check endpoint, and
 * the new one with the stored retailer ID to an update endpoint, each from an AsyncTask behind a
 * non-cancelable progress dialog. The two tasks and the submit button share success_str: the check
 * task and any edit of the old password write it, and submit only sends the update while it is not
 * "1", otherwise re-running the check. The screen also hosts a side drawer whose entries depend on
 * whether a retailer ID other than "0" is stored, and it sends the user to a no-connection screen
 * when the network is down.
 */
package com.velnotor.cityspot;

import android.app.ActionBar;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.loopj.android.http.RequestParams;
import com.navdrawer.SimpleSideDrawer;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChangePasswordActivity extends Activity{
	EditText old_pass,newpass,conform_pass;
	Button submit_btn;
	ImageView registration,carrier,cat_image,sidebar;
	/**
	 * Both endpoints are called through JSONParser.makeHttpRequest with POST, and the "success"
	 * field of each JSON reply is copied into success_str.
	 */
	private static String url_check_password = "https://backend.example//android_check_password.jsp";
	private static String url_update_password = "https://backend.example//android_change_password.jsp";

	private ActionBar actionBar;
	private ProgressDialog pDialog;
	Context ctx;
	Bitmap bitmap;
	String encodedString,fileName, imgPath;
	Intent i;
	RequestParams params = new RequestParams();
	SimpleSideDrawer slide_me;
	ListView slide_listview;
	/**
	 * Shared result flag of the last check or update. From CheckOldPassword, "1" makes
	 * onPostExecute report a mismatch; from UpdatePassword, "1" means the change went through; an
	 * edit of the old password also sets it to "1". Submit goes ahead only while it holds
	 * something else, and it starts at "0".
	 */
	String success_str="0";
	JSONArray cityJsonArray = null;
	JSONParser jParser = new JSONParser();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.change_password_layout);		
		// Runs before any view is looked up; if the network is down it starts the no-connection
		// screen, but onCreate carries on wiring this screen either way.
		checkInternetConenction();
		// Must come after setContentView and before registerViews and setAdapter, because it finds
		// the views and creates Slider_adapter, which those calls use.
		initializeObjects();
		registerViews();
		ctx=this;
		slide_listview.setAdapter(Slider_adapter);
		slide_listview.setOnItemClickListener(itemclickListener);
		registration.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				i = new Intent(ChangePasswordActivity.this,Registration.class);
				startActivity(i);
			}
		});
		carrier.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				i = new Intent(ChangePasswordActivity.this,carrier_home_page.class);
				startActivity(i);
			}
		});
		newpass.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				
					// hasFocus is not checked, so the old password is posted each time the
					// new-password field gains focus and again when it loses it, each time with
					// its own progress dialog.
					new CheckOldPassword().execute("");
				
			}
		});
		conform_pass.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				
				// Complains only when focus leaves the confirm field and its text differs from the
				// new password; gaining focus, or equal text, does nothing.
				if(hasFocus || newpass.getText().toString().equals(conform_pass.getText().toString()))
				{
					
				}
				else
				{
					Toast.makeText(ChangePasswordActivity.this, "PASSWORD NOT MATCHING", Toast.LENGTH_LONG).show();
				}
			
			}
		});
		sidebar.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				slide_me.toggleLeftDrawer();
				
			}
		});
		submit_btn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(checkValidation())
				{
					// The update is sent only when the last result is not "1"; with "1" the old
					// password is posted again instead, and the user must press submit again once
					// that check has reported.
					if(!success_str.equals("1"))
					{
						if(newpass.getText().toString().equals(conform_pass.getText().toString()))
						{
							submitForm();
							
						}
						else
						{
							Toast.makeText(ChangePasswordActivity.this, "PASSWORD NOT MATCHING", Toast.LENGTH_LONG).show();
						}
					}
					else
					{
						// the old password is not verified: check it again, which tells the user
						new CheckOldPassword().execute("");
					}
				}
				else
				{
					Toast.makeText(ChangePasswordActivity.this, "Form contains error",Toast.LENGTH_LONG).show();
				}
		
			}
		});
	}

	private void initializeObjects() {
		// ctx must be set here as well as in onCreate, because getUtilitySliderItems below reads
		// the retailer ID through it before onCreate reaches its own assignment.
		this.ctx = this;
		actionBar = getActionBar();
		this.actionBar.setDisplayShowHomeEnabled(false);
		this.actionBar.setDisplayShowTitleEnabled(false);
		this.actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		this.actionBar.setCustomView(R.layout.action_bar_innerpage_layout);
		View mCustomView = this.actionBar.getCustomView();

		TextView title = (TextView) mCustomView.findViewById(R.id.title_text);
		title.setText("Change Password");
		sidebar=(ImageView)mCustomView.findViewById(R.id.sidebar);
		registration=(ImageView)findViewById(R.id.registration);
		carrier=(ImageView)findViewById(R.id.carrier);
		slide_me = new SimpleSideDrawer(this);
		slide_me.setLeftBehindContentView(R.layout.sliderlist);
		slide_listview = (ListView) findViewById(R.id.list);
		Slider_adapter = new UtilityEntryAdapter(this,
				getUtilitySliderItems("global"));
		
		old_pass=(EditText)findViewById(R.id.old_pass);
		newpass=(EditText)findViewById(R.id.newpass);
		conform_pass=(EditText)findViewById(R.id.conform_pass);
		submit_btn=(Button)findViewById(R.id.submit);
	}
	
	private void submitForm() {
		// Sends the new password in the background
		new UpdatePassword().execute("");
		// The toast appears at once while the update is still running; the outcome is reported
		// later by UpdatePassword.onPostExecute.
		Toast.makeText(this, "Change Your Password ..." , Toast.LENGTH_LONG).show();
	}

	private boolean checkValidation() {
		// All three checks run without stopping at the first failure, so hasText is called on
		// every field; the form is valid only if all three pass.
		boolean ret = true;

		if (!Validation_Class.hasText(old_pass)) ret = false;
		if (!Validation_Class.hasText(newpass)) ret = false;
		if (!Validation_Class.hasText(conform_pass)) ret = false;
		return ret;
	}
	private void registerViews() {
		// Each watcher re-runs hasText on its own field after every edit and discards the result;
		// only the old-password watcher also changes shared state.
		old_pass.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged (Editable s) {
				// a check holds only for the old password it ran on
				success_str = "1";
				Validation_Class.hasText(old_pass);
			}
			
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			public void onTextChanged(CharSequence s, int start, int before, int count) {}
		});
		newpass.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged (Editable s) {
				Validation_Class.hasText(newpass);
			}
			
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			public void onTextChanged(CharSequence s, int start, int before, int count) {}
		});
		conform_pass.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged (Editable s) {
				Validation_Class.hasText(conform_pass);
			}
			
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			public void onTextChanged(CharSequence s, int start, int before, int count) {}
		});
	}
	UtilityEntryAdapter Slider_adapter;

	/**
	 * Builds the drawer entries in display order. With a stored retailer ID of "0" the list is
	 * Home, Registration, Login, Feedback, Contact; with any other ID, Login is replaced by update
	 * profile, change password and logout, giving seven entries. Any exception is printed, and the
	 * entries added so far are returned.
	 */
	public ArrayList<Item> getUtilitySliderItems(String item_name) {
		ArrayList<Item> items = new ArrayList<Item>();
		try {
			items.add(new EntryItem(getApplicationContext().getResources()
					.getString(R.string.Home)));
			items.add(new EntryItem(getApplicationContext().getResources()
					.getString(R.string.Ragistration)));
			String rid=AppSharedPreferences.getRetailerID(ctx);
			Log.e("checking id", rid);
			if(AppSharedPreferences.getRetailerID(ctx).equals("0"))
			{
				items.add(new EntryItem(getApplicationContext().getResources().getString(R.string.Login)));
			}
			
			if(!AppSharedPreferences.getRetailerID(ctx).equals("0"))
			{
				items.add(new EntryItem(this.getApplicationContext().getResources().getString((R.string.update_profile))));
				items.add(new EntryItem(this.getApplicationContext().getResources().getString((R.string.change_password))));
				items.add(new EntryItem(this.getApplicationContext().getResources().getString((R.string.logout))));
			}
			items.add(new EntryItem(getApplicationContext().getResources()
					.getString(R.string.feedback)));
			items.add(new EntryItem(getApplicationContext().getResources()
					.getString(R.string.contact)));

		} catch (Exception e) {
			e.printStackTrace();
		}
		return items;
	}

	// Check_internet connection_on_off
	private boolean checkInternetConenction() {
		// get Connectivity Manager object to check connection
		boolean isInternetPresent = false;
		// Treats the device as online, returning true, when the mobile or Wi-Fi network is
		// connected or connecting. Otherwise, if either reports DISCONNECTED, the no-connection
		// screen is started; for example, a missing mobile network (UNKNOWN) with Wi-Fi
		// DISCONNECTED takes that path. If neither is connected and neither reports DISCONNECTED,
		// it returns false without navigating.
		ConnectivityManager connec = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		// a device without a mobile radio has no mobile network info
		NetworkInfo mobile = connec.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		NetworkInfo.State mobileState = mobile == null ? NetworkInfo.State.UNKNOWN : mobile.getState();

		// Check for network connections
		if (mobileState == android.net.NetworkInfo.State.CONNECTED
				|| mobileState == android.net.NetworkInfo.State.CONNECTING
				|| connec.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == android.net.NetworkInfo.State.CONNECTING
				|| connec.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == android.net.NetworkInfo.State.CONNECTED) {

			isInternetPresent = true;

		} else if (mobileState == android.net.NetworkInfo.State.DISCONNECTED
				|| connec.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == android.net.NetworkInfo.State.DISCONNECTED) {

			// not connected to the internet
			Intent i = new Intent(getApplicationContext(), InterNetConnection.class);
			startActivity(i);

		}
		return isInternetPresent;
	}
	/**
	 * Looks only at the active network: true when it exists, is connected and is available;
	 * otherwise it starts the no-connection screen and returns false.
	 */
	public boolean isOnline() {

		ConnectivityManager conMgr = (ConnectivityManager) getApplicationContext()
				.getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkInfo netInfo = conMgr.getActiveNetworkInfo();

		if (netInfo != null && netInfo.isConnected() && netInfo.isAvailable()) {
			return true;
		} else {
			Intent mIntent = new Intent(getApplicationContext(),
					InterNetConnection.class);
			startActivity(mIntent);
			return false;
		}

	}
	/**
	 * Drawer clicks are matched by comparing the entry title with the same string resources used
	 * in getUtilitySliderItems, so both places must use identical strings; a title that matches
	 * nothing only closes the drawer.
	 */
	AdapterView.OnItemClickListener itemclickListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
				long arg3) {

			EntryItem itemValue;
			itemValue = (EntryItem) arg0.getItemAtPosition(arg2);
			if (itemValue.title.equals(getResources().getString(
					R.string.update_profile))) {
				Intent mIntent = new Intent(getApplicationContext(),
						UpdationUserprofile.class);
				startActivity(mIntent);
			} else if (itemValue.title.equals(getResources().getString(
					R.string.logout))) {
				Intent mIntent = new Intent(getApplicationContext(),
						OnlineHomePage.class);
				// Logging out consists only of resetting the stored retailer ID to "0", which
				// getUtilitySliderItems reads as no user logged in.
				AppSharedPreferences.setRetailerID(ctx, "0");
				startActivity(mIntent);
			}
			else if (itemValue.title.equals(getResources().getString(
					R.string.change_password))) {
				Intent mIntent = new Intent(getApplicationContext(),
						ChangePasswordActivity.class);
				startActivity(mIntent);
			}
			else if (itemValue.title.equals(getResources().getString(
					R.string.Login))) {
				Intent mIntent = new Intent(getApplicationContext(),
						LoginActivity.class);
				startActivity(mIntent);
			}
			else if (itemValue.title.equals(getResources().getString(
					R.string.Ragistration))) {
				Intent mIntent = new Intent(getApplicationContext(),
						Registration.class);
				startActivity(mIntent);
			}

			else if (itemValue.title.equals(getResources().getString(
					R.string.Home))) {
				Intent mIntent = new Intent(getApplicationContext(),
						OnlineHomePage.class);
				startActivity(mIntent);
			}
			else if (itemValue.title.equals(getResources().getString(
					R.string.feedback))) {
				Intent mIntent = new Intent(getApplicationContext(),
						FeedbackActivity.class);
				startActivity(mIntent);
			} else if (itemValue.title.equals(getResources().getString(
					R.string.contact))) {
				Intent mIntent = new Intent(getApplicationContext(),
						ContectActivity.class);
				startActivity(mIntent);
			} 
			// Runs after every branch, including when no title matched.
			slide_me.toggleLeftDrawer();

		}

	};
	
	/**
	 * Posts the old password alone under the key "password" and stores the reply's "success" field
	 * in success_str, where both the submit button and onPostExecute read it.
	 */
	class CheckOldPassword extends AsyncTask<String, String, String> {

		/**
		 * Before starting background thread Show Progress Dialog
		 * */
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pDialog = new ProgressDialog(ChangePasswordActivity.this);
			pDialog.setMessage("Please wait...");
			pDialog.setIndeterminate(false);
			// Not cancelable, so the user cannot dismiss the wait dialog; only onPostExecute does.
			pDialog.setCancelable(false);
			pDialog.show();
		}

		/**
		 * Checks the old password with the server
		 * */
		protected String doInBackground(String... args) {
			try {
				// Building Parameters
				List<NameValuePair> params = new ArrayList<NameValuePair>();

				// Keys and values are kept in parallel lists and zipped into name-value pairs by
				// index, so the two lists must always grow together.
				ArrayList<String> KeyList = new ArrayList<String>();
				ArrayList<String> ValueList = new ArrayList<String>();

				KeyList.add("password");
				ValueList.add(old_pass.getText().toString());

				
				for (int i = 0; i < KeyList.size(); i++) {

					params.add(new BasicNameValuePair(KeyList.get(i), ValueList
							.get(i)));

				}

				JSONObject json = jParser.makeHttpRequest(
						url_check_password, "POST", params);

				Log.d("All Events: ", json.toString());

				// On any exception the catch blocks only print it, leaving success_str at its
				// previous value, and onPostExecute then reports from that value.
				success_str = json.getString("success");
				
				

			} catch (JSONException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
			return "";
		}

		/**
		 * After completing background task Dismiss the progress dialog
		 * **/
		protected void onPostExecute(String file_url) {
			pDialog.dismiss();

			Log.d("alex: ", success_str);
			// "1" is read as a failed match; anything else, including an unchanged "0" after an
			// error, is shown as a matched old password.
			if (success_str.equalsIgnoreCase("1")) {
				
				Toast.makeText(ChangePasswordActivity.this, "Old Password is Not Match", Toast.LENGTH_SHORT).show();
			}
			else
			{
				Toast.makeText(ChangePasswordActivity.this, "Old Password is Avilable", Toast.LENGTH_SHORT).show();
			}
			

		}

	}
	
	/**
	 * Posts the stored retailer ID as "userid" together with the new password, then moves to the
	 * home screen if the server reports success.
	 */
	class UpdatePassword extends AsyncTask<String, String, String> {

		/**
		 * Before starting background thread Show Progress Dialog
		 * */
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pDialog = new ProgressDialog(ChangePasswordActivity.this);
			pDialog.setMessage("Please wait...");
			pDialog.setIndeterminate(false);
			pDialog.setCancelable(false);
			pDialog.show();
		}

		/**
		 * Sends the new password to the server
		 * */
		protected String doInBackground(String... args) {
			try {
				// Building Parameters
				List<NameValuePair> params = new ArrayList<NameValuePair>();

				// Same parallel-list pattern as CheckOldPassword: pair i is built from
				// KeyList.get(i) and ValueList.get(i), so "userid" and "password" are sent in that
				// order.
				ArrayList<String> KeyList = new ArrayList<String>();
				ArrayList<String> ValueList = new ArrayList<String>();
				KeyList.add("userid");
				ValueList.add(AppSharedPreferences.getRetailerID(ctx));
				KeyList.add("password");
				ValueList.add(newpass.getText().toString());
				

				for (int i = 0; i < KeyList.size(); i++) {
					params.add(new BasicNameValuePair(KeyList.get(i), ValueList
							.get(i)));

				}

				JSONObject json = jParser.makeHttpRequest(
						url_update_password, "POST", params);

				// Overwrites the check result, so after a successful update success_str is "1" and
				// a later submit would run the old-password check again. Only JSONException is
				// caught here.
				success_str = json.getString("success");				
				
			} catch (JSONException e) {
				e.printStackTrace();
			}
			return "";
		}

		/**
		 * After completing background task Dismiss the progress dialog
		 * **/
		protected void onPostExecute(String file_url) {
			pDialog.dismiss();           
			// If the reply could not be read, success_str keeps the value it had when submit went
			// ahead, which was not "1", so the failure toast is shown.
			if (success_str.equals("1")) {
				Intent nxt=new Intent(getApplicationContext(),OnlineHomePage.class);
				startActivity(nxt);
			} else {
				Toast.makeText(ChangePasswordActivity.this, "Password Not Changed", Toast.LENGTH_LONG).show();
			}
		}

	}
}
