/*
 * Shows a feedback form with name, mobile, email and feedback fields, next to the same action bar,
 * drawer menu and image buttons as the contact screen. A tap on submit first checks the network,
 * then validates the form, then runs SendFeedback. That task sends the four fields as GET
 * parameters through JSONParser and stores the server's "success" value in success_str.
 * onPostExecute reads success_str to pick its toast, and the submit handler reads it to block
 * further sends once a send reports "1". The home screen is started right after the task is
 * launched, without waiting for its result.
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

public class FeedbackActivity extends Activity {
	EditText name,mobile,emailid,feedback;
	Button submit_btn;
	private ActionBar actionBar;
	ImageView registration,carrier,sidebar;
	Intent i;
	SimpleSideDrawer slide_me;
	ListView slide_listview;
	UtilityEntryAdapter Slider_adapter;
	Context ctx;
	private ProgressDialog pDialog;
	/**
	 * Endpoint that SendFeedback sends the form fields to as query parameters.
	 */
	private static  String url_feedback = "http://feedback.example/android_feedback.jsp";
	RequestParams params = new RequestParams();
	Bitmap bitmap;
	String encodedString;
	String fileName,imgPath;
	ImageView cat_image;
	/**
	 * Stays "0" until a reply arrives; written on the background thread in doInBackground and read
	 * on the UI thread by onPostExecute and the submit handler.
	 */
	String success_str="0";
	JSONArray cityJsonArray = null;
	JSONParser jParser = new JSONParser();
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.feedback_layout);
		// Has to run first: it binds the view fields and sets ctx, which getUtilitySliderItems
		// reads for the retailer ID.
		initializeObjects();
		slide_listview.setAdapter(Slider_adapter);
		slide_listview.setOnItemClickListener(itemclickListener);
		registration.setOnClickListener(new View.OnClickListener() {
			
			
			@Override
			public void onClick(View v) {
				i = new Intent(FeedbackActivity.this, Registration.class);

				startActivity(i);

				
			}

			
		});
		carrier.setOnClickListener(new View.OnClickListener() {
			
			
			@Override
			public void onClick(View v) {
				i = new Intent(FeedbackActivity.this, carrier_home_page.class);

				startActivity(i);

				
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
				// isOnline opens the InterNetConnection screen itself when offline, so nothing
				// more is shown here in that case.
				if (isOnline()) { // check Internet access
				if (checkValidation()) {
					// Once a send has reported "1", later taps do nothing.
					if (!success_str.equals("1")) {
						// The task is launched first, then the home screen is started at once; the
						// task's dialog and toast come later and do not hold this step back.
						Intent nxt = new Intent(
								getApplicationContext(),
								OnlineHomePage.class);
						submitForm();
						startActivity(nxt);
					}
				} else {
					Toast.makeText(FeedbackActivity.this,
							"Form contains error", Toast.LENGTH_LONG)
							.show();
				}

			}
			}
		});
		
		
		
	}
	/**
	 * Sets ctx before getUtilitySliderItems runs, because that method reads the retailer ID
	 * through it.
	 */
	private void initializeObjects() {
		ctx=this;
		actionBar = getActionBar();
		actionBar.setDisplayShowHomeEnabled(false);
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setCustomView(R.layout.action_bar_innerpage_layout);
		View mCustomView = actionBar.getCustomView();
		TextView title = (TextView) mCustomView.findViewById(R.id.title_text);
		title.setText("Feedback");
		
		
		sidebar=(ImageView) mCustomView.findViewById(R.id.sidebar);
		registration=(ImageView) findViewById(R.id.registration);
		carrier=(ImageView) findViewById(R.id.carrier);
		slide_me = new SimpleSideDrawer(this);
    	slide_me.setLeftBehindContentView(R.layout.sliderlist);
    	slide_listview = (ListView) findViewById(R.id.list);
		Slider_adapter = new UtilityEntryAdapter(FeedbackActivity.this,
				getUtilitySliderItems("global"));
		name=(EditText) findViewById(R.id.name);
		mobile=(EditText) findViewById(R.id.mobile);
		emailid=(EditText) findViewById(R.id.email);
		feedback=(EditText) findViewById(R.id.feedback);
		submit_btn=(Button) findViewById(R.id.submit);
		
		
	}
	/**
	 * Starts SendFeedback, which does its network work off the UI thread.
	 */
	private void submitForm() {
		// Submit your form here. your form is valid
		
		new SendFeedback().execute("");
		
	}
	
	/**
	 * Every check runs even after one fails, and all of them must pass. The email field is sent
	 * but not checked here.
	 */
	private boolean checkValidation() {
		boolean ret = true;

		if (!Validation_Class.hasText(name))
			ret = false;
		if (!Validation_Class.hasText(feedback))
			ret = false;
		if (!Validation_Class.isPhoneNumber(mobile, true))
			ret = false;
		
		return ret;
	}
	
	/**
	 * Same entries as the contact screen: Login when the retailer ID is "0", otherwise update
	 * profile, change password and logout, between the fixed Home, Registration, feedback and
	 * contact entries.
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
	 * Dispatches on the entry title, as in the contact screen; logout resets the retailer ID to
	 * "0" before opening the home screen, and the drawer is toggled after any tap.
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
			slide_me.toggleLeftDrawer();

		}
	};
	
	/**
	 * Returns true only when an active network exists and is both connected and available.
	 * Example: with no active network, getActiveNetworkInfo gives null, so the InterNetConnection
	 * screen opens and false is returned.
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
	 * onPreExecute shows a blocking dialog on the UI thread, doInBackground sends the form, and
	 * onPostExecute dismisses the dialog and reports the result.
	 */
	class SendFeedback extends AsyncTask<String, String, String> {

		/**
		 * Before starting background thread Show Progress Dialog
		 * */
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pDialog = new ProgressDialog(FeedbackActivity.this);
			pDialog.setMessage("Please wait...");
			pDialog.setIndeterminate(false);
			// Cannot be cancelled, so it stays up until onPostExecute dismisses it.
			pDialog.setCancelable(false);
			pDialog.show();
		}

		/**
		 * Sends the feedback form to the server
		 * */
		@Override
		protected String doInBackground(String... args) {

			try {
				List<NameValuePair> params = new ArrayList<NameValuePair>();
				// Keys and values are paired by index, so the two lists must stay the same length
				// and in the same order.
				ArrayList<String> KeyList = new ArrayList<String>();
				ArrayList<String> ValueList = new ArrayList<String>();
				KeyList.add("name");
				ValueList.add(name.getText().toString());
				KeyList.add("mobile_no");
				ValueList.add(mobile.getText().toString());
				KeyList.add("emailid");
				ValueList.add(emailid.getText().toString());
				KeyList.add("feedback");
				ValueList.add(feedback.getText().toString());
				
				
				// Zips the four key and value pairs into name-value parameters for the request.
				for (int i = 0; i < KeyList.size(); i++) {
					params.add(new BasicNameValuePair(KeyList.get(i), ValueList
							.get(i)));
				}

				// Sends the four pairs with GET and expects a JSON object that holds a "success"
				// field.
				JSONObject json = jParser.makeHttpRequest(url_feedback, "GET",
						params);
				// A JSONException, for example from a missing "success" key, is printed and leaves
				// success_str as it was.
				success_str = json.getString("success");

			} catch (JSONException e) {
				e.printStackTrace();
			}

			// onPostExecute reads success_str, not this return value.
			return "";
		}

		/**
		 * After completing background task Dismiss the progress dialog
		 * **/
		@Override
		protected void onPostExecute(String file_url) {
			pDialog.dismiss();
			// Only "1" counts as sent; any other value shows the not-sent toast.
			if (success_str.equals("1"))
				Toast.makeText(FeedbackActivity.this, "Thanks For Feedback ...", Toast.LENGTH_LONG).show();
			else
				Toast.makeText(FeedbackActivity.this, "Feedback Not Sent", Toast.LENGTH_LONG).show();
		}
	}

	
	
	

}
