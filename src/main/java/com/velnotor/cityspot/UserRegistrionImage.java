/*
 * Lets the user pick a gallery image, shrinks and Base64-encodes it off the main thread, and posts
 * it with a file name and a stored id to a server page. Picking fills imgPath and the 'filename'
 * entry of params in onActivityResult. uploadImage then starts the encoding task, whose
 * onPostExecute adds the 'image' and 'id' entries and calls makeHTTPCall. The shared params object
 * and the progress dialog carry state across these steps, so an image must be picked before
 * upload. A side drawer built by getUtilitySliderItems offers navigation, and its entries depend
 * on whether the stored retailer id is "0".
 */
package com.velnotor.cityspot;

import android.app.ActionBar;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.navdrawer.SimpleSideDrawer;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import org.json.JSONArray;

public class UserRegistrionImage extends Activity {

	/**
	 * Request code given to startActivityForResult and matched in onActivityResult; a result with
	 * any other code ends in the "haven't picked" toast.
	 */
	private static int RESULT_LOAD_IMG = 1;
	/**
	 * imgPath comes from the MediaStore DATA column of the picked image, and fileName is the last
	 * '/' segment of that path.
	 */
	String imgPath,fileName;
	Bitmap bitmap;
	ImageView sidebar, search;
	SimpleSideDrawer slide_me;
	ActionBar actionBar;
	ListView slide_listview;
	UtilityEntryAdapter Slider_adapter;
	private ProgressDialog pDialog;
	Context ctx;
	String encodedString;
	/**
	 * Filled in stages and shared by the pick and upload steps: 'filename' is added on pick,
	 * 'image' and 'id' after encoding, and the whole set is posted in makeHTTPCall.
	 */
	RequestParams params = new RequestParams();
	private static String url_insert_registration = "http://upload.example/android_Registration_insert_image.jsp";
	Button cancle,submit_btn;
	JSONArray cityJsonArray = null;
	JSONParser jParser = new JSONParser();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.registration_image_layout);
		// Must follow setContentView, because it looks up cancle, submit_btn and the drawer list
		// in the inflated views.
		VariableInitialization();
		
		// With no usable network this starts the InterNetConnection activity on top, and onCreate
		// carries on regardless.
		isOnline();
		// uploadImage and the async callbacks all use this dialog. setCancelable(false) stops Back
		// from dismissing it while encoding or uploading.
		pDialog = new ProgressDialog(this);
		pDialog.setCancelable(false);
		cancle.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i=new Intent(UserRegistrionImage.this,OnlineHomePage.class);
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
		/**
		 * ctx is set first because getUtilitySliderItems, called further down, reads the retailer
		 * id through it.
		 */
		public void VariableInitialization() {
		    ctx = this;
			actionBar = getActionBar();		
			actionBar.setDisplayShowHomeEnabled(false);
			actionBar.setDisplayShowTitleEnabled(false);
			actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
			actionBar.setCustomView(R.layout.action_bar_innerpage_layout);
			View mCustomView = actionBar.getCustomView();		
			TextView title=(TextView) mCustomView.findViewById(R.id.title_text);
			title.setText("Update Logo");
			sidebar = (ImageView) mCustomView.findViewById(R.id.sidebar);
			cancle = (Button) findViewById(R.id.cancle);
			submit_btn = (Button) findViewById(R.id.submit_btn);
			slide_me = new SimpleSideDrawer(this);
			slide_me.setLeftBehindContentView(R.layout.sliderlist);
			slide_listview = (ListView) findViewById(R.id.list);
			Slider_adapter = new UtilityEntryAdapter(this,getUtilitySliderItems("global"));
			slide_listview.setAdapter(Slider_adapter);
			slide_listview.setOnItemClickListener(itemclickListener);
		}

	/**
	 * Opens a picker over the external MediaStore images; the choice comes back through
	 * onActivityResult under RESULT_LOAD_IMG.
	 */
	public void loadImagefromGallery(View view) {
		// Create intent to Open Image applications like Gallery, Google Photos
		Intent galleryIntent = new Intent(Intent.ACTION_PICK,
		android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		// Start the Intent
		startActivityForResult(galleryIntent, RESULT_LOAD_IMG);
	}

	/**
	 * Turns the picked content Uri into a file path by way of the MediaStore DATA column, previews
	 * the decoded file, and records its name in params. Any exception thrown along the way, such
	 * as from a null cursor or path, ends in the generic toast.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	
		try {
		// When an Image is picked
		if (requestCode == RESULT_LOAD_IMG && resultCode == RESULT_OK && null != data) {
		// Get the Image from data
		Uri selectedImage = data.getData();
		// The projection holds only the DATA column, so the column index read below refers to it.
		String[] filePathColumn = { MediaStore.Images.Media.DATA };
		// Get the cursor
		Cursor cursor = getContentResolver().query(selectedImage,filePathColumn, null, null, null);
		// Move to first row
		cursor.moveToFirst();
		int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
		imgPath = cursor.getString(columnIndex);
		cursor.close();
	
		ImageView imgView = (ImageView) findViewById(R.id.imgView);
		// Set the Image in ImageView
		imgView.setImageBitmap(BitmapFactory.decodeFile(imgPath));
		// Get the Image's file name
	    
		String fileNameSegments[] = imgPath.split("/");
		// Example: "/storage/emulated/0/DCIM/a.jpg" splits into segments whose last is "a.jpg",
		// which becomes fileName.
		fileName = fileNameSegments[fileNameSegments.length - 1];
		// Put file name in Async Http Post Param
		params.put("filename", fileName);
	
		} else {
		// Also reached when the picker is cancelled (resultCode not RESULT_OK) or returns no
		// Intent.
		Toast.makeText(this, "You haven't picked Image",Toast.LENGTH_LONG).show();
		}
		} catch (Exception e) {
		Toast.makeText(this, "Something went wrong", Toast.LENGTH_LONG).show();
		}
	
	}

	/**
	 * Needs a non-empty imgPath. It shows the dialog, starts the encoding task and at once starts
	 * OnlineHomePage without waiting; the task and the HTTP callbacks go on to use this activity's
	 * fields.
	 */
	public void uploadImage(View v) {
		
		// When Upload button is clicked
		if (imgPath!=null && !imgPath.isEmpty()) {
		// Convert image to String using Base64
		pDialog.setMessage("Converting Image to Binary Data");
		pDialog.show();
		encodeImagetoString();
		Intent nxt=new Intent(getApplicationContext(),OnlineHomePage.class);
		startActivity(nxt);
		} else {
		Toast.makeText(getApplicationContext(),
		"You must select image from gallery before you try to upload",
		Toast.LENGTH_LONG).show();
		}
	}
	
	public void encodeImagetoString() {
		// Decoding and compression run on a background thread, and the upload is handed off on the
		// UI thread. The String result is only an error message, and null means encodedString is
		// ready.
		new AsyncTask<Void, Void, String>() {
			protected void onPreExecute() {
	 
			};
	 
			@Override
			protected String doInBackground(Void... params) {
		 
				BitmapFactory.Options options = new BitmapFactory.Options();
				// The decoder rounds the sample size down to a power of two, so a 4000x3000 photo
				// is decoded at about 2000x1500.
				options.inSampleSize = 3;
	 
				// decodeFile returns null when the file cannot be decoded; then nothing is sent
				// and the returned message is shown.
				bitmap = BitmapFactory.decodeFile(imgPath, options);
				if (bitmap == null)
					return "The picked file is not an image";
				
				ByteArrayOutputStream stream = new ByteArrayOutputStream();
				
				// Must compress the Image to reduce image size to make upload
				// easy
				bitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream);
				 
				// Example: a 100000-byte JPEG becomes 133336 Base64 characters, plus a newline
				// every 76 characters because DEFAULT wraps lines.
				byte[] byte_arr = stream.toByteArray();
				// Encode Image to String
				encodedString = Base64.encodeToString(byte_arr, Base64.DEFAULT);
				
				// The image travels through encodedString; the return value is only an error message.
				return null;
			}
	 
			@Override
			protected void onPostExecute(String msg) {
				// On the error path the dialog is hidden and no request is made.
				if (msg != null) {
					pDialog.hide();
					Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
					return;
				}
				pDialog.setMessage("Calling Upload");
				Log.d("che", AppSharedPreferences.getRetailerID(ctx));
				

				// Put converted Image string into Async Http Post param
				params.put("image", encodedString);
				// The id is read from AppSharedPreferences now, after encoding, not when the image
				// was picked.
				params.put("id", AppSharedPreferences.getRetailerID(ctx));
				
				
				// Trigger Image upload
				triggerImageUpload();
			}
	 
		}.execute(null, null, null);
	 
	}
	
	
	// Trigger Image upload
		public void triggerImageUpload() {
			makeHTTPCall();
		}
	
		
		// Make Http call to upload Image to the server

		public void makeHTTPCall() {
			// Reuses the dialog that has been showing since uploadImage.
			pDialog.setMessage("Invoking JSP");
			AsyncHttpClient client = new AsyncHttpClient();
			
			// Posts every entry collected in params: filename, image and id.
			client.post(url_insert_registration,params, new AsyncHttpResponseHandler() {

				@Override
				public void onSuccess(String response) {
	
					// The dialog is hidden on success here and on every failure branch below.
					pDialog.hide();
					Toast.makeText(getApplicationContext(),"Your Picture Upload", Toast.LENGTH_LONG).show();

				}

				// When error occured
				@Override
				public void onFailure(int statusCode, Throwable error,String content) {

					pDialog.hide();
					// Only 404 and 500 get their own messages. Every other status code lands in
					// the general message, which shows the code.
					if (statusCode == 404) {
						Toast.makeText(getApplicationContext(),
								"Requested resource not found",
								Toast.LENGTH_LONG).show();
					} else if (statusCode == 500) {
						Toast.makeText(getApplicationContext(),
								"Something went wrong at server end",
								Toast.LENGTH_LONG).show();
					} else {
						Toast.makeText(
								getApplicationContext(),
								"Error Occured \n Most Common Error: \n1. Device not connected to Internet\n2. Web App is not deployed in App server\n3. App server is not running\n HTTP Status code : "
										+ statusCode, Toast.LENGTH_LONG).show();
					}
				}
			});
		}
	

	

	@Override
	protected void onDestroy() {
		super.onDestroy();
		 // Dismissing here avoids a leaked-window error if the dialog is still showing; the null
		 // check covers an onCreate that stopped before creating it.
		 if (pDialog != null)
       	  pDialog.dismiss();

	}

	// Back button function.........................................................
	@Override
	public void onBackPressed() {
		// Back starts OnlineHomePage instead of finishing, so this activity stays in the back
		// stack.
		Intent startMain = new Intent(this,OnlineHomePage.class);
		startActivity(startMain);

	}
	
	
	// Slide bar function....................................................
	public ArrayList<Item> getUtilitySliderItems(String item_name) {
		// Home and Registration come first, then Login when the id is "0", or else update profile,
		// change password and logout, then feedback and contact. Example: an id of "0" gives 5
		// entries, and any other id gives 7.
		ArrayList<Item> items = new ArrayList<Item>();
		try {
			items.add(new EntryItem(getApplicationContext().getResources().getString(R.string.Home)));
			items.add(new EntryItem(getApplicationContext().getResources().getString(R.string.Ragistration)));
			String rid=AppSharedPreferences.getRetailerID(ctx);
			// A null id throws before either branch runs, and the catch returns only Home and
			// Registration.
			Log.e("checking id", rid);
			if(AppSharedPreferences.getRetailerID(ctx).equals("0"))
			{
				items.add(new EntryItem(getApplicationContext().getResources().getString(R.string.Login)));
			}
			// This test is the exact opposite of the one above, so just one of the two groups is
			// added.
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

	
	//Check Network.......................................................
	public boolean isOnline() {
		// Returns false and opens InterNetConnection when there is no active network, or it is not
		// connected, or it is not available.
		boolean flag = true;
		ConnectivityManager conMgr = (ConnectivityManager) getApplicationContext()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
		if (netInfo == null || !netInfo.isConnected() || !netInfo.isAvailable()) {
			Intent mIntent = new Intent(getApplicationContext(), InterNetConnection.class);
			startActivity(mIntent);
			flag = false;
		}
		return flag;
	}
	
	
	//Slide Bar item click...........................................
		AdapterView.OnItemClickListener itemclickListener = new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,long id) {		
				// Matches the tapped entry by its shown title against the same string resources
				// used in getUtilitySliderItems, so the two must stay in step. A title that
				// matches none starts nothing.
				EntryItem itemValue = (EntryItem) parent.getItemAtPosition(position);
				
				if (itemValue.title.equals(getResources().getString(R.string.update_profile))) {
					Intent mIntent = new Intent(getApplicationContext(),UpdationUserprofile.class);
					startActivity(mIntent);
				} else if (itemValue.title.equals(getResources().getString(R.string.logout))) {
					Intent mIntent = new Intent(getApplicationContext(), OnlineHomePage.class);
					
				    // Resetting the id to "0" makes the next drawer that is built show Login
				    // instead of the account entries.
				    AppSharedPreferences.setRetailerID(ctx, "0");
					startActivity(mIntent);
				}
				else if (itemValue.title.equals(getResources().getString(R.string.change_password))) {
					Intent mIntent = new Intent(getApplicationContext(),ChangePasswordActivity.class);
					startActivity(mIntent);
				}

				else if (itemValue.title.equals(getResources().getString(R.string.Login))) {
					Intent mIntent = new Intent(getApplicationContext(),LoginActivity.class);
					startActivity(mIntent);
				} else if (itemValue.title.equals(getResources().getString(R.string.Ragistration))) {
					Intent mIntent = new Intent(getApplicationContext(), Registration.class);
					startActivity(mIntent);
				}else if (itemValue.title.equals(getResources().getString(R.string.Home))) {
					Intent mIntent = new Intent(getApplicationContext(), OnlineHomePage.class);
					startActivity(mIntent);
				}
				
				else if (itemValue.title.equals(getResources().getString(R.string.feedback))) {
					Intent mIntent = new Intent(getApplicationContext(), FeedbackActivity.class);
					startActivity(mIntent);
				}
				
				else if (itemValue.title.equals(getResources().getString(R.string.contact))) {
					Intent mIntent = new Intent(getApplicationContext(), ContectActivity.class);
					startActivity(mIntent);
				}

				// The drawer is toggled after every tap, whether or not a title matched.
				slide_me.toggleLeftDrawer();

			}

		};

}
