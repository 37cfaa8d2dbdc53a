/*
 * Runs a login screen with a side drawer menu: onCreate sets the layout, calls
 * VariableInitialization to bind views and build the drawer, then attaches click listeners. A
 * Login tap first checks connectivity, then starts the checkLogin task. That task posts the
 * username and password fields to the login service and reads back "success" and "userid". A
 * userid other than "0" is saved as the retailer ID in AppSharedPreferences, and the profile
 * update screen opens. The same stored ID decides which drawer entries appear: "0" means logged
 * out.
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
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.navdrawer.SimpleSideDrawer;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends Activity {
//TODO-------------Define variable
private ActionBar actionBar;
ImageView sidebar;
SimpleSideDrawer slide_me;
ListView slide_listview;
UtilityEntryAdapter Slider_adapter;
EditText username_txt,Password_txt;
Button Login,Signin;
Context ctx;
private ProgressDialog pDialog;

/**
 * One parser instance, used by checkLogin's background step for every login attempt.
 */
JSONParser jParser = new JSONParser(); // Creating JSONParser object
 
private static String url_login = "https://login-service.example//android_login_check.jsp"; // url to check login details

TextView cart_qty_vqlue;
ImageView search;



//TODO-------------Onclick event of side slider
AdapterView.OnItemClickListener itemclickListener = new AdapterView.OnItemClickListener() {

	 // Matches the tapped entry by its title text against the same string resources used to build
	 // the list, so titles and resources must stay identical. A title that matches none of the
	 // branches still closes the drawer.
	 public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,long arg3) {
		 EntryItem itemValue = (EntryItem) arg0.getItemAtPosition(arg2);
		if(itemValue.title.equals(getResources().getString(R.string.update_profile)))
		{
			Intent mIntent = new Intent(getApplicationContext(), UpdationUserprofile.class);
			startActivity(mIntent);
		}
		else if (itemValue.title.equals(getResources().getString(R.string.logout))) {
			Intent mIntent = new Intent(getApplicationContext(), OnlineHomePage.class);
			// Writing "0" marks the user as logged out, which is the value getUtilitySliderItems
			// tests to show Login instead of the account entries.
			AppSharedPreferences.setRetailerID(ctx, "0");
			startActivity(mIntent);
		}
		else if (itemValue.title.equals(getResources().getString(R.string.change_password)))
		{
			Intent mIntent = new Intent(getApplicationContext(), ChangePasswordActivity.class);
			startActivity(mIntent);
		}else if (itemValue.title.equals(getResources().getString(R.string.Login))){
			Intent mIntent = new Intent(getApplicationContext(), LoginActivity.class);
			startActivity(mIntent);
		}else if (itemValue.title.equals(getResources().getString(R.string.Ragistration))){
			Intent mIntent = new Intent(getApplicationContext(), Registration.class);
			startActivity(mIntent);
		}else if (itemValue.title.equals(getResources().getString(R.string.Home))){
			Intent mIntent = new Intent(getApplicationContext(), OnlineHomePage.class);
			startActivity(mIntent);
		}else if (itemValue.title.equals(getResources().getString(R.string.feedback))){
			Intent mIntent = new Intent(getApplicationContext(), FeedbackActivity.class);
			startActivity(mIntent);							
		}else if (itemValue.title.equals(getResources().getString(R.string.contact))){
			Intent mIntent = new Intent(getApplicationContext(), ContectActivity.class);
			startActivity(mIntent);							
		}
		// Runs after every branch, so the drawer closes even when a new screen was started.
		slide_me.toggleLeftDrawer();
	}
};
//TODO------------On create method of login activity
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.login_layout);
	// Must run before the listeners below, because it assigns slide_listview, sidebar and Login;
	// calling them while still null would throw.
	VariableInitialization();
	slide_listview.setOnItemClickListener(itemclickListener);
	sidebar.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			slide_me.toggleLeftDrawer();
			
		}
	});
	
	Login.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// When offline, isOnline has already opened the no-connection screen, so no request is
			// sent.
			if(isOnline()){
				new checkLogin().execute("");
			}
			
		}
	});
}
//TODO-----------Method of initialization of variable
public void VariableInitialization() {
	// Assigned first because getUtilitySliderItems, called a few lines later, reads the stored
	// retailer ID through ctx.
	ctx = this;
	// ---------------------------define actionbar ids
	actionBar = getActionBar();
	actionBar.setDisplayShowHomeEnabled(false);
	actionBar.setDisplayShowTitleEnabled(false);
	actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
	actionBar.setCustomView(R.layout.action_bar_innerpage_layout);
	View mCustomView = actionBar.getCustomView();
	TextView title = (TextView) mCustomView.findViewById(R.id.title_text);
	title.setText("Log In");
	// -------------------------------------------------------
	sidebar=(ImageView) mCustomView.findViewById(R.id.sidebar);
	slide_me = new SimpleSideDrawer(this);
	slide_me.setLeftBehindContentView(R.layout.sliderlist);
	slide_listview=(ListView) findViewById(R.id.list);
	// getUtilitySliderItems ignores its argument; the entries depend only on the stored retailer
	// ID.
	Slider_adapter = new UtilityEntryAdapter(this, getUtilitySliderItems("global"));
	slide_listview.setAdapter(Slider_adapter);
	
	username_txt = (EditText)findViewById(R.id.username_txt);
	Password_txt = (EditText)findViewById(R.id.Password_txt);
	Login = (Button)findViewById(R.id.login);
}
//TODO-----------------Method to fill items of Slider listview
public ArrayList<Item> getUtilitySliderItems(String item_name) {
	
// Builds Home and Registration, then either Login (ID "0") or Update Profile, Change Password and
// Logout, then Feedback and Contact. For example, ID "0" gives 5 entries and ID "17" gives 7.
ArrayList<Item> items = new ArrayList<Item>();
try {

	
	
	items.add(new EntryItem(getApplicationContext().getResources().getString(R.string.Home)));
	items.add(new EntryItem(getApplicationContext().getResources().getString(R.string.Ragistration)));

	String rid=AppSharedPreferences.getRetailerID(ctx);
	Log.e("checking id", rid);
	if(AppSharedPreferences.getRetailerID(ctx).equals("0"))
	{
		items.add(new EntryItem(getApplicationContext().getResources().getString(R.string.Login)));
	}

	if(!AppSharedPreferences.getRetailerID(ctx).equals("0"))
	{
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
//TODO------------Method of checking internet connection
public boolean isOnline() {
    ConnectivityManager conMgr = (ConnectivityManager) 
    					getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
   
        NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
        // A null network, one not connected, or one not available all count as offline. The
        // no-connection activity starts and a toast is shown before false is returned.
        if (netInfo == null || !netInfo.isConnected()|| !netInfo.isAvailable()) {
        Intent mIntent = new Intent(getApplicationContext(), InterNetConnection.class);
        startActivity(mIntent);
        Toast.makeText(LoginActivity.this, "No Internet Connection!",
                Toast.LENGTH_LONG).show();
        return false;
        
    }
    return true;
}
//TODO---------AsyncTask class of checking login
	class checkLogin extends AsyncTask<String, String, String> {
			/**
			 * Both start at "0", so a failed request or bad reply leaves retailer_id at "0", which
			 * onPostExecute treats as a failed login.
			 */
			String retailer_id = "0";
			String success_str="0";
	/**
	 * Before starting background thread Show Progress Dialog
	 * */
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pDialog = new ProgressDialog(LoginActivity.this);
			pDialog.setMessage("Please wait...");
			pDialog.setIndeterminate(false);
			// Not cancelable, so the dialog stays up and blocks input until onPostExecute
			// dismisses it.
			pDialog.setCancelable(false);
			pDialog.show();
		}
	//------------------background process
		@Override
		protected String doInBackground(String... args) {
	
	
		try {
		//---------------------service url	
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			ArrayList<String> KeyList=new ArrayList<String>();
   		 	ArrayList<String> ValueList=new ArrayList<String>();
		
		//-----------arg of url
		
   		 	KeyList.add("username");
    		ValueList.add(username_txt.getText().toString());
   		
    	 	KeyList.add("password");
    		ValueList.add(Password_txt.getText().toString());

    		// Pairs keys and values by index, so both lists must have the same length and order.
    		for (int i = 0; i < KeyList.size(); i++) {
			params.add(new BasicNameValuePair(KeyList.get(i), ValueList.get(i)));
		}
		
		//---------------------request to login service
		JSONObject json = jParser.makeHttpRequest(url_login, "POST", params);
		// Check your log cat for JSON reponse
		Log.d("All Events: ", json.toString());
		//---------------------json parsing of login details
		success_str = json.getString("success");
		retailer_id=json.getString("userid");
		//---------------------  Checking Detail
		Log.d("success: ", success_str);
		Log.d("userid: ", retailer_id);
		
		
		} catch (JSONException e) {
		e.printStackTrace();
		}catch (Exception e) {
			e.printStackTrace();
		}
			// onPostExecute reads the retailer_id field directly, so this return value is not what
			// decides the result.
			return retailer_id;
	}

	/**
	* After completing background task dismiss progressbar
	* **/
	@Override
	protected void onPostExecute(String file_url) {
	//---------------------dismiss the dialog
		pDialog.dismiss();
		//-------------------set value in sharedPreferences when success is login
		if(retailer_id.equals("0")){
			Toast.makeText(LoginActivity.this, "Login unsuccessful" , Toast.LENGTH_SHORT).show();
		}
		else
		{
			// Storing the ID makes later drawer builds show the account entries instead of Login.
			AppSharedPreferences.setRetailerID(LoginActivity.this, retailer_id);
			Intent nxt = new Intent(getApplicationContext(),UpdationUserprofile.class);
			startActivity(nxt);
			Toast.makeText(LoginActivity.this, "Login successfully" , Toast.LENGTH_SHORT).show();
		}

	}

	}	
}
