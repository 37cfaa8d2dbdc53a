/*
 * Receives a career choice label through the launching intent and shows the matching bundled HTML
 * page in a WebView. The label is read under a key that is itself a string resource, then compared
 * case-insensitively, in order, against a chain of career string resources. The first match loads
 * its asset page, and several labels lead to the same page. VariableInitialization sets up a
 * custom action bar and finds the header image views, which then get listeners opening spot_about,
 * Career_ListActivity and Registration.
 */
package com.velnotor.cityspot;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;

public class CareerPath_DetailsActvity extends Activity {
	WebView career_detail_webview;
	/**
	 * Holds the label that picks the page; the empty default is replaced in onCreate by the intent
	 * extra.
	 */
	String selected_choice_str = "";
	/**
	 * Points at this activity once onCreate assigns it, and all resource lookups in onCreate go
	 * through it.
	 */
	Context ctx;
	ImageView logo, carrier, ragistration, Add_image_cat;
	/**
	 * One Intent field is reused by every click listener; each click overwrites it before starting
	 * the next screen.
	 */
	Intent i;
	private ActionBar actionBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.careerpath_details_layout);
		// Runs first so that logo, carrier and ragistration are assigned before the listeners at
		// the end of onCreate use them; ctx is not needed inside it.
		VariableInitialization();
		ctx = this;
		// The sender must put the extra under the same career_choice_intent_key resource string,
		// and the extra is required, since a null label would make the first equalsIgnoreCase call
		// below throw.
		selected_choice_str = getIntent().getStringExtra(
				ctx.getResources().getString(R.string.career_choice_intent_key));
		career_detail_webview = (WebView) findViewById(R.id.career_detail_webview);
		// JavaScript is enabled and a WebChromeClient installed before any page loads, so the
		// chosen page runs its scripts from the start.
		career_detail_webview.getSettings().setJavaScriptEnabled(true);
		career_detail_webview.setWebChromeClient(new WebChromeClient());
		
		// Branches are tried top to bottom and the first equalsIgnoreCase hit wins; for example a
		// label equal to the career_12th resource, in any letter case, loads
		// spot_html/carrier/after_12.html and skips all later tests. The three L_I_C_Agent labels
		// share one page, as do the two Call_Center labels, the M_B_A labels, the two mbbs labels
		// and the three BE labels. If no branch matches, loadUrl is never called and the WebView
		// stays blank. Adding a career means adding both a string resource and a branch here,
		// placed before any branch whose resource holds the same text in a different case.
		if (selected_choice_str.equalsIgnoreCase(ctx.getResources().getString(
				R.string.career_12th)))
			career_detail_webview
					.loadUrl("file:///android_asset/spot_html/carrier/after_12.html");
		else if (selected_choice_str.equalsIgnoreCase(ctx.getResources()
				.getString(R.string.career_Diploma_in_Dance_Musice)))
			career_detail_webview
					.loadUrl("file:///android_asset/music_Career.html");
		else if (selected_choice_str.equalsIgnoreCase(ctx.getResources()
				.getString(R.string.career_Engineering_Diploma)))
			career_detail_webview
					.loadUrl("file:///android_asset/spot_html/carrier/Polytechnic_engineering_diploma.html");
		else if (selected_choice_str.equalsIgnoreCase(ctx.getResources()
				.getString(R.string.career_M_B_A_B_Sc_Agriculture)))
			career_detail_webview
					.loadUrl("file:///android_asset/spot_html/carrier/krashi_me_career.html");
		else if (selected_choice_str.equalsIgnoreCase(ctx.getResources()
				.getString(R.string.career_L_I_C_Agent)))
			career_detail_webview
					.loadUrl("file:///android_asset/spot_html/carrier/lic_carrer.html");
		else if (selected_choice_str.equalsIgnoreCase(ctx.getResources()
				.getString(R.string.career_L_I_C_Agent_2)))
			career_detail_webview
					.loadUrl("file:///android_asset/spot_html/carrier/lic_carrer.html");
		else if (selected_choice_str.equalsIgnoreCase(ctx.getResources()
				.getString(R.string.career_L_I_C_Agent_3)))
			career_detail_webview
					.loadUrl("file:///android_asset/spot_html/carrier/lic_carrer.html");
		else if (selected_choice_str
				.equalsIgnoreCase(ctx.getResources()
						.getString(
								R.string.career_Army_Navy_Air_Force_Defence_Police_Dept_Exam)))
			career_detail_webview
					.loadUrl("file:///android_asset/spot_html/carrier/Merchent navy.html");
		else if (selected_choice_str.equalsIgnoreCase(ctx.getResources()
				.getString(R.string.career_Art_Teacher_Diploma)))
			career_detail_webview
					.loadUrl("file:///android_asset/spot_html/carrier/teacher.html");
		else if (selected_choice_str.equalsIgnoreCase(ctx.getResources()
				.getString(R.string.career_Student_Pilot_Licence)))
			career_detail_webview
					.loadUrl("file:///android_asset/spot_html/carrier/airport_designing_imagination.html");
		else if (selected_choice_str.equalsIgnoreCase(ctx.getResources()
				.getString(R.string.career_Call_Center)))
			career_detail_webview
					.loadUrl("file:///android_asset/spot_html/carrier/call_center.html");
		else if (selected_choice_str.equalsIgnoreCase(ctx.getResources()
				.getString(R.string.career_Call_Center_2)))
			career_detail_webview
					.loadUrl("file:///android_asset/spot_html/carrier/call_center.html");
		else if (selected_choice_str.equalsIgnoreCase(ctx.getResources()
				.getString(R.string.career_M_B_A_ba)))
			career_detail_webview
					.loadUrl("file:///android_asset/spot_html/carrier/bussiness_mba.html");
		else if (selected_choice_str.equalsIgnoreCase(ctx.getResources()
				.getString(R.string.career_M_B_A_B_Sc_Diary_Technology)))
			career_detail_webview
					.loadUrl("file:///android_asset/spot_html/carrier/bussiness_mba.html");
		else if (selected_choice_str.equalsIgnoreCase(ctx.getResources()
				.getString(R.string.career_M_B_A_bcom)))
			career_detail_webview
					.loadUrl("file:///android_asset/spot_html/carrier/bussiness_mba.html");
		else if (selected_choice_str.equalsIgnoreCase(ctx.getResources()
				.getString(R.string.career_M_B_A_M_Finace_Materials)))
			career_detail_webview
					.loadUrl("file:///android_asset/spot_html/carrier/bussiness_mba.html");
		else if (selected_choice_str.equalsIgnoreCase(ctx.getResources()
				.getString(R.string.career_M_B_A_bba)))
			career_detail_webview
					.loadUrl("file:///android_asset/spot_html/carrier/bussiness_mba.html");
		else if (selected_choice_str.equalsIgnoreCase(ctx.getResources()
				.getString(R.string.career_M_B_A_B_Sc_Diary_Technology)))
			career_detail_webview
					.loadUrl("file:///android_asset/spot_html/carrier/bussiness_mba.html");
		else if (selected_choice_str.equalsIgnoreCase(ctx.getResources()
				.getString(R.string.career_Bachelor_of_library_Science)))
			career_detail_webview
					.loadUrl("file:///android_asset/spot_html/carrier/library_car.html");
		else if (selected_choice_str.equalsIgnoreCase(ctx.getResources()
				.getString(R.string.career_MPPSC_UPSC1Exam)))
			career_detail_webview
					.loadUrl("file:///android_asset/spot_html/carrier/meningfull_ias.html");
		else if (selected_choice_str.equalsIgnoreCase(ctx.getResources()
				.getString(R.string.career_pcb_B_Sc_Nursing)))
			career_detail_webview
					.loadUrl("file:///android_asset/spot_html/carrier/nursing_naricharcha.html");
		else if (selected_choice_str.equalsIgnoreCase(ctx.getResources()
				.getString(R.string.career_mbbs_MD)))
			career_detail_webview
					.loadUrl("file:///android_asset/spot_html/carrier/doctors.html");
		else if (selected_choice_str.equalsIgnoreCase(ctx.getResources()
				.getString(R.string.career_mbbs_Special_Diploma)))
			career_detail_webview
					.loadUrl("file:///android_asset/spot_html/carrier/doctors.html");
		else if (selected_choice_str.equalsIgnoreCase(ctx.getResources()
				.getString(R.string.career_bsc_M_Sc_Bio_Tech)))
			career_detail_webview
					.loadUrl("file:///android_asset/spot_html/carrier/microbiology.html");
		else if (selected_choice_str.equalsIgnoreCase(ctx.getResources()
				.getString(R.string.career_BE_M_Tech_IIT)))
			career_detail_webview
					.loadUrl("file:///android_asset/spot_html/carrier/engineer.html");
		else if (selected_choice_str.equalsIgnoreCase(ctx.getResources()
				.getString(R.string.career_BE_Government_Contractor)))
			career_detail_webview
					.loadUrl("file:///android_asset/spot_html/carrier/engineer.html");
		else if (selected_choice_str.equalsIgnoreCase(ctx.getResources()
				.getString(R.string.career_BE_Engineer)))
			career_detail_webview
					.loadUrl("file:///android_asset/spot_html/carrier/engineer.html");
		else if (selected_choice_str.equalsIgnoreCase(ctx.getResources()
				.getString(R.string.career_engg_Merchant_Navy)))
			career_detail_webview
					.loadUrl("file:///android_asset/spot_html/carrier/merchent_navy.html");
		else if (selected_choice_str
				.equalsIgnoreCase(ctx.getResources()
						.getString(
								R.string.career_Bank_Insurance_Clerical_Exam)))
			career_detail_webview
					.loadUrl("file:///android_asset/spot_html/carrier/banking_sector.html");

		// The logo opens spot_about; this activity is not finished, so Back returns to the same
		// career page.
		logo.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				i = new Intent(CareerPath_DetailsActvity.this,
						spot_about.class);
				startActivity(i);

			}
		});
		// Starts a new Career_ListActivity on top of this one rather than going back to an
		// existing one, so repeated browsing grows the back stack.
		carrier.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				i = new Intent(CareerPath_DetailsActvity.this,
						Career_ListActivity.class);
				startActivity(i);
			}
		});
		// Opens Registration from the header, as the other screens do.
		ragistration.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				i = new Intent(CareerPath_DetailsActvity.this,
						Registration.class);
				startActivity(i);

			}
		});

	}

	/**
	 * Same action bar setup as other screens, but with offline_action_bar_layout and no title text
	 * written into it.
	 */
	public void VariableInitialization() {
		actionBar = getActionBar(); // Get action bar using getActionBar()
									// method

		// -----Set display options of action bar------
		actionBar.setDisplayShowHomeEnabled(false);
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setCustomView(R.layout.offline_action_bar_layout);

		actionBar.getCustomView();
		// These views come from the activity layout rather than from the action bar's custom view,
		// so careerpath_details_layout must contain these ids.
		carrier = (ImageView) findViewById(R.id.carrier);
		logo = (ImageView) findViewById(R.id.logo);
		ragistration = (ImageView) findViewById(R.id.registration);
		Add_image_cat = (ImageView) findViewById(R.id.khandwa_add);
		

	}

}
