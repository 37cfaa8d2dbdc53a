/*
 * Shows a blood-donor registration form and posts it to a web endpoint. onCreate binds the views
 * through initializeObjects, fills the two spinners from parallel label and code lists, and opens
 * a date picker whenever one of the three date fields gains focus. A side drawer lists menu
 * entries that depend on whether a retailer ID is stored; tapping an entry opens the matching
 * screen. On submit, checkValidation gates an AsyncTask that sends every field as name-value
 * pairs. That task sets success_str in the background and reads it back on the UI thread to report
 * the result. The three date pickers share the year, month and day fields.
 */
package com.velnotor.cityspot;

import android.app.ActionBar;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.bravania.CatagoryDto;
import com.bravania.CityDto;
import com.bravania.SubCatogaryDto;
import com.navdrawer.SimpleSideDrawer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BloodRagistration extends Activity {

	/**
	 * Endpoint that doInBackground posts the form to with method "POST".
	 */
	private static String url_user_registration = "https://www.bloodbank-app.example/android_Blood_Ragistration.jsp";
	

	ImageView sidebar, registration ,carrier;
	
	/**
	 * Form inputs. Each one is read as plain text in doInBackground and sent under a fixed key.
	 */
	EditText name, weight, dob, moblie, local_address, whatsapp, last_date,annversary_date,Profesion,free_time ;
	
	Spinner blood_groupSpinner,how_may_time_Spinner,id_Spinner;
	
	/**
	 * Reused by every button listener to hold the intent it is about to start.
	 */
	Intent i;
	
	Context ctx;
	
	TextView city, cat,subcat, blood_group,how_many_time,blood;

	private ProgressDialog pDialog;
	
	JSONParser jParser = new JSONParser();
	
	JSONArray cityJsonArray = null;

	/**
	 * success_str is written by doInBackground and read by onPostExecute. Only the exact string
	 * "1" counts as a successful registration.
	 */
	String user_id = "0", success_str = "0";

	ListView slide_listview, listView;
	
	ImageView cat_image;

	SimpleSideDrawer slide_me;

	UtilityEntryAdapter Slider_adapter;

	ArrayList<CityDto> all_city_list;
	
	ArrayList<CatagoryDto> all_cat_list;
	
	ArrayList<SubCatogaryDto> sub_cat_list;

	/**
	 * Label lists and code lists are paired by index: a spinner label's position in its list
	 * selects the code sent to the server.
	 */
	ArrayList<String> Catlist, id_list, id_value,blood_group_list,blood_group_value,how_many_time_list,how_many_time_value;
	
	Button submit_btn,blood_info;

	private ActionBar actionBar;

	private DatePicker dpResult,dpResult1,dpResult2;
	/**
	 * year, month and day are shared by all three pickers. onCreateDialog resets them to today,
	 * and each date listener overwrites them with the chosen date.
	 */
	private int year;
	private int month;
	private int day;
	/**
	 * Dialog ids passed to showDialog and matched in onCreateDialog. They only need to be distinct
	 * from each other.
	 */
	static final int DATE_DIALOG_ID = 999;
	static final int DATE1 = 888;
	static final int DATE2 = 777;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.blood_ragistration);
		// Must run before the listener setup below, because it binds the views those listeners
		// attach to. Any of those fields left null would throw NullPointerException on the first
		// setter call.
		initializeObjects();
		ctx = this;
		addListenerOnButton();
		addListenerOnButton1();
		addListenerOnButton2();
		// When offline, isOnline has already started the InterNetConnection screen. The toast is
		// shown on top of that, and the form still finishes loading.
		if (!isOnline()) {
			Toast.makeText(BloodRagistration.this, "please connect Internet",Toast.LENGTH_LONG).show();
		}
		
	 blood_group_list=new ArrayList<String>();
	 // Index 0 is a prompt row, and checkValidation rejects spinner position 0.
	 blood_group_list.add("Select Blood Group");
	 blood_group_list.add("A+");
	 blood_group_list.add("B+");
	 blood_group_list.add("O+");
	 blood_group_list.add("A-");
	 blood_group_list.add("B-");
	 blood_group_list.add("O-");
	 blood_group_list.add("AB+");
	 blood_group_list.add("AB-");
	 blood_group_list.add("Bombay");
	 
	 // Codes line up with the labels above: "O+" is at index 3, so it is sent as "3", and "Bombay"
	 // at index 9 is sent as "9".
	 blood_group_value=new ArrayList<String>();
	 blood_group_value.add("0");
	 blood_group_value.add("1");
	 blood_group_value.add("2");
	 blood_group_value.add("3");
	 blood_group_value.add("4");
	 blood_group_value.add("5");
	 blood_group_value.add("6");
	 blood_group_value.add("7");
	 blood_group_value.add("8");
	 blood_group_value.add("9");
	 
	 
	 how_many_time_list=new ArrayList<String>();
	 how_many_time_list.add("How Many Time Donate");
	 how_many_time_list.add("Four Time");
	 how_many_time_list.add("Three Time");
	 how_many_time_list.add("Two Time");
	 how_many_time_list.add("One Time");
	 
	 // "Four Time" sits at index 1, so it is sent as "1". The prompt row maps to "0".
	 how_many_time_value=new ArrayList<String>();
	 how_many_time_value.add("0");
	 how_many_time_value.add("1");
	 how_many_time_value.add("2");
	 how_many_time_value.add("3");
	 how_many_time_value.add("4");



		// Both adapters draw each row from the outer lists by position, so these lists must not
		// change after they are set.
		blood_groupSpinner.setAdapter(new MyAdapter_blood(BloodRagistration.this, R.layout.spn_item, blood_group_list));
		how_may_time_Spinner.setAdapter(new MyAdapter_how_many_time(BloodRagistration.this, R.layout.spn_item, how_many_time_list));

		// Slider_adapter was built in initializeObjects from the login state at that moment. The
		// menu is not rebuilt here.
		slide_listview.setAdapter(Slider_adapter);
		slide_listview.setOnItemClickListener(itemclickListener);
        
        
        registration.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				i = new Intent(BloodRagistration.this, Registration.class);
				startActivity(i);
				
			}
		});
        
        carrier.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				i = new Intent(BloodRagistration.this, carrier_home_page.class);
				startActivity(i);
				
			}
		});
        
        blood_info.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				i = new Intent(BloodRagistration.this, BloodInfoActivity.class);
				startActivity(i);
				
			}
		});
		
	sidebar.setOnClickListener(new OnClickListener() {
			
		@Override
		public void onClick(View arg0) {
			
           // Opens the drawer if it is closed and closes it if it is open.
           slide_me.toggleLeftDrawer();
		
    }
});
	
	
	submit_btn.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View arg0) {
            
          // Only a fully valid form starts the network task. Otherwise a single generic toast is
          // shown, with no per-field message.
          if (checkValidation()) {
        	  
		   // The task runs in the background; the "Registration Done..." toast and the move to
		   // AppHomePage wait for the server's success.
		   submitForm();
		   } else
		    {
		    Toast.makeText(BloodRagistration.this, "Form contains error",
		    		Toast.LENGTH_LONG).show();
		    }
		
			
			
			
			
		}
	});
	
	}
	
	
	
	   public void addListenerOnButton() {		
   		// The dialog opens only when focus is gained. Tapping a field that already has focus does
   		// not reopen it.
   		dob.setOnFocusChangeListener(new View.OnFocusChangeListener() {
		       		public void onFocusChange(View v, boolean hasFocus) {
     			    if(hasFocus)showDialog(DATE_DIALOG_ID);}
  } ); }
   
   public void addListenerOnButton1() {		
		annversary_date.setOnFocusChangeListener(new View.OnFocusChangeListener() {
 		public void onFocusChange(View v, boolean hasFocus) {
        			    if(hasFocus)showDialog(DATE1);}
} ); }
   
   public void addListenerOnButton2() {		
		last_date.setOnFocusChangeListener(new View.OnFocusChangeListener() {
		       		public void onFocusChange(View v, boolean hasFocus) {
     			    if(hasFocus)showDialog(DATE2);}
  } ); }


   /**
    * With the deprecated showDialog, Activity calls onCreateDialog only on the first request for
    * each id and reuses that dialog afterwards. "Today" is therefore computed once per id, not
    * every time a dialog opens.
    */
   @SuppressWarnings("deprecation")
	protected Dialog onCreateDialog(int id) {
       // Any id other than the three constants falls through and returns null.
       switch (id) {
           case DATE_DIALOG_ID:
           // set date picker as current date
           final Calendar c = Calendar.getInstance();
           year = c.get(Calendar.YEAR);
           month = c.get(Calendar.MONTH);
           day = c.get(Calendar.DAY_OF_MONTH);
    	    // Calendar.MONTH is zero-based, the same convention DatePickerDialog expects, so no
    	    // adjustment is needed here.
    	    return new DatePickerDialog(this, datePickerListener, year, month,day);
           case DATE1:
                // set date picker as current date
           final Calendar c1 = Calendar.getInstance();
           year = c1.get(Calendar.YEAR);
           month = c1.get(Calendar.MONTH);
           day = c1.get(Calendar.DAY_OF_MONTH);
    	    return new DatePickerDialog(this, datePickerListener1, year, month,day);
           case DATE2:
               // set date picker as current date
           final Calendar c2 = Calendar.getInstance();
           year = c2.get(Calendar.YEAR);
           month = c2.get(Calendar.MONTH);
           day = c2.get(Calendar.DAY_OF_MONTH);
    	    return new DatePickerDialog(this, datePickerListener2, year, month,day);
       }
       return null;
	}
	
   /**
    * Writes the date as year-month-day with a trailing space and no zero padding. For example,
    * month index 11 and day 5 become "...-12-5 ". This text, trailing space included, is what
    * doInBackground sends as donor_dob.
    */
   private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
       // when dialog box is closed, below method will be called.
   	public void onDateSet(DatePicker view, int selectedYear,int selectedMonth, int selectedDay) {
               		 
   		year = selectedYear;
   		month = selectedMonth;
   		day = selectedDay;
   		
   		
   		
   		// set selected date into textview
   		dob.setText(new StringBuilder().append(year)
   				   .append("-").append(month + 1).append("-").append(day)
   				   .append(" "));		
   		// set selected date into datepicker also
   		dpResult.init(year, month, day, null);
   		
	}
};

