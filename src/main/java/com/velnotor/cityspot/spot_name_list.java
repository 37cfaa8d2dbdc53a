/*
 * Lists the spots of one subcategory, sorted by name, with a search box that narrows the list as
 * the user types. The subcategory name arrives under "key". Its id is looked up, the spot rows are
 * read once into Model objects, and the inner adapter shows them. The adapter's modelList is the
 * same ArrayList object as mModelList, while arraylist is a separate full copy. filter rebuilds
 * the shared list from that copy, so after each filter mModelList holds exactly the rows on
 * screen, and a tap's position resolves to the right spot.
 */
package com.velnotor.cityspot;

import android.app.ActionBar;
import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;

public class spot_name_list extends ListActivity 
{

	cityspot_database dh;
	AssetFileDescriptor asd;
	SQLiteDatabase db;
	
	int count,id;
	InputStream is;
	Bitmap bmp=null;
	Intent i,in;
	Uri uri;
	AssetManager am;
	
	Cursor cur;
	String selected_spot,subcategory_name;
	
	ImageView carrier,logo,ragistration,Add_image_cat,iv,blood;
	EditText et,editsearch;
	
	Bundle bn;
	ListView list;
	
	ArrayList<Model> mModelList;
	
	private ActionBar actionBar;
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.spot_name_list);
		
	    VariableInitialization();
		
	    list = getListView();
	    
		mModelList = new ArrayList<Model>();
		
		dh = cityspot_database.getInstance(this);

		bn = this.getIntent().getExtras();
		
		// bn is null, and this throws, if the intent carries no extras.
		subcategory_name = bn.getString("key");
		
		spot_name_list.this.setTitle("City Spot - " + subcategory_name);
		
		// Only column 0 of the first matching row is used, as the subcategory id passed to
		// spot_list.
		cur = dh.spot_subcategory_id(subcategory_name);
		
		cur.moveToFirst();
		
		id = cur.getInt(0);
		
		cur.close();
		
		cur = dh.spot_list(id);
		
		count = cur.getCount();
		
		cur.close();
		
		carrier.setOnClickListener(new OnClickListener()
		{
			
			public void onClick(View v) 
			{
				
				i=new Intent(spot_name_list.this,carrier_home_page.class);
				startActivity(i);
				
			}
		});
		
		logo.setOnClickListener(new OnClickListener()
		{
			
			public void onClick(View v) 
			{
				i=new Intent(spot_name_list.this,spot_about.class);
				startActivity(i);
				
			}
		});
		
		ragistration.setOnClickListener(new OnClickListener()
		{
			public void onClick(View v) 
			{
				
				i=new Intent(spot_name_list.this,Registration.class);
				startActivity(i);
				
			}
		});
		
		
		/****************** Add ListItem into custom Arraylist to enable Filter ***************************/
		cur = dh.spot_list(id);
		
		// A fresh cursor starts before the first row, so moveToNext visits each row once. Columns
		// are 0 name, 1 phone, 2 image and 3 address; a null becomes "" and any other value is
		// trimmed, so no Model field is null.
		while(cur.moveToNext() )
		{
			Model mModel = new Model();
			
			mModel.setAddress(cur.getString(3) == null ? "" : cur.getString(3).trim());
			
	        mModel.setName(cur.getString(0) == null ? "" : cur.getString(0).trim() );
	        
	        mModel.setPh_no(cur.getString(1) == null ? "" : cur.getString(1).trim());
	        
	        mModel.setImage(cur.getString(2) == null ? "" : cur.getString(2).trim());
	        
	        mModelList.add(mModel);
        }
		
		cur.close();
		
		if( mModelList.size() > 0 )
		{
			/*************** Sort Arraylist in alphabetical order *********************/
			Collections.sort(mModelList, new Comparator<Model>() 
	        {
                @Override
                public int compare(Model object1, Model object2)
                {
                   // String.compareTo is case-sensitive by code point, so "Zoo" sorts before
                   // "apple"; Collections.sort is stable, so equal names keep their query order.
                   return object1.getName().compareTo(object2.getName());
                }
            }); 
		}
		
		// Created only after the list is filled and sorted, because the constructor snapshots the
		// current rows as its full backup.
		ImageAndTextAdapter adapter=new ImageAndTextAdapter(getApplicationContext(), R.layout.spot_name_listitem_with_phone_address);
		
		setListAdapter(adapter);
		
		editsearch = (EditText) findViewById(R.id.search);
		
		/** If Users enter any charcter into search TextBox **/
        editsearch.addTextChangedListener(new TextWatcher() 
        {
            
            public void onTextChanged(CharSequence cs, int start, int before, int count)
            {
                
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) 
            {
            }

            public void afterTextChanged(Editable s)
            {
            	
        		// For example, typing "Cafe" filters by "cafe"; filter lower-cases the text again
        		// with the same locale.
        		String text = editsearch.getText().toString().toLowerCase(Locale.getDefault());
        		
        		adapter.filter(text);
                
            }
        });

	}
	
	/** A tap on a spot opens its details; mModelList holds the rows as shown, filtered or not **/
	@Override
	protected void onListItemClick(ListView l, View v, int position, long id)
	{
		in = new Intent(spot_name_list.this, spot_details.class);
		// bn is the bundle received from the previous screen; its "key" is overwritten with the
		// tapped spot's name and passed on to spot_details.
		bn.putString("key", mModelList.get(position).getName());
		in.putExtras(bn);
		startActivity(in);
	}
	
	/********************** Initialization of Variables ***************************************/
	public void VariableInitialization()
	{
		actionBar = getActionBar ();
		actionBar.setDisplayShowHomeEnabled (false);
		actionBar.setDisplayShowTitleEnabled (false);

		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setCustomView (R.layout.offline_action_bar_layout);

		actionBar.getCustomView ();
		 
		dh = cityspot_database.getInstance(this);
		
		carrier = (ImageView) findViewById(R.id.carrier);
		
		logo = (ImageView) findViewById(R.id.logo);
		
		ragistration = (ImageView) findViewById(R.id.registration);
		
		Add_image_cat = (ImageView) findViewById(R.id.khandwa_add);
	}
	
	/**
	 * getCount and getView draw from modelList, so the superclass's own item store stays empty and
	 * getItem returns null.
	 */
	class ImageAndTextAdapter extends ArrayAdapter<String> 
	{
		private LayoutInflater mInflater;
		private int mViewResourceId;
		TextView setText,phno_txt,address_txt;
		String s;
		private ArrayList<Model> modelList;
		private ArrayList<Model> arraylist;
		
		public ImageAndTextAdapter(Context ctx, int viewResourceId) 
		{
			
			super(ctx, viewResourceId);
			mInflater = (LayoutInflater)ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			
			// Keeps a reference, not a copy, so filter's changes show up in mModelList too.
			modelList = mModelList;
			arraylist = new ArrayList<Model>();
			// arraylist snapshots the full sorted list once; each filter starts from it, so an
			// earlier search never loses rows.
			arraylist.addAll(modelList);
			mViewResourceId = viewResourceId;
		}
		
		@Override
		public int getCount() 
		{
			return modelList.size();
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
			
			// convertView is not reused; every row is inflated anew.
			View view = mInflater.inflate(mViewResourceId, null);

				setText = (TextView) view.findViewById(R.id.option_text);
			
				phno_txt = (TextView) view.findViewById(R.id.phone_txt);
					
				address_txt = (TextView) view.findViewById(R.id.address_txt);
				
				ImageView setImage =(ImageView) view.findViewById(R.id.add);

				am=getAssets();
				
				try
				{
					
					// For example, an image value of "shop12" opens add_images/shop12.jpg from the
					// assets; an empty value hides the image view below.
					is=am.open("add_images/"+ mModelList.get(position).getImage() +".jpg");
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
				
				bmp=BitmapFactory.decodeStream(is);
				try
				{
					if (is != null)
						is.close();
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
				
				setImage.setImageBitmap(bmp);
				
				String name = mModelList.get(position).getName();
				
				String phone_no_str = mModelList.get(position).getPh_no();
				
				String address_str = mModelList.get(position).getAddress();
				
				String Add_img_str = mModelList.get(position).getImage();
				
				/*************** If an empty value comes, it won't be visible *************/
				
				if (name.equalsIgnoreCase(""))
					setText.setVisibility(View.GONE);
				else
					setText.setVisibility(View.VISIBLE);
				
				// An empty field hides its view with GONE, so the row collapses instead of showing
				// a blank line.
				if (phone_no_str.equalsIgnoreCase(""))
					phno_txt.setVisibility(View.GONE);
				else
					phno_txt.setVisibility(View.VISIBLE);

				if (address_str.equalsIgnoreCase(""))
					address_txt.setVisibility(View.GONE);
				else
					address_txt.setVisibility(View.VISIBLE);
				
				if (Add_img_str.equalsIgnoreCase(""))
					setImage.setVisibility(View.GONE);
				else
					setImage.setVisibility(View.VISIBLE);
				
				setText.setText(name);
				
				phno_txt.setText(phone_no_str);
				
				address_txt.setText(address_str);

				cur.close();
			
			return view;
		}
		
		/**
		 * Rebuilds modelList from arraylist. Empty text restores every row; otherwise it keeps
		 * rows whose lower-cased name contains the text. For example, "caf" keeps "City Cafe" and
		 * "Cafe Nine" but drops "Park". The sorted order survives because arraylist was copied
		 * after sorting. notifyDataSetChanged then redraws the list with the new count.
		 */
		public void filter(String charText) 
		{

			charText = charText.toLowerCase(Locale.getDefault());
			
			modelList.clear();
				
				if (charText.length() == 0) 
				{
					modelList.addAll(arraylist);
				} 
				else
				{
					for (Model wp : arraylist) 
					{
						if (wp.getName().toLowerCase(Locale.getDefault()).contains(charText))
						{
							modelList.add(wp);
						}
					}
				}
				notifyDataSetChanged();
			}
				
		}
	
/**
 * Holds one spot row as four strings, each already non-null, which getView's equalsIgnoreCase
 * checks depend on.
 */
private class Model
{
            
    private String name,ph_no,address,image;

	
    public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getName()
    {
        return name;
    }
    
    public void setName(String name) 
    {
        this.name = name;
    }
    
    public String getPh_no()
    {
        return ph_no;
    }
    
    public void setPh_no(String ph_no) 
    {
        this.ph_no = ph_no;
    }
    
    public String getAddress()
    {
        return address;
    }
    
    public void setAddress(String address) 
    {
        this.address = address;
    }

}
	
}
