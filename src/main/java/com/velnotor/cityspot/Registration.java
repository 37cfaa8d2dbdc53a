/*
 * Shows a business registration form and sends it to a backend. On create it checks connectivity,
 * then LoadAllCity fetches cities and categories in the background and fills two spinners.
 * Choosing a category runs LoadAllSubCat, which fills the subcategory spinner. A focus change on
 * the password field runs checkusername, which stores the server's answer in success_str; submit
 * proceeds only when the fields validate, that answer is not "0" and both passwords match. The
 * form is then posted, and on "1" the returned id is stored and the image screen opens. All tasks
 * share the single pDialog field, replacing it in onPreExecute and dismissing it in onPostExecute.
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
import com.navdrawer.SimpleSideDrawer;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the form views, the name and id lists behind each spinner, and the status strings that the
 * nested background tasks write and the click handlers read.
 */
public class Registration extends Activity {
	// url to get all cities
		private static String url_get_cities = "http://app-backend.example//android_All_city.jsp";

		// url to register a user
		private static String url_user_registration = "https://app-backend.example///android_user_ragistration_and_update.jsp";

		/**
		 * Requested in LoadAllCity right after the city list; its JSON is read for a "Categary"
		 * array of cat_id and cat_name objects.
		 */
		private static String url_user_catogary="http://app-backend.example///android_get_All_cat.jsp";
		// url to get the subcategories of a category
		private static String url_user_subcatogary = "http://app-backend.example///android_all_subcatgory_by_catid.jsp";
		// url to check whether a username is free
		private static String url_user_check = "http://app-backend.example///android_check_user_name.jsp";
		SimpleSideDrawer slide_me;
		UtilityEntryAdapter Slider_adapter;
		ListView slide_listview;
		ListView listView;
		Bitmap bitmap;
		ImageView carrier;
		String encodedString;
		private ActionBar actionBar;
		ImageView sidebar;
		ImageView registration;
		Context ctx;
		// Progress Dialog
		private ProgressDialog pDialog;
		// "0" means the username is already taken or registration failed
		String success_str="0",user_id="0";
		RequestParams params = new RequestParams();
		Spinner catgorySpinner,citySpinner,stateSpinner,subcatogary;
		EditText buss_id,shopname,owner_name,product,mobile,address,contact_no,email_id,web_link,face_book,about,services,username_buss,pass_bus,conf_pass,whatsup;
		TextView state,city,cat,subcat,blood;
		/**
		 * catName/catId, city_name/city_Id and subcat_name/sub_catid are parallel lists: index i
		 * of a name list belongs to index i of its id list, and the spinner adapters display the
		 * name lists by position.
		 */
		ArrayList<String> catName,catId,state_Id,city_Id,sub_catid;
		ArrayList<String> Statename,city_name,subcat_name;
		ArrayList<String> Catlist;
		JSONArray cityJsonArray=null;
		/**
		 * One parser instance shared by every background task in this activity.
		 */
		JSONParser jParser = new JSONParser();
		String imgPath, fileName;
		Button submit_btn;
		ImageView cat_image;
		Intent i;
		ArrayList<CatagoryDto> all_cat_list;
		ArrayList<CityDto> all_city_list;
		ArrayList<SubCatogaryDto> sub_cat_list;
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.user_ragistration);
			// Must run before registerViews and before any listener below, because it binds every
			// view those calls attach to.
			initializeObjects();
			registerViews();
			ctx = this;
			// When offline, isOnline has already opened the InterNetConnection screen; the
			// spinners then get no adapters here.
			if (isOnline() == true) {
				new LoadAllCity().execute();
			} else {
				Toast.makeText(this, "please connect Internet", Toast.LENGTH_LONG)
						.show();
			}
			// The slider adapter was built in initializeObjects from the retailer id stored at
			// that moment.
			slide_listview.setAdapter(Slider_adapter);
			slide_listview.setOnItemClickListener(itemclickListener);
				// The registration icon starts a new instance of this same screen.
				registration.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
					i=new Intent(Registration.this, Registration.class);
					startActivity(i);
					}
				});
				carrier.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
					i=new Intent(Registration.this, carrier_home_page.class);
					startActivity(i);
					}
				});

			// Fires on every focus change of the password field, gaining or losing focus, and so
			// runs a username check each time; submit later reads the success_str that check
			// leaves.
			pass_bus.setOnFocusChangeListener(new View.OnFocusChangeListener() {

				@Override
				public void onFocusChange(View v, boolean hasFocus) {
					new checkusername().execute("");
				}
			});
			// Only warns when the two password fields differ; it does not block anything, since
			// submit compares them again.
			email_id.setOnFocusChangeListener(new View.OnFocusChangeListener() {

				@Override
				public void onFocusChange(View v, boolean hasFocus) {
					if(!pass_bus.getText().toString().equals(conf_pass.getText().toString()))
					{
						Toast.makeText(Registration.this, "PASSWORD NOT MATCHING", Toast.LENGTH_LONG).show();
					}
				}
			});
			// Every selection reloads the subcategories; the URL passed to execute is not read,
			// because the task uses url_user_subcatogary directly.
			catgorySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

				@Override
				public void onItemSelected(AdapterView<?> parent, View view,
										   int position, long id) {
					new LoadAllSubCat().execute(url_user_subcatogary);
				}

				@Override
				public void onNothingSelected(AdapterView<?> parent) {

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
					// Checks run in order: required fields, then the username result, then
					// password match. When success_str is "0" (taken, failed check or earlier
					// failed registration), neither a request nor a toast follows.
					if (checkValidation()) {
						if(!success_str.equals("0")){
							if(pass_bus.getText().toString().equals(conf_pass.getText().toString()))
							{
								submitForm();

							}
							else
							{
								Toast.makeText(Registration.this, "PASSWORD NOT MATCHING", Toast.LENGTH_LONG).show();
							}

						}
					} else {
						Toast.makeText(Registration.this, "Form contains error",
								Toast.LENGTH_LONG).show();
					}
				}
			});

		}

		

		private void initializeObjects() {
			// ctx is set here because getUtilitySliderItems below reads the stored retailer id
			// through it.
			ctx = this;
			actionBar = getActionBar();
			actionBar.setDisplayShowHomeEnabled(false);
			actionBar.setDisplayShowTitleEnabled(false);
			actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
			actionBar.setCustomView(R.layout.action_bar_innerpage_layout);
			View mCustomView = actionBar.getCustomView();
			TextView title = (TextView) mCustomView.findViewById(R.id.title_text);
			title.setText("Registration");
			// The sidebar icon lives in the custom action bar view, so it is looked up there and
			// not in the content layout.
			sidebar = (ImageView) mCustomView.findViewById(R.id.sidebar);
			registration=(ImageView)findViewById(R.id.registration);
			carrier=(ImageView)findViewById(R.id.carrier);
			slide_me = new SimpleSideDrawer(this);
			slide_me.setLeftBehindContentView(R.layout.sliderlist);
			slide_listview = (ListView) findViewById(R.id.list);
			// Slider entries depend on login state only at creation; logging in or out later does
			// not rebuild this adapter.
			Slider_adapter = new UtilityEntryAdapter(this,
					getUtilitySliderItems("global"));
			whatsup=(EditText)findViewById(R.id.whatsup);
			shopname = (EditText) findViewById(R.id.shopname);
			owner_name = (EditText) findViewById(R.id.owner_name);

			product = (EditText) findViewById(R.id.product);
			mobile = (EditText) findViewById(R.id.mobile);
			address = (EditText) findViewById(R.id.address);
			contact_no = (EditText) findViewById(R.id.contact_no);
			email_id = (EditText) findViewById(R.id.email);
			web_link = (EditText) findViewById(R.id.web_link);
			about = (EditText) findViewById(R.id.about);
			services=(EditText)findViewById(R.id.services);
			face_book = (EditText) findViewById(R.id.face_book);
			username_buss = (EditText) findViewById(R.id.username);
			pass_bus = (EditText) findViewById(R.id.password);
			conf_pass = (EditText) findViewById(R.id.conf_pass);
			stateSpinner=(Spinner)findViewById(R.id.subcat_spinner);
			citySpinner = (Spinner) findViewById(R.id.citySpinner);
			catgorySpinner=(Spinner)findViewById(R.id.catSpinner);
			subcatogary=(Spinner)findViewById(R.id.subcat_spinner);
			submit_btn = (Button) findViewById(R.id.submit);
		}

		

		

		/**
		 * The empty-string argument is not read by the task.
		 */
		private void submitForm() {
			new user_Regsteration().execute("");
		}

		/**
		 * Every check is evaluated even after an earlier one fails, so each field gets its
		 * Validation_Class call. Only the mobile number gets the true flag here; contact number,
		 * e-mail, links and the spinners are not part of this result.
		 */
		private boolean checkValidation() {
			boolean ret = true;
			// Handler error for not filled all fields
			if (!Validation_Class.hasText(shopname))
				ret = false;
			if (!Validation_Class.hasText(owner_name))
				ret = false;

			if (!Validation_Class.hasText(product))
				ret = false;
			if (!Validation_Class.hasText(username_buss))
				ret = false;
			if (!Validation_Class.hasText(pass_bus))
				ret = false;
			if (!Validation_Class.hasText(conf_pass))
				ret = false;
			if (!Validation_Class.isPhoneNumber(mobile, true))
				ret = false;
			if (!Validation_Class.hasText(address))
				ret = false;
			return ret;

		}

		private boolean checkcat() {
			if (catgorySpinner.getSelectedItem().toString().equals("")) {
				Cat_Adapter adapter = (Cat_Adapter) catgorySpinner.getAdapter();
				View view = catgorySpinner.getSelectedView();
				adapter.setError(view, "Please select a value");
			}
			return false;
		}

		/**
		 * Attaches a watcher to each required field that repeats its Validation_Class check after
		 * every edit, so the check follows the text as it is typed. Only afterTextChanged does any
		 * work.
		 */
		private void registerViews() {
			shopname.addTextChangedListener(new TextWatcher() {

				@Override
				public void onTextChanged(CharSequence s, int start, int before,
						int count) {

				}

				@Override
				public void beforeTextChanged(CharSequence s, int start, int count,
						int after) {

				}

				@Override
				public void afterTextChanged(Editable s) {
					Validation_Class.hasText(shopname);
				}
			});
			owner_name.addTextChangedListener(new TextWatcher() {

				@Override
				public void onTextChanged(CharSequence s, int start, int before,
						int count) {

				}

				@Override
				public void beforeTextChanged(CharSequence s, int start, int count,
						int after) {

				}

				@Override
				public void afterTextChanged(Editable s) {
					Validation_Class.hasText(owner_name);
				}
			});
			product.addTextChangedListener(new TextWatcher() {

				@Override
				public void onTextChanged(CharSequence s, int start, int before,
						int count) {

				}

				@Override
				public void beforeTextChanged(CharSequence s, int start, int count,
						int after) {

				}

				@Override
				public void afterTextChanged(Editable s) {
					Validation_Class.hasText(product);
				}
			});
			username_buss.addTextChangedListener(new TextWatcher() {

				@Override
				public void onTextChanged(CharSequence s, int start, int before,
						int count) {

				}

				@Override
				public void beforeTextChanged(CharSequence s, int start, int count,
						int after) {

				}

				@Override
				public void afterTextChanged(Editable s) {
					Validation_Class.hasText(username_buss);
				}
			});

			pass_bus.addTextChangedListener(new TextWatcher() {

				@Override
				public void onTextChanged(CharSequence s, int start, int before,
						int count) {

				}

				@Override
				public void beforeTextChanged(CharSequence s, int start, int count,
						int after) {

				}

				@Override
				public void afterTextChanged(Editable s) {
					Validation_Class.hasText(pass_bus);
				}
			});
			conf_pass.addTextChangedListener(new TextWatcher() {

				@Override
				public void onTextChanged(CharSequence s, int start, int before,
						int count) {

				}

				@Override
				public void beforeTextChanged(CharSequence s, int start, int count,
						int after) {

				}

				@Override
				public void afterTextChanged(Editable s) {
					Validation_Class.hasText(conf_pass);
				}
			});
			mobile.addTextChangedListener(new TextWatcher() {

				@Override
				public void onTextChanged(CharSequence s, int start, int before,
						int count) {

				}

				@Override
				public void beforeTextChanged(CharSequence s, int start, int count,
						int after) {

				}

				@Override
				public void afterTextChanged(Editable s) {
					// The live check passes false while checkValidation passes true for the same
					// field.
					Validation_Class.isPhoneNumber(mobile, false);
				}
			});
			address.addTextChangedListener(new TextWatcher() {

				@Override
				public void onTextChanged(CharSequence s, int start, int before,
						int count) {

				}

				@Override
				public void beforeTextChanged(CharSequence s, int start, int count,
						int after) {

				}

				@Override
				public void afterTextChanged(Editable s) {
					Validation_Class.hasText(address);
				}
			});
			
			email_id.addTextChangedListener(new TextWatcher() {

				@Override
				public void onTextChanged(CharSequence s, int start, int before,
						int count) {

				}

				@Override
				public void beforeTextChanged(CharSequence s, int start, int count,
						int after) {

				}

				@Override
				public void afterTextChanged(Editable s) {

					// E-mail is checked only while typing; checkValidation does not include it.
					Validation_Class.isEmailAddress(email_id, true);
				}
			});

		}
		/**
		 * Builds the drawer entries from string resources; the item_name argument is not read. A
		 * stored retailer id of "0" is treated as logged out and adds Login, while any other value
		 * adds update profile, change password and logout. Home and registration always come
		 * first, and feedback and contact last. If anything throws, the entries added so far are
		 * returned.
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
				// The id is read again for each test, so both branches follow the stored value,
				// and exactly one of them applies.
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

			} catch (Exception e) {
				e.printStackTrace();
			}
			return items;
		}
		// Opens the screen that belongs to the tapped slider entry
		 AdapterView.OnItemClickListener itemclickListener = new AdapterView.OnItemClickListener() {
			// Chooses the target by comparing the tapped entry's title text with each string
			// resource, so titles must equal those resources exactly; a title that matches none
			// starts nothing. The drawer is toggled in every case.
			public void onItemClick(AdapterView<?> arg0, View arg1, int position,
					long arg3) {
				EntryItem itemValue = (EntryItem) arg0.getItemAtPosition(position);
				Intent mIntent;
				if (itemValue.title.equals(getResources().getString(
						R.string.update_profile))) {
					mIntent = new Intent(getApplicationContext(),
							UpdationUserprofile.class);
					startActivity(mIntent);
				}  else if (itemValue.title.equals(getResources().getString(
						R.string.logout))) {
					mIntent = new Intent(getApplicationContext(),
							OnlineHomePage.class);
					// Resetting the id to "0" is what makes getUtilitySliderItems offer Login
					// again on screens built afterwards.
					AppSharedPreferences.setRetailerID(ctx, "0");
					startActivity(mIntent);
				}  else if (itemValue.title.equals(getResources().getString(
						R.string.change_password))) {
					mIntent = new Intent(getApplicationContext(),
							ChangePasswordActivity.class);
					startActivity(mIntent);
				} else if (itemValue.title.equals(getResources().getString(
						R.string.Login))) {
					mIntent = new Intent(getApplicationContext(), LoginActivity.class);
					startActivity(mIntent);
				} else if (itemValue.title.equals(getResources().getString(
						R.string.Ragistration))) {
					mIntent = new Intent(getApplicationContext(), Registration.class);
					startActivity(mIntent);
				} else if (itemValue.title.equals(getResources()
						.getString(R.string.Home))) {
					mIntent = new Intent(getApplicationContext(),
							OnlineHomePage.class);
					startActivity(mIntent);
				} else if (itemValue.title.equals(getResources()
						.getString(R.string.feedback))) {
					mIntent = new Intent(getApplicationContext(),
							FeedbackActivity.class);
					startActivity(mIntent);
				} else if (itemValue.title.equals(getResources()
						.getString(R.string.contact))) {
					mIntent = new Intent(getApplicationContext(),
							ContectActivity.class);
					startActivity(mIntent);
				}
				slide_me.toggleLeftDrawer();
			}
		};
		/**
		 * Counts the device as online only if an active network exists and reports both connected
		 * and available. Otherwise it also starts the InterNetConnection screen as a side effect
		 * before returning false.
		 */
		public boolean isOnline() {

			ConnectivityManager conMgr = (ConnectivityManager) getApplicationContext()
					.getSystemService(CONNECTIVITY_SERVICE);
			NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
			Boolean isnetwork;
			if (netInfo != null && netInfo.isConnected()
					&& netInfo.isAvailable()) {
				
				isnetwork = true;
			} else {
				Intent mIntent= new Intent(getApplicationContext(),InterNetConnection.class);
				startActivity(mIntent);
				isnetwork = false;
				
			}
			return isnetwork;
		}
		/********************************* Cat  Adapter Class ****************************************/
		public class Cat_Adapter extends ArrayAdapter<String> {

			/**
			 * Built from catName in LoadAllCity, so the list the adapter counts and the list
			 * getCustomView reads are the same object.
			 */
			public Cat_Adapter(Context context, int textViewResourceId,
							   ArrayList<String> strings) {
				super(context, textViewResourceId, strings);
			}

			public void setError(View view, String string) {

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
			 * Inflates a new spn_item row on every call, without reusing convertView, and writes
			 * it through the shared cat field; the text comes from catName at the same position.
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
		/**
		 * Same pattern as Cat_Adapter, reading city_name by position; LoadAllCity passes that same
		 * list to the constructor.
		 */
		public class City_Adapter extends ArrayAdapter<String> {

			public City_Adapter(Context context, int textViewResourceId,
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
			 * Uses a fresh row each call and the shared city field, like the category adapter.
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

		/**
		 * Fetches cities and categories one after the other on the background thread, parses them
		 * into DTO lists, then on the UI thread turns them into parallel name and id lists and
		 * sets the two spinner adapters.
		 */
		class LoadAllCity extends AsyncTask<String, String, String> {

			/**
			 * Before starting background thread Show Progress Dialog
			 * */
			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				pDialog = new ProgressDialog(Registration.this);
				pDialog.setMessage("Loading Please wait...");
				pDialog.setIndeterminate(false);
				pDialog.setCancelable(false);
				pDialog.show();
			}

			/**
			 * getting all cities and categories from url
			 * */
			protected String doInBackground(String... args) {
				// Building Parameters
				List<NameValuePair> params = new ArrayList<NameValuePair>();
				// getting JSON string from URL
				JSONObject json = jParser.makeHttpRequest(url_get_cities, "GET",
						params);
				// Both requests use the same empty parameter list.
				JSONObject json1 = jParser.makeHttpRequest(url_user_catogary, "GET",
						params);
				// Check your log cat for JSON reponse
				Log.d("Favrate item: ", json.toString());
				// New lists are created on every run, so a reload replaces the previous results
				// instead of appending to them.
				all_city_list = new ArrayList<CityDto>();
				all_cat_list = new ArrayList<CatagoryDto>();

				try {
					// Getting Array of cities
					JSONArray city_jsonarray = json.getJSONArray("city");
					for (int i = 0; i < city_jsonarray.length(); i++) {
						JSONObject city_jsonobject = city_jsonarray.getJSONObject(i);
						CityDto c_dto = new CityDto();
						c_dto.setCity_id(city_jsonobject.getString("city_id"));
						c_dto.setCityname(city_jsonobject.getString("city_name"));
						all_city_list.add(c_dto);
					}
					// Parsed inside the same try as the cities, so a JSONException in the city
					// array skips the categories. Those lists stay empty and the spinners get
					// empty adapters.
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
			 * After completing background task Dismiss the progress dialog
			 * **/
			protected void onPostExecute(String file_url) {
				// fill the city and category spinners, then dismiss the dialog
				city_name = new ArrayList<String>();
				city_Id=new ArrayList<String>();
				// Names and ids are appended in the same loop, which keeps index i of both lists
				// referring to the same city; the same holds for categories below.
				for(CityDto ss : all_city_list){
					city_name.add(ss.getCityname());
					city_Id.add(ss.getCity_id());
				}
				citySpinner.setAdapter(new City_Adapter(Registration.this,R.layout.spn_item, city_name));
				catName = new ArrayList<String>();
				catId=new ArrayList<String>();
				for(CatagoryDto ss : all_cat_list){
					catName.add(ss.getCat_name());
					catId.add(ss.getCat_id());
				}
				catgorySpinner.setAdapter(new Cat_Adapter(Registration.this,R.layout.spn_item, catName));

				pDialog.dismiss();

			}

		}
		/**
		 * Loads the subcategories of the currently selected category and replaces the subcategory
		 * spinner's adapter. It runs once per category selection.
		 */
		class LoadAllSubCat extends AsyncTask<String, String, String> {

			/**
			 * Before starting background thread Show Progress Dialog
			 * */
			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				pDialog = new ProgressDialog(Registration.this);
				pDialog.setMessage("Loading Please wait...");
				pDialog.setIndeterminate(false);
				pDialog.setCancelable(false);
				pDialog.show();
			}

			/**
			 * getting the subcategories of the selected category from url
			 * */
			protected String doInBackground(String... args) {
				// Building Parameters
				List<NameValuePair> params = new ArrayList<NameValuePair>();
				ArrayList<String> KeyList = new ArrayList<String>();
				ArrayList<String> ValueList = new ArrayList<String>();
				KeyList.add("id");
				// The spinner position indexes catId directly, which works because Cat_Adapter
				// shows catName in the same order. Selecting the third category (position 2) sends
				// catId.get(2) as "id".
				ValueList.add(catId.get(catgorySpinner.getSelectedItemPosition()));
				for (int i = 0; i < KeyList.size(); i++) {
					params.add(new BasicNameValuePair(KeyList.get(i), ValueList.get(i)));
				}
				// getting JSON string from URL
				JSONObject json = jParser.makeHttpRequest(url_user_subcatogary, "GET",
						params);

				// Check your log cat for JSON reponse
				Log.d("Favrate item: ", json.toString());
				// Recreated on each run, so a failed parse leaves an empty list and an empty
				// spinner rather than the previous category's entries.
				sub_cat_list = new ArrayList<SubCatogaryDto>();

				try {
					// Getting Array of subcategories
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

			/**
			 * After completing background task Dismiss the progress dialog
			 * **/
			protected void onPostExecute(String file_url) {
				// fill the subcategory spinner, then dismiss the dialog
				subcat_name = new ArrayList<String>();
				sub_catid = new ArrayList<String>();
				// Id and name are added together, keeping sub_catid and subcat_name aligned for
				// the indexOf lookup in registration.
				for(SubCatogaryDto get : sub_cat_list){
					sub_catid.add(get.getSubcat_id());
					subcat_name.add(get.getSubcat_name());
				}
				// The adapter is replaced on every run, so after each category change the
				// subcategory spinner holds only that category's entries.
				subcatogary.setAdapter(new Subcat_Adapter(Registration.this,R.layout.spn_item, subcat_name));
				pDialog.dismiss();

			}

		}
		public class Subcat_Adapter extends ArrayAdapter<String> {

			public Subcat_Adapter(Context context, int textViewResourceId,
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
			 * Reads subcat_name by position; a new adapter is set on each load, so it always
			 * matches the latest list.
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
		/**
		 * Sends the typed username as "u_name" and stores the returned "success" value in
		 * success_str, the same field registration and the submit button use.
		 */
		class checkusername extends AsyncTask<String, String, String> {

			/**
			 * Before starting background thread Show Progress Dialog
			 * */
			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				pDialog = new ProgressDialog(Registration.this);
				pDialog.setMessage("Please wait...");
				pDialog.setIndeterminate(false);
				pDialog.setCancelable(false);
				pDialog.show();
			}

			/**
			 * checking whether the username is free
			 * */
			protected String doInBackground(String... args) {

				try {

					List<NameValuePair> params = new ArrayList<NameValuePair>();
					ArrayList<String> KeyList = new ArrayList<String>();
					ArrayList<String> ValueList = new ArrayList<String>();
					// Reset before the request so that any exception, such as a failed request or
					// a missing "success" key, leaves "0" behind.
					success_str = "0"; // a failed check keeps no earlier answer
					KeyList.add("u_name");
					ValueList.add(username_buss.getText().toString());
					for (int i = 0; i < KeyList.size(); i++) {
						params.add(new BasicNameValuePair(KeyList.get(i), ValueList
								.get(i)));
					}
					JSONObject json = jParser.makeHttpRequest(url_user_check,
							"GET", params);

					Log.d("All Events: ", json.toString());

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
			@Override
			protected void onPostExecute(String file_url) {
				// dismiss the dialog once done
				pDialog.dismiss();
				Log.d("devlog: ", success_str);
				// Only "0" is reported as taken; any other value, including an unexpected one, is
				// reported as available.
				if (success_str.equalsIgnoreCase("0")) {
					Toast.makeText(Registration.this, "Username All Ready Exit",
							Toast.LENGTH_SHORT).show();

				} else {

					Toast.makeText(Registration.this, "Username Avilable",
							Toast.LENGTH_SHORT).show();

				}
			}

		}
		/**
		 * Collects every form field into key and value lists, pairs them into POST parameters and
		 * submits them. On success it stores the returned id as the retailer id before opening
		 * UserRegistrionImage.
		 */
		class user_Regsteration extends AsyncTask<String, String, String> {

			/**
			 * Before starting background thread Show Progress Dialog
			 * */
			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				pDialog = new ProgressDialog(Registration.this);
				pDialog.setMessage("Please wait...");
				pDialog.setIndeterminate(false);
				pDialog.setCancelable(false);
				pDialog.show();
			}

			/**
			 * registering the user
			 * */
			protected String doInBackground(String... args) {

				try {

					List<NameValuePair> params = new ArrayList<NameValuePair>();
					ArrayList<String> KeyList = new ArrayList<String>();
					ArrayList<String> ValueList = new ArrayList<String>();
					// Also clears the username result, so another submit after a failed attempt
					// needs a new username check.
					success_str = "0"; // stays "0" unless the server reports success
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
					KeyList.add("user_id");
					ValueList.add(username_buss.getText().toString());
					KeyList.add("password");
					ValueList.add(pass_bus.getText().toString());
					KeyList.add("whats_app_no");
					ValueList.add(whatsup.getText().toString());
					KeyList.add("subcat");
					// Each selected spinner text is mapped back to its id through indexOf on the
					// name list, so two entries with the same name both resolve to the first. With
					// city names [A, B] and ids [7, 9], picking B gives index 1 and sends "9". If
					// a spinner has no selection, getSelectedItem returns null, the catch runs and
					// success_str stays "0".
					ValueList.add(sub_catid.get(subcat_name.indexOf(subcatogary.getSelectedItem().toString())));
					KeyList.add("category_id");
					ValueList.add(catId.get(catName.indexOf(catgorySpinner.getSelectedItem().toString())));
					KeyList.add("City");
					ValueList.add(city_Id.get(city_name.indexOf(citySpinner.getSelectedItem().toString())));
					// Keys and values were added in matching order, so pairing by index keeps each
					// value with its key.
					for (int i = 0; i < KeyList.size(); i++) {
						params.add(new BasicNameValuePair(KeyList.get(i), ValueList
								.get(i)));
					}
					JSONObject json = jParser.makeHttpRequest(
							url_user_registration, "POST", params);
					// If the response lacks "success" or "id", the exception skips the rest.
					// user_id keeps its previous value, and success_str keeps "0" unless "success"
					// was already read.
					success_str = json.getString("success");
					user_id = json.getString("id");

				} catch (Exception e) {
					e.printStackTrace();
				}

				return "";
			}

			/**
			 * After completing background task Dismiss the progress dialog
			 * **/
			@Override
			protected void onPostExecute(String file_url) {
				// dismiss the dialog once done
				pDialog.dismiss();
				// Here only "1" counts as success, while checkusername treats any value other than
				// "0" as a free username.
				if (success_str.equals("1")) {
					Toast.makeText(Registration.this,
							"Registration Done...", Toast.LENGTH_LONG).show();
					Intent intent=new Intent(getApplicationContext(),UserRegistrionImage.class);
					// Storing the returned id makes later screens that read the retailer id treat
					// this user as logged in.
					AppSharedPreferences.setRetailerID(ctx,user_id);
					startActivity(intent);
				} else {
					Toast.makeText(Registration.this, "Registration Failed", Toast.LENGTH_LONG).show();
				}

			}

		}

		
		
	}
