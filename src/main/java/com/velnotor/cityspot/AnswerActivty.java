/*
 * Hosts a FragmentAnswer in the content frame, under a custom action bar and a left slide-out
 * drawer menu. onCreate sets up the action bar and attaches the drawer. It fills the drawer list
 * from getUtilitySliderItems, then either reuses the fragments the FragmentManager restored or
 * places a new FragmentAnswer through switchContent. The drawer entries depend on the stored
 * retailer ID read through AppSharedPreferences. The item listener maps each tapped title back to
 * an activity to start, and a back press starts AppHomePage instead of leaving.
 */
package com.velnotor.cityspot;

import android.app.ActionBar;
import android.content.Intent;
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

public class AnswerActivty extends FragmentActivity {
	/**
	 * Fragment currently shown in R.id.content_frame; switchContent or the restore branch of
	 * onCreate sets it, and onSaveInstanceState reads it to choose the saved content key.
	 */
	private Fragment contentFragment;
	FragmentAnswer fragmentAnswer;
	private ActionBar actionBar;
	UtilityEntryAdapter Slider_adapter;
	ImageView slider_icon;
	ListView slide_listview;
	SimpleSideDrawer slide_me;
	Intent in;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.answer_layout);

		// Initialise Actionbar
		actionBar = getActionBar();
		// The title and home icon are hidden and only the custom layout is shown, so the views
		// looked up below come from actiobbar_onlinehome.
		actionBar.setDisplayShowHomeEnabled(false);
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setCustomView(R.layout.actiobbar_onlinehome);
		@SuppressWarnings("unused")
		View view = actionBar.getCustomView();
		// The drawer toggle icon lives in the custom action bar view, so it is found there rather
		// than in the activity layout.
		slider_icon = (ImageView) view.findViewById(R.id.sidebar);
		slide_me = new SimpleSideDrawer(this);
		slide_me.setLeftBehindContentView(R.layout.sliderlist);
		// R.id.list belongs to the sliderlist layout handed to the drawer just above, so this
		// lookup relies on that call coming first.
		slide_listview = (ListView) findViewById(R.id.list);
		// The list is built once here, so it reflects the login state at the time of this onCreate
		// and does not update while the activity stays alive.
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
		// On recreation the FragmentManager has already re-added the earlier fragments, so this
		// branch only recovers references by tag instead of creating a new FragmentAnswer.
		if (savedInstanceState != null) {
			if (savedInstanceState.containsKey("content")) {
				// contentFragment is taken from the pdt_detail_fragment tag only when the saved
				// key names it and such a fragment exists; otherwise it stays null unless the
				// check below finds one.
				if (savedInstanceState.getString("content").equals(
						"pdt_detail_fragment")) {
					if (fragmentManager
							.findFragmentByTag("pdt_detail_fragment") != null) {
						contentFragment = fragmentManager
								.findFragmentByTag("pdt_detail_fragment");
					}
				}
			}
			// A fragment tagged fragmentAnswer, when present, overrides whatever the check above
			// found, because this check runs last.
			if (fragmentManager
					.findFragmentByTag("fragmentAnswer") != null) {
				fragmentAnswer = (FragmentAnswer) fragmentManager.findFragmentByTag("fragmentAnswer");
				contentFragment = fragmentAnswer;
			}
		} else {
			// On first launch a new FragmentAnswer is placed under the tag fragmentAnswer, which
			// is the tag the restore branch looks up.
			fragmentAnswer = new FragmentAnswer();
			switchContent(fragmentAnswer, "fragmentAnswer");
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Any content that is not a HomeFragment, including FragmentAnswer and null, is saved as
		// pdt_detail_fragment; onCreate reads this key when the activity is recreated.
		if (contentFragment instanceof HomeFragment) {
			outState.putString("content", "home_fragment");
		} else {
			outState.putString("content", "pdt_detail_fragment");
		}
		super.onSaveInstanceState(outState);
	}

	/**
	 * Clears the whole fragment back stack, then replaces the content frame with the given
	 * fragment under Tag. popBackStackImmediate pops one entry per call and returns false once the
	 * stack is empty, so the loop ends with nothing left. Only fragments other than HomeFragment
	 * are added to the back stack, so afterwards the stack holds at most that one entry. A null
	 * fragment only clears the stack and leaves contentFragment unchanged.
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
	 * Builds the drawer entries from string resources and picks the account entries by the stored
	 * retailer ID, where "0" means logged out. Example: with "0" the list is Home, Ragistration,
	 * Login, feedback, contact (5 items); with any other ID it is Home, Ragistration,
	 * update_profile, change_password, logout, feedback, contact (7 items). If any step throws,
	 * the error is printed and the entries added so far are returned.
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
			String rid = AppSharedPreferences.getRetailerID(AnswerActivty.this);
			Log.e("checking id", rid);
			// Exactly one of this check and the next passes for a given ID, so Login never appears
			// together with the account entries.
			if (AppSharedPreferences.getRetailerID(AnswerActivty.this).equals(
					"0")) {
				Item_list
						.add(new EntryItem(getApplicationContext()
								.getResources().getString(R.string.Login)));
			}
			if (!AppSharedPreferences.getRetailerID(AnswerActivty.this).equals(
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
	 * Dispatches a tap by comparing the entry's title with the same string resources used to build
	 * the list. Entries are therefore matched by text, not by position, and a title that matches
	 * no branch starts nothing.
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

				// Resetting the ID to "0" makes every drawer built afterwards show Login instead
				// of the account entries.
				AppSharedPreferences.setRetailerID(
						AnswerActivty.this, "0");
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
			} else if (itemValue.title.equals(getResources().getString(
					R.string.Ragistration))) {
				Intent mIntent = new Intent(getApplicationContext(),
						Registration.class);
				startActivity(mIntent);
			} else if (itemValue.title.equals(getResources().getString(
					R.string.Home))) {
				Intent i= new Intent(AnswerActivty.this,
						AppHomePage.class);
				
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
			// The drawer is toggled after every tap, whether or not an activity was started.
			slide_me.toggleLeftDrawer();
		}
	};

	/**
	 * super is not called, so back never finishes this activity; instead it starts AppHomePage on
	 * top.
	 */
	@Override
	public void onBackPressed() {

		 in = new Intent(AnswerActivty.this, AppHomePage.class);

		startActivity(in);
	}
}
