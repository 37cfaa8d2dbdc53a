/*
 * A single shared SQLiteOpenHelper over the database cityspot_db, with queries for spot
 * categories, subcategories, spots, spot images, a stored setting and coordinates. getInstance
 * builds the one instance, and the constructor opens a readable handle kept in db, which every
 * query uses. onCreate and onUpgrade do nothing, so the tables must already be in the database
 * file. Most methods return an open Cursor that the caller must close; getCategoryIconFile reads
 * and closes its own.
 */
package com.velnotor.cityspot;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class cityspot_database extends SQLiteOpenHelper {
	private SQLiteDatabase db;
	private final static int DB_VERSION = 10;
	private final static String DB_NAME = "cityspot_db";

	// static object
	private static cityspot_database mInstance = null;


	// creating and getting database access
		public static cityspot_database getInstance(Context ctx) {
			  if (mInstance == null) {
			    // Using the application context means the shared instance does not keep the
			    // calling Activity alive.
			    mInstance = new cityspot_database(ctx.getApplicationContext());
			  }
			  return mInstance;
			}
	
	// Constructor should be private to prevent direct instantiation.
		  // make call to static method "getInstance()" instead.
		  private cityspot_database(Context context) {
			super(context,DB_NAME, null, DB_VERSION);			
			// Opening the database here runs the empty onCreate or onUpgrade when the file is new
			// or older than version 10.
			this.db = this.getReadableDatabase();
		}
	
		
	
	public void onCreate(SQLiteDatabase db) {
	}
	
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {		
	}
	
	
	
	
//fatching category name.............	
	public Cursor show_category() {		
	    String sel="select * from spot_id ";
		
		Cursor c=db.rawQuery(sel, null);	
		
 		return c;		
	}
	
	// fatchin subcategory.........	
	public Cursor show_subcategory(int category_id) {		
		// The id is written straight into the SQL text; for example, category_id 3 gives "...
		// where category_id = 3".
		String sel="select * from city_spot_subcategory where category_id = "+category_id;		
		Cursor c=db.rawQuery(sel, null);
		
 		return c;		
	}
	
	
//fatching category icon.............
	public String getCategoryIconFile(String Category) {
		Cursor c = db
				.rawQuery(
						"select SPOT_category_icon from spot_id where spot_category=?",
						new String[] { Category });
		String strPath = "";
		// With no matching category, moveToFirst finds no row and getString(0) throws.
		c.moveToFirst();
		strPath = c.getString(0);
		c.close();
		return strPath;
	}
//fatching category id.............	
	public Cursor spot_category_id(String s) {

		String sel = "select spot_category_id from spot_id where spot_category=?";
		Cursor c = db.rawQuery(sel, new String[] { s });

		return c;
	}
	
	
	//fatching subcategory id.............	
		public Cursor spot_subcategory_id(String s) {
	 		
			String sel="select subcategory_id from city_spot_subcategory where subcategory_name=?";
			Cursor c=db.rawQuery(sel, new String[] { s });	
			
			return c;	
		}
		

//fatching spot name..........	
	public Cursor spot_list(int category_id) {

		// Columns come back in the order name, icon, id, latitude, which callers read by position.
		String sel = "select SPOT_name,SPOT_ICON,SPOT_ID, SPOT_LAT from city_spots where SPOT_category_id="
				+ category_id;
		Cursor c = db.rawQuery(sel, null);

		return c;

	}
	
	public Cursor spot_details(String s) {
	
		String sel="select * from city_spots where SPOT_name=?";
		Cursor c=db.rawQuery(sel, new String[] { s });	
		
 		return c;		
	}

//fataching image.............	
	public Cursor img_gallery(String s) {	
 		// The id string is written straight into the SQL text, so it must be a valid SQL value.
 		String sel="select spot_image from city_spot_image where spot_id="+s;
		Cursor c=db.rawQuery(sel, null);	
 		return c;		
	}


//read current spot id.........
	
	public Cursor city_spot_id() {	
		// Reads the setting row named 'spot_id'; its value is column 0 of the cursor.
		String sel="select setting_value from settings where setting_name='spot_id'";
		Cursor c=db.rawQuery(sel, null);	
	 
 		return c;		
	}
	
	public Cursor city_centre_LatLong(int id) {	
		// SQLite column names ignore case, so spot_lat and spot_id here are the same columns as
		// SPOT_LAT and SPOT_ID in spot_list.
		String sel="select spot_lat, spot_lon from city_spots where spot_id="+id;
		
		Cursor c=db.rawQuery(sel, null);	

 		return c;		
	}

	
}
