/*
 * Shows the full profile of one registered business, fetched by the id passed in the launching
 * intent's "userid" extra. onCreate binds the views through VariableInitialization, wires the
 * header, drawer and contact listeners, then starts LoadUserInfoByID when a connection exists.
 * That task fetches JSON on a background thread into the shared dto field and fills the views on
 * the UI thread. The call, web, Facebook and WhatsApp taps read the same dto, so they only act
 * once loading has succeeded. The side drawer menu depends on the stored retailer id, where "0"
 * means nobody is logged in.
 */
package com.velnotor.cityspot;

import android.app.ActionBar;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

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
import org.json.JSONException;
import org.json.JSONObject;

public class OnlineUserFullInfo extends Activity {
	private Context ctx;
	private ActionBar actionBar;
	ImageView registration, carrier, sidebar, cat_image;
	Intent i;
	SimpleSideDrawer slide_me;
	ListView slide_listview, listView;
	UtilityEntryAdapter Slider_adapter;

	TextView shopname, owner_name, product, City, mobile, address, whatsup, email_id, web_link, face_book, contact_no, about, services;
	TextView Category, conf_pass, pass_bus, state, user_id, username_buss;

	Uri uri;

	JSONParser jParser = new JSONParser();
	private ProgressDialog pDialog;
	String userid = "";
	/**
	 * Written by LoadUserInfoByID on its background thread and read by the click listeners; it
	 * stays null until a load succeeds and is set back to null when the reply cannot be parsed.
	 */
	private UserDto dto;

