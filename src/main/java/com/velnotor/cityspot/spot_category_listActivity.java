/*
 * Shows the offline category grid. onCreate wires the header icons to other screens, copies the
 * bundled database from assets into the app's database path, then fills a GridView through an
 * inner adapter that reads categories straight from the database. Every count and every cell opens
 * a fresh cursor from show_category, so the grid follows the database rather than an in-memory
 * list. Tapping a cell stores the category name in shared preferences and opens the subcategory
 * screen with that name under "key". The adapter uses fields set in onCreate (dh, am, grid, bn),
 * so that setup must finish before the grid is drawn.
 */
package com.velnotor.cityspot;

import android.app.ActionBar;
import android.app.Activity;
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
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

public class spot_category_listActivity extends Activity 
{

	AssetFileDescriptor asd;
	
	/**
	 * Helper that overwrites the database file with the copy shipped in the assets.
	 */
	spot_copyDatabase copy;
	SQLiteDatabase db;
	String selected_category;
	
	cityspot_database dh;
	InputStream is,is1;
	Intent i,in;
	
	AssetManager am;
	
	Uri uri;
	ImageView carrier,logo,ragistration,Add_image_cat,iv,blood;
	EditText et;
	Cursor cur;
	Button btn;
	 ArrayAdapter<CharSequence> ar ;
	Bitmap bmp=null,bmp1=null;
	Bundle bn;
	
	GridView grid;
	LinearLayout lv_list_item;
	
	LinearLayout llCategoryTitle;
    private ActionBar actionBar;
	SharedPreferences prefs;
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.spot_category);
		
		VariableInitialization();
	
		logo.setOnClickListener(new OnClickListener() 
		{
			public void onClick(View v) 
			{
				i = new Intent(spot_category_listActivity.this, AppHomePage.class);
				startActivity(i);

			}
		});
		
		
		carrier.setOnClickListener(new OnClickListener()
		{
			public void onClick(View v) 
			{
				
				i=new Intent(spot_category_listActivity.this,carrier_home_page.class);
				startActivity(i);
				
			}
		});
		
		
		Add_image_cat.setOnClickListener(new OnClickListener()
		{
			public void onClick(View v) 
			{
				i=new Intent(spot_category_listActivity.this,services.class);
				startActivity(i);
				
			}
		});
		
		
		ragistration.setOnClickListener(new OnClickListener()
		{
			public void onClick(View v) 
			{
				
				i=new Intent(spot_category_listActivity.this,Registration.class);
				startActivity(i);
				
			}
		});
		
		
		am = getAssets();

		// The copy runs each time this screen is created, before the grid adapter is attached and
		// starts querying.
		copy=new spot_copyDatabase();
		copy.copy(am,this);
		
		grid=(GridView) findViewById(R.id.grid);

		ImageAndTextAdapter adapter=new ImageAndTextAdapter(getApplicationContext(), R.layout.spot_category_listitem);
		
		grid.setAdapter(adapter);
		
		bn = new Bundle();
		
	}
	
	/**
	 * Must run after setContentView, since each findViewById searches the inflated layout, and the
	 * listeners in onCreate dereference these fields.
	 */
	public void VariableInitialization()
    {
		actionBar = getActionBar ();
		actionBar.setDisplayShowHomeEnabled (false);
		actionBar.setDisplayShowTitleEnabled (false);

		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setCustomView (R.layout.offline_action_bar_layout);

		actionBar.getCustomView ();
		llCategoryTitle = (LinearLayout) findViewById (R.id.llCategoryTitle);
		
		dh = cityspot_database.getInstance(this);
		
		carrier = (ImageView) findViewById(R.id.carrier);
		
		logo = (ImageView) findViewById(R.id.logo);
		
		ragistration = (ImageView) findViewById(R.id.registration);
		
		Add_image_cat = (ImageView) findViewById(R.id.khandwa_add);
	}	

	
	/** Save Preference to know from which category this spot belongs **/
	private void SavePreference(String category)
    { 
		SharedPreferences prefs = getSharedPreferences("MY_SHARED_PREF", MODE_PRIVATE); 
		
        SharedPreferences.Editor editor = prefs.edit();  
        
        editor.putString("category", category); 
        // commit writes synchronously and returns only after the value is stored, unlike apply.
        editor.commit(); 
    }
	
	/**
	 * The superclass holds no items; getCount and getView take all data from the database on
	 * demand, and getItem returns null.
	 */
	class ImageAndTextAdapter extends ArrayAdapter<String> 
	{
		private LayoutInflater mInflater;
		private int mViewResourceId;
		TextView set_text;
		
		public ImageAndTextAdapter(Context ctx, int viewResourceId)
		{
			super(ctx, viewResourceId);
			mInflater = (LayoutInflater)ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			mViewResourceId = viewResourceId;
		}

		
		/**
		 * Runs a full category query just to count rows and closes the cursor at once, so the
		 * count is refreshed whenever the grid asks.
		 */
		@Override
		public int getCount() 
		{
			cur=dh.show_category();
			int count=cur.getCount();
			cur.close();
			return count;
		}

		
		@Override
		public String getItem(int position)
		{
			
			return null;
		}

		
		@Override
		public long getItemId(int position) 
		{
			
			return 0;
		}

		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) 
		{
			// convertView is ignored, so each cell is inflated anew.
			View view = mInflater.inflate(mViewResourceId, null);
			
			set_text = (TextView) view.findViewById(R.id.option_text);
			ImageView iv =(ImageView) view.findViewById(R.id.option_icon);

			// The cursor row at the grid position supplies the cell: column 2 names the icon file
			// and column 1 the label.
			cur=dh.show_category();
			cur.moveToPosition(position);
			
			try {
				is = am.open("spot_category_img/"+ cur.getString(2) +".png");
				System.out.println();
			} catch (IOException e) {
				
				e.printStackTrace();
			}
			 
			// decodeStream yields null when the data is not a decodable image, and
			// setImageBitmap(null) leaves the icon blank.
			bmp=BitmapFactory.decodeStream(is);
			try {
				if (is != null)
					is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			iv.setImageBitmap(bmp);
			
			String category_name=cur.getString(1);
			
			set_text.setText(category_name);
			
			cur.close();
			
			// The same grid-wide listener is set again for every cell drawn; each replaces the
			// last, and all behave the same.
			grid.setOnItemClickListener(new OnItemClickListener() 
			{
				public void onItemClick(AdapterView<?> parent, final View clickedView, int position, long id)
				{
					// The category comes from the clicked cell's label text rather than from the
					// adapter, since getItem returns null.
					final TextView click_text = (TextView) clickedView.findViewById(R.id.option_text);
					
					selected_category = click_text.getText().toString();
					
					SavePreference(selected_category);
					
					in = new Intent(spot_category_listActivity.this,Subcategory_listActivity.class);
					
					// bn is the single Bundle made in onCreate and reused for every tap, so "key"
					// is overwritten each time.
					bn.putString("key",selected_category);
					
					in.putExtras(bn);
					
					startActivity(in);
				}
			});
			return view;
		}
	}
}
