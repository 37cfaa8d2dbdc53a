/*
 * Lists the subcategories of the category named by the intent extra "key". onCreate turns that
 * name into a category id, and the adapter then queries show_subcategory with it on every getCount
 * and getView call. Each row shows an asset image named after the first column and the text of the
 * third column, hiding whichever is empty. Tapping a row opens spot_name_list with the tapped text
 * under the same "key". The action bar icons each open another activity.
 */
package com.velnotor.cityspot;

import android.app.ActionBar;
import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

public class Subcategory_listActivity extends ListActivity {
	SQLiteDatabase db;
	cityspot_database dh;
	String category_name, selected_subcategory;
	/**
	 * Shared by getCount, getView and onDestroy; each adapter call replaces it with a fresh query
	 * and closes it before returning.
	 */
	Cursor cur;
	SharedPreferences prefs;
	ArrayAdapter<CharSequence> ar;
	Uri uri;
	Intent i, in;
	ImageView logo, carrier, ragistration, Add_image_cat, blood;
	private ActionBar actionBar;
	int id, category_id;
	Bundle bn;
	InputStream is, is1;
	AssetManager am;
	AssetFileDescriptor asd;
	ListView list;
	Bitmap bmp = null;
	LinearLayout llCategoryTitle, lv_list_item;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.subcategory_list);

		// Must run before the listeners below because it assigns carrier, logo, ragistration and
		// Add_image_cat.
		VariableInitialization();

		// carrier logo is clicked
		carrier.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				i = new Intent(Subcategory_listActivity.this,
						carrier_home_page.class);
				startActivity(i);
			}
		});

		// spot logo is clicked
		logo.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				i = new Intent(Subcategory_listActivity.this, spot_about.class);
				startActivity(i);

			}
		});

		// Registration logo is clicked
		ragistration.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				i = new Intent(Subcategory_listActivity.this,
						Registration.class);
				startActivity(i);

			}
		});

		// Add_now_Category icon is clicked
		Add_image_cat.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				i = new Intent(Subcategory_listActivity.this, services.class);
				startActivity(i);

			}
		});
		llCategoryTitle = (LinearLayout) findViewById(R.id.llCategoryTitle);
		// An alpha of 150 out of 255 leaves the title background about 59% opaque.
		llCategoryTitle.getBackground().setAlpha(150);
		dh = cityspot_database.getInstance(this);

		// Look up the id of the category passed in the intent extras
		bn = getIntent().getExtras();
		// The extras must hold "key"; bn is kept because the row click reuses this same bundle.
		category_name = bn.getString("key");

		Cursor mCur = dh.spot_category_id(category_name);
		// Only the first row is read, and its column 0 is taken as the category id.
		mCur.moveToFirst();
		category_id = mCur.getInt(0);
		mCur.close();

		am = getAssets();

		list = getListView();
		setListAdapter(new Subcategory_list_adapter(getApplicationContext(),
				R.layout.offline_subcatogary_item_layout));
	}

	// Initializing variables
	public void VariableInitialization() {
		actionBar = getActionBar();
		actionBar.setDisplayShowHomeEnabled(false);
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setCustomView(R.layout.offline_action_bar_layout);
		View v = actionBar.getCustomView();

		dh = cityspot_database.getInstance(this);

		carrier = (ImageView) findViewById(R.id.carrier);
		logo = (ImageView) findViewById(R.id.logo);
		ragistration = (ImageView) findViewById(R.id.registration);
		Add_image_cat = (ImageView) findViewById(R.id.khandwa_add);
	}

	/**
	 * Saves the given category in shared preferences
	 * 
	 * @param value
	 */
	private void SavePreference(String value) {
		// Stores the value under "category" in the private MY_SHARED_PREF file; commit writes it
		// synchronously.
		SharedPreferences sharedPreferences = getSharedPreferences(
				"MY_SHARED_PREF", MODE_PRIVATE);
		android.content.SharedPreferences.Editor editor = sharedPreferences
				.edit();
		editor.putString("category", value);
		editor.commit();
	}

	/**
	 * Holds no data of its own: the count and every row come from new
	 * show_subcategory(category_id) queries, so they follow the database as it is at each call.
	 */
	class Subcategory_list_adapter extends ArrayAdapter<String> {

		private LayoutInflater mInflater;

		TextView set_text;
		private int mViewResourceId;

		public Subcategory_list_adapter(Context ctx, int viewResourceId) {
			super(ctx, viewResourceId);
			mInflater = (LayoutInflater) ctx
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			mViewResourceId = viewResourceId;
		}

		public int getCount() {

			cur = dh.show_subcategory(category_id);
			int count = cur.getCount();
			cur.close();
			return count;
		}

		public String getItem(int position) {
			return null;
		}

		public long getItemId(int position) {
			return 0;
		}

		// Shows the subcategory title and its image from the assets

		public View getView(int position, View convertView, ViewGroup parent) {

			String add = null, text = null;

			View view = mInflater.inflate(mViewResourceId, null);

			set_text = (TextView) view.findViewById(R.id.subcat_text);

			ImageView iv = (ImageView) view.findViewById(R.id.subcat_image);

			cur = dh.show_subcategory(category_id);
			// The cursor row matches the list position; column 0 names the image, so a value "x"
			// opens "add_images/x.jpg", and column 2 is the title.
			cur.moveToPosition(position);
			try {
				is1 = am.open("add_images/" + cur.getString(0) + ".jpg");
				System.out.println();
			} catch (IOException e) {

				e.printStackTrace();
			}
			bmp = BitmapFactory.decodeStream(is1);
			try {
				if (is1 != null)
					is1.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			iv.setImageBitmap(bmp);

			set_text.setText(cur.getString(2));

			// check condition for null
			if (cur.getString(0) == null)
				add = "";
			else
				add = cur.getString(0).trim();
			// Null or blank columns become "", so the checks below hide the image or the title for
			// that row.
			if (cur.getString(2) == null)
				text = "";
			else
				text = cur.getString(2).trim();

			// Hide the image or the text when the database has none

			if (add.equalsIgnoreCase(""))
				iv.setVisibility(View.GONE);

			else
				iv.setVisibility(View.VISIBLE);

			if (text.equalsIgnoreCase(""))
				set_text.setVisibility(View.GONE);
			else
				set_text.setVisibility(View.VISIBLE);

			// The title is read from the clicked row view rather than from cur, because cur is
			// closed by the time a click arrives.
			list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int pos, long id) {

					TextView click_text = (TextView) view
							.findViewById(R.id.subcat_text);

					selected_subcategory = click_text.getText().toString();

					in = new Intent(Subcategory_listActivity.this,
							spot_name_list.class);
					// Overwrites "key" in the received bundle, so spot_name_list gets the
					// subcategory title under the same key that carried the category name here.
					bn.putString("key", selected_subcategory);
					in.putExtras(bn);
					startActivity(in);

				}
			});
			cur.close();
			return view;
		}
	}
	@Override
	protected void onDestroy() {
		// cur is whichever cursor the adapter opened last; adapter calls close it themselves, so
		// this only acts if one is still open.
		if (!cur.isClosed()) {
			cur.close();
		}
		super.onDestroy();
	}
}
