/*
 * Runs the app's front screen: a FrontFragment in the content frame, a custom action bar, and a
 * left slide-out drawer menu. onCreate wires the action bar and layout icons to other activities
 * or to a web address. It fills the drawer from getUtilitySliderItems, then either recovers the
 * fragments the FragmentManager restored or shows a new FrontFragment through switchContent. The
 * drawer entries depend on the stored retailer ID from AppSharedPreferences, and the item listener
 * maps each tapped title to the activity it opens. The fields i and uri are scratch values that
 * the click listeners share.
 */
package com.velnotor.cityspot;

import android.app.ActionBar;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.navdrawer.SimpleSideDrawer;

import java.util.ArrayList;

public class AppHomePage extends FragmentActivity {
	private Fragment contentFragment;
	ProductDetailFragment pdtDetailFragment;
	FrontFragment frontFragment;
	private ActionBar actionBar;
	UtilityEntryAdapter Slider_adapter;
	/**
	 * facebook_app and slider_icon come from the custom action bar view, while carrier and logo
	 * come from the activity layout.
	 */
	ImageView slider_icon, facebook_app, carrier,logo;
	ListView slide_listview;
	SimpleSideDrawer slide_me;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.front_activity_layout);

		// Initialise Actionbar
		actionBar = getActionBar();
		actionBar.setDisplayShowHomeEnabled(false);
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setCustomView(R.layout.action_bar_only_home);
		View view = actionBar.getCustomView();
		facebook_app = (ImageView) view.findViewById(R.id.facebook);
		// carrier and logo are looked up in front_activity_layout, unlike the icons taken from the
		// action bar view.
		carrier = (ImageView) findViewById(R.id.carrier);
		logo = (ImageView) findViewById(R.id.logo);
		// The drawer toggle icon sits in the custom action bar, so it is looked up in that view.
		slider_icon = (ImageView) view.findViewById(R.id.sidebar);
		slide_me = new SimpleSideDrawer(this);
		slide_me.setLeftBehindContentView(R.layout.sliderlist);
		// R.id.list belongs to the sliderlist layout given to the drawer on the line above, so
		// this lookup relies on that call coming first.
		slide_listview = (ListView) findViewById(R.id.list);
		// Built once per onCreate, so the entries reflect the login state at creation and are not
		// refreshed while this screen stays open.
		Slider_adapter = new UtilityEntryAdapter(this, getUtilitySliderItems("global"));
		slide_listview.setAdapter(Slider_adapter);
		slide_listview.setOnItemClickListener(itemclickListener);
		slider_icon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				slide_me.toggleLeftDrawer();
			}
		});
		
		facebook_app.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Assigns the shared field i before each start, so a value left by another
				// listener is never the one that gets used.
				i=new Intent(AppHomePage.this,KhandwaInfoActivity.class);
				startActivity(i);
			}
		});

		carrier.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				i=new Intent(AppHomePage.this,carrier_home_page.class);
				startActivity(i);
			}
		});
		logo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// ACTION_VIEW with an http URI hands the address to whichever installed app
				// handles web links; if none exists, startActivity throws
				// ActivityNotFoundException.
				uri = Uri.parse("http://cityportal.example/");
				i=new Intent(Intent.ACTION_VIEW, uri);
				startActivity(i);
			}
		});

		FragmentManager fragmentManager = getSupportFragmentManager();
		// On recreation the FragmentManager has already restored the fragments, so only references
		// are recovered here rather than creating a new FrontFragment.
		if (savedInstanceState != null) {
			if (savedInstanceState.containsKey("content")) {
				if (savedInstanceState.getString("content").equals(
						"pdt_detail_fragment")) {
					if (fragmentManager
							.findFragmentByTag("pdt_detail_fragment") != null) {
						contentFragment = fragmentManager
								.findFragmentByTag("pdt_detail_fragment");
					}
				}
			}
			// The FrontFragment is stored under the tag fragmentAnswer (see the else branch), so
			// that tag is looked up here and cast to FrontFragment; since this check runs last, it
			// overrides the one above.
			if (fragmentManager
					.findFragmentByTag("fragmentAnswer") != null) {
				frontFragment = (FrontFragment) fragmentManager
						.findFragmentByTag("fragmentAnswer");
				contentFragment = frontFragment;
			}
		} else {
			// On first launch a new FrontFragment is placed under the tag fragmentAnswer, which
			// the restore branch searches for.
			frontFragment = new FrontFragment();
			switchContent(frontFragment, "fragmentAnswer");
		}

	}
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Anything other than a HomeFragment, FrontFragment included, is recorded as
		// pdt_detail_fragment for onCreate to read on recreation.
		if (contentFragment instanceof HomeFragment) {
			outState.putString("content", "home_fragment");
		} else {
			outState.putString("content", "pdt_detail_fragment");
		}
		super.onSaveInstanceState(outState);
	}

	/**
	 * Empties the back stack one entry per popBackStackImmediate call until it returns false, then
	 * replaces the content frame with the given fragment under Tag. Non-HomeFragment content is
	 * added to the back stack, leaving at most one entry. A null fragment only clears the stack.
	 */
	public void switchContent(Fragment fragment, String Tag) {
		FragmentManager fragmentManager = getSupportFragmentManager();
		while (fragmentManager.popBackStackImmediate()) {
		}
		if (fragment != null) {
			FragmentTransaction transaction = fragmentManager
					.beginTransaction();
			transaction.replace(R.id.content_frame, fragment, Tag);
			if (!(fragment instanceof HomeFragment)) {
				transaction.addToBackStack(Tag);
			}
			transaction.commit();
			contentFragment = fragment;
		}
	}

	/**
	 * Builds the drawer entries; a stored retailer ID of "0" adds Login (5 entries in all), and
	 * any other ID adds update_profile, change_password and logout instead (7 entries). An
	 * exception is printed and the partial list is returned.
	 */
	public ArrayList<Item> getUtilitySliderItems(String item_name) {
		ArrayList<Item> Item_list = new ArrayList<Item>();
		try {
			Item_list
					.add(new EntryItem(getApplicationContext().getResources()
							.getString(R.string.Home)));
			Item_list
					.add(new EntryItem(getApplicationContext().getResources()
							.getString(R.string.Ragistration)));
			String rid = AppSharedPreferences.getRetailerID(AppHomePage.this);
			Log.e("checking id", rid);
			if (AppSharedPreferences.getRetailerID(AppHomePage.this).equals(
					"0")) {
				Item_list
						.add(new EntryItem(getApplicationContext()
								.getResources().getString(R.string.Login)));
			}
			if (!AppSharedPreferences.getRetailerID(AppHomePage.this).equals(
					"0")) {
				Item_list.add(new EntryItem(getApplicationContext()
						.getResources().getString(R.string.update_profile)));
				Item_list.add(new EntryItem(getApplicationContext()
						.getResources().getString(R.string.change_password)));
				Item_list
						.add(new EntryItem(getApplicationContext()
								.getResources().getString(R.string.logout)));

			}
			Item_list
					.add(new EntryItem(getApplicationContext().getResources()
							.getString(R.string.feedback)));
			Item_list.add(new EntryItem(getApplicationContext().getResources()
					.getString(R.string.contact)));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return Item_list;
	}

	/**
	 * Matches the tapped entry's title against the same string resources used to build the list,
	 * so the dispatch depends on text, not position; an unmatched title starts nothing.
	 */
	AdapterView.OnItemClickListener itemclickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
				long arg3) {

			// The tapped entry is read from the adapter, so it is the one the drawer shows.
			EntryItem itemValue = (EntryItem) arg0.getItemAtPosition(arg2);
			if (itemValue.title.equals(getResources().getString(
					R.string.update_profile))) {
				Intent mIntent = new Intent(getApplicationContext(),
						UpdationUserprofile.class);
				startActivity(mIntent);
			} else if (itemValue.title.equals(getResources().getString(
					R.string.logout))) {
				Intent mIntent = new Intent(getApplicationContext(),
						OnlineHomePage.class);
				// Storing "0" marks the user as logged out, so drawers built later offer Login
				// again.
				AppSharedPreferences.setRetailerID(AppHomePage.this, "0");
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
			}else if (itemValue.title.equals(getResources().getString(
					R.string.Ragistration))) {
				Intent mIntent = new Intent(getApplicationContext(),
						Registration.class);
				startActivity(mIntent);
			} else if (itemValue.title.equals(getResources().getString(
					R.string.Home))) {
				// Home starts AppHomePage again, the same class as this screen.
				Intent i = new Intent(AppHomePage.this, AppHomePage.class);
				startActivity(i);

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
			// Toggled after every tap, matched or not.
			slide_me.toggleLeftDrawer();
		}
	};
	/**
	 * Shared by the click listeners in onCreate; each one assigns it right before calling
	 * startActivity.
	 */
	Intent i;
	
	Uri uri;
}
