/*
 * Sets up a screen with a custom action bar, a left side drawer holding a fixed list of four menu
 * entries, and a content area whose fragment is swapped by switchContent. On first launch a
 * HomeFragment is placed in content_frame. On recreation, onSaveInstanceState has stored which
 * kind of fragment was showing under "content". onCreate uses that key and the fragment tags to
 * recover the fragments the FragmentManager restored, instead of adding new ones. Clicking a
 * drawer entry matches its title against string resources, starts an activity and then toggles the
 * drawer.
 */
package com.velnotor.cityspot;

import android.app.ActionBar;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.navdrawer.SimpleSideDrawer;

import java.util.ArrayList;

public class Quize_Activity extends FragmentActivity{

	/**
	 * The fragment last committed by switchContent or recovered in onCreate; onSaveInstanceState
	 * decides what to save from its type.
	 */
	private Fragment contentFragment;
	HomeFragment homeFragment;
	ProductDetailFragment pdtDetailFragment;
	private ActionBar actionBar;
	ImageView slider_icon;
	ListView slide_listview;
	SimpleSideDrawer slide_me;
	UtilityEntryAdapter Slider_adapter;
	
	@Override
	protected void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		actionBar = getActionBar();
		actionBar.setDisplayShowHomeEnabled(false);
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setCustomView(R.layout.actiobbar_onlinehome);
		View v = actionBar.getCustomView();
		slider_icon = (ImageView) v.findViewById(R.id.sidebar);
		// The drawer is created and given the sliderlist layout before R.id.list is looked up, so
		// the list is found after that layout is attached.
		slide_me = new SimpleSideDrawer(this);
		slide_me.setLeftBehindContentView(R.layout.sliderlist);
		slide_listview = (ListView) findViewById(R.id.list);
		Slider_adapter = new UtilityEntryAdapter(this, getUtilitySliderItems("global"));
		slide_listview.setAdapter(Slider_adapter);
		slide_listview.setOnItemClickListener(itemclickListener);
		slider_icon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				slide_me.toggleLeftDrawer();
			}
		});
		
		FragmentManager fragmentManager = getSupportFragmentManager();
		// After recreation the FragmentManager has already restored its fragments, so they are
		// found by tag; creating a new HomeFragment here would put a second one in content_frame.
		if(savedInstanceState != null){
			// containsKey is checked first so getString is only compared when the key was saved.
			if(savedInstanceState.containsKey("content") && savedInstanceState.getString("content").equals("pdt_detail_fragment")){
				if(fragmentManager.findFragmentByTag("pdt_detail_fragment") != null)
					contentFragment = fragmentManager.findFragmentByTag("pdt_detail_fragment");
			}
			
			//registering Home fragment
			if(fragmentManager.findFragmentByTag("home_fragment") != null){
				// The home fragment becomes the content fragment only when "content" did not
				// name the detail fragment.
				homeFragment = (HomeFragment) fragmentManager.findFragmentByTag("home_fragment");
				if (contentFragment == null)
					contentFragment = homeFragment;
			}
		}
		else {
			// Going through switchContent also sets contentFragment, and a HomeFragment is not
			// added to the back stack.
			homeFragment = new HomeFragment();
			switchContent(homeFragment, "home_fragment");
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Any content that is not a HomeFragment, including a null contentFragment, is saved as
		// "pdt_detail_fragment".
		if(contentFragment instanceof HomeFragment)
			outState.putString("content", "home_fragment");
		else 
			outState.putString("content", "pdt_detail_fragment");
		super.onSaveInstanceState(outState);
	};
	public void switchContent(Fragment fragment, String tag) {
		FragmentManager fragmentManager = getSupportFragmentManager();
		while (fragmentManager.popBackStackImmediate());

		if (fragment != null) {
			FragmentTransaction transaction = fragmentManager.beginTransaction();
			transaction.replace(R.id.content_frame, fragment, tag);
			// Only non-home fragments go on the back stack, so Back undoes that replace and shows
			// the fragment that was in content_frame before it.
			if(! (fragment instanceof HomeFragment))
				transaction.addToBackStack(tag);
			transaction.commit();
			// A null fragment only clears the back stack and leaves contentFragment unchanged.
			contentFragment = fragment;
		}
	}
	public ArrayList<Item> getUtilitySliderItems(String item_name) {
		// The add order fixes the positions (about 0, change password 1, contact 2, logout 3),
		// which the click listener relies on.
		ArrayList<Item> listItem = new ArrayList<Item>();
		try {
			listItem.add(new EntryItem(getApplicationContext().getResources().getString(R.string.about_text)));
			listItem.add(new EntryItem(getApplicationContext().getResources().getString(R.string.change_password)));
			listItem.add(new EntryItem(getApplicationContext().getResources().getString(R.string.contact)));
			listItem.add(new EntryItem(getApplicationContext().getResources().getString(R.string.logout)));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return listItem;
	}
	/**
	 * On list item click from extra options listing and making the necessary switch
	 */
	AdapterView.OnItemClickListener itemclickListener=new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
				long arg3) {
			// Rebuilds the same list and indexes it with the clicked position; for example,
			// position 2 gives the contact entry, matched by its title below.
			EntryItem itemValue = (EntryItem) getUtilitySliderItems("").get(arg2);
			Intent mIntent;
			if (itemValue.title.equals(getResources().getString(R.string.about_text))) {
				mIntent = new Intent(getApplicationContext(), Quize_Activity.class);
				startActivity(mIntent);
			}
			else if (itemValue.title.equals(getResources().getString(R.string.contact))) {
				mIntent = new Intent(getApplicationContext(), Quize_Activity.class);
				startActivity(mIntent);
			}
			else if (itemValue.title.equals(getResources().getString(R.string.logout))) {
				mIntent = new Intent(getApplicationContext(), Quize_Activity.class);
				startActivity(mIntent);
			}
			else if (itemValue.title.equals(getResources().getString(R.string.change_password))) {
				mIntent = new Intent(getApplicationContext(), Quize_Activity.class);
				startActivity(mIntent);
			}
			// The drawer was open for the item to be clicked, so this toggle closes it after every
			// click, whether or not a title matched.
			slide_me.toggleLeftDrawer();
		}
	};
}