	// url to get the details of a single user by id
	private static String url_user_by_id = "http://cityportal.example//android_user_by_id.jsp";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.online_user_full_detail);
		// Must run before any listener is set, since it looks up every view and builds the drawer
		// adapter that the following lines use.
		VariableInitialization();
		/** To get the user id passed by the caller */
		userid = getIntent().getStringExtra("userid");
		Log.d("Favrate item: ", userid);
		registration.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// isOnline also opens the no-connection screen when offline, so a tap without a
				// network shows that screen as well as this toast.
				if (isOnline()) {
					i = new Intent(OnlineUserFullInfo.this, Registration.class);
					startActivity(i);
				} else {

					Toast.makeText(ctx, "Please Connect Internet", Toast.LENGTH_LONG).show();
				}
			}
		});

		carrier.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				i = new Intent(OnlineUserFullInfo.this, carrier_home_page.class);
				startActivity(i);
			}
		});
		slide_listview.setAdapter(Slider_adapter);
		slide_listview.setOnItemClickListener(itemclickListener);

		sidebar.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				slide_me.toggleLeftDrawer();
			}
		});
		mobile.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// dto is not checked here: if details are not loaded, the NullPointerException
				// from getMobile lands in this catch, as does a failure to start the call, so both
				// end in the same toast.
				try {
					String contact_number = dto.getMobile();

					// ACTION_CALL places the call directly instead of opening the dialler with the
					// number filled in.
					Intent callIntent = new Intent(Intent.ACTION_CALL);

					callIntent.setData(Uri.parse("tel:" + contact_number));
					startActivity(callIntent);
				} catch (Exception e) {
					Toast.makeText(ctx, "Unable to call", Toast.LENGTH_LONG).show();
				}

			}
		});
		web_link.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (dto == null) // details not loaded
					return;
				uri = Uri.parse("http://" + dto.getWeb_link());
				i = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(i);

			}
		});
		face_book.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (dto == null) // details not loaded
					return;
				uri = Uri.parse("http://" + dto.getFace_book_link());
				i = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(i);

			}
		});
		whatsup.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (dto == null) // details not loaded
					return;
				// An smsto: URI with the stored number addresses a chat with that number.
				Uri uri = Uri.parse("smsto:" + dto.getWhats_app_no());
				Intent i = new Intent(Intent.ACTION_SENDTO, uri);
				i.putExtra("sms_body", "hi");
				// Setting the package limits the intent to WhatsApp, so on a device without it
				// startActivity throws ActivityNotFoundException, which is handled below.
				i.setPackage("com.whatsapp");
				try {
					startActivity(i);
				} catch (ActivityNotFoundException e) {
					Toast.makeText(ctx, "WhatsApp is not installed", Toast.LENGTH_LONG).show();
				}
			}

		});

		// Details load only if online at creation; nothing retries later, so an offline start
		// leaves the profile views empty.
		if (isOnline()) {
			new LoadUserInfoByID().execute("");
		} else {

			Toast.makeText(this, "please connect Internet", Toast.LENGTH_LONG).show();
		}
	}

	public void VariableInitialization() {

		// ctx must be set before getUtilitySliderItems below, which reads the retailer id through
		// it.
		ctx = this;
		actionBar = getActionBar();
		actionBar.setDisplayShowHomeEnabled(false);
		actionBar.setDisplayShowTitleEnabled(false);
		// setDisplayOptions replaces every display flag, so only the custom view is shown in the
		// action bar.
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setCustomView(R.layout.action_bar_innerpage_layout);
		View mCustomView = actionBar.getCustomView();

		TextView title = (TextView) mCustomView.findViewById(R.id.title_text);
		title.setText("Cityportal");
		sidebar = (ImageView) mCustomView.findViewById(R.id.sidebar);
		registration = (ImageView) findViewById(R.id.registration);
		carrier = (ImageView) findViewById(R.id.carrier);

		slide_me = new SimpleSideDrawer(this);
		slide_me.setLeftBehindContentView(R.layout.sliderlist);// sliderlist.xml
		slide_listview = (ListView) findViewById(R.id.list);
		// The adapter is only created here; onCreate attaches it to slide_listview.
		Slider_adapter = new UtilityEntryAdapter(this, getUtilitySliderItems("global"));

		shopname = (TextView) findViewById(R.id.shopname);
		owner_name = (TextView) findViewById(R.id.ownername);
		product = (TextView) findViewById(R.id.product);
		mobile = (TextView) findViewById(R.id.mobile);
		address = (TextView) findViewById(R.id.address);
		contact_no = (TextView) findViewById(R.id.contact_no);
		email_id = (TextView) findViewById(R.id.email);
		web_link = (TextView) findViewById(R.id.web_link);
		face_book = (TextView) findViewById(R.id.face_book);
		City = (TextView) findViewById(R.id.city);

		whatsup = (TextView) findViewById(R.id.whatsup);
		about = (TextView) findViewById(R.id.about);
		services = (TextView) findViewById(R.id.services);


	}

	// ----------------Slider Bar list design code-----------------

	public ArrayList<Item> getUtilitySliderItems(String item_name) {
		// Builds the drawer menu in display order. Logged out (retailer id "0") gives five
		// entries: Home, Registration, Login, Feedback, Contact. Logged in gives seven, with
		// update profile, change password and logout in place of Login. An exception stops further
		// adds and returns what was built so far.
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
			e.printStackTrace();
		}

		return items;

	}

	/**
	 * OnItemClickListener on sideSlider list
	 */
	AdapterView.OnItemClickListener itemclickListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

			// Entries are matched by their shown text against the same string resources used to
			// build the menu, so the order of entries does not matter but the titles must stay
			// equal.
			EntryItem itemValue = (EntryItem) arg0.getItemAtPosition(arg2);

			if (itemValue.title
					.equals(OnlineUserFullInfo.this.getResources().getString(R.string.update_profile))) {
				Intent mIntent = new Intent(getApplicationContext(), UpdationUserprofile.class);
				startActivity(mIntent);
			} else if (itemValue.title.equals(OnlineUserFullInfo.this.getResources().getString(R.string.logout))) {

				Intent mIntent = new Intent(getApplicationContext(), OnlineHomePage.class);
				// Logging out only resets the stored retailer id to "0", which also makes the next
				// menu built show Login again.
				AppSharedPreferences.setRetailerID(ctx, "0");
				startActivity(mIntent);

			}

			else if (itemValue.title
					.equals(OnlineUserFullInfo.this.getResources().getString(R.string.change_password))) {

				Intent mIntent = new Intent(getApplicationContext(), ChangePasswordActivity.class);

				startActivity(mIntent);
			} else if (itemValue.title.equals(OnlineUserFullInfo.this.getResources().getString(R.string.Login))) {

				Intent mIntent = new Intent(getApplicationContext(), LoginActivity.class);

				startActivity(mIntent);
			} else if (itemValue.title.equals(OnlineUserFullInfo.this.getResources().getString(R.string.Ragistration))) {
				Intent mIntent = new Intent(getApplicationContext(), Registration.class);
				startActivity(mIntent);
			} else if (itemValue.title.equals(OnlineUserFullInfo.this.getResources().getString(R.string.Home))) {
				Intent mIntent = new Intent(getApplicationContext(), OnlineHomePage.class);
				startActivity(mIntent);
			} else if (itemValue.title.equals(OnlineUserFullInfo.this.getResources().getString(R.string.feedback))) {
				Intent mIntent = new Intent(getApplicationContext(), FeedbackActivity.class);
				startActivity(mIntent);
			} else if (itemValue.title.equals(OnlineUserFullInfo.this.getResources().getString(R.string.contact))) {
				Intent mIntent = new Intent(getApplicationContext(), ContectActivity.class);
				startActivity(mIntent);
			}

			// Runs after every tap, matched or not, so the drawer always closes.
			slide_me.toggleLeftDrawer();
		}
	};

	/**
	 * Background Async Task to load the user's details by making HTTP Request
	 */

	class LoadUserInfoByID extends AsyncTask<String, String, String> {

		/**
		 * Before starting background thread Show Progress Dialog
		 */
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Not cancelable, so the screen stays blocked until onPostExecute dismisses it on
			// either of its paths.
			pDialog = new ProgressDialog(OnlineUserFullInfo.this);
			pDialog.setMessage("Loading Please wait...");
			pDialog.setIndeterminate(false);
			pDialog.setCancelable(false);
			pDialog.show();

		}

		/**
		 * getting the user's details from url
		 */
		@Override
		protected String doInBackground(String... args) {
			// Building Parameters
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			// Keys and values are parallel lists paired by index; the request carries the single
			// parameter reg_id, set to the id from the intent.
			final ArrayList<String> KeyList = new ArrayList<String>();
			final ArrayList<String> ValueList = new ArrayList<String>();

			KeyList.add("reg_id");

			ValueList.add(userid);

			for (int i = 0; i < KeyList.size(); i++) {
				params.add(new BasicNameValuePair(KeyList.get(i), ValueList.get(i)));
			}

			// getting JSON string from URL
			JSONObject json = jParser.makeHttpRequest(url_user_by_id, "GET", params);


			Log.d("Favrate item: ", json.toString());
			try {


				// Every getString throws JSONException when its key is missing, so one absent
				// field drops the whole profile; the keys must match the reply's spelling exactly
				// as written.
				JSONObject jsonObject = new JSONObject(json.toString());
				dto = new UserDto();
				dto.setAbout_me(jsonObject.getString("aboutme"));
				dto.setCompany_name(jsonObject.getString("companyname"));
				dto.setAbout_me(jsonObject.getString("aboutme"));
				dto.setAddress(jsonObject.getString("address"));
				dto.setCity(jsonObject.getString("city_id"));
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
				Log.e("check dto", dto.toString());

			} catch (JSONException e) {
				e.printStackTrace();
				dto = null; // a reply without the details
			}
			return null;

		}

		/**
		 * After completing background task Dismiss the progress dialog
		 **/
		@Override
		protected void onPostExecute(String file_url) {
			// Runs on the UI thread after doInBackground returns, so reading dto and touching
			// views here happens after the fetch has finished.
			if (dto == null) {
				pDialog.dismiss();
				Toast.makeText(ctx, "Details not available", Toast.LENGTH_LONG).show();
				return;
			}
			shopname.setText(dto.getCompany_name());
			owner_name.setText(dto.getOwner_name());

			// comma separated lists are shown one "*" item per line
			product.setText("*" + dto.getProduct().replace(",", "\n" + "*"));
			mobile.setText(dto.getMobile());
			contact_no.setText(dto.getContact_no());
			address.setText(dto.getAddress());
			email_id.setText(dto.getEmail_id());
			web_link.setText(dto.getWeb_link());
			face_book.setText(dto.getFace_book_link());
			City.setText(dto.getCity());
			whatsup.setText(dto.getWhats_app_no());
			whatsup.setText(dto.getWhats_app_no());
			// A "|" in the about text marks a line break, so "a|b" shows as two lines.
			about.setText(dto.getAbout_me().replace("|","\n"));
			// Same bullet scheme as products: "x,y" shows as "*x" and "*y" on separate lines, and
			// an empty value still shows a single "*".
			services.setText( "*"+dto.getOwner_services().replace(",","\n"+"*"));
			ImageView iv = (ImageView) findViewById(R.id.image);
			try {
				// The loader is a process-wide singleton; it is configured only when not yet
				// initialised, and any later call reuses that configuration.
				ImageLoader imageLoader = ImageLoader.getInstance();

				// Caching is off for this display, so the image is fetched again on each load; the
				// logo drawable is shown while loading, on failure and for an empty URL.
				DisplayImageOptions options = new DisplayImageOptions.Builder()

				.cacheInMemory(false).cacheOnDisc(false).resetViewBeforeLoading(true)
						.showImageForEmptyUri(R.drawable.logo_my).showImageOnFail(R.drawable.logo_my)
						.showImageOnLoading(R.drawable.logo_my).build();

				if (!imageLoader.isInited()) {
					ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
							getApplicationContext()).defaultDisplayImageOptions(options)
							.memoryCache(new WeakMemoryCache()).discCacheSize(100 * 1024 * 1024).build();

					imageLoader.init(config);

				}
				imageLoader.displayImage(dto.getUser_img(), iv, options);

			} catch (Exception e) {
				// Image errors are only logged, so the dialog below is still dismissed.
				e.printStackTrace();
			}

			pDialog.dismiss();

		}

	}

	/**
	 * This method is used to check Internet availability.
	 * Opens the no-connection screen when offline.
	 * 
	 * @return isOnline
	 */
	public boolean isOnline() {
		boolean isOnline = false;

		ConnectivityManager conMgr = (ConnectivityManager) getApplicationContext().getSystemService(
				Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = conMgr.getActiveNetworkInfo();

		// Online requires an active network that is both connected and available; with no active
		// network, getActiveNetworkInfo returns null and the device counts as offline.
		if (netInfo != null && netInfo.isConnected() && netInfo.isAvailable()) {

			isOnline = true;
		} else {
			Intent mIntent = new Intent(getApplicationContext(), InterNetConnection.class);
			startActivity(mIntent);
		}
		return isOnline;
	}

}
