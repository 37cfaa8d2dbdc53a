/*
 * Shows the sub-categories of one category as a list of images and names, fetched from a remote
 * JSON service, and opens the user list for the tapped sub-category. onCreate reads cat_id and
 * cat_name from the launching intent. It then builds the custom action bar, side drawer and
 * buttons in VariableInitialization, and runs LoadAllSubCat in the background if a network is
 * available. That task fills the shared All_cat_list field, and its onPostExecute wraps that list
 * in MyCustomAdapter, whose rows read the same field by position. The drawer menu depends on the
 * stored retailer id, and taps are routed to other screens by comparing entry titles with string
 * resources.
 */
package com.velnotor.cityspot;

import android.app.ActionBar;
import android.app.Activity;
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
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bravania.CatagoryDto;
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

public class OnlineSubCatogaryActivity extends Activity {

	ListView listView;
	private MyCustomAdapter dataAdapter = null;
	
	View mCustomView;
	TextView mTitleTextView;

	ImageView sidebar, cat_image,registration,  carrier,add;
	SimpleSideDrawer slide_me;
	Intent i;

	/**
	 * Reused by LoadAllSubCat for each parsed row; each iteration assigns a fresh CatagoryDto
	 * before adding it, so the list entries are distinct objects.
	 */
	CatagoryDto dto;

	/**
	 * Written by doInBackground on the background thread and read on the UI thread by
	 * onPostExecute and the adapter; stays null until a response containing a SubCategary array is
	 * parsed.
	 */
	ArrayList<CatagoryDto> All_cat_list;
	ArrayList<String> cat_img;

	TextView catname;
	JSONParser jParser = new JSONParser();

	String cat_name;
	String cat_id;

	private static String url_user_subcatogary = "http://subcategories.example//android_all_subcatgory_by_catid.jsp";
	private ProgressDialog pDialog;

	private ActionBar actionBar;// action bar object
	UtilityEntryAdapter Slider_adapter;
	ListView slide_listview;
	
