/*
 * Shows the users of one subcategory, whose id and name arrive as the intent extras "subcat" and
 * "subcatname". onCreate sets up the views through VariableInitialization, checks connectivity and
 * starts LoadAllUser. LoadAllUser fetches JSON on a background thread into All_member_by_cat_list,
 * then builds MyCustomAdapter over that same list object. The search box filters that adapter once
 * it exists. A side drawer offers navigation entries that depend on whether the stored retailer ID
 * is "0". Tapping a row whose status is "1" opens that user's full info, and tapping the mobile
 * number starts a phone call.
 */
package com.velnotor.cityspot;

import android.app.ActionBar;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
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
import java.util.Locale;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OnlineAllUser extends Activity {
	private Context ctx;
	Intent i;
	private MyCustomAdapter dataAdapter = null;
	/**
	 * Endpoint queried by LoadAllUser with the single parameter id set to subcat.
	 */
	private static String url_All_buss_by_Cat_list = "http://app.example/android_all_user_by_subcatid.jsp";
	JSONParser jParser = new JSONParser();
	String subcat = "";
	String subcatname = "";
	ImageView sidebar;
	ImageView registration, carrier, cat_image;
	private ProgressDialog pDialog;
	private ActionBar actionBar;
	UtilityEntryAdapter Slider_adapter;
	/**
	 * Shared by the background task, the adapter and the row click listener. It stays null until
	 * doInBackground parses the response array.
	 */
	ArrayList<UserDto> All_member_by_cat_list;
	ListView listView;
	EditText search;
	ImageView refresh;

	SimpleSideDrawer slide_me;
	ListView slide_listview;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.user_by__subcat);
		subcat = getIntent().getStringExtra("subcat");
		subcatname = getIntent().getStringExtra("subcatname");
		// Must run before the listener setup below, because it assigns every view field those
		// lines dereference.
		VariableInitialization();
		Log.e("subcatname", subcatname);
		// isOnline already opens the InterNetConnection screen when offline, so the offline branch
		// shows that screen and this toast as well.
		if (isOnline()) {
			new LoadAllUser().execute("");
		} else {
			Toast.makeText(this, "please connect Internet", Toast.LENGTH_LONG)
					.show();
		}
		slide_listview.setAdapter(Slider_adapter);
		slide_listview.setOnItemClickListener(itemclickListener);
		registration.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Registration is gated on connectivity, but the carrier button below opens its
				// page without any check.
				if (isOnline()) {
					i = new Intent(OnlineAllUser.this, Registration.class);
					startActivity(i);
				} else {
					Toast.makeText(ctx, "Please Connect Internet",
							Toast.LENGTH_LONG).show();
				}

			}
		});
		carrier.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				i = new Intent(OnlineAllUser.this, carrier_home_page.class);
				startActivity(i);

			}
		});

		sidebar.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				slide_me.toggleLeftDrawer();
			}
		});
		search.addTextChangedListener(new TextWatcher() {

			public void afterTextChanged(Editable s) {
				// Lowercased here, and filter lowercases it again, so both sides of its contains
				// test use the default locale.
				String text = search.getText().toString().toLowerCase(
						Locale.getDefault());
				// The adapter exists only once the list has been loaded
				if (dataAdapter != null) {
					dataAdapter.filter(text);
				}
			}

			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}
		});
	}

	public void VariableInitialization() {
		// Assigned first because getUtilitySliderItems, called further down this method, reads ctx
		// for the shared-preferences lookup.
		ctx = OnlineAllUser.this;
		actionBar = getActionBar();
		actionBar.setDisplayShowHomeEnabled(false);
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setCustomView(R.layout.action_bar_innerpage_layout);
		View mCustomView = actionBar.getCustomView();
		// The title view is looked up through the activity, while the sidebar icon below is looked
		// up inside the custom action bar view.
		TextView textview = (TextView) findViewById(R.id.title_text);
		textview.setText("City Spot");

		sidebar = (ImageView) mCustomView.findViewById(R.id.sidebar);
		registration = (ImageView) findViewById(R.id.registration);
		carrier = (ImageView) findViewById(R.id.carrier);
		listView = (ListView) findViewById(R.id.user_list);

		slide_me = new SimpleSideDrawer(this);
		slide_me.setLeftBehindContentView(R.layout.sliderlist);
		slide_listview = (ListView) findViewById(R.id.list);
		// The drawer entries are built once here, so a later change to the retailer ID does not
		// alter this activity's drawer until it is recreated.
		Slider_adapter = new UtilityEntryAdapter(OnlineAllUser.this,
				getUtilitySliderItems("global"));
		search = (EditText) findViewById(R.id.search);

	}

	AdapterView.OnItemClickListener itemclickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view,
				int position, long id) {

			// The tapped entry is read from the adapter, so it is the one the drawer shows.
			EntryItem itemValue = (EntryItem) parent.getItemAtPosition(position);

			// Matches the tapped title against string resources. A title with no match only closes
			// the drawer.
			if (itemValue.title.equals(getResources().getString(
					R.string.update_profile))) {
				Intent mIntent = new Intent(getApplicationContext(),
						UpdationUserprofile.class);
				startActivity(mIntent);

			} else if (itemValue.title.equals(getResources().getString(
					R.string.logout))) {
				Intent mIntent = new Intent(getApplicationContext(),
						OnlineHomePage.class);
				// Setting the ID to "0" makes the next built drawer list show Login instead of the
				// profile, password and logout entries.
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
			// Runs after every tap, including those that start another activity.
			slide_me.toggleLeftDrawer();
		}
	};

	/**
	 * Builds the drawer entries in order: Home and Registration, then either Login when the
	 * retailer ID is "0" or update profile, change password and logout otherwise, then feedback
	 * and contact. So ID "0" yields 5 entries and any other ID yields 7. If an exception occurs,
	 * it is printed and the entries added so far are returned.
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
		} catch (Exception e) {
			e.printStackTrace();
		}

		return items;
	}

	/**
	 * Returns true only when an active network exists and is both connected and available.
	 * Otherwise it starts InterNetConnection as a side effect of every failed check and returns
	 * false.
	 */
	public boolean isOnline() {
		boolean status;
		ConnectivityManager conMgr = (ConnectivityManager) getApplicationContext()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
		if (netInfo != null && netInfo.isConnected() && netInfo.isAvailable()) {
			status = true;
		} else {
			Intent mIntent = new Intent(getApplicationContext(),
					InterNetConnection.class);
			startActivity(mIntent);
			status = false;
		}
		return status;
	}

	class LoadAllUser extends AsyncTask<String, String, String> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// The dialog is not cancelable, so the screen stays blocked until onPostExecute
			// dismisses it.
			pDialog = new ProgressDialog(OnlineAllUser.this);
			pDialog.setMessage("Loading Please wait...");
			pDialog.setIndeterminate(false);
			pDialog.setCancelable(false);
			pDialog.show();

		}

		protected String doInBackground(String... args) {
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			ArrayList<String> KeyList = new ArrayList<String>();
			ArrayList<String> ValueList = new ArrayList<String>();
			KeyList.add("id");
			ValueList.add(subcat);

			// The parallel key and value lists are zipped by index into request pairs. Here this
			// yields one pair, id=subcat.
			for (int i = 0; i < KeyList.size(); i++) {
				params.add(new BasicNameValuePair(KeyList.get(i), ValueList
						.get(i)));
			}

			JSONObject json = jParser.makeHttpRequest(
					url_All_buss_by_Cat_list, "GET", params);

			Log.d("Favrate item: ", json.toString());
			try {
				// Every element must carry all eight keys read below. getString throws
				// JSONException on a missing key, and the catch then keeps the users parsed before
				// the failing element. If the array itself is absent, the list is never assigned
				// and stays as it was.
				JSONArray jsonArray = json.getJSONArray("All_user_by_subcat");
				All_member_by_cat_list = new ArrayList<UserDto>();
				for (int i = 0; i < jsonArray.length(); i++) {
					JSONObject jsonobject = jsonArray.getJSONObject(i);
					UserDto userdto = new UserDto();
					userdto.setUser_id(jsonobject.getString("res_id"));
					userdto.setCompany_name(jsonobject
							.getString("companyname"));
					userdto.setProduct(jsonobject.getString("product"));
					userdto.setAddress(jsonobject.getString("address"));
					userdto.setMobile(jsonobject.getString("mobile"));
					userdto.setOwner_name(jsonobject.getString("ownername"));
					userdto.setUser_img(jsonobject.getString("user_img"));
					userdto.setUser_status(jsonobject.getString("status"));
					All_member_by_cat_list.add(userdto);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			// The result is unused, because onPostExecute reads the parsed list from the activity
			// field.
			return null;
		}

		protected void onPostExecute(String result) {
			pDialog.dismiss();

			// Replaces a list that was never assigned, for example when the response array was
			// missing, so the adapter always receives a non-null list.
			if (All_member_by_cat_list == null) {
				All_member_by_cat_list = new ArrayList<UserDto>();
			}
			dataAdapter = new MyCustomAdapter(OnlineAllUser.this,
					R.layout.userbysubcat_item, All_member_by_cat_list);
			listView.setAdapter(dataAdapter);
		}

	}

	/**
	 * userList is the same list object as All_member_by_cat_list, so filtering it also changes
	 * what getView and getItem read by position. arraylist is a separate full copy that filter
	 * restores from.
	 */
	private class MyCustomAdapter extends BaseAdapter {
		private ArrayList<UserDto> userList;
		private ArrayList<UserDto> arraylist;

		public MyCustomAdapter(Context context, int textViewResourceId,
				ArrayList<UserDto> userList) {

			this.userList = userList;
			// Snapshot of the loaded users taken once at construction. Every later filter rebuilds
			// from it, so it must not be cleared.
			this.arraylist = new ArrayList<UserDto>();
			this.arraylist.addAll(userList);
		}

		public View getView(final int position, View convertView,
				ViewGroup parent) {
			View v = null;

			// The list is read directly rather than through userList. This gives the same result
			// because both names refer to one list.
			final UserDto dto = All_member_by_cat_list.get(position);
			if (convertView == null) {
				LayoutInflater vi = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				v = vi.inflate(R.layout.userbysubcat_item, null);
			} else {
				v = convertView;
			}
			
			// Each getView call installs a fresh item listener on the whole ListView, replacing
			// the previous one. It reads the shared list by tapped position, which after filtering
			// indexes the filtered entries.
			listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
						@Override
						public void onItemClick(AdapterView<?> parent,
								View view, int position, long id) {
							// Rows with any status other than "1" ignore the tap.
							if (All_member_by_cat_list.get(position).getUser_status().equals("1")) {
							String userid = All_member_by_cat_list.get(position).getUser_id();
							if (isOnline()) {
								Intent productIntent = new Intent(ctx,OnlineUserFullInfo.class);
								productIntent.putExtra("userid", userid);
								startActivity(productIntent);
							} else {
								Toast.makeText(ctx, "Please Connect Internet", Toast.LENGTH_LONG).show();
							}
							}
						}
					});

			TextView Shopname = (TextView) v.findViewById(R.id.shop_name);
			TextView ownername = (TextView) v.findViewById(R.id.ownername);
			TextView moblie = (TextView) v.findViewById(R.id.mobile);

			TextView address = (TextView) v.findViewById(R.id.address);
			TextView product = (TextView) v.findViewById(R.id.product);

			Shopname.setText(dto.getCompany_name());
			ownername.setText(dto.getOwner_name());
			address.setText(dto.getAddress());
			moblie.setText(dto.getMobile());
			product.setText(dto.getProduct());

			// The call starts with the number held by this row's dto. Any exception, such as a
			// SecurityException when the call permission is not granted, is caught with no message
			// to the user.
			moblie.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					try {

						String contact_number = dto.getMobile();

						Intent callIntent = new Intent(Intent.ACTION_CALL);
						callIntent.setData(Uri.parse("tel:" + contact_number));
						startActivity(callIntent);
					} catch (Exception e) {

					}

				}
			});
			ImageView iv = (ImageView) v.findViewById(R.id.image);
			try {
				ImageLoader imageLoader;
				imageLoader = ImageLoader.getInstance();
				// These options disable memory and disc caching for each display and show the logo
				// while loading, on failure and for an empty URI. resetViewBeforeLoading clears a
				// recycled row's old image first.
				DisplayImageOptions options = new DisplayImageOptions.Builder()
						.cacheInMemory(false).cacheOnDisc(false)
						.resetViewBeforeLoading(true)
						.showImageForEmptyUri(R.drawable.logo_my)
						.showImageOnFail(R.drawable.logo_my)
						.showImageOnLoading(R.drawable.logo_my).build();

				// ImageLoader is a process-wide singleton, so only the first getView call
				// initializes it. That configuration sets a disc cache size of 100 * 1024 * 1024 =
				// 104,857,600 bytes.
				if (!imageLoader.isInited()) {
					ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
							getApplicationContext())
							.defaultDisplayImageOptions(options)
							.memoryCache(new WeakMemoryCache())
							.discCacheSize(100 * 1024 * 1024).build();
					imageLoader.init(config);
				}
				imageLoader.displayImage(dto.getUser_img(), iv, options);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			return v;
		}

		// Rebuilds the shown list from the full copy, keeping entries whose company name contains the text
		public void filter(String charText) {

			charText = charText.toLowerCase(Locale.getDefault());

			// Clearing userList also empties the activity's list, because both names refer to one
			// object. getView and getItem then see only the refilled entries.
			userList.clear();
			if (charText.length() == 0) {
				userList.addAll(arraylist);
			} else {
				// Only the company name is matched. For example, with the snapshot "Alpha Traders"
				// and "Beta Foods", the text "al" keeps only Alpha and getCount becomes 1, while
				// empty text restores both.
				for (UserDto wp : arraylist) {
					if (wp.getCompany_name().toLowerCase(Locale.getDefault())
							.contains(charText)) {
						userList.add(wp);
					}
				}
			}
			notifyDataSetChanged();
		}

		@Override
		public int getCount() {
			// Counts the filtered list, which bounds the positions that getView and getItem
			// receive.
			return userList.size();
		}

		@Override
		public UserDto getItem(int position) {
			// Reads the shared list, which filter keeps equal to userList.
			return All_member_by_cat_list.get(position);
		}

		@Override
		public long getItemId(int position) {
			// The id is the position, so after filtering the same id can refer to a different
			// user.
			return position;
		}

	}
}
