/*
 * Builds the online home screen: a grid of categories and an ad banner, both fetched as JSON from
 * remote endpoints, plus a left slide-out menu whose entries depend on the stored retailer ID.
 * onCreate wires the views and click handlers through VariableInitialization, then, only when a
 * network is up, starts LoadAllAdd and LoadAllCatogary. Each task parses its JSON into DTOs on a
 * background thread, then updates the UI in onPostExecute. The ad task keeps the last parsed ad in
 * add_dto for the banner and its click handler. The category task fills All_cat_list, which
 * MyCustomAdapter and the grid click listener read by position.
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
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.bravania.AddDto;
import com.bravania.CatagoryDto;
import com.navdrawer.SimpleSideDrawer;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OnlineHomePage extends Activity {
	// ************************************************//
	UtilityEntryAdapter Slider_adapter;
	// **************************************************//
	private ActionBar actionBar;
	ImageView cat_image;
	View mCustomView;
	TextView mTitleTextView;
	Intent mIntent;
	CatagoryDto dto;
	private Animation.AnimationListener mAnimationListener;
	private ViewFlipper mViewFlipper;
	ArrayList<String> cat_img;
	private ProgressDialog pDialog;
	 private ProgressDialog pDialog1;
	/**
	 * Category list shared by LoadAllCatogary, which replaces it, and by MyCustomAdapter and the
	 * grid click listener, which index into it by grid position.
	 */
	ArrayList<CatagoryDto> All_cat_list;
	ArrayList<AddDto> All_add_list;
	private MyCustomAdapter dataAdapter = null;
	TextView catname;
	/**
	 * One parser instance is used by both background tasks.
	 */
	JSONParser jParser = new JSONParser();
	private static String url_product_catagory = "http://cityguide.example/android_get_All_cat.jsp";
	
	private static String url_add = "http://cityguide.example/android_get_add.jsp";
	ImageView add;
	/**
	 * Last ad parsed by LoadAllAdd; stays null until that task reads at least one entry, which the
	 * banner click handler checks.
	 */
	AddDto add_dto;
	// **************************************************//
	ImageView registration;
	ImageView carrier;
	ImageView logo;
	ImageView sidebar;
	GridView grid;
	TextView cart_qty_vqlue;
	Intent i;
	Uri uri;
	SimpleSideDrawer slide_me;
	ListView slide_listview;
	private Context ctx;
	int[] image = { R.drawable.bravania_add };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.online_home_activity_layout);
		// Must run before the calls below, since it assigns every view, the drawer list and
		// Slider_adapter that they use.
		VariableInitialization();
		slide_listview.setAdapter(Slider_adapter);
		slide_listview.setOnItemClickListener(itemclickListener);
		registration.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				i = new Intent(OnlineHomePage.this, Registration.class);
				startActivity(i);
			}
		});
		
		carrier.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				i = new Intent(OnlineHomePage.this, carrier_home_page.class);
				startActivity(i);
			}
		});

		sidebar.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				slide_me.toggleLeftDrawer();
			}
		});
		
		/********** working of add **********/
		add.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// no ad has been loaded yet
				if (add_dto == null) {
					return;
				}
				uri = Uri.parse("https://"+add_dto.getAd_link());
				i = new Intent(Intent.ACTION_VIEW,uri);
				startActivity(i);
			}
		});
		
		/*************** working of add **********************/
		
		logo.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				i = new Intent(OnlineHomePage.this, AppHomePage.class);
				startActivity(i);
			}
		});
		
		// When offline, isOnline has already opened the no-connection screen, so neither download
		// starts and the grid and banner stay empty.
		if (isOnline()) {
			new LoadAllAdd().execute("");
			new LoadAllCatogary().execute("");
		}

	}

	public void VariableInitialization() {
		// Assigned first because getUtilitySliderItems, called at the end of this method, reads
		// preferences through ctx.
		ctx = this;
		actionBar = getActionBar();
		actionBar.setDisplayShowHomeEnabled(false);
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setCustomView(R.layout.actiobbar_onlinehome);
		// The sidebar button lives in the custom action bar layout, so it can only be found after
		// setCustomView has inflated it.
		sidebar = (ImageView) actionBar.getCustomView().findViewById(
				R.id.sidebar);
		registration = (ImageView) findViewById(R.id.registration);
		carrier	= (ImageView) findViewById(R.id.carrier);
		logo =  (ImageView) findViewById(R.id.logo);
		add = (ImageView)findViewById(R.id.img);
		grid	= (GridView) findViewById(R.id.grid);
		// The drawer's behind-content layout is set before the menu list is looked up below.
		slide_me = new SimpleSideDrawer(this);
		slide_me.setLeftBehindContentView(R.layout.sliderlist);
		slide_listview = (ListView) findViewById(R.id.list);
		Slider_adapter = new UtilityEntryAdapter(OnlineHomePage.this,getUtilitySliderItems("global"));
	}

	/**
	 * Builds the drawer entries in display order: Home and Registration, then either Login or the
	 * three account entries, then feedback and contact. Any exception is logged and the entries
	 * built so far are returned.
	 */
	public ArrayList<Item> getUtilitySliderItems(String item_name) {
		ArrayList<Item> items = new ArrayList<Item>();
		try {
			items.add(new EntryItem(getApplicationContext().getResources()
					.getString(R.string.Home)));
			items.add(new EntryItem(getApplicationContext().getResources()
					.getString(R.string.Ragistration)));
			 
			String rid =  AppSharedPreferences.getRetailerID(ctx);
					Log.e("checking id",rid);

			
			// A retailer ID of "0" marks a logged-out user; the logout handler writes this value,
			// so only Login is offered.
			if (AppSharedPreferences.getRetailerID(ctx).equals("0")) {
				items.add(new EntryItem(getApplicationContext().getResources()
						.getString(R.string.Login)));
			}

			// Any other ID counts as logged in and gets profile, password and logout entries
			// instead of Login.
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
	 * Identifies the tapped entry by comparing its title with the string resources used to build
	 * the menu, so titles and resources must stay in step.
	 */
	AdapterView.OnItemClickListener itemclickListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view,
				int position, long id) {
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
				// Clears the login before reopening this screen, so the new instance builds its
				// menu with Login instead of the account entries.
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
			} else if (itemValue.title
					.equals(getResources().getString(R.string.Home))) {

				mIntent = new Intent(OnlineHomePage.this, AppHomePage.class);
				startActivity(mIntent);
			}  else if (itemValue.title.equals(getResources().getString(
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

			// Runs after every tap, including unmatched titles, so the drawer always toggles after
			// a selection.
			slide_me.toggleLeftDrawer();
		}
	};

	/**
	 * Returns true only when an active network exists and is both connected and available.
	 * Otherwise it opens the InterNetConnection screen as a side effect and returns false.
	 */
	public boolean isOnline() {
		Intent mIntent;
		boolean value = true;
		ConnectivityManager conMgr = (ConnectivityManager) getApplicationContext().getSystemService(
				Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
		if (netInfo != null && netInfo.isConnected() && netInfo.isAvailable()) {
			value = true;
		} else {
			mIntent = new Intent(getApplicationContext(),
					InterNetConnection.class);
			startActivity(mIntent);
			value = false;
		}
		return value;

	}

	private final GestureDetector detector = new GestureDetector(
			new SwipeGestureDetector());

	class SwipeGestureDetector extends GestureDetector.SimpleOnGestureListener {
		@Override
		// Handles left and right swipes on the view flipper
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
				float velocityY) {
			try {
				if (e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE
						&& Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
					mViewFlipper.setInAnimation(AnimationUtils.loadAnimation(
							ctx, R.anim.left_in));
					// Swipe from right to left: the old screen slides out to
					// the left and the new one comes in from the right.
					mViewFlipper.setOutAnimation(AnimationUtils.loadAnimation(
							ctx, R.anim.left_out));
					mViewFlipper.getInAnimation().setAnimationListener(
							mAnimationListener);
					mViewFlipper.showNext();
					return true;

				} else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE
						&& Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
					mViewFlipper.setInAnimation(AnimationUtils.loadAnimation(
							ctx, R.anim.right_in));
					mViewFlipper.setOutAnimation(AnimationUtils.loadAnimation(
							ctx, R.anim.right_out));
					mViewFlipper.getInAnimation().setAnimationListener(
							mAnimationListener);
					mViewFlipper.showPrevious();
					return true;

				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return false;
		}
	}

	private static final int SWIPE_MIN_DISTANCE = 120;
	private static final int SWIPE_THRESHOLD_VELOCITY = 200;
	
	/**
	 * Fetches the ads and shows one in the banner; the dialog blocks the screen until the download
	 * finishes.
	 */
	class LoadAllAdd extends AsyncTask<String, String, String> {


		 @Override
	        protected void onPreExecute() {
	            super.onPreExecute();
	            // Uses its own dialog field, separate from pDialog, because both tasks start
	            // together and each must dismiss the dialog it showed.
	            pDialog1 = new ProgressDialog(OnlineHomePage.this);
	            pDialog1.setMessage("Loading Please wait...");
	            pDialog1.setIndeterminate(false);
	            pDialog1.setCancelable(false);
	            pDialog1.show();
	        }
	 		/******* getting all add  ********/

		@Override
		protected String doInBackground(String... args) {
			List<NameValuePair> params = new ArrayList<NameValuePair>();

			// getting JSON string from URL
			JSONObject json = jParser.makeHttpRequest(url_add, "GET", params);

			// Check your log cat for JSON reponse
			Log.d("Favrate item: ", json.toString());

			try {
				// Getting Array of ads
				JSONArray jsonArray = json.getJSONArray("Add");
				// The list is created only after the "Add" array is found, so if that lookup
				// throws, All_add_list keeps its previous value.
				All_add_list = new ArrayList<AddDto>();
				// looping through all ads
				for (int i = 0; i < jsonArray.length(); i++) {
					JSONObject jsonObject = jsonArray.getJSONObject(i);

					// Storing each json item in variable
					
					add_dto = new AddDto();
					// Both the link and the image come from "add_img", and the title comes from
					// "add_id".
					add_dto.setAd_id(jsonObject
							.getString("add_id"));
					add_dto.setAd_link(jsonObject
									.getString("add_img"));
					add_dto.setAd_title(jsonObject
									.getString("add_id"));
					add_dto.setAdd_img(jsonObject
											.getString("add_img"));
						// add_dto is overwritten on every pass, so after the loop it holds the
						// last ad; with three ads the banner shows the third.
						All_add_list.add(add_dto);
						}
				}catch (JSONException e) {
				e.printStackTrace();
			}
			return null;
		}

		 @Override
	        protected void onPostExecute(String file_url) {
	            // dismiss the dialog after getting all ads
	            pDialog1.dismiss();
	          
	            // If no ad was parsed, add_dto is null and the exception is caught here, so the
	            // banner keeps its layout image.
	            try {
	                   ImageLoader imageLoader = ImageLoader.getInstance();
	                   // The ad image is kept in neither memory nor disc cache, and the bundled ad
	                   // drawable is shown while loading, for an empty URI and on failure.
	                   DisplayImageOptions options = new DisplayImageOptions.Builder()
	                           .cacheInMemory(false)
	                           .cacheOnDisc(false).resetViewBeforeLoading(true)
	                           .showImageForEmptyUri(R.drawable.bravania_add)
	                           .showImageOnFail(R.drawable.bravania_add)
	                           .showImageOnLoading(R.drawable.bravania_add).build();

	                   // ImageLoader is a process-wide singleton, so it is set up once by
	                   // whichever code reaches it first, this task or the grid adapter. Those
	                   // first options become the default, with a disc cache of 100 * 1024 * 1024
	                   // = 104,857,600 bytes.
	                   if (!imageLoader.isInited()) {
	                       ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(OnlineHomePage.this.getApplicationContext())
	                               .defaultDisplayImageOptions(options)
	                               .memoryCache(new WeakMemoryCache())
	                               .discCacheSize(100 * 1024 * 1024).build();
	                       imageLoader.init(config);
	                   }
	                   imageLoader.displayImage(add_dto.getAdd_img(), add, options);
	 		} catch (Exception e) {
	            	e.printStackTrace();
					}
		 

	        }
}
	
	
	/**
	 * Downloads the category list and, once done, builds the grid adapter from it.
	 */
	class LoadAllCatogary extends AsyncTask<String, String, String> {

		 
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(OnlineHomePage.this);
            pDialog.setMessage("Loading Please wait...");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(false);
            pDialog.show();
        }

        
		@Override
		protected String doInBackground(String... args) {
			List<NameValuePair> params = new ArrayList<NameValuePair>();

			// getting JSON string from URL
			JSONObject json = jParser.makeHttpRequest(url_product_catagory, "GET", params);

			// Check your log cat for JSON reponse
			Log.d("Favrate item: ", json.toString());

			// Created before the try, so a JSONException leaves the categories parsed so far,
			// possibly none, and the grid is still built from them.
			All_cat_list = new ArrayList<CatagoryDto>();
			try {
				// Getting Array of categories
				JSONArray jsonArray = json.getJSONArray("Categary");
				// looping through all categories
				for (int i = 0; i < jsonArray.length(); i++) {
					JSONObject jsonObject = jsonArray.getJSONObject(i);

					// Storing each json item in variable
					
					dto = new CatagoryDto();
					dto.setCat_id(jsonObject
							.getString("cat_id"));
					dto.setCat_name(jsonObject
									.getString("cat_name"));
					dto.setCat_image(jsonObject
									.getString("cat_img"));
						All_cat_list.add(dto);
						}
				}catch (JSONException e) {
				e.printStackTrace();
			}
			// The result is unused; onPostExecute reads All_cat_list, which AsyncTask guarantees
			// is written before onPostExecute runs.
			return null;
		}

		 @Override
	        protected void onPostExecute(String file_url) {
	            // dismiss the dialog after getting all categories
	            pDialog.dismiss();
	          
	            // A new adapter replaces any earlier one each time the task finishes; an empty
	            // list gives an empty grid.
	            dataAdapter = new MyCustomAdapter(OnlineHomePage.this,
	                    R.layout.cat_grid_item, All_cat_list);
	    		grid.setAdapter(dataAdapter);
	        }
}
	
	/*************************** Class adapter****************************************/
	private class MyCustomAdapter extends BaseAdapter 
	{
		/**
		 * Its size gives the row count; rows themselves are read from All_cat_list, which is the
		 * same list passed in by LoadAllCatogary.
		 */
		private ArrayList<CatagoryDto> categoryList;
		private ArrayList<CatagoryDto> arraylist;

		public MyCustomAdapter(Context context, int textViewResourceId,
				ArrayList<CatagoryDto> categoryList) {
			this.categoryList = categoryList;
			 arraylist = new ArrayList<CatagoryDto>();
		        arraylist.addAll(categoryList);
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) 
		{
			// Recycled views are reused without re-inflating; only the image and name are rebound
			// below.
			CatagoryDto dto = All_cat_list.get(position);
			if (convertView == null) 
			{
				LayoutInflater vi = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				convertView = vi.inflate(R.layout.cat_grid_item, null);
				if (position % 2 == 0) {
				} else {
				}
			}
			// These activity fields are reassigned on each call and point at the views of the row
			// currently being bound.
			cat_image	= (ImageView) convertView.findViewById(R.id.cat_image);
			catname	= (TextView) convertView.findViewById(R.id.cat_name);
			
			try {
                   ImageLoader imageLoader = ImageLoader.getInstance();
                   // Unlike the ad banner, category icons are cached in memory, and the logo
                   // drawable stands in while loading, for an empty URI and on failure.
                   DisplayImageOptions options = new DisplayImageOptions.Builder()
                           .cacheInMemory(true)
                           .cacheOnDisc(false).resetViewBeforeLoading(true)
                           .showImageForEmptyUri(R.drawable.logo_my)
                           .showImageOnFail(R.drawable.logo_my)
                           .showImageOnLoading(R.drawable.logo_my).build();

                   if (!imageLoader.isInited()) {
                       ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(OnlineHomePage.this.getApplicationContext())
                               .defaultDisplayImageOptions(options)
                               .memoryCache(new WeakMemoryCache())
                               .discCacheSize(100 * 1024 * 1024).build();
                       imageLoader.init(config);
                   }
                   // Loads asynchronously into the row's image view, while the text below is set
                   // right away.
                   imageLoader.displayImage(dto.getCat_image(), cat_image, options);
 		} catch (Exception e) {
            	e.printStackTrace();
				}
	 
			catname.setText(dto.getCat_name());
			// Each call installs a new listener on the whole grid, replacing the one before. The
			// category is looked up again by the tapped position.
			grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					String cat_id = All_cat_list.get(position).getCat_id();
					      String cat_name = All_cat_list.get(position).getCat_name();
					      Intent productIntent = new Intent(ctx,
					                    OnlineSubCatogaryActivity.class);
					      // The subcategory screen receives the category's id and name as the
					      // extras "cat_id" and "cat_name".
					      productIntent.putExtra("cat_id", cat_id);
					      productIntent.putExtra("cat_name", cat_name);
					      startActivity(productIntent);
					
				}
			});
			        return convertView;
		}
		@Override
		public int getCount() {
			return categoryList.size();
		}
		@Override
		public CatagoryDto getItem(int position) {
			return All_cat_list.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Rows have no stable IDs; the position doubles as the ID.
			return position;
		}
		
    
	}
}