	/**
	 * This activity, set by VariableInitialization.
	 */
	private Context ctx;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.online_sub_cat_layout);
		// cat_id becomes the single id parameter of the sub-category request.
		cat_id = getIntent().getStringExtra("cat_id");
		cat_name = getIntent().getStringExtra("cat_name");

		// Must run before the drawer adapter is attached below, since it creates slide_listview
		// and Slider_adapter.
		VariableInitialization();

		Log.e("subid", cat_name);

		// The sub-category list only gets an adapter through LoadAllSubCat. When offline it
		// stays empty.
		if (isOnline() == true) {
			// The empty-string argument is not read; doInBackground takes the category id from the
			// cat_id field.
			new LoadAllSubCat().execute("");
		} else {
			// isOnline itself starts the InterNetConnection screen when offline, so this branch
			// opens that screen and also shows the toast.
			Toast.makeText(OnlineSubCatogaryActivity.this,"please connect Internet", Toast.LENGTH_LONG).show();
		}

		slide_listview.setAdapter(Slider_adapter);
		slide_listview.setOnItemClickListener(itemclickListener);

		registration.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				if (isOnline() == true) {
					i = new Intent(OnlineSubCatogaryActivity.this,Registration.class);
					startActivity(i);
				} else {
					Toast.makeText(OnlineSubCatogaryActivity.this,"please connect Internet", Toast.LENGTH_LONG).show();
				}

			}
		});
		
		carrier.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Unlike registration, no connectivity check is made before opening this screen.
				i = new Intent(OnlineSubCatogaryActivity.this,carrier_home_page.class);
				startActivity(i);
				
			}
		});
		
		add.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				i = new Intent(OnlineSubCatogaryActivity.this,services.class);
				startActivity(i);
			}
		});

		sidebar.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				slide_me.toggleLeftDrawer();

			}
		});

	}

	public void VariableInitialization() {

		// ctx must be assigned before getUtilitySliderItems runs below, because that method reads
		// the retailer id through ctx.
		ctx = this;
		actionBar = getActionBar();
		actionBar.setDisplayShowHomeEnabled(false);
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setCustomView(R.layout.action_bar_innerpage_layout);
		View mCustomView = actionBar.getCustomView();
		((TextView) mCustomView.findViewById(R.id.title_text))
				.setText("My Khandwa");

		// sidebar is found in the custom action bar view, while the other buttons are looked up in
		// the activity layout.
		sidebar = (ImageView) mCustomView.findViewById(R.id.sidebar);	
		
		registration = (ImageView)findViewById(R.id.registration);
		
		carrier = (ImageView)findViewById(R.id.carrier);
		
		add = (ImageView)findViewById(R.id.khandwa_add);

		listView = (ListView) findViewById(R.id.sub_cat_list);

		slide_me = new SimpleSideDrawer(this);
		slide_me.setLeftBehindContentView(R.layout.sliderlist);

		// This lookup comes after the drawer's behind view is set from R.layout.sliderlist.
		slide_listview = (ListView) findViewById(R.id.list);

		Slider_adapter = new UtilityEntryAdapter(
				OnlineSubCatogaryActivity.this,
				OnlineSubCatogaryActivity.this
						.getUtilitySliderItems("global"));

	}

	/**
	 * Builds the drawer entries in display order. A stored retailer id of "0" gives Home,
	 * Registration, Login, Feedback, Contact (5 items), and any other id gives Home, Registration,
	 * Update profile, Change password, Logout, Feedback, Contact (7 items). If a step throws, the
	 * entries added so far are returned.
	 */
	public ArrayList<Item> getUtilitySliderItems(String item_name) {
		ArrayList<Item> items = new ArrayList<Item>();
		
		try {
			

			items.add(new EntryItem(getApplicationContext().getResources()
					.getString(R.string.Home)));
			items.add(new EntryItem(getApplicationContext().getResources()
					.getString(R.string.Ragistration)));
			
			
			String rid =  AppSharedPreferences.getRetailerID(ctx);
			
			Log.e("checking id",rid );

			// retailer id "0" means nobody is logged in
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

	/**
	 * Returns true only when an active network exists and reports itself both connected and
	 * available. Otherwise it returns false and also starts InterNetConnection, so every caller's
	 * offline branch opens that screen as well.
	 */
	public boolean isOnline() {
		boolean internetMode = true;
		ConnectivityManager conMgr = (ConnectivityManager) getApplicationContext()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
		if (netInfo != null && netInfo.isConnected() && netInfo.isAvailable()) {

		} else {
			internetMode = false;
			Intent mIntent = new Intent(getApplicationContext(),
					InterNetConnection.class);
			startActivity(mIntent);

		}
		return internetMode;

	}
	
	/**
	 * Picks a branch by comparing the entry title with string resources, so a branch fires only
	 * when the title equals the same resource string that getUtilitySliderItems used to build the
	 * entry.
	 */
	AdapterView.OnItemClickListener itemclickListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
				long arg3) {
			// The tapped entry is read from the adapter, so it is the one the drawer shows.
			EntryItem itemValue = (EntryItem) arg0.getItemAtPosition(arg2);

			if (itemValue.title.equals(getResources().getString(
					R.string.update_profile))) {

				Intent mIntent = new Intent(getApplicationContext(),
						UpdationUserprofile.class);
				startActivity(mIntent);

			}

			else if (itemValue.title.equals(getResources().getString(
					R.string.logout))) {

				Intent mIntent = new Intent(getApplicationContext(),
						OnlineHomePage.class);
				
				// Setting the id back to "0" marks the user as logged out, so the next drawer
				// built by getUtilitySliderItems shows Login instead of the profile entries.
				AppSharedPreferences.setRetailerID(ctx, "0");

				startActivity(mIntent);

			} else if (itemValue.title.equals(getResources().getString(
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

			}

			else if (itemValue.title.equals(getResources().getString(
					R.string.contact))) {

				Intent mIntent = new Intent(getApplicationContext(),
						ContectActivity.class);
				startActivity(mIntent);

			}

			// Runs after every tap, including a title that matches no branch, so the drawer is
			// toggled back whatever was chosen.
			slide_me.toggleLeftDrawer();

		}
	};

	/**
	 * Fetches sub-categories off the UI thread behind a progress dialog, then installs the list
	 * adapter in onPostExecute on the UI thread.
	 */
	class LoadAllSubCat extends AsyncTask<String, String, String> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pDialog = new ProgressDialog(OnlineSubCatogaryActivity.this);
			pDialog.setMessage("Loading Please wait...");
			pDialog.setIndeterminate(false);
			// Not cancelable, so the screen stays blocked until onPostExecute dismisses the
			// dialog.
			pDialog.setCancelable(false);
			pDialog.show();
		}

		@Override
		protected String doInBackground(String... args) {
			List<NameValuePair> params = new ArrayList<NameValuePair>();

			ArrayList<String> KeyList = new ArrayList<String>();
			ArrayList<String> ValueList = new ArrayList<String>();
			KeyList.add("id");

			ValueList.add(cat_id);

			// Pairs keys and values by index; with one key and one value this yields a single
			// pair, for example cat_id "7" gives id=7.
			for (int i = 0; i < KeyList.size(); i++) {
				params.add(new BasicNameValuePair(KeyList.get(i), ValueList
						.get(i)));
			}

			JSONObject json = jParser.makeHttpRequest(url_user_subcatogary,
					"GET", params);

			Log.d("Favrate item: ", json.toString());
			try {

				JSONArray jsonArray = json.getJSONArray("SubCategary");

				// A fresh list for each run. If getJSONArray throws because the SubCategary key is
				// absent, this line is never reached and onPostExecute substitutes an empty list.
				All_cat_list = new ArrayList<CatagoryDto>();

				for (int i = 0; i < jsonArray.length(); i++) {
					JSONObject jsonObject = jsonArray.getJSONObject(i);

					dto = new CatagoryDto();

					// Sub-category fields are stored through the category setters, so getCat_id
					// and getCat_name return the sub-category id and name elsewhere in this class.
					dto.setCat_id(jsonObject.getString("subcat_id"));
					dto.setCat_name(jsonObject.getString("subcat_name"));
					dto.setCat_image(jsonObject.getString("subcat_img"));
					All_cat_list.add(dto);

				}

			} catch (JSONException e) {
				// A JSONException partway through the loop keeps the rows parsed before the bad
				// one.
				e.printStackTrace();
			}
			return null;

		}

		@Override
		protected void onPostExecute(String file_url) {

			pDialog.dismiss();
			/**
			 * Updating parsed JSON data into ListView
			 * */
			if (All_cat_list == null) {
				All_cat_list = new ArrayList<CatagoryDto>();
			}
			// The adapter receives All_cat_list itself, so getItem and getView, which index
			// All_cat_list, read the same list whose size getCount reports.
			dataAdapter = new MyCustomAdapter(OnlineSubCatogaryActivity.this,R.layout.subcategory_list_item, All_cat_list);

			listView.setAdapter(dataAdapter);

		}
	}

	private class MyCustomAdapter extends BaseAdapter {
		private ArrayList<CatagoryDto> subCategoryList;

		private ArrayList<CatagoryDto> arraylist;

		public MyCustomAdapter(Context context, int textViewResourceId,
				ArrayList<CatagoryDto> subCategoryList) {
			this.subCategoryList = subCategoryList;
			// subCategoryList is the very list passed in, while arraylist is a separate copy
			// taken at construction. getCount uses subCategoryList.
			this.arraylist = new ArrayList<CatagoryDto>();
			this.arraylist.addAll(subCategoryList);
		}

		@Override
		public int getCount() {
			return subCategoryList.size();
		}

		@Override
		public CatagoryDto getItem(int position) {

			return All_cat_list.get(position);

		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			CatagoryDto dto = All_cat_list.get(position);

			// Reuses a recycled row when the ListView supplies one, and inflates a new row only
			// otherwise.
			if (convertView == null) {
				LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				convertView = inflater.inflate(R.layout.subcategory_list_item,
						null);
			}

			// These fields are overwritten for each row drawn and are used only within this call.
			cat_image = (ImageView) convertView.findViewById(R.id.subcat_image);

			catname = (TextView) convertView.findViewById(R.id.subcat_text);
			
			try {
				ImageLoader imageLoader = ImageLoader.getInstance();
				// The sub_cat drawable shows while loading, on failure and for an empty URL;
				// resetViewBeforeLoading clears a recycled row's old image first.
				DisplayImageOptions options = new DisplayImageOptions.Builder()
						.cacheInMemory(true)
						.cacheOnDisc(true)
						.resetViewBeforeLoading(true)
						.showImageForEmptyUri(R.drawable.sub_cat)
						.showImageOnFail(R.drawable.sub_cat)
						.showImageOnLoading(R.drawable.sub_cat).build();

				// The loader is a singleton that is set up once, by whichever row is drawn first,
				// with a disc cache of 100 * 1024 * 1024 = 104,857,600 bytes.
				if (imageLoader.isInited() == false) {
					ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
							getApplicationContext())
							.defaultDisplayImageOptions(options)
							.memoryCache(new WeakMemoryCache())
							.discCacheSize(100 * 1024 * 1024).build();
					imageLoader.init(config);
				}
				imageLoader.displayImage(dto.getCat_image(), cat_image, options);

			} catch (Exception e) {
				e.printStackTrace();
			}

			catname.setText(dto.getCat_name());

			// The list's click listener is replaced each time a row is drawn. Each replacement
			// looks up the tapped row in All_cat_list by position and, when online, passes its id
			// and name to OnlineAllUser as the subcat and subcatname extras.
			listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> arg0, View arg1,
						int arg2, long arg3) {
					String sub_cat_id = All_cat_list.get(arg2).getCat_id();

					String sub_cat_name = All_cat_list.get(arg2).getCat_name();

					if (isOnline() == true) {
						Intent productIntent = new Intent(
								ctx,
								OnlineAllUser.class);

						productIntent.putExtra("subcat", sub_cat_id);
						productIntent.putExtra("subcatname", sub_cat_name);
						startActivity(productIntent);

					} else {
						Toast.makeText(ctx,
								"Please Connect Internet", Toast.LENGTH_LONG)
								.show();

					}

				}
			});

			return convertView;

		}

	}

}
