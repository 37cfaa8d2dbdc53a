/*
 * Reads a GPS position and returns it to the activity that started this screen. onLocationChanged
 * writes each new latitude and longitude into the shared lat and lon fields, while a Runnable
 * started by whenGPSEnabled checks them once a second behind a progress dialog. When either value
 * is non-zero, or after twenty retries, it sends both back as integers scaled by one million and
 * finishes; onDestroy stops the updates.
 */
package com.velnotor.cityspot;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;

public class spot_searchGPS extends Activity implements LocationListener{

	Location gpsLocation;
	
	Intent pathIntent;
	Double lat, lon;
	Dialog dialog;
	Handler handler;
	Thread thread;
	Runnable showWaitDialog;
	LocationManager locationManager;
	Bundle bundle;
	
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.spot_search_location);
	
		// Updates are requested before the enabled check so that, if the user turns GPS on from
		// the settings screen, onProviderEnabled fires and starts the wait.
		locationManager = (LocationManager)getSystemService(Context.LOCATION_SERVICE);
		
		// This is the code for requesting updates of location
		locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,500,1,this);
		
		if(!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER))
		{
			buildAlertMessageNoGps();
		}
		else
		{
			whenGPSEnabled();
		}
		
	}
	
	public void whenGPSEnabled()
	{
		// A poll already running stops, so only the new one counts.
		if (handler != null)
			handler.removeCallbacks(showWaitDialog);
		// A new Location has latitude and longitude 0, so this resets both to the no-fix value the
		// poll waits to see change.
		gpsLocation = new Location(LocationManager.GPS_PROVIDER);
		lat = gpsLocation.getLatitude();
		lon = gpsLocation.getLongitude();
		handler = new Handler();
		
		// Polls once a second, up to 20 times, until a fix arrives, then returns it scaled by 1E6
		showWaitDialog = new Runnable() {
			// Kept inside this Runnable, so each new poll counts from zero; the first run plus
			// twenty delayed retries gives roughly twenty seconds before it gives up.
			int i = 0;
			@Override
			public void run() {
				// A real reading of exactly 0,0 also counts as no fix.
				if(lat == 0 & lon==0 & i<20)
				{
					i++;
					Log.d("second:", i+" "+lat+" "+lon);
					handler.postDelayed(showWaitDialog,1000);
				}
				else
				{
					Intent intent = new Intent();
					// Casting truncates toward zero, e.g. -3.25 becomes -3250000; after a timeout
					// both values are 0.
					int accurateLat = (int) (lat * 1E6);
					int accurateLon = (int) (lon * 1E6);
					intent.putExtra("returnKey_latitude",accurateLat);
					intent.putExtra("returnKey_longitude", accurateLon);
					// The caller must check result code 4 for these extras; the Back key and the
					// No button close the screen without setting a result.
					setResult(4, intent);
					dialog.dismiss();
					finish();
				}
			}
		}; 
		
		if(dialog == null)
		{
			dialog = ProgressDialog.show(spot_searchGPS.this, "Please wait...", "Finding your location ...", true);
		}
	

		// The first run happens on this new thread; later runs go through handler, which posts to
		// the thread that created it.
		Thread thread = new Thread(showWaitDialog);
		thread.start();

	}
	
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		switch(keyCode)
		{
		case KeyEvent.KEYCODE_BACK:
			finish();
			return true;
		default:
			return super.onKeyDown(keyCode,event);
		}
	}
	
	private void buildAlertMessageNoGps() 
	{
	    final AlertDialog.Builder builder = new AlertDialog.Builder(this);
	    builder.setMessage("Yout GPS seems to be disabled, do you want to enable it?")
	           .setCancelable(false)
	           .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
	               public void onClick(final DialogInterface dialog, final int id) {
	                   Intent i = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
	                   startActivity(i);
	               }
	           })
	           .setNegativeButton("No", new DialogInterface.OnClickListener() {
	               public void onClick(final DialogInterface dialog, final int id) {
	                    dialog.cancel();
	                    finish();
	               }
	           });
	    final AlertDialog alert = builder.create();
	    alert.show();
	}

	@Override
	public void onLocationChanged(Location location) {
		lat = location.getLatitude();
		lon = location.getLongitude();	
	}


	@Override
	public void onProviderDisabled(String provider) {		
	}

	@Override
	public void onProviderEnabled(String provider) {
		gpsLocation = new Location(provider);
		lat = gpsLocation.getLatitude();
		lon = gpsLocation.getLongitude();
		whenGPSEnabled();
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
		
	}	

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The updates requested in onCreate end with the screen.
		locationManager.removeUpdates(this);
	}
}
