/*
 * Lets a logged-in retailer edit their stored business profile and send it back to the server. On
 * start it fetches cities and categories and fills their spinners. Each category selection then
 * fetches that category's subcategories, and until the saved profile has been applied to its own
 * category, each subcategory load is followed by a profile fetch that fills the text fields and
 * selects the saved category, subcategory and city. The spinners are backed by parallel name and
 * id lists, and the submit task maps each chosen name back to its id through them. All server
 * calls run in AsyncTasks that share one progress dialog field and use the retailer id kept in
 * AppSharedPreferences, where "0" marks no logged-in user.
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
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.loopj.android.http.RequestParams;
import com.bravania.CatagoryDto;
import com.bravania.CityDto;
import com.bravania.SubCatogaryDto;
import com.bravania.UserDto;
import com.navdrawer.SimpleSideDrawer;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds every form field, spinner and lookup list as instance state so the AsyncTasks below, being
 * inner classes, can read and replace them directly.
 */
public class UpdationUserprofile extends Activity {

	/**
	 * The fields looked up in initializeObjects are the ones filled from the saved profile and
	 * read by UserUpdatetion when it builds the request.
	 */
	EditText address, product, mobile, contact_no, email_id,
			web_link, face_book, whatsup, about, services, shopname,
			owner_name, buss_id, username_buss, pass_bus, conf_pass ;
	Button submit_btn;
	private ActionBar actionBar;
	Context ctx;
	/**
	 * Endpoint that UserUpdatetion POSTs the edited profile to; its JSON reply is read for
	 * "success" and "id".
	 */
	private static String url_user_registration = "https://directory.example//android_user_ragistration_and_update.jsp";
	/**
	 * Retailer id returned by the update; it starts at "0", the same value the app uses for a
	 * logged-out user, and is written to AppSharedPreferences only after a reply whose success is
	 * "1".
	 */
	String user_id = "0";
	/**
	 * Outcome of the last update, compared against "1"; UserUpdatetion resets it to "0" before
	 * each request so a failed call never inherits an earlier success.
	 */
	String success_str = "0";
	RequestParams params = new RequestParams();
	/**
	 * Shared by LoadAllCity, LoadUserInfoByID and UserUpdatetion: each onPreExecute puts a new
	 * dialog here and each onPostExecute dismisses whichever dialog the field holds at that
	 * moment.
	 */
	private ProgressDialog pDialog;
	JSONArray cityJsonArray = null;
	/**
	 * GET endpoint called with no parameters; its reply is read for a "city" array of objects with
	 * city_id and city_name.
	 */
	private static String url_get_cities = "http://directory.example//android_All_city.jsp";
	/**
	 * GET endpoint called with no parameters; its reply is read for a "Categary" array of objects
	 * with cat_id and cat_name.
	 */
	private static String url_user_catogary = "http://directory.example//android_get_All_cat.jsp";
	/**
	 * GET endpoint called with an "id" parameter holding a category id; its reply is read for a
	 * "SubCategary" array.
	 */
	private static String url_user_subcatogary = "http://directory.example//android_all_subcatgory_by_catid.jsp";
	/**
	 * GET endpoint called with an "id" parameter holding the stored retailer id; its reply is read
	 * as one flat object of profile fields.
	 */
	private static String url_user_by_id = "http://directory.example//android_user_by_id.jsp";
	JSONParser jParser = new JSONParser();
	Spinner stateSpinner,citySpinner,catgorySpinner,subcatogary;
	ArrayList<String> Statename;
	ArrayList<String> state_Id, Catlist;
	/**
	 * DTO lists filled on a background thread by the load tasks and read in their onPostExecute to
	 * build the spinner lists.
	 */
	ArrayList<CityDto> all_city_list;
	ArrayList<CatagoryDto> all_cat_list;
	ArrayList<SubCatogaryDto> sub_cat_list;
	
	
	/**
	 * Parallel lists: for each spinner, position i of the name list and position i of the id list
	 * describe the same entry, so an index found in one reads the matching value in the other.
	 */
	ArrayList<String> city_name,city_Id,catId,catName,sub_catid,subcat_name;
	ImageView sidebar,cat_image,offer_zone,search,trolley;
	SimpleSideDrawer slide_me;
	ListView slide_listview, listView;
	UtilityEntryAdapter Slider_adapter;
	String imgPath, fileName, encodedString;
	Bitmap bitmap;
	TextView state, city , cat ,subcat ,blood;
	/**
	 * Profile filled by LoadUserInfoByID in the background and read in that task's onPostExecute.
	 */
	private UserDto dto;
	/**
	 * False until a profile fetch finds the category spinner already at the saved category; while
	 * false, every finished subcategory load starts another profile fetch.
	 */
	boolean profileShown;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.update_user_profile_layout);
		// initializeObjects must run before registerViews and before the listeners below, since
		// both use the views it looks up.
		initializeObjects();
		registerViews();
		ctx = this;
		slide_listview.setAdapter(Slider_adapter);
		slide_listview.setOnItemClickListener(itemclickListener);
		// Starts the load chain: cities and categories first; setting the category adapter then
		// fires the selection listener below, which fetches subcategories and, through them, the
		// saved profile.
		new LoadAllCity().execute();
		
		catgorySpinner
		.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				
				// Fires for the first item when the category adapter is set and again whenever the
				// user or LoadUserInfoByID changes the selection; each run replaces the
				// subcategory list with the selected category's list.
				new LoadAllSubCat().execute(url_user_subcatogary);

			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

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
				// Validation runs first, then the connection check; isOnline opens
				// InterNetConnection itself when offline, so this branch only adds the toast.
				if (checkValidation()) {

					if (isOnline()) {
						new UserUpdatetion().execute();
					} else {
						Toast.makeText(UpdationUserprofile.this, "please connect Internet",
								Toast.LENGTH_LONG).show();
					}
				} else {
					Toast.makeText(UpdationUserprofile.this, "Form contains error",
							Toast.LENGTH_LONG).show();
				}

			}
		});

	}

	private void initializeObjects() {
		ctx = this;

		// getActionBar returns null when the activity's theme has no action bar, so the custom
		// title below depends on the theme providing one.
		actionBar = getActionBar();
		actionBar.setDisplayShowHomeEnabled(false);
		actionBar.setDisplayShowTitleEnabled(false);
		// setDisplayOptions with a single flag replaces all display options, leaving only the
		// custom view set on the next line.
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setCustomView(R.layout.action_bar_innerpage_layout);
		View mCustomView = actionBar.getCustomView();
		TextView mTitleTextView = (TextView) mCustomView
				.findViewById(R.id.title_text);

		mTitleTextView.setText("Update Profile");
		// The drawer button lives in the custom action bar view, not in the content layout, so it
		// is found through mCustomView.
		sidebar = (ImageView) mCustomView.findViewById(R.id.sidebar);

		slide_me = new SimpleSideDrawer(this);
		slide_me.setLeftBehindContentView(R.layout.sliderlist);
		// R.id.list is looked up only after setLeftBehindContentView has added the sliderlist
		// layout.
		slide_listview = (ListView) findViewById(R.id.list);

		// The menu is built once here, so whether it offers Login or the profile entries follows
		// the retailer id stored when the screen opens.
		Slider_adapter = new UtilityEntryAdapter(this, getUtilitySliderItems("global"));

		whatsup = (EditText) findViewById(R.id.whatsup);
		shopname = (EditText) findViewById(R.id.shopname);
		owner_name = (EditText) findViewById(R.id.owner_name);
		product = (EditText) findViewById(R.id.product);
		mobile = (EditText) findViewById(R.id.mobile);
		address = (EditText) findViewById(R.id.address);
		contact_no = (EditText) findViewById(R.id.contact_no);
		email_id = (EditText) findViewById(R.id.email);
		web_link = (EditText) findViewById(R.id.web_link);
		about = (EditText) findViewById(R.id.about);
		services = (EditText) findViewById(R.id.services);
		face_book = (EditText) findViewById(R.id.face_book);
		stateSpinner = (Spinner) findViewById(R.id.subcat_spinner);
		citySpinner = (Spinner) findViewById(R.id.citySpinner);
		catgorySpinner = (Spinner) findViewById(R.id.catSpinner);
		subcatogary = (Spinner)findViewById(R.id.subcat_spinner);
		submit_btn = (Button) findViewById(R.id.submit);
		

	}

	/**
	 * Only shows the success toast; called from UserUpdatetion.onPostExecute after a "1" reply.
	 */
	private void submitForm() {

		Toast.makeText(this, " Done Your Profile Updation...", Toast.LENGTH_LONG).show();

	}

	/**
	 * Every check runs even after one fails, because ret is only cleared and never returned early;
	 * the mobile check passes true here while its text watcher passes false. email_id, contact_no
	 * and the remaining fields are not checked before sending.
	 */
	private boolean checkValidation() {
		boolean ret = true;

		if (!Validation_Class.hasText(shopname))
			ret = false;
		if (!Validation_Class.hasText(owner_name))
			ret = false;
		if (!Validation_Class.hasText(product))
			ret = false;
		if (!Validation_Class.isPhoneNumber(mobile, true))
			ret = false;
		if (!Validation_Class.hasText(address))
			ret = false;

		return ret;

	}

	/**
	 * Re-runs the matching Validation_Class check after each edit of shopname, owner_name,
	 * product, mobile, address and email_id; the boolean results are not kept, and submit
	 * recomputes them in checkValidation.
	 */
	private void registerViews() {
		shopname.addTextChangedListener(new TextWatcher() {

			@Override
			public void afterTextChanged(Editable s) {
				// validate
				Validation_Class.hasText(shopname);

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}
		});

		owner_name.addTextChangedListener(new TextWatcher() {

			@Override
			public void afterTextChanged(Editable s) {
				// validate
				Validation_Class.hasText(owner_name);

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}
		});

		product.addTextChangedListener(new TextWatcher() {

			@Override
			public void afterTextChanged(Editable s) {
				// validate
				Validation_Class.hasText(product);

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}
		});

		mobile.addTextChangedListener(new TextWatcher() {

			@Override
			public void afterTextChanged(Editable s) {
				// validate
				Validation_Class.isPhoneNumber(mobile, false);

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}
		});

		address.addTextChangedListener(new TextWatcher() {

			@Override
			public void afterTextChanged(Editable s) {
				// validate
				Validation_Class.hasText(address);

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}
		});

		email_id.addTextChangedListener(new TextWatcher() {

			@Override
			public void afterTextChanged(Editable s) {
				// validate
				Validation_Class.isEmailAddress(email_id, true);

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}
		});

	}

	protected void onPostExecute(String file_url) {
		pDialog.dismiss();
		Intent intent = new Intent(getApplicationContext(),
				UserRegistrionImage.class);
		startActivity(intent);

	}
	
	/// ----------Slider List------------
		
		AdapterView.OnItemClickListener itemclickListener = new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {

				// Entries are matched by their shown title against the same string resources
				// getUtilitySliderItems used, so each title and its resource must stay identical
				// for a click to act.
				EntryItem itemValue = (EntryItem) arg0.getItemAtPosition(arg2);

				if (itemValue.title.equals(getResources().getString(
						R.string.update_profile))) {
					Intent mIntent = new Intent(getApplicationContext(),
							UpdationUserprofile.class);
					// Choosing the profile entry starts a new copy of this same screen on top of
					// the current one.
					startActivity(mIntent);

				} else if (itemValue.title.equals(getResources().getString(
						R.string.logout))) {
					Intent mIntent = new Intent(getApplicationContext(),
							OnlineHomePage.class);
					// Logging out writes "0" as the retailer id, the value getUtilitySliderItems
					// treats as no user, before OnlineHomePage starts.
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

				} else if (itemValue.title.equals(getResources().getString(
						R.string.Home))) {
					Intent mIntent = new Intent(getApplicationContext(),
							OnlineHomePage.class);
					startActivity(mIntent);

				} else if (itemValue.title.equals(getResources().getString(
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
				// Runs after every click, matched or not, so the drawer closes even for an entry
				// with no action.
				slide_me.toggleLeftDrawer();

			}

		};

		/**
		 * Builds drawer entries in display order: Home, Registration, then Login when the stored
		 * retailer id is "0", or Update Profile, Change Password and Logout otherwise, then
		 * Feedback and Contact; that gives five entries for id "0" and seven for any other id.
		 */
		public ArrayList<Item> getUtilitySliderItems(String item_name) {
			ArrayList<Item> items = new ArrayList<Item>();

			try {

				items.add(new EntryItem(getApplicationContext().getResources().getString(R.string.Home)));
				items.add(new EntryItem(getApplicationContext().getResources().getString(R.string.Ragistration)));

				String rid = AppSharedPreferences.getRetailerID(ctx);
				Log.e("checking id", rid);
				if (AppSharedPreferences.getRetailerID(ctx).equals("0")) {
					items.add(new EntryItem(getApplicationContext().getResources().getString(R.string.Login)));
				}

				if (!AppSharedPreferences.getRetailerID(ctx).equals("0")) {
					items.add(new EntryItem(getApplicationContext().getResources().getString(R.string.update_profile)));
					items.add(new EntryItem(getApplicationContext().getResources().getString(R.string.change_password)));
					items.add(new EntryItem(getApplicationContext().getResources().getString(R.string.logout)));
				}
				items.add(new EntryItem(getApplicationContext().getResources().getString(R.string.feedback)));
				items.add(new EntryItem(getApplicationContext().getResources().getString(R.string.contact)));

				
				
				
				
			} catch (Exception e) {
				// A failure here still returns the entries added before it instead of an empty
				// menu.
				e.printStackTrace();
			}

			return items;
		}

		/**
		 * Needs an active network that reports both connected and available; otherwise it opens
		 * InterNetConnection and returns false, so callers only have to skip their own work.
		 */
		public boolean isOnline() {
			boolean result = false;

			ConnectivityManager conMgr = (ConnectivityManager) getApplicationContext()
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
			if (netInfo != null && netInfo.isConnected()
					&& netInfo.isAvailable()) {
				result = true;
			} else {
				Intent mIntent = new Intent(getApplicationContext(),
						InterNetConnection.class);
				startActivity(mIntent);
			}

			return result;
		}
		
		//-------------City adapter-------------------------
		
		public class City_Adapter extends ArrayAdapter<String> {

			public City_Adapter(Context context, int textViewResourceId,
					ArrayList<String> city_name) {
				super(context, textViewResourceId, city_name);

			}

			/**
			 * The closed spinner and its drop-down use the same single-line row.
			 */
			@Override
			public View getDropDownView(int position, View convertView,
					ViewGroup parent) {
				return getCustomView(position, convertView, parent);
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {

				return getCustomView(position, convertView, parent);
			}

			/**
			 * Inflates a new spn_item row on every call without reusing convertView, writes the
			 * label view into the activity's city field and reads the text from city_name, the
			 * same list LoadAllCity passed to the constructor.
			 */
			public View getCustomView(int position, View convertView,
					ViewGroup parent) {

				View row = getLayoutInflater().inflate(R.layout.spn_item, parent,
						false);
				city = (TextView) row.findViewById(R.id.company);

				city.setText(city_name.get(position));

				return row;
			}
		}
		
		
		//-----------------All cities and categories-----------------------------
		class LoadAllCity extends AsyncTask<String, String, String> {

			

			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				// The dialog is not cancelable, so the screen stays blocked until onPostExecute
				// dismisses it.
				pDialog = new ProgressDialog(UpdationUserprofile.this);
				pDialog.setMessage("Loading Please wait...");
				pDialog.setIndeterminate(false);
				pDialog.setCancelable(false);
				pDialog.show();
			}

			@Override
			protected String doInBackground(String... args) {

				// Both requests send this empty parameter list and run one after the other on the
				// same background thread.
				List<NameValuePair> params = new ArrayList<NameValuePair>();

				JSONObject json = jParser.makeHttpRequest(url_get_cities, "GET",
						params);
				JSONObject json1 = jParser.makeHttpRequest(url_user_catogary, "GET",
						params);

				Log.d("Favrate item: ", json.toString());
				all_city_list = new ArrayList<CityDto>();
				all_cat_list = new ArrayList<CatagoryDto>();

				// One try covers both arrays: a bad city entry stops parsing there, so the
				// category list stays empty and the city list keeps only the entries read before
				// the error.
				try {
					JSONArray city_jsonarray = json.getJSONArray("city");

					for (int i = 0; i < city_jsonarray.length(); i++) {
						JSONObject city_jsonobject = city_jsonarray.getJSONObject(i);
						CityDto c_dto = new CityDto();
						c_dto.setCity_id(city_jsonobject.getString("city_id"));
						c_dto.setCityname(city_jsonobject.getString("city_name"));
						all_city_list.add(c_dto);
					}
					
					JSONArray cat_jsonarray = json1.getJSONArray("Categary");

					for (int i = 0; i < cat_jsonarray.length(); i++) {
						JSONObject cat_jsonobject = cat_jsonarray.getJSONObject(i);
						CatagoryDto cat_dto = new CatagoryDto();
						cat_dto.setCat_id(cat_jsonobject.getString("cat_id"));
						
						cat_dto.setCat_name(cat_jsonobject.getString("cat_name"));
						all_cat_list.add(cat_dto);
					}

				} catch (JSONException e) {
					e.printStackTrace();
				}

				return null;
			}

			/**
			 * Builds each name list and its id list in the same loop so index i in both comes from
			 * one DTO; for example cities {12, Alpha} and {15, Beta} give city_name [Alpha, Beta]
			 * and city_Id [12, 15].
			 */
			protected void onPostExecute(String file_url) {
				
				
				//----------------city Spinner---------------------------
				city_name = new ArrayList<String>();
				city_Id = new ArrayList<String>();

				for (CityDto dto : all_city_list) {

					city_name.add(dto.getCityname());
					city_Id.add(dto.getCity_id());
					
				}

				citySpinner.setAdapter(new City_Adapter(UpdationUserprofile.this,
						R.layout.spn_item, city_name));
				
				//----------------Catogary Spinner---------------------------
				catName = new ArrayList<String>();

				catId = new ArrayList<String>();

				for (CatagoryDto dto : all_cat_list) {

					catName.add(dto.getCat_name());
					catId.add(dto.getCat_id());

				}
				
				// Setting the category adapter selects its first item, which starts LoadAllSubCat
				// through the listener set in onCreate.
				catgorySpinner.setAdapter(new Cat_Adapter(UpdationUserprofile.this,
						R.layout.spn_item, catName));
				
				// Dismissed only after both spinners have their adapters.
				pDialog.dismiss();
			}
		}

		public class Cat_Adapter extends ArrayAdapter<String> {

			public Cat_Adapter(Context context, int textViewResourceId,
					ArrayList<String> strings) {
				super(context, textViewResourceId, strings);

			}

			@Override
			public View getDropDownView(int position, View convertView,
					ViewGroup parent) {
				return getCustomView(position, convertView, parent);
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {

				return getCustomView(position, convertView, parent);
			}

			/**
			 * Same row building as City_Adapter, reading text from catName and writing the label
			 * view into the cat field.
			 */
			public View getCustomView(int position, View convertView,
					ViewGroup parent) {

				View row = getLayoutInflater().inflate(R.layout.spn_item, parent,
						false);
				cat = (TextView) row.findViewById(R.id.company);

				cat.setText(catName.get(position));

				return row;
			}
		}
		
		
		
	//-----------------All Sub Catogary of the selected Catogary-----------------------------
		class LoadAllSubCat extends AsyncTask<String, String, String> {

			

			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				
			}

			@Override
			protected String doInBackground(String... args) {

				

				List<NameValuePair> params = new ArrayList<NameValuePair>();
				ArrayList<String> KeyList = new ArrayList<String>();
				ArrayList<String> ValueList = new ArrayList<String>();

				KeyList.add("id");
				// The single "id" pair carries the id at the category spinner's current position
				// in catId, which lines up because the category adapter was built from catName in
				// the same order.
				ValueList.add(catId.get(catgorySpinner
						.getSelectedItemPosition()));
				
				for (int i = 0; i < KeyList.size(); i++)
					params.add(new BasicNameValuePair(KeyList.get(i), ValueList
							.get(i)));
				
				JSONObject json = jParser.makeHttpRequest(url_user_subcatogary, "GET",
						params);
				

				Log.d("Favrate item: ", json.toString());
				// A new list replaces the previous category's subcategories instead of adding to
				// them.
				sub_cat_list = new ArrayList<SubCatogaryDto>();

				// On a JSON error the list keeps the entries parsed before it; an empty list
				// yields an empty subcategory spinner.
				try {
					JSONArray subcat_jsonarray = json.getJSONArray("SubCategary");

					for (int i = 0; i < subcat_jsonarray.length(); i++) {
						JSONObject s_jsonobject = subcat_jsonarray.getJSONObject(i);
						SubCatogaryDto s_dto = new SubCatogaryDto();
						s_dto.setSubcat_id(s_jsonobject.getString("subcat_id"));
						s_dto.setSubcat_name(s_jsonobject.getString("subcat_name"));
						sub_cat_list.add(s_dto);
					}

				} catch (JSONException e) {
					e.printStackTrace();
				}

				return null;
			}

			protected void onPostExecute(String file_url) {
				
				
				//----------------SubCatogary Spinner---------------------------
				subcat_name = new ArrayList<String>();
				// Rebuilt together with subcat_name so both stay index-aligned with the adapter
				// set next.
				sub_catid = new ArrayList<String>();

				for (SubCatogaryDto get : sub_cat_list) {

					sub_catid.add(get.getSubcat_id());
					subcat_name.add(get.getSubcat_name());
					
				}

				// The adapter is replaced before the profile fetch starts, so LoadUserInfoByID
				// selects the saved subcategory within this category's list.
				subcatogary.setAdapter(new Subcat_Adapter(UpdationUserprofile.this,
						R.layout.spn_item, subcat_name));
				
				// the saved profile fills the form until its own category's subcategories show; a
				// category the user picks after that keeps the user's choice and edits
				if (!profileShown)
					new LoadUserInfoByID().execute();

				
			}
		}
		public class Subcat_Adapter extends ArrayAdapter<String> {

			public Subcat_Adapter(Context context, int textViewResourceId,
					ArrayList<String> subcat_name) {
				super(context, textViewResourceId, subcat_name);

			}

			@Override
			public View getDropDownView(int position, View convertView,
					ViewGroup parent) {
				return getCustomView(position, convertView, parent);
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {

				return getCustomView(position, convertView, parent);
			}

			/**
			 * Same row building as the other adapters, reading text from subcat_name and writing
			 * the label view into the subcat field.
			 */
			public View getCustomView(int position, View convertView,
					ViewGroup parent) {

				View row = getLayoutInflater().inflate(R.layout.spn_item, parent,
						false);
				subcat = (TextView) row.findViewById(R.id.company);

				subcat.setText(subcat_name.get(position));

				return row;
			}
		}
		
		
		//-----------------Retailer information------------------------------------

		class LoadUserInfoByID extends AsyncTask<String, String, String> {
			

			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				pDialog = new ProgressDialog(UpdationUserprofile.this);
				pDialog.setMessage("Loading Please wait...");
				pDialog.setIndeterminate(false);
				pDialog.setCancelable(false);
				pDialog.show();
			}

			@Override
			protected String doInBackground(String... args) {

				List<NameValuePair> params = new ArrayList<NameValuePair>();
				ArrayList<String> KeyList = new ArrayList<String>();
				ArrayList<String> ValueList = new ArrayList<String>();

				KeyList.add("id");
				// The id sent is the one saved at login or by an earlier successful update.
				ValueList.add(AppSharedPreferences.getRetailerID(ctx));
				

				for (int i = 0; i < KeyList.size(); i++)
					params.add(new BasicNameValuePair(KeyList.get(i),
							ValueList.get(i)));

				JSONObject json = jParser.makeHttpRequest(url_user_by_id, 
						"GET", params);

				Log.d("Favrate item: ", json.toString());

				try {
					// The reply is parsed again from its string form, and each key must match the
					// server's spelling exactly or getString throws.
					JSONObject jsonObject = new JSONObject(json.toString());

					// dto is replaced before parsing, so when a key is missing the setters that
					// ran before it are all the screen receives.
					dto = new UserDto();
					dto.setAbout_me(jsonObject.getString("aboutme"));
					dto.setCompany_name(jsonObject.getString("companyname"));
					dto.setAddress(jsonObject.getString("address"));
					dto.setCity(jsonObject.getString("city"));
					dto.setContact_no(jsonObject.getString("contact"));
					dto.setEmail_id(jsonObject.getString("emaill"));
					dto.setFace_book_link(jsonObject.getString("facbook"));
					dto.setMobile(jsonObject.getString("mobile"));
					dto.setOwner_name(jsonObject.getString("ownername"));
					dto.setOwner_services(jsonObject.getString("services"));
					dto.setProduct(jsonObject.getString("product"));
					dto.setUser_img(jsonObject.getString("user_img"));
					dto.setWeb_link(jsonObject.getString("weblink"));
					dto.setWhats_app_no(jsonObject.getString("whatup"));
					dto.setCategory_id(jsonObject.getString("catid"));
					dto.setSub_category_id(jsonObject.getString("subcatid"));
					dto.setCity(jsonObject.getString("city"));
					
					
					Log.e("check dto", dto.toString());

				} catch (JSONException e) {
					e.printStackTrace();
				}

				return null;
			}

			/**
			 * Runs on the UI thread: fills the text fields first, then moves the spinners to the
			 * saved ids.
			 */
			protected void onPostExecute(String file_url) {

				shopname.setText(dto.getCompany_name());
				owner_name.setText(dto.getOwner_name());
				product.setText(dto.getProduct());
				mobile.setText(dto.getMobile());
				contact_no.setText(dto.getContact_no());
				address.setText(dto.getAddress());
				email_id.setText(dto.getEmail_id());
				web_link.setText(dto.getWeb_link());
				face_book.setText(dto.getFace_book_link());
				whatsup.setText(dto.getWhats_app_no());
				whatsup.setText(dto.getWhats_app_no());
				about.setText(dto.getAbout_me());
				services.setText(dto.getOwner_services());
				
				// Compared before setSelection moves the spinner. Example: catId [4, 7, 9], saved
				// category 7, spinner at 0 gives 0 == 1, false; setSelection(1) fires the
				// listener, LoadAllSubCat fetches category 7's list, and this method runs again
				// with 1 == 1, so profileShown becomes true and the chain stops with the
				// subcategory chosen from the right list.
				profileShown = catgorySpinner.getSelectedItemPosition() == catId.indexOf(dto.getCategory_id());
				catgorySpinner.setSelection(catId.indexOf(dto.getCategory_id()));
				// indexOf returns -1 when the saved id is not in the list, as can happen on the
				// first pass while the list still belongs to the first category.
				subcatogary.setSelection(sub_catid.indexOf(dto.getSub_category_id()));
				// The profile's "city" value is looked up in city_Id, so it is matched as an id,
				// not a name.
				citySpinner.setSelection(city_Id.indexOf(dto.getCity()));
				
		    //---------------------- Insert Image ---------
				
				ImageView iv = (ImageView) findViewById(R.id.image);
				try {    
					
					// ImageLoader is one instance for the whole process, so init runs only where
					// it is first reached and later screens keep that configuration.
					ImageLoader imageLoader = ImageLoader.getInstance();

					// The icon drawable is shown while loading, for an empty URI and on failure;
					// loaded images are cached in memory and on disk.
					DisplayImageOptions options = new DisplayImageOptions.Builder()
							.cacheInMemory(true)

							.cacheOnDisc(true).resetViewBeforeLoading(true)
							.showImageForEmptyUri(R.drawable.icon)
							.showImageOnFail(R.drawable.icon)
							.showImageOnLoading(R.drawable.icon).build();

					if (!imageLoader.isInited()) {
						// The disk cache limit is 100 * 1024 * 1024 = 104,857,600 bytes, and the
						// memory cache holds weak references, so its entries can be dropped when
						// memory runs low.
						ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
								getApplicationContext())
								
								.defaultDisplayImageOptions(options)
								.memoryCache(new WeakMemoryCache())
								.discCacheSize(100 * 1024 * 1024).build();

						imageLoader.init(config);
					}
					imageLoader.displayImage(dto.getUser_img(),
							iv, options);
				} catch (Exception e) {
					
					// Any failure while setting up or starting the image load is caught, so the
					// dialog below is still dismissed.
					e.printStackTrace();
				}
				pDialog.dismiss();

			}

		}
	
	//---------------------------User Updation------------------------

	class UserUpdatetion extends AsyncTask<String, String, String> {
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pDialog = new ProgressDialog(UpdationUserprofile.this);
			pDialog.setMessage("Please wait...");
			pDialog.setIndeterminate(false);
			pDialog.setCancelable(false);
			pDialog.show();
		}

		@Override
		protected String doInBackground(String... args) {
			try {
				List<NameValuePair> params = new ArrayList<NameValuePair>();
				ArrayList<String> KeyList = new ArrayList<String>();
				ArrayList<String> ValueList = new ArrayList<String>();

				success_str = "0";
				// Keys and values are added in pairs so index i of KeyList matches index i of
				// ValueList; the loop below zips them into the request.
				KeyList.add("registration_id");
				ValueList.add(AppSharedPreferences.getRetailerID(ctx));
				KeyList.add("company_name");
				ValueList.add(shopname.getText().toString());
				KeyList.add("owner_name");
				ValueList.add(owner_name.getText().toString());
				KeyList.add("mobile");
				ValueList.add(mobile.getText().toString());
				KeyList.add("contact_no");
				ValueList.add(contact_no.getText().toString());
				KeyList.add("address");
				ValueList.add(address.getText().toString());
				KeyList.add("email_id");
				ValueList.add(email_id.getText().toString());
				KeyList.add("web_link");
				ValueList.add(web_link.getText().toString());
				KeyList.add("face_book_link");
				ValueList.add(face_book.getText().toString());
				KeyList.add("product");
				ValueList.add(product.getText().toString());
				KeyList.add("owner_services");
				ValueList.add(services.getText().toString());
				KeyList.add("about_me");
				ValueList.add(about.getText().toString());
				KeyList.add("whats_app_no");
				ValueList.add(whatsup.getText().toString());
				KeyList.add("subcat");
				// Each spinner's shown text is mapped back to its id through its name list;
				// indexOf finds the first matching name, so of two entries with the same name the
				// first one's id is sent. With no selection getSelectedItem returns null and
				// toString throws, ending the task before any request.
				ValueList.add(sub_catid.get(subcat_name.indexOf(subcatogary.getSelectedItem().toString())));
				KeyList.add("category_id");
				ValueList.add(catId.get(catName.indexOf(catgorySpinner.getSelectedItem().toString())));
				KeyList.add("City");
				ValueList.add(city_Id.get(city_name.indexOf (citySpinner.getSelectedItem().toString())));
				
				
				
				for (int i = 0; i < KeyList.size(); i++)
					params.add(new BasicNameValuePair(KeyList.get(i),
							ValueList.get(i)));

				JSONObject json = jParser.makeHttpRequest(url_user_registration,
						"POST", params);

				// getString throws when a key is missing; the catch then leaves success_str at "0"
				// and user_id unchanged.
				success_str = json.getString("success");
				user_id = json.getString("id");

			} catch (Exception e) {
				// Any failure, from reading a spinner to the network call, is only logged;
				// onPostExecute reports it through the unchanged success_str.
				e.printStackTrace();
			}
			return "";

		}

		protected void onPostExecute(String file_url) {
			pDialog.dismiss();
			// Only a "1" reply counts as success; any other value keeps the user on this screen
			// with a toast.
			if (success_str.equals("1")) {
				submitForm();
				Intent intent = new Intent(getApplicationContext(),
						UserRegistrionImage.class);
				// The id returned by the server becomes the stored retailer id before
				// UserRegistrionImage starts.
				AppSharedPreferences.setRetailerID(ctx, user_id);

				startActivity(intent);
			} else {
				Toast.makeText(UpdationUserprofile.this, "Profile Not Updated", Toast.LENGTH_LONG).show();
			}
			
			
		}

	}	
	

}