/**
 * Same format as the birth-date listener. The result fills the anniversary field, which is sent as
 * donor_Annvarsary.
 */
private DatePickerDialog.OnDateSetListener datePickerListener1 = new DatePickerDialog.OnDateSetListener() {
// when dialog box is closed, below method will be called.
	public void onDateSet(DatePicker view, int selectedYear,int selectedMonth, int selectedDay) {
        		 
		year = selectedYear;
		month = selectedMonth;
		day = selectedDay;
		annversary_date.setText(new StringBuilder().append(year)
 		   .append("-").append(month + 1).append("-").append(day)
 		   .append(" "));		
 		// set selected date into datepicker also
 		dpResult2.init(year, month, day, null);
		
		
}
};

/**
 * Same format again. The result fills the last-donation field, which is sent as donor_last_date.
 */
private DatePickerDialog.OnDateSetListener datePickerListener2 = new DatePickerDialog.OnDateSetListener() {
    // when dialog box is closed, below method will be called.
	public void onDateSet(DatePicker view, int selectedYear,int selectedMonth, int selectedDay) {
            		 
		year = selectedYear;
		month = selectedMonth;
		day = selectedDay;
		last_date.setText(new StringBuilder().append(year)
 		   .append("-").append(month + 1).append("-").append(day)
 		   .append(" "));		
 		// set selected date into datepicker also
 		dpResult1.init(year, month, day, null);
		
		
}
};



	/**
	 * The custom action-bar view must be set before getCustomView is called. The sidebar icon is
	 * looked up inside that custom view, and every other view comes from the content layout.
	 */
	private void initializeObjects() {
		ctx = this;
		actionBar = getActionBar();
		actionBar.setDisplayShowHomeEnabled(false);
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

		actionBar.setCustomView(R.layout.action_bar_innerpage_layout);
		View mCustomView = actionBar.getCustomView();
		TextView mTitleTextView = (TextView) mCustomView
				.findViewById(R.id.title_text);
		// Replaces whatever title the shared action-bar layout carries with this screen's own
		// text.
		mTitleTextView.setText("Sample Blood Registertion");
		mTitleTextView.setTextSize(14);
		sidebar = (ImageView) mCustomView.findViewById(R.id.sidebar);

		registration = (ImageView) findViewById(R.id.registration);
		
		carrier=(ImageView) findViewById(R.id.carrier);

		slide_me = new SimpleSideDrawer(BloodRagistration.this);

		slide_me.setLeftBehindContentView(R.layout.sliderlist);

		slide_listview = (ListView) findViewById(R.id.list);

		// The menu entries are built once, here, from the stored retailer ID. A later login or
		// logout is not reflected until this activity is created again.
		Slider_adapter = new UtilityEntryAdapter(BloodRagistration.this,
				getUtilitySliderItems("global"));
		
		name = (EditText) findViewById(R.id.name);
		weight = (EditText) findViewById(R.id.weight);
		dob = (EditText) findViewById(R.id.dob);
		moblie = (EditText) findViewById(R.id.moblie);
		local_address = (EditText) findViewById(R.id.local_address);
		whatsapp = (EditText) findViewById(R.id.whatsapp);
		last_date = (EditText) findViewById(R.id.last_date);
		annversary_date = (EditText) findViewById(R.id.annversary_date);
		Profesion = (EditText) findViewById(R.id.Profesion);
		free_time = (EditText) findViewById(R.id.free_time);
		
		dpResult = (DatePicker)findViewById(R.id.dpResult);
		dpResult1 = (DatePicker)findViewById(R.id.dpResult1);
		dpResult2 = (DatePicker)findViewById(R.id.dpResult2);
		
		
		blood_groupSpinner = (Spinner) findViewById(R.id.blood_group);
		how_may_time_Spinner = (Spinner) findViewById(R.id.how_may_time);
		
		submit_btn = (Button) findViewById(R.id.submit_btn);
		blood_info=(Button)findViewById(R.id.info_btn);
		

	}

	/**
	 * A title that matches no branch starts nothing, but the drawer is still toggled below.
	 */
	OnItemClickListener itemclickListener = new OnItemClickListener() {
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			// The tapped entry is read from the adapter, so it is the one the drawer shows. The
			// branches then match on title, not on position.
			EntryItem itemValue = (EntryItem) parent.getItemAtPosition(position);
			if (itemValue.title.equals(getResources().getString(
					R.string.update_profile))) {

				Intent mIntent = new Intent(getApplicationContext(),
						UpdationUserprofile.class);
				startActivity(mIntent);

			} else if (itemValue.title.equals(getResources().getString(
					R.string.logout))) {
				Intent mIntent = new Intent(getApplicationContext(),
						OnlineHomePage.class);
				// Storing "0" makes getUtilitySliderItems treat the user as logged out the next
				// time the menu is built.
				AppSharedPreferences.setRetailerID(ctx, "0");
				startActivity(mIntent);

			} else if (itemValue.title.equals(getResources().getString(
					R.string.change_password))) {
				Intent mIntent = new Intent(getApplicationContext(),
						ChangePasswordActivity.class);
				startActivity(mIntent);

			} else if (itemValue.title.equals(getResources().getString(
					R.string.Login))) {

				Intent mIntent = new Intent(getApplicationContext(),
						LoginActivity.class);
				startActivity(mIntent);

			} else if (itemValue.title.equals(getResources().getString(
					R.string.Ragistration))) {

				Intent mIntent = new Intent(getApplicationContext(),
						Registration.class);
				startActivity(mIntent);

			}  else if (itemValue.title.equals(getResources().getString(
					R.string.Home))) {
				Intent mIntent = new Intent(getApplicationContext(),
						OnlineHomePage.class);
				startActivity(mIntent);

			}  else if (itemValue.title.equals(getResources().getString(
					R.string.feedback))) {
				Intent mIntent = new Intent(getApplicationContext(),
						FeedbackActivity.class);
				startActivity(mIntent);

			}  else if (itemValue.title.equals(getResources().getString(
					R.string.contact))) {
				Intent mIntent = new Intent(getApplicationContext(),
						ContectActivity.class);
				startActivity(mIntent);

			}

			// Runs after every tap, including the ones that start another screen.
			slide_me.toggleLeftDrawer();

		}

		
	};
	
	
	

	/**
	 * onPreExecute and onPostExecute run on the UI thread around doInBackground, which does the
	 * network call. The progress dialog therefore covers exactly the time the request is running.
	 */
	class user_Regsteration extends AsyncTask<String, String, String> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			pDialog = new ProgressDialog(BloodRagistration.this);
			pDialog.setMessage("Please wait...");
			pDialog.setIndeterminate(false);
			// Not cancelable, so the user cannot dismiss it while the request runs. It is closed
			// only in onPostExecute.
			pDialog.setCancelable(false);
			pDialog.show();

		}

		@Override
		protected String doInBackground(String... args) {
			try {
				List<NameValuePair> params = new ArrayList<NameValuePair>();
				// KeyList and ValueList are filled in lockstep, one add each per field, so the
				// loop below can pair them by index.
				ArrayList<String> KeyList = new ArrayList<String>();
				ArrayList<String> ValueList = new ArrayList<String>();
				// Reset before the request so that an earlier success cannot carry over into this
				// attempt.
				success_str = "0";
				KeyList.add("donor_name");
				ValueList.add(name.getText().toString());
				KeyList.add("donor_weight");
				ValueList.add(weight.getText().toString());
				KeyList.add("donor_mobile");
				ValueList.add(moblie.getText().toString());
				KeyList.add("donor_whatsapp");
				ValueList.add(whatsapp.getText().toString());
				KeyList.add("donor_address");
				ValueList.add(local_address.getText().toString());
				KeyList.add("donor_dob");
				ValueList.add(dob.getText().toString());
				KeyList.add("donor_Annvarsary");
				ValueList.add(annversary_date.getText().toString());
				KeyList.add("donor_last_date");
				ValueList.add(last_date.getText().toString());
				KeyList.add("donor_profesion");
				ValueList.add(Profesion.getText().toString());
				KeyList.add("donor_free_Time");
				ValueList.add(free_time.getText().toString());
				KeyList.add("donor_group");
				// The label list and the code list run in parallel, so the label's index picks the
				// code. indexOf needs unique labels and both lists to be the same length. The
				// prompt row "Select Blood Group" would send "0"; checkValidation rejects it.
				ValueList.add(blood_group_value.get(blood_group_list.indexOf(blood_groupSpinner.getSelectedItem().toString())));
				KeyList.add("donor_no_type");
				// Uses the same index lookup as the blood group. For example, "Three Time" at
				// index 2 sends "2".
				ValueList.add(how_many_time_value.get(how_many_time_list.indexOf(how_may_time_Spinner.getSelectedItem().toString())));

				// Builds the parameters in the same order as the keys were added.
				for (int i = 0; i < KeyList.size(); i++) {
					params.add(new BasicNameValuePair(KeyList.get(i),
							ValueList.get(i)));
				}
				JSONObject json = jParser.makeHttpRequest(
						url_user_registration, "POST", params);

				
				// If "success" is missing, the JSONException is caught and success_str stays "0",
				// as it was set before the request. The method always returns "".
				success_str = json.getString("success");

			} catch (JSONException e) {
				e.printStackTrace();
			}
			return "";
		}

		@Override
		protected void onPostExecute(String result) {
			pDialog.dismiss();
			// This is a string comparison, so a reply of "0", "true" or anything else is reported
			// as a failure.
			if (success_str.equals("1")) {
				Toast.makeText(BloodRagistration.this, "Registration Done...",
						Toast.LENGTH_LONG).show();
				// finish is not called, so this form stays on the back stack beneath AppHomePage.
				startActivity(new Intent(getApplicationContext(),AppHomePage.class));
			} else {
				Toast.makeText(BloodRagistration.this, "Registration Failed",
						Toast.LENGTH_LONG).show();
			}
		}
	}
	
	private void submitForm() {
		// The "" argument is not read by doInBackground, which takes every value from the views.
		new user_Regsteration().execute("");
	}
	
	private boolean checkValidation() {
		// Every check runs even after one fails, so each field is examined. Name, weight,
		// address and mobile are checked, and a blood group must be chosen; the dates and the
		// donation count are not.
		boolean ret = true;
		// Position 0 is the "Select Blood Group" prompt row.
		if(blood_groupSpinner.getSelectedItemPosition() == 0) ret=false;
		if(!Validation_Class.hasText(name)) ret=false;
		if(!Validation_Class.hasText(weight)) ret=false;
		if(!Validation_Class.hasText(local_address)) ret=false;
		if(!Validation_Class.isPhoneNumber(moblie, true)) ret=false;
		return ret;
		}

	/**
	 * Builds the entries in this order: Home, Registration, then either Login (retailer ID "0") or
	 * update profile, change password and logout (any other ID), then feedback and contact. If an
	 * exception is thrown, the entries added so far are still returned.
	 */
	public ArrayList<Item> getUtilitySliderItems(String item_name) {

		ArrayList<Item> items = new ArrayList<Item>();

		try {
			

			/***** Home *****/

			items.add(new EntryItem(getApplicationContext().getResources()
					.getString(R.string.Home)));

			/***** Registration *****/

			items.add(new EntryItem(getApplicationContext().getResources()
					.getString(R.string.Ragistration)));

			// The stored ID is read again for each check below, not reused from rid.
			String rid = AppSharedPreferences.getRetailerID(ctx);
			Log.e("checking id", rid);

			if (AppSharedPreferences.getRetailerID(ctx).equals("0")) {

				items.add(new EntryItem(getApplicationContext().getResources()
						.getString(R.string.Login)));

			}

		 // This condition is the negation of the one above, so exactly one of the two blocks adds
		 // entries.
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

		

			

		} catch (Exception e) {
			e.printStackTrace();
		}

		return items;
	}

	/**
	 * Reports online only when there is an active network that is both connected and available.
	 * Otherwise it starts the InterNetConnection screen itself and returns false.
	 */
	public boolean isOnline() {
		ConnectivityManager conMgr = (ConnectivityManager) getApplicationContext()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
		// getActiveNetworkInfo returns null when no network is active, so the null check must come
		// first.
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
    * getView and getDropDownView both return getCustomView, so the closed spinner and its
    * drop-down rows look the same. Each call inflates a new row and takes its text from
    * blood_group_list by position.
    */
   public class MyAdapter_blood extends ArrayAdapter<String>{
		
		public MyAdapter_blood(Context ctx,int txtViewResourceId, ArrayList<String> list)
 		{
 			super(ctx,txtViewResourceId,list);
 		}
 		
 		@Override
		    public View getDropDownView(int position, View convertView, ViewGroup parent) {
		      return getCustomView(position, convertView, parent);	
		    }

 			@Override
 			public View getView(int position, View convertView, ViewGroup parent) {
 			return getCustomView(position, convertView, parent);	
 			}
 			
  
 			// This funtion called for each row ( Called data.size() times )
 		public View getCustomView(int position, View convertView, ViewGroup parent) {

 			// Inflating the layout for the custom Spinner 

			LayoutInflater inflater = getLayoutInflater();
 			View row = inflater.inflate(R.layout.spn_item, parent, false);
 			// The outer field blood ends up holding only the text view of the row built most
 			// recently.
 			blood = (TextView)row.findViewById(R.id.company);
 			blood.setText(blood_group_list.get(position));
 			 			 			
 			return row;
 			}
 		}


   
   /**
    * Same pattern as MyAdapter_blood, with rows taken from how_many_time_list.
    */
   public class MyAdapter_how_many_time extends ArrayAdapter<String>{
		
		public MyAdapter_how_many_time(Context ctx,int txtViewResourceId, ArrayList<String> list)
		{
			super(ctx,txtViewResourceId,list);
		}
		
		@Override
		    public View getDropDownView(int position, View convertView, ViewGroup parent) {
		      return getCustomView(position, convertView, parent);	
		    }

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
			return getCustomView(position, convertView, parent);	
			}
			
 
			// This funtion called for each row ( Called data.size() times )
		public View getCustomView(int position, View convertView, ViewGroup parent) {

			// Inflating the layout for the custom Spinner 

			LayoutInflater inflater = getLayoutInflater();
			View row = inflater.inflate(R.layout.spn_item, parent, false);
			// The outer field how_many_time is overwritten on every call, so it holds only the
			// text view of the last row built.
			how_many_time = (TextView)row.findViewById(R.id.company);
			how_many_time.setText(how_many_time_list.get(position));			
			return row;
			}
		}
		
	

}
