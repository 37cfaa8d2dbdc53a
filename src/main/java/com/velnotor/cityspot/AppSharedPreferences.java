/*
 * Stores and reads three app-wide values, a retailer ID, a city ID and a boolean flag, in the
 * private preferences file AppPref. Each setter writes one key and commits it. Each getter returns
 * a default ("0" for the IDs, false for the flag) when the key is absent or the read throws.
 * Exceptions are printed and never rethrown, so the getters always return a value.
 */
package com.velnotor.cityspot;

import android.content.Context;
import android.content.SharedPreferences;

public class AppSharedPreferences {

	/**
	 * commit writes the change synchronously before returning; its boolean result is not checked.
	 */
	public static void setRetailerID(Context ctx, String retailer_id) {
		try {
			SharedPreferences prefs = ctx.getSharedPreferences(
					"AppPref", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = prefs.edit();
			editor.putString("RetailerID", retailer_id);
			editor.commit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The activities treat "0" as logged out, so a missing key or a failed read counts as logged
	 * out.
	 */
	public static String getRetailerID(Context ctx) {
		String retailer_id = "0";
		try {
			SharedPreferences prefs = ctx.getSharedPreferences(
					"AppPref", Context.MODE_PRIVATE);
			retailer_id = prefs.getString("RetailerID", "0");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return retailer_id;
	}
	public static void setflag (Context ctx,boolean flag) {
		try {
			SharedPreferences prefs = ctx.getSharedPreferences(
					"AppPref", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = prefs.edit();
			editor.putBoolean("flag",flag);
			editor.commit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns false until setflag has stored true.
	 */
	public static boolean getflag (Context ctx) {
		boolean flag=false;
		try {
			SharedPreferences prefs = ctx.getSharedPreferences(
					"AppPref", Context.MODE_PRIVATE);
			 flag=prefs.getBoolean("flag",false);
			 
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}
	
	public static void setCityID(Context ctx,String CityID) {
		try {
			SharedPreferences prefs = ctx.getSharedPreferences(
					"AppPref", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = prefs.edit();
			editor.putString("CityID", CityID);
			editor.commit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Uses the same "0" default as getRetailerID when no city has been stored or the read fails.
	 */
	public static String getCityID(Context ctx) {
		String CityID = "0";
		try {
			SharedPreferences prefs = ctx.getSharedPreferences(
					"AppPref", Context.MODE_PRIVATE);
			CityID = prefs.getString("CityID", "0");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return CityID;
	}
}
