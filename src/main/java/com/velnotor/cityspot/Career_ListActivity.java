/*
 * Shows a drill-down tree of study and career options as a ListView. Each row's label is a
 * localized string resource, and the tree itself is written out as if/else chains that compare
 * those labels. onCreate builds a custom action bar with three image shortcuts and fills the list
 * with the root level. A row's arrow image replaces the list with that label's children, and its
 * button opens a detail screen for the label. The shared field open_screen_name records whose
 * children are on screen: the arrow handler sets it, and onBackPressed reads it to pick the
 * parent's list, or closes the screen when no branch names it.
 */
package com.velnotor.cityspot;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Owns the ListView, the action-bar shortcuts and the navigation state. The adapter is an inner
 * class, so its click handlers write open_screen_name, adapter and careerListView on this activity
 * directly. Nothing is kept in saved instance state, so a recreated activity starts again at the
 * root list.
 */
public class Career_ListActivity extends Activity {
	/**
	 * Filled by VariableInitialization from getActionBar(); it is only used there to install the
	 * custom bar.
	 */
	private ActionBar actionBar;
	/**
	 * Set to this activity at the start of onCreate. Every getString call in the class, including
	 * those in the adapter's click handlers, goes through it, so it must be set before
	 * open_screen_name and the root list are built.
	 */
	Context ctx;
	/**
	 * Shared by the three action-bar click handlers to hold the Intent they start. Each click
	 * overwrites it before use.
	 */
	Intent i;
	/**
	 * Replaced rather than changed on every level switch. onBackPressed and the adapter's arrow
	 * handler each build a new career_path_adapter_class over a new array and call setAdapter with
	 * it.
	 */
	career_path_adapter_class adapter;
	ListView careerListView;
	/**
	 * Activity-level copy of the labels on screen, written by onCreate and onBackPressed. The
	 * adapter declares a field with the same name, which hides this one inside the adapter. The
	 * arrow handler therefore updates only the adapter's array, and after a drill-down this field
	 * can still hold the previous level's labels.
	 */
	private String[] career_choice_array = new String[] {};
	/**
	 * Label whose children are currently listed; the career_10th string marks the root. Every test
	 * on it uses equalsIgnoreCase against resource text, so two resources whose texts differ only
	 * in letter case would count as the same node, and the first matching branch would win.
	 */
	String open_screen_name="";
	/**
	 * carrier, ragistration and logo are looked up in VariableInitialization and given click
	 * handlers in onCreate.
	 */
	ImageView Add_image_cat,carrier,ragistration,blood,logo;   
	
	/**
	 * The order of steps matters here. ctx is set before any getString call.
	 * VariableInitialization runs before the three listeners are attached, because logo, carrier
	 * and ragistration are null until it has looked them up. A null there would throw as soon as
	 * setOnClickListener is called.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// careerListView is found in this layout, so setContentView must come before the
		// findViewById call below.
		setContentView(R.layout.career_list);
		
		ctx=Career_ListActivity.this;
		VariableInitialization();
		// The root marker. No branch of onBackPressed tests for career_10th, so a back press while
		// it is set falls through to finish(). The first back branch writes this same value when
		// returning from any root child it names.
		open_screen_name=ctx.getResources().getString(R.string.career_10th);
		// The same ListView instance is kept for the activity's whole life; each level change only
		// swaps its adapter.
		careerListView=(ListView) findViewById(R.id.careerListView);
		// Root level: 16 labels. onBackPressed's first branch rebuilds the same 16 in the same
		// order, so a root entry added or moved here must also change there. A new entry with
		// children also needs a forward branch in the adapter's arrow handler and a back branch
		// naming its children.
		career_choice_array = new String[] {
				ctx.getResources().getString(R.string.career_12th),
				ctx.getResources().getString(R.string.career_Engineering_Diploma),
				ctx.getResources().getString(R.string.career_L_I_C_Agent),
				ctx.getResources().getString(R.string.career_Army_Navy_Air_Force_Defence_Police_Dept_Exam),
				ctx.getResources().getString(R.string.career_Fine_Art_Commerical_Art_Deploma),
				ctx.getResources().getString(R.string.career_Art_Teacher_Diploma),
				ctx.getResources().getString(R.string.career_ITI_Fitter_elder_achinist_Stenographer_Diesel_Mechanic),
				ctx.getResources().getString(R.string.career_Railway_ticket_TC_Commerce_Clark_Exam),
				ctx.getResources().getString(R.string.career_Bank_Insurance_Clerical_Exam),
				ctx.getResources().getString(R.string.career_Other_Government_Grade_Exam),
				ctx.getResources().getString(R.string.career_Diploma_in_Dance_Musice),
				ctx.getResources().getString(R.string.career_Certified_Building_Supervisor),
				ctx.getResources().getString(R.string.career_Diploma_Farm_Management_Animal_Husbandry),
				ctx.getResources().getString(R.string.career_Medical_Laboratory_Technician_M_L_T),
				ctx.getResources().getString(R.string.career_Varius_Diploma_Course),
				ctx.getResources().getString(R.string.career_MS_CIT_Course) };

		// The adapter gets this activity as its Context and uses it only to obtain the
		// LayoutInflater. Its click handlers reach the activity through the outer-class reference
		// instead.
		adapter=new career_path_adapter_class(Career_ListActivity.this, career_choice_array);
		// Installing the adapter makes the ListView ask getCount for the 16 rows and call getView
		// for those on screen.
		careerListView.setAdapter(adapter);
		
		// The logo image opens spot_about on top of this screen. This activity is not finished, so
		// returning from there shows the level the user left.
		logo.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v) {
				
				// Stored in the shared field i and started at once; no extras are attached.
				i = new Intent(Career_ListActivity.this, spot_about.class);
				startActivity(i);
				
			}
			
		});
		
		// The carrier image starts this same activity class again. If a new instance is created,
		// it runs onCreate and so shows the 16 root entries, not the level currently shown here.
		carrier.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v) {
				
				// Uses the explicit class as the target, so no intent filter is involved.
				i = new Intent(Career_ListActivity.this, Career_ListActivity.class);
				startActivity(i);	
				
				
			}
			
		});
		
		// The registration image opens the Registration screen. Nothing from the current career
		// level is put in the Intent.
		ragistration.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v) {
				
				// As with the other two shortcuts, the Intent goes through the shared field i.
				i = new Intent(Career_ListActivity.this, Registration.class);
				startActivity(i);	
				
				
			}
			
		});
	}
	/**
	 * Replaces the action bar's home icon and title with the layout offline_action_bar_layout,
	 * then looks up the three shortcut images. getActionBar() returns null when the theme provides
	 * no action bar, and the next line uses the result without a check, so this screen depends on
	 * a theme that supplies one.
	 */
	public void VariableInitialization() {
		actionBar=getActionBar();
		actionBar.setDisplayShowHomeEnabled(false);
		actionBar.setDisplayShowTitleEnabled(false);

		// setDisplayOptions with a single flag sets the whole option mask: every other display
		// option is turned off and the custom view is turned on. Without DISPLAY_SHOW_CUSTOM, the
		// layout passed to setCustomView would not be displayed.
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		// The custom layout is inflated into the action bar here. The image lookups that follow
		// come after it, so views from this layout already exist when findViewById searches the
		// activity window.
		actionBar.setCustomView(R.layout.offline_action_bar_layout);
		actionBar.getCustomView();
		// Casts to ImageView. A view with this id that is not an ImageView would throw
		// ClassCastException when the activity starts.
		carrier=(ImageView) findViewById(R.id.carrier);
		logo=(ImageView) findViewById(R.id.logo);
		ragistration=(ImageView) findViewById(R.id.registration);
		
	}
	    
	    // Steps one level back up the career tree; closes the screen at the top level
	    @Override
	    public void onBackPressed()
	    {
	    	// Each branch tests open_screen_name, the label whose children are shown. It sets
	    	// open_screen_name to that label's parent and shows the parent's children. Tests run
	    	// from top to bottom and stop at the first match. Example: after root, then 12th, then
	    	// 12_th_Commerce, back matches the 12_th_Commerce branch and shows the 8 career_12th
	    	// entries. A second back matches this first branch and restores the 16 root entries. A
	    	// third back matches nothing and calls finish().
	    	if(open_screen_name.equalsIgnoreCase(ctx.getResources().getString(R.string.career_12th))
	    			|| open_screen_name.equalsIgnoreCase(ctx.getResources().getString(R.string.career_Engineering_Diploma))
	    			|| open_screen_name.equalsIgnoreCase(ctx.getResources().getString(R.string.career_Army_Navy_Air_Force_Defence_Police_Dept_Exam))
	    			|| open_screen_name.equalsIgnoreCase(ctx.getResources().getString(R.string.career_Other_Government_Grade_Exam))
	    			|| open_screen_name.equalsIgnoreCase(ctx.getResources().getString(R.string.career_Varius_Diploma_Course))
	    			|| open_screen_name.equalsIgnoreCase(ctx.getResources().getString(R.string.career_MS_CIT_Course)))
	    	{
	    		// Back to the root. Because career_10th matches no branch, the next back press
	    		// reaches the final else and closes the screen.
	    		open_screen_name=ctx.getResources().getString(R.string.career_10th);
	    		// The same 16 labels in the same order as in onCreate. Keeping the two copies
	    		// equal makes the root look the same whether it is reached at start-up or by going
	    		// back.
	    		career_choice_array = new String[] {
	    				ctx.getResources().getString(R.string.career_12th),
	    				ctx.getResources().getString(R.string.career_Engineering_Diploma),
	    				ctx.getResources().getString(R.string.career_L_I_C_Agent),
	    				ctx.getResources().getString(R.string.career_Army_Navy_Air_Force_Defence_Police_Dept_Exam),
	    				ctx.getResources().getString(R.string.career_Fine_Art_Commerical_Art_Deploma),
	    				ctx.getResources().getString(R.string.career_Art_Teacher_Diploma),
	    				ctx.getResources().getString(R.string.career_ITI_Fitter_elder_achinist_Stenographer_Diesel_Mechanic),
	    				ctx.getResources().getString(R.string.career_Railway_ticket_TC_Commerce_Clark_Exam),
	    				ctx.getResources().getString(R.string.career_Bank_Insurance_Clerical_Exam),
	    				ctx.getResources().getString(R.string.career_Other_Government_Grade_Exam),
	    				ctx.getResources().getString(R.string.career_Diploma_in_Dance_Musice), 
	    				ctx.getResources().getString(R.string.career_Certified_Building_Supervisor),
	    				ctx.getResources().getString(R.string.career_Diploma_Farm_Management_Animal_Husbandry),
	    				ctx.getResources().getString(R.string.career_Medical_Laboratory_Technician_M_L_T),
	    				ctx.getResources().getString(R.string.career_Varius_Diploma_Course),
	    				ctx.getResources().getString(R.string.career_MS_CIT_Course)};
	    		// A fresh adapter is needed because each adapter keeps its own array reference.
	    		// Handing the new array to a new adapter and calling setAdapter makes the ListView
	    		// call getCount and getView again for the new rows.
	    		adapter=new career_path_adapter_class(Career_ListActivity.this, career_choice_array);
	    		careerListView.setAdapter(adapter);
	    	}
	    	else if(open_screen_name.equalsIgnoreCase(ctx.getResources().getString(R.string.career_12_th_Commerce)))
	    	{
	    		// Back from the commerce stream to the 12th level. These 8 labels must match the
	    		// list built by the adapter's career_12th branch, so the two lists change
	    		// together.
	    		open_screen_name=ctx.getResources().getString(R.string.career_12th);
	    		career_choice_array = new String[] {
	    				ctx.getResources().getString(R.string.career_12_th_Commerce),
	    				ctx.getResources().getString(R.string.career_12_th_Arts),
	    				ctx.getResources().getString(R.string.career_12_th_Science),
	    				ctx.getResources().getString(R.string.career_Diploma_in_Travel_and_Tourism),
	    				ctx.getResources().getString(R.string.career_Laboratory_D_M_L_T),
	    				ctx.getResources().getString(R.string.career_L_I_C_Agent_2),
	    				ctx.getResources().getString(R.string.career_Pilot_Licence) ,
	    				ctx.getResources().getString(R.string.career_Hotel_Management_Diploma) };
	    		// Every branch ends the same way: the new array is wrapped in a new adapter and
	    		// installed on the single careerListView.
	    		adapter=new career_path_adapter_class(Career_ListActivity.this, career_choice_array);
	    		careerListView.setAdapter(adapter);
	    	}else if(open_screen_name.equalsIgnoreCase(ctx.getResources().getString(R.string.career_B_com))
	    			|| open_screen_name.equalsIgnoreCase(ctx.getResources().getString(R.string.career_B_b_a_comr)))
	    	{
	    		// B_com and B_b_a_comr are both children of 12_th_Commerce, so back from either
	    		// one shows the same 8-entry commerce list.
	    		open_screen_name=ctx.getResources().getString(R.string.career_12_th_Commerce);
	    		// The order of the commerce list here matches the adapter's 12_th_Commerce branch,
	    		// so a row stays at the same position whether the list is reached going forward or
	    		// going back.
	    		career_choice_array = new String[] {
	    				ctx.getResources().getString(R.string.career_C_S_Foundation),
	    				ctx.getResources().getString(R.string.career_B_com),
	    				ctx.getResources().getString(R.string.career_B_b_a_comr),
	    				ctx.getResources().getString(R.string.career_C_A_Foundation),
	    				ctx.getResources().getString(R.string.career_B_C_A_Maths_English),
	    				ctx.getResources().getString(R.string.career_B_Arch_2),
	    				ctx.getResources().getString(R.string.career_D_Ed),
	    				ctx.getResources().getString(R.string.career_Call_Center) };
	    		adapter=new career_path_adapter_class(Career_ListActivity.this, career_choice_array);
	    		careerListView.setAdapter(adapter);
	    	}else if(open_screen_name.equalsIgnoreCase(ctx.getResources().getString(R.string.career_M_B_A_M_Finace_Materials)))
	    	{
	    		// From the MBA level back to B_com's 14 entries. Six later branches rebuild this
	    		// same 14-entry list for other children of B_com.
	    		open_screen_name=ctx.getResources().getString(R.string.career_B_com);
	    		career_choice_array = new String[] {
	    				ctx.getResources().getString(R.string.career_M_B_A_M_Finace_Materials),
	    				ctx.getResources().getString(R.string.career_Bank_Insurance_Exam),
	    				ctx.getResources().getString(R.string.career_L_L_B_comr),
	    				ctx.getResources().getString(R.string.career_C_A),
	    				ctx.getResources().getString(R.string.career_B_Ed_comr),
	    				ctx.getResources().getString(R.string.career_I_C_W_A),
	    				ctx.getResources().getString(R.string.career_Bachelor_Library_Science),
	    				ctx.getResources().getString(R.string.career_C_S) ,
	    				ctx.getResources().getString(R.string.career_Import_Export_Diploma) ,
	    				ctx.getResources().getString(R.string.career_M_C_A) ,
	    				ctx.getResources().getString(R.string.career_M_C_M) ,
	    				ctx.getResources().getString(R.string.career_MPPSC_UPSC_Exam),
	    				ctx.getResources().getString(R.string.career_Computer_Courses_Tallay) ,
	    				ctx.getResources().getString(R.string.career_Indian_Military_Academy)};
	    		adapter=new career_path_adapter_class(Career_ListActivity.this, career_choice_array);
	    		careerListView.setAdapter(adapter);
	    	}else if(open_screen_name.equalsIgnoreCase(ctx.getResources().getString(R.string.career_Manager_Bussinessman)))
	    	{
	    		// Manager_Bussinessman is reached only as the single child of the MBA level. The
	    		// arrow on it matches no forward branch, so open_screen_name becomes that label
	    		// while the one-entry list stays on screen. Back then rebuilds the same one-entry
	    		// list and restores its parent as open_screen_name, so one more press reaches the
	    		// 14 B_com entries.
	    		open_screen_name=ctx.getResources().getString(R.string.career_M_B_A_M_Finace_Materials);
	    		career_choice_array = new String[] {
	    				ctx.getResources().getString(R.string.career_Manager_Bussinessman)};
	    		adapter=new career_path_adapter_class(Career_ListActivity.this, career_choice_array);
	    		careerListView.setAdapter(adapter);
	    	}else if(open_screen_name.equalsIgnoreCase(ctx.getResources().getString(R.string.career_M_L_L_B_comr)))
	    	{
	    		// The same leaf pattern: the list shown is the one that holds M_L_L_B_comr, and
	    		// open_screen_name steps back to L_L_B_comr. The press after that takes the
	    		// L_L_B_comr branch and shows B_com's list.
	    		open_screen_name=ctx.getResources().getString(R.string.career_L_L_B_comr);
	    		career_choice_array = new String[] {
	    				ctx.getResources().getString(R.string.career_M_L_L_B_comr)};
	    		adapter=new career_path_adapter_class(Career_ListActivity.this, career_choice_array);
	    		careerListView.setAdapter(adapter);
	    	}else if(open_screen_name.equalsIgnoreCase(ctx.getResources().getString(R.string.career_M_Ed_comr)))
	    	{
	    		// Leaf pattern for M_Ed_comr, whose parent is B_Ed_comr. The B_Ed_comr branch
	    		// further down then returns to the B_com list.
	    		open_screen_name=ctx.getResources().getString(R.string.career_B_Ed_comr);
	    		career_choice_array = new String[] {
	    				ctx.getResources().getString(R.string.career_M_Ed_comr)};
	    		adapter=new career_path_adapter_class(Career_ListActivity.this, career_choice_array);
	    		careerListView.setAdapter(adapter);
	    	}else if(open_screen_name.equalsIgnoreCase(ctx.getResources().getString(R.string.career_Librarian)))
	    	{
	    		// Leaf pattern for Librarian, whose parent is Bachelor_Library_Science. One more
	    		// press reaches the B_com level through the branch for that parent.
	    		open_screen_name=ctx.getResources().getString(R.string.career_Bachelor_Library_Science);
	    		career_choice_array = new String[] {
	    				ctx.getResources().getString(R.string.career_Librarian)};
	    		adapter=new career_path_adapter_class(Career_ListActivity.this, career_choice_array);
	    		careerListView.setAdapter(adapter);
	    	}else if(open_screen_name.equalsIgnoreCase(ctx.getResources().getString(R.string.career_Software3Job)))
	    	{
	    		// Leaf pattern for Software3Job, with M_C_A as the parent it steps back to.
	    		open_screen_name=ctx.getResources().getString(R.string.career_M_C_A);
	    		career_choice_array = new String[] {
	    				ctx.getResources().getString(R.string.career_Software3Job)};
	    		adapter=new career_path_adapter_class(Career_ListActivity.this, career_choice_array);
	    		careerListView.setAdapter(adapter);
	    	}
	    	else if(open_screen_name.equalsIgnoreCase(ctx.getResources().getString(R.string.career_Software3Job)))
	    	{
	    		open_screen_name=ctx.getResources().getString(R.string.career_M_C_M);
	    		career_choice_array = new String[] {
	    				ctx.getResources().getString(R.string.career_Software3Job)};
	    		adapter=new career_path_adapter_class(Career_ListActivity.this, career_choice_array);
	    		careerListView.setAdapter(adapter);
	    	}
	    	else if(open_screen_name.equalsIgnoreCase(ctx.getResources().getString(R.string.career_I_A_S_Officer_be)))
	    	{
	    		// IAS officer level back to MPPSC_UPSC_Exam. The branch for that exam then returns
	    		// to the B_com list.
	    		open_screen_name=ctx.getResources().getString(R.string.career_MPPSC_UPSC_Exam);
	    		career_choice_array = new String[] {
	    				ctx.getResources().getString(R.string.career_I_A_S_Officer_be)};
	    		adapter=new career_path_adapter_class(Career_ListActivity.this, career_choice_array);
	    		careerListView.setAdapter(adapter);
	    	}else if(open_screen_name.equalsIgnoreCase(ctx.getResources().getString(R.string.career_L_L_B_comr)))
	    	{
	    		// L_L_B_comr, B_Ed_comr, Bachelor_Library_Science, M_C_A, M_C_M and
	    		// MPPSC_UPSC_Exam are all children of B_com. Each of their branches sets
	    		// open_screen_name to career_B_com and rebuilds the same 14-entry list. The press
	    		// after that matches the B_com branch and shows the commerce list.
	    		open_screen_name=ctx.getResources().getString(R.string.career_B_com);
	    		// Identical in content and order to the B_com list built by the adapter's B_com
	    		// branch.
	    		career_choice_array = new String[] {
	    				ctx.getResources().getString(R.string.career_M_B_A_M_Finace_Materials),
	    				ctx.getResources().getString(R.string.career_Bank_Insurance_Exam),
	    				ctx.getResources().getString(R.string.career_L_L_B_comr),
	    				ctx.getResources().getString(R.string.career_C_A),
	    				ctx.getResources().getString(R.string.career_B_Ed_comr),
	    				ctx.getResources().getString(R.string.career_I_C_W_A),
	    				ctx.getResources().getString(R.string.career_Bachelor_Library_Science),
	    				ctx.getResources().getString(R.string.career_C_S) ,
	    				ctx.getResources().getString(R.string.career_Import_Export_Diploma) ,
	    				ctx.getResources().getString(R.string.career_M_C_A) ,
	    				ctx.getResources().getString(R.string.career_M_C_M) ,
	    				ctx.getResources().getString(R.string.career_MPPSC_UPSC_Exam),
	    				ctx.getResources().getString(R.string.career_Computer_Courses_Tallay) ,
	    				ctx.getResources().getString(R.string.career_Indian_Military_Academy)};
	    		adapter=new career_path_adapter_class(Career_ListActivity.this, career_choice_array);
	    		careerListView.setAdapter(adapter);
	    	}else if(open_screen_name.equalsIgnoreCase(ctx.getResources().getString(R.string.career_B_Ed_comr)))
	    	{
	    		// B_Ed_comr is a B_com child, so back restores B_com's 14 entries.
	    		open_screen_name=ctx.getResources().getString(R.string.career_B_com);
	    		career_choice_array = new String[] {
	    				ctx.getResources().getString(R.string.career_M_B_A_M_Finace_Materials),
	    				ctx.getResources().getString(R.string.career_Bank_Insurance_Exam),
	    				ctx.getResources().getString(R.string.career_L_L_B_comr),
	    				ctx.getResources().getString(R.string.career_C_A),
	    				ctx.getResources().getString(R.string.career_B_Ed_comr),
	    				ctx.getResources().getString(R.string.career_I_C_W_A),
	    				ctx.getResources().getString(R.string.career_Bachelor_Library_Science),
	    				ctx.getResources().getString(R.string.career_C_S) ,
	    				ctx.getResources().getString(R.string.career_Import_Export_Diploma) ,
	    				ctx.getResources().getString(R.string.career_M_C_A) ,
	    				ctx.getResources().getString(R.string.career_M_C_M) ,
	    				ctx.getResources().getString(R.string.career_MPPSC_UPSC_Exam),
	    				ctx.getResources().getString(R.string.career_Computer_Courses_Tallay) ,
	    				ctx.getResources().getString(R.string.career_Indian_Military_Academy)};
	    		adapter=new career_path_adapter_class(Career_ListActivity.this, career_choice_array);
	    		careerListView.setAdapter(adapter);
	    	}else if(open_screen_name.equalsIgnoreCase(ctx.getResources().getString(R.string.career_Bachelor_Library_Science)))
	    	{
	    		// Bachelor_Library_Science is a B_com child, so back restores B_com's 14 entries.
	    		open_screen_name=ctx.getResources().getString(R.string.career_B_com);
	    		career_choice_array = new String[] {
	    				ctx.getResources().getString(R.string.career_M_B_A_M_Finace_Materials),
	    				ctx.getResources().getString(R.string.career_Bank_Insurance_Exam),
	    				ctx.getResources().getString(R.string.career_L_L_B_comr),
	    				ctx.getResources().getString(R.string.career_C_A),
	    				ctx.getResources().getString(R.string.career_B_Ed_comr),
	    				ctx.getResources().getString(R.string.career_I_C_W_A),
	    				ctx.getResources().getString(R.string.career_Bachelor_Library_Science),
	    				ctx.getResources().getString(R.string.career_C_S) ,
	    				ctx.getResources().getString(R.string.career_Import_Export_Diploma) ,
	    				ctx.getResources().getString(R.string.career_M_C_A) ,
	    				ctx.getResources().getString(R.string.career_M_C_M) ,
	    				ctx.getResources().getString(R.string.career_MPPSC_UPSC_Exam),
	    				ctx.getResources().getString(R.string.career_Computer_Courses_Tallay) ,
	    				ctx.getResources().getString(R.string.career_Indian_Military_Academy)};
	    		adapter=new career_path_adapter_class(Career_ListActivity.this, career_choice_array);
	    		careerListView.setAdapter(adapter);
	    	}else if(open_screen_name.equalsIgnoreCase(ctx.getResources().getString(R.string.career_M_C_A)))
	    	{
	    		// M_C_A is a B_com child. Back from it shows the B_com list with open_screen_name
	    		// set to career_B_com.
	    		open_screen_name=ctx.getResources().getString(R.string.career_B_com);
	    		career_choice_array = new String[] {
	    				ctx.getResources().getString(R.string.career_M_B_A_M_Finace_Materials),
	    				ctx.getResources().getString(R.string.career_Bank_Insurance_Exam),
	    				ctx.getResources().getString(R.string.career_L_L_B_comr),
	    				ctx.getResources().getString(R.string.career_C_A),
	    				ctx.getResources().getString(R.string.career_B_Ed_comr),
	    				ctx.getResources().getString(R.string.career_I_C_W_A),
	    				ctx.getResources().getString(R.string.career_Bachelor_Library_Science),
	    				ctx.getResources().getString(R.string.career_C_S) ,
	    				ctx.getResources().getString(R.string.career_Import_Export_Diploma) ,
	    				ctx.getResources().getString(R.string.career_M_C_A) ,
	    				ctx.getResources().getString(R.string.career_M_C_M) ,
	    				ctx.getResources().getString(R.string.career_MPPSC_UPSC_Exam),
	    				ctx.getResources().getString(R.string.career_Computer_Courses_Tallay) ,
	    				ctx.getResources().getString(R.string.career_Indian_Military_Academy)};
	    		adapter=new career_path_adapter_class(Career_ListActivity.this, career_choice_array);
	    		careerListView.setAdapter(adapter);
	    	}else if(open_screen_name.equalsIgnoreCase(ctx.getResources().getString(R.string.career_M_C_M)))
	    	{
	    		// M_C_M is a B_com child, so the B_com list is rebuilt. M_C_M also appears in the
	    		// B_A list, but back from it always returns to B_com because this is the only
	    		// branch that names it.
	    		open_screen_name=ctx.getResources().getString(R.string.career_B_com);
	    		career_choice_array = new String[] {
	    				ctx.getResources().getString(R.string.career_M_B_A_M_Finace_Materials),
	    				ctx.getResources().getString(R.string.career_Bank_Insurance_Exam),
	    				ctx.getResources().getString(R.string.career_L_L_B_comr),
	    				ctx.getResources().getString(R.string.career_C_A),
	    				ctx.getResources().getString(R.string.career_B_Ed_comr),
	    				ctx.getResources().getString(R.string.career_I_C_W_A),
	    				ctx.getResources().getString(R.string.career_Bachelor_Library_Science),
	    				ctx.getResources().getString(R.string.career_C_S) ,
	    				ctx.getResources().getString(R.string.career_Import_Export_Diploma) ,
	    				ctx.getResources().getString(R.string.career_M_C_A) ,
	    				ctx.getResources().getString(R.string.career_M_C_M) ,
	    				ctx.getResources().getString(R.string.career_MPPSC_UPSC_Exam),
	    				ctx.getResources().getString(R.string.career_Computer_Courses_Tallay) ,
	    				ctx.getResources().getString(R.string.career_Indian_Military_Academy)};
	    		adapter=new career_path_adapter_class(Career_ListActivity.this, career_choice_array);
	    		careerListView.setAdapter(adapter);
	    	}else if(open_screen_name.equalsIgnoreCase(ctx.getResources().getString(R.string.career_MPPSC_UPSC_Exam)))
	    	{
	    		// MPPSC_UPSC_Exam is a B_com child, so back restores B_com's 14 entries.
	    		open_screen_name=ctx.getResources().getString(R.string.career_B_com);
	    		career_choice_array = new String[] {
	    				ctx.getResources().getString(R.string.career_M_B_A_M_Finace_Materials),
	    				ctx.getResources().getString(R.string.career_Bank_Insurance_Exam),
	    				ctx.getResources().getString(R.string.career_L_L_B_comr),
	    				ctx.getResources().getString(R.string.career_C_A),
	    				ctx.getResources().getString(R.string.career_B_Ed_comr),
	    				ctx.getResources().getString(R.string.career_I_C_W_A),
	    				ctx.getResources().getString(R.string.career_Bachelor_Library_Science),
	    				ctx.getResources().getString(R.string.career_C_S) ,
	    				ctx.getResources().getString(R.string.career_Import_Export_Diploma) ,
	    				ctx.getResources().getString(R.string.career_M_C_A) ,
	    				ctx.getResources().getString(R.string.career_M_C_M) ,
	    				ctx.getResources().getString(R.string.career_MPPSC_UPSC_Exam),
	    				ctx.getResources().getString(R.string.career_Computer_Courses_Tallay) ,
	    				ctx.getResources().getString(R.string.career_Indian_Military_Academy)};
	    		adapter=new career_path_adapter_class(Career_ListActivity.this, career_choice_array);
	    		careerListView.setAdapter(adapter);
	    	}else if(open_screen_name.equalsIgnoreCase(ctx.getResources().getString(R.string.career_M_B_A_bba_comr)))
	    	{
	    		// Leaf pattern: M_B_A_bba_comr, with parent B_b_a_comr. The press after that
	    		// returns to the 8 commerce entries.
	    		open_screen_name=ctx.getResources().getString(R.string.career_B_b_a_comr);
	    		career_choice_array = new String[] {
	    				ctx.getResources().getString(R.string.career_M_B_A_bba_comr)};
	    		adapter=new career_path_adapter_class(Career_ListActivity.this, career_choice_array);
	    		careerListView.setAdapter(adapter);
	    	}else if(open_screen_name.equalsIgnoreCase(ctx.getResources().getString(R.string.career_C_S_Foundation)))
	    	{
	    		// C_S_Foundation is a commerce child with no forward branch, so tapping its arrow
	    		// leaves the commerce list on screen and sets open_screen_name to C_S_Foundation.
	    		// Back then shows a one-entry list holding C_S_Foundation, with 12_th_Commerce as
	    		// open_screen_name. One more press takes the 12_th_Commerce branch and shows the
	    		// 12th level.
	    		open_screen_name=ctx.getResources().getString(R.string.career_12_th_Commerce);
	    		career_choice_array = new String[] {
	    				ctx.getResources().getString(R.string.career_C_S_Foundation)};
	    		adapter=new career_path_adapter_class(Career_ListActivity.this, career_choice_array);
	    		careerListView.setAdapter(adapter);
	    	}else if(open_screen_name.equalsIgnoreCase(ctx.getResources().getString(R.string.career_12_th_Arts))
	    			|| open_screen_name.equalsIgnoreCase(ctx.getResources().getString(R.string.career_12_th_Science))
	    			|| open_screen_name.equalsIgnoreCase(ctx.getResources().getString(R.string.career_Hotel_Management_Diploma)))
	    	{
	    		// Arts, Science and Hotel_Management_Diploma are children of career_12th, so back
	    		// from any of them shows the 8-entry 12th list. This copy reads L_I_C_Agent_2
	    		// through ctx.getString, which returns the same resource text as
	    		// getResources().getString, so the list matches the one built in the
	    		// 12_th_Commerce branch.
	    		open_screen_name=ctx.getResources().getString(R.string.career_12th);
	    		career_choice_array = new String[] {
	    				ctx.getResources().getString(R.string.career_12_th_Commerce),
	    				ctx.getResources().getString(R.string.career_12_th_Arts),
	    				ctx.getResources().getString(R.string.career_12_th_Science),
	    				ctx.getResources().getString(R.string.career_Diploma_in_Travel_and_Tourism),
	    				ctx.getResources().getString(R.string.career_Laboratory_D_M_L_T),
	    				ctx.getString(R.string.career_L_I_C_Agent_2),
	    				ctx.getResources().getString(R.string.career_Pilot_Licence) ,
	    				ctx.getResources().getString(R.string.career_Hotel_Management_Diploma) };
	    		adapter=new career_path_adapter_class(Career_ListActivity.this, career_choice_array);
	    		careerListView.setAdapter(adapter);
	    	}else if(open_screen_name.equalsIgnoreCase(ctx.getResources().getString(R.string.career_D_E_2)))
	    	{
	    		// D_E_2 is an Arts child, so back shows the 10 entries of 12_th_Arts.
	    		open_screen_name=ctx.getResources().getString(R.string.career_12_th_Arts);
	    		career_choice_array = new String[] {
	    				ctx.getResources().getString(R.string.career_D_E_2),
	    				ctx.getResources().getString(R.string.career_B_S_W),
	    				ctx.getResources().getString(R.string.career_L_L_B_Foundation),
	    				ctx.getResources().getString(R.string.career_Fashion_Designing),
	    				ctx.getResources().getString(R.string.career_Interior_Designing),
	    				ctx.getResources().getString(R.string.career_B_A),
	    				ctx.getResources().getString(R.string.career_B_b_a_Art),
	    				ctx.getResources().getString(R.string.career_Foregin_Languages_Diploma) ,
	    				ctx.getResources().getString(R.string.career_Call_Center_2) ,
	    				ctx.getResources().getString(R.string.career_B_Arch_3)};
	    		adapter=new career_path_adapter_class(Career_ListActivity.this, career_choice_array);
	    		careerListView.setAdapter(adapter);
	    	}else if(open_screen_name.equalsIgnoreCase(ctx.getResources().getString(R.string.career_Teacher)))
	    	{
	    		// Leaf pattern: Teacher, under D_E_2. The D_E_2 branch then returns to the Arts
	    		// list.
	    		open_screen_name=ctx.getResources().getString(R.string.career_D_E_2);
	    		career_choice_array = new String[] {
	    				ctx.getResources().getString(R.string.career_Teacher)};
	    		adapter=new career_path_adapter_class(Career_ListActivity.this, career_choice_array);
	    		careerListView.setAdapter(adapter);
	    	}else if(open_screen_name.equalsIgnoreCase(ctx.getResources().getString(R.string.career_B_S_W)))
	    	{
	    		// B_S_W, L_L_B_Foundation, B_A and B_b_a_Art are all children of 12_th_Arts. Each
	    		// of their branches restores the same 10 labels, with open_screen_name set to
	    		// 12_th_Arts.
	    		open_screen_name=ctx.getResources().getString(R.string.career_12_th_Arts);
	    		career_choice_array = new String[] {
	    				ctx.getResources().getString(R.string.career_D_E_2),
	    				ctx.getResources().getString(R.string.career_B_S_W),
	    				ctx.getResources().getString(R.string.career_L_L_B_Foundation),
	    				ctx.getResources().getString(R.string.career_Fashion_Designing),
	    				ctx.getResources().getString(R.string.career_Interior_Designing),
	    				ctx.getResources().getString(R.string.career_B_A),
	    				ctx.getResources().getString(R.string.career_B_b_a_Art),
	    				ctx.getResources().getString(R.string.career_Foregin_Languages_Diploma) ,
	    				ctx.getResources().getString(R.string.career_Call_Center_2) ,
	    				ctx.getResources().getString(R.string.career_B_Arch_3)};
	    		adapter=new career_path_adapter_class(Career_ListActivity.this, career_choice_array);
	    		careerListView.setAdapter(adapter);
	    	}else if(open_screen_name.equalsIgnoreCase(ctx.getResources().getString(R.string.career_M_S_W)))
	    	{
	    		// M_S_W is the single child built by the forward B_S_W branch. Back shows that one
	    		// entry with B_S_W as parent, and the next press reaches the Arts list.
	    		open_screen_name=ctx.getResources().getString(R.string.career_B_S_W);
	    		career_choice_array = new String[] {
	    				ctx.getResources().getString(R.string.career_M_S_W)};
	    		adapter=new career_path_adapter_class(Career_ListActivity.this, career_choice_array);
	    		careerListView.setAdapter(adapter);
	    	}else if(open_screen_name.equalsIgnoreCase(ctx.getResources().getString(R.string.career_L_L_B_Foundation)))
	    	{
	    		// L_L_B_Foundation returns to the 10 Arts entries.
	    		open_screen_name=ctx.getResources().getString(R.string.career_12_th_Arts);
	    		career_choice_array = new String[] {
	    				ctx.getResources().getString(R.string.career_D_E_2),
	    				ctx.getResources().getString(R.string.career_B_S_W),
	    				ctx.getResources().getString(R.string.career_L_L_B_Foundation),
	    				ctx.getResources().getString(R.string.career_Fashion_Designing),
	    				ctx.getResources().getString(R.string.career_Interior_Designing),
	    				ctx.getResources().getString(R.string.career_B_A),
	    				ctx.getResources().getString(R.string.career_B_b_a_Art),
	    				ctx.getResources().getString(R.string.career_Foregin_Languages_Diploma) ,
	    				ctx.getResources().getString(R.string.career_Call_Center_2) ,
	    				ctx.getResources().getString(R.string.career_B_Arch_3)};
	    		adapter=new career_path_adapter_class(Career_ListActivity.this, career_choice_array);
	    		careerListView.setAdapter(adapter);
	    	}else if(open_screen_name.equalsIgnoreCase(ctx.getResources().getString(R.string.career_B_A)))
	    	{
	    		// B_A returns to the 10 Arts entries.
	    		open_screen_name=ctx.getResources().getString(R.string.career_12_th_Arts);
	    		career_choice_array = new String[] {
	    				ctx.getResources().getString(R.string.career_D_E_2),
	    				ctx.getResources().getString(R.string.career_B_S_W),
	    				ctx.getResources().getString(R.string.career_L_L_B_Foundation),
	    				ctx.getResources().getString(R.string.career_Fashion_Designing),
	    				ctx.getResources().getString(R.string.career_Interior_Designing),
	    				ctx.getResources().getString(R.string.career_B_A),
	    				ctx.getResources().getString(R.string.career_B_b_a_Art),
	    				ctx.getResources().getString(R.string.career_Foregin_Languages_Diploma) ,
	    				ctx.getResources().getString(R.string.career_Call_Center_2) ,
	    				ctx.getResources().getString(R.string.career_B_Arch_3)};
	    		adapter=new career_path_adapter_class(Career_ListActivity.this, career_choice_array);
	    		careerListView.setAdapter(adapter);
	    	}else if(open_screen_name.equalsIgnoreCase(ctx.getResources().getString(R.string.career_B_b_a_Art)))
	    	{
	    		// B_b_a_Art returns to the 10 Arts entries.
	    		open_screen_name=ctx.getResources().getString(R.string.career_12_th_Arts);
	    		career_choice_array = new String[] {
	    				ctx.getResources().getString(R.string.career_D_E_2),
	    				ctx.getResources().getString(R.string.career_B_S_W),
	    				ctx.getResources().getString(R.string.career_L_L_B_Foundation),
	    				ctx.getResources().getString(R.string.career_Fashion_Designing),
	    				ctx.getResources().getString(R.string.career_Interior_Designing),
	    				ctx.getResources().getString(R.string.career_B_A),
	    				ctx.getResources().getString(R.string.career_B_b_a_Art),
	    				ctx.getResources().getString(R.string.career_Foregin_Languages_Diploma) ,
	    				ctx.getResources().getString(R.string.career_Call_Center_2) ,
	    				ctx.getResources().getString(R.string.career_B_Arch_3)};
	    		adapter=new career_path_adapter_class(Career_ListActivity.this, career_choice_array);
	    		careerListView.setAdapter(adapter);
	    	}else if(open_screen_name.equalsIgnoreCase(ctx.getResources().getString(R.string.career_D_T_L)))
	    	{
	    		// D_T_L is the first of L_L_B_Foundation's three children. Back shows a list
	    		// holding only D_T_L, with L_L_B_Foundation as parent.
	    		open_screen_name=ctx.getResources().getString(R.string.career_L_L_B_Foundation);
	    		career_choice_array = new String[] {
	    				ctx.getResources().getString(R.string.career_D_T_L)};
	    		adapter=new career_path_adapter_class(Career_ListActivity.this, career_choice_array);
	    		careerListView.setAdapter(adapter);
	    	}else if(open_screen_name.equalsIgnoreCase(ctx.getResources().getString(R.string.career_B_P_Ed))
	    			|| open_screen_name.equalsIgnoreCase(ctx.getResources().getString(R.string.career_Diploma_Dramatistaion_N_S_D))
	    			|| open_screen_name.equalsIgnoreCase(ctx.getResources().getString(R.string.career_MPPSC_UPSC1Exam))
	    			|| open_screen_name.equalsIgnoreCase(ctx.getResources().getString(R.string.career_M_C_A2)))
	    	{
	    		// Four children of B_A lead back to B_A's 15-entry list. This list matches the
	    		// adapter's B_A branch in content and order.
	    		open_screen_name=ctx.getResources().getString(R.string.career_B_A);
	    		// 15 labels. M_C_M in this list is the same resource as in the B_com list, so back
	    		// from M_C_M goes to B_com, not here.
	    		career_choice_array = new String[] {
	    				ctx.getResources().getString(R.string.career_B_P_Ed),
	    				ctx.getResources().getString(R.string.career_B_Ed_art),
	    				ctx.getResources().getString(R.string.career_M_A),
	    				ctx.getResources().getString(R.string.career_M_A_Mass_Communication),
	    				ctx.getResources().getString(R.string.career_Bachelor_Journalism),
	    				ctx.getResources().getString(R.string.career_L_L_B_art),
	    				ctx.getResources().getString(R.string.career_Bachelor_of_library_Science),
	    				ctx.getResources().getString(R.string.career_M_B_A_ba),
	    				ctx.getResources().getString(R.string.career_MPPSC_UPSC1Exam),
	    				ctx.getResources().getString(R.string.career_Diploma_Dramatistaion_N_S_D) ,
	    				ctx.getResources().getString(R.string.career_M_C_A2) ,
	    				ctx.getResources().getString(R.string.career_M_C_M) ,
	    				ctx.getResources().getString(R.string.career_Advertising_Commerical_Management),
	    				ctx.getResources().getString(R.string.career_Event_Management_Diploma) ,
	    				ctx.getResources().getString(R.string.career_Sub_Inspector_BSF_RPF_CISF)};
	    		adapter=new career_path_adapter_class(Career_ListActivity.this, career_choice_array);
	    		careerListView.setAdapter(adapter);
	    	}else if(open_screen_name.equalsIgnoreCase(ctx.getResources().getString(R.string.career_P_T_Teacher)))
	    	{
	    		// Leaf pattern for P_T_Teacher, under B_P_Ed. The next press then takes the B_P_Ed
	    		// branch and shows the 15 B_A entries.
	    		open_screen_name=ctx.getResources().getString(R.string.career_B_P_Ed);
	    		career_choice_array = new String[] {
	    				ctx.getResources().getString(R.string.career_P_T_Teacher)};
	    		adapter=new career_path_adapter_class(Career_ListActivity.this, career_choice_array);
	    		careerListView.setAdapter(adapter);
	    	}else if(open_screen_name.equalsIgnoreCase(ctx.getResources().getString(R.string.career_B_Ed_art)))
	    	{
	    		// B_Ed_art is a B_A child, so back returns to the same 15 B_A entries.
	    		open_screen_name=ctx.getResources().getString(R.string.career_B_A);
	    		career_choice_array = new String[] {
	    				ctx.getResources().getString(R.string.career_B_P_Ed),
	    				ctx.getResources().getString(R.string.career_B_Ed_art),
	    				ctx.getResources().getString(R.string.career_M_A),
	    				ctx.getResources().getString(R.string.career_M_A_Mass_Communication),
	    				ctx.getResources().getString(R.string.career_Bachelor_Journalism),
	    				ctx.getResources().getString(R.string.career_L_L_B_art),
	    				ctx.getResources().getString(R.string.career_Bachelor_of_library_Science),
	    				ctx.getResources().getString(R.string.career_M_B_A_ba),
	    				ctx.getResources().getString(R.string.career_MPPSC_UPSC1Exam),
	    				ctx.getResources().getString(R.string.career_Diploma_Dramatistaion_N_S_D) ,
	    				ctx.getResources().getString(R.string.career_M_C_A2) ,
	    				ctx.getResources().getString(R.string.career_M_C_M) ,
	    				ctx.getResources().getString(R.string.career_Advertising_Commerical_Management),
	    				ctx.getResources().getString(R.string.career_Event_Management_Diploma) ,
	    				ctx.getResources().getString(R.string.career_Sub_Inspector_BSF_RPF_CISF)};
	    		adapter=new career_path_adapter_class(Career_ListActivity.this, career_choice_array);
	    		careerListView.setAdapter(adapter);
	    	}else if(open_screen_name.equalsIgnoreCase(ctx.getResources().getString(R.string.career_M_Ed_art)))
	    	{
	    		// Leaf pattern: M_Ed_art, under B_Ed_art. Two presses from here reach the B_A
	    		// list.
	    		open_screen_name=ctx.getResources().getString(R.string.career_B_Ed_art);
	    		career_choice_array = new String[] {
	    				ctx.getResources().getString(R.string.career_M_Ed_art)};
	    		adapter=new career_path_adapter_class(Career_ListActivity.this, career_choice_array);
	    		careerListView.setAdapter(adapter);
	    	}else if(open_screen_name.equalsIgnoreCase(ctx.getResources().getString(R.string.career_12_th_With_PCMB))
	    			|| open_screen_name.equalsIgnoreCase(ctx.getResources().getString(R.string.career_12_th_With_PCM))
	    			|| open_screen_name.equalsIgnoreCase(ctx.getResources().getString(R.string.career_12_th_With_PCB)))
	    	{
	    		// The PCMB, PCM and PCB streams return to the 4-entry 12_th_Science list. The next
	    		// press then takes the Arts/Science/Hotel branch and shows the 12th level.
	    		open_screen_name=ctx.getResources().getString(R.string.career_12_th_Science);
	    		career_choice_array = new String[] {
	    				ctx.getResources().getString(R.string.career_12_th_With_PCMB),
	    				ctx.getResources().getString(R.string.career_12_th_With_PCM),
	    				ctx.getResources().getString(R.string.career_12_th_With_PCB),
	    				ctx.getResources().getString(R.string.career_D_Ed3)};
	    		adapter=new career_path_adapter_class(Career_ListActivity.this, career_choice_array);
	    		careerListView.setAdapter(adapter);
	    	}else if(open_screen_name.equalsIgnoreCase(ctx.getResources().getString(R.string.career_B_Sc_Diary_Technology))
	    			|| open_screen_name.equalsIgnoreCase(ctx.getResources().getString(R.string.career_Bachelor_Pharmacy))
	    			|| open_screen_name.equalsIgnoreCase(ctx.getResources().getString(R.string.career_B__Tech_Agriculture))
	    			|| open_screen_name.equalsIgnoreCase(ctx.getResources().getString(R.string.career_B_Sc_Bio_Technology))
	    			|| open_screen_name.equalsIgnoreCase(ctx.getResources().getString(R.string.career_B_Sc_Agriculture)))
	    	{
	    		// Each of the five PCMB degrees returns to the PCMB list. The next press takes the
	    		// stream branch above and shows the 4 Science entries.
	    		open_screen_name=ctx.getResources().getString(R.string.career_12_th_With_PCMB);
	    		career_choice_array = new String[] {
	    				ctx.getResources().getString(R.string.career_B_Sc_Diary_Technology),
	    				ctx.getResources().getString(R.string.career_Bachelor_Pharmacy),
	    				ctx.getResources().getString(R.string.career_B__Tech_Agriculture),
	    				ctx.getResources().getString(R.string.career_B_Sc_Bio_Technology),
	    				ctx.getResources().getString(R.string.career_B_Sc_Agriculture)};
	    		adapter=new career_path_adapter_class(Career_ListActivity.this, career_choice_array);
	    		careerListView.setAdapter(adapter);
	    	}else if(open_screen_name.equalsIgnoreCase(ctx.getResources().getString(R.string.career_M_B_A_B_Sc_Diary_Technology)))
	    	{
	    		// M_B_A_B_Sc_Diary_Technology and the six branches after it each show a one-entry
	    		// list of their own label. All of them set open_screen_name to
	    		// career_B_Sc_Diary_Technology, whichever degree they were reached from. The next
	    		// press then takes the PCMB-degree branch and shows the 5 PCMB entries.
	    		open_screen_name=ctx.getResources().getString(R.string.career_B_Sc_Diary_Technology);
	    		career_choice_array = new String[] {
	    				ctx.getResources().getString(R.string.career_M_B_A_B_Sc_Diary_Technology)};
	    		adapter=new career_path_adapter_class(Career_ListActivity.this, career_choice_array);
	    		careerListView.setAdapter(adapter);
	    	}else if(open_screen_name.equalsIgnoreCase(ctx.getResources().getString(R.string.career_Pharmacy_M_B_A)))
	    	{
	    		// Pharmacy_M_B_A shows itself alone, with the dairy degree as parent.
	    		open_screen_name=ctx.getResources().getString(R.string.career_B_Sc_Diary_Technology);
	    		career_choice_array = new String[] {
	    				ctx.getResources().getString(R.string.career_Pharmacy_M_B_A)};
	    		adapter=new career_path_adapter_class(Career_ListActivity.this, career_choice_array);
	    		careerListView.setAdapter(adapter);
	    	}else if(open_screen_name.equalsIgnoreCase(ctx.getResources().getString(R.string.career_Master_Pharmacy)))
	    	{
	    		// Master_Pharmacy shows itself alone, with the dairy degree as parent.
	    		open_screen_name=ctx.getResources().getString(R.string.career_B_Sc_Diary_Technology);
	    		career_choice_array = new String[] {
	    				ctx.getResources().getString(R.string.career_Master_Pharmacy)};
	    		adapter=new career_path_adapter_class(Career_ListActivity.this, career_choice_array);
	    		careerListView.setAdapter(adapter);
	    	}else if(open_screen_name.equalsIgnoreCase(ctx.getResources().getString(R.string.career_M_Tech_Agriculture)))
	    	{
	    		// M_Tech_Agriculture shows itself alone, with the dairy degree as parent.
	    		open_screen_name=ctx.getResources().getString(R.string.career_B_Sc_Diary_Technology);
	    		career_choice_array = new String[] {
	    				ctx.getResources().getString(R.string.career_M_Tech_Agriculture)};
	    		adapter=new career_path_adapter_class(Career_ListActivity.this, career_choice_array);
	    		careerListView.setAdapter(adapter);
	    	}else if(open_screen_name.equalsIgnoreCase(ctx.getResources().getString(R.string.career_M_B_A_B__Tech_Agriculture)))
	    	{
	    		// M_B_A_B__Tech_Agriculture shows itself alone, with the dairy degree as parent.
	    		open_screen_name=ctx.getResources().getString(R.string.career_B_Sc_Diary_Technology);
	    		career_choice_array = new String[] {
	    				ctx.getResources().getString(R.string.career_M_B_A_B__Tech_Agriculture)};
	    		adapter=new career_path_adapter_class(Career_ListActivity.this, career_choice_array);
	    		careerListView.setAdapter(adapter);
	    	}else if(open_screen_name.equalsIgnoreCase(ctx.getResources().getString(R.string.career_M_B_A_B_Sc_Bio_Technology)))
	    	{
	    		// M_B_A_B_Sc_Bio_Technology shows itself alone, with the dairy degree as parent.
	    		open_screen_name=ctx.getResources().getString(R.string.career_B_Sc_Diary_Technology);
	    		career_choice_array = new String[] {
	    				ctx.getResources().getString(R.string.career_M_B_A_B_Sc_Bio_Technology)};
	    		adapter=new career_path_adapter_class(Career_ListActivity.this, career_choice_array);
	    		careerListView.setAdapter(adapter);
	    	}else if(open_screen_name.equalsIgnoreCase(ctx.getResources().getString(R.string.career_M_B_A_B_Sc_Agriculture)))
	    	{
	    		// M_B_A_B_Sc_Agriculture shows itself alone, with the dairy degree as parent.
	    		open_screen_name=ctx.getResources().getString(R.string.career_B_Sc_Diary_Technology);
	    		career_choice_array = new String[] {
	    				ctx.getResources().getString(R.string.career_M_B_A_B_Sc_Agriculture)};
	    		adapter=new career_path_adapter_class(Career_ListActivity.this, career_choice_array);
	    		careerListView.setAdapter(adapter);
	    	}else if(open_screen_name.equalsIgnoreCase(ctx.getResources().getString(R.string.career_M_Sc_Animal_Husbandry_Dary_Technology)))
	    	{
	    		// This branch instead restores the full 5-entry PCMB list while setting
	    		// open_screen_name to B_Sc_Diary_Technology. A further back takes the
	    		// B_Sc_Diary_Technology branch above, sets open_screen_name to 12_th_With_PCMB and
	    		// shows the same 5 entries. A third press reaches the Science list.
	    		open_screen_name=ctx.getResources().getString(R.string.career_B_Sc_Diary_Technology);
	    		career_choice_array = new String[] {
	    				ctx.getResources().getString(R.string.career_B_Sc_Diary_Technology),
	    				ctx.getResources().getString(R.string.career_Bachelor_Pharmacy),
	    				ctx.getResources().getString(R.string.career_B__Tech_Agriculture),
	    				ctx.getResources().getString(R.string.career_B_Sc_Bio_Technology),
	    				ctx.getResources().getString(R.string.career_B_Sc_Agriculture)};
	    		adapter=new career_path_adapter_class(Career_ListActivity.this, career_choice_array);
	    		careerListView.setAdapter(adapter);
	    	}else if(open_screen_name.equalsIgnoreCase(ctx.getResources().getString(R.string.career_engg_Civil_Electrical))
	    			|| open_screen_name.equalsIgnoreCase(ctx.getResources().getString(R.string.career_engg_Engineers_I_E_T_E)))
	    	{
	    		// Civil_Electrical and I_E_T_E are children of Engineering_Diploma, so back shows
	    		// its 5 entries. Another press then takes the root branch, because
	    		// Engineering_Diploma is one of the root children it names.
	    		open_screen_name=ctx.getResources().getString(R.string.career_Engineering_Diploma);
	    		career_choice_array = new String[] {
	    				ctx.getResources().getString(R.string.career_engg_Civil_Electrical),
	    				ctx.getResources().getString(R.string.career_engg_Degree_Engineering),
	    				ctx.getResources().getString(R.string.career_engg_Engineers_I_E_T_E),
	    				ctx.getResources().getString(R.string.career_R_T_O_Inspector_Exam),
	    				ctx.getResources().getString(R.string.career_engg_Merchant_Navy)};
	    		adapter=new career_path_adapter_class(Career_ListActivity.this, career_choice_array);
	    		careerListView.setAdapter(adapter);
	    	}else if(open_screen_name.equalsIgnoreCase(ctx.getResources().getString(R.string.career_pcb_B_A_M_S))
	    			|| open_screen_name.equalsIgnoreCase(ctx.getResources().getString(R.string.career_pcb_B_D_S))
	    			|| open_screen_name.equalsIgnoreCase(ctx.getResources().getString(R.string.career_pcb_M_B_B_S))
	    			|| open_screen_name.equalsIgnoreCase(ctx.getResources().getString(R.string.career_pcb_Botany_Micro)))
	    	{
	    		// Four PCB degrees return to the 11-entry PCB list. The next press takes the
	    		// stream branch and shows the 4 Science entries.
	    		open_screen_name=ctx.getResources().getString(R.string.career_12_th_With_PCB);
	    		career_choice_array = new String[] {
	    				ctx.getResources().getString(R.string.career_pcb_B_A_M_S),
	    				ctx.getResources().getString(R.string.career_pcb_B_H_M_S),
	    				ctx.getResources().getString(R.string.career_pcb_B_V_Sc),
	    				ctx.getResources().getString(R.string.career_pcb_B_D_S),
	    				ctx.getResources().getString(R.string.career_pcb_M_B_B_S),
	    				ctx.getResources().getString(R.string.career_pcb_Paramadical_Courses),
	    				ctx.getResources().getString(R.string.career_pcb_B_Sc_Nursing),
	    				ctx.getResources().getString(R.string.career_pcb_Diploma_Nursing),
	    				ctx.getResources().getString(R.string.career_pcb_B_M_L_T),
	    				ctx.getResources().getString(R.string.career_pcb_B_Sc_Home_Science) ,
	    				ctx.getResources().getString(R.string.career_pcb_Botany_Micro)};
	    		adapter=new career_path_adapter_class(Career_ListActivity.this, career_choice_array);
	    		careerListView.setAdapter(adapter);
	    	}else if(open_screen_name.equalsIgnoreCase(ctx.getResources().getString(R.string.career_BAMS_M_D)))
	    	{
	    		// BAMS_M_D, pcb_M_D_S, mbbs_MD, mbbs_M_S, M_S_c_BSC_botony and M_S_c_Bio_Tech_pcb
	    		// each show themselves alone, with open_screen_name set to career_pcb_B_A_M_S. The
	    		// next back then takes the PCB-degree branch above and shows the 11 PCB entries.
	    		open_screen_name=ctx.getResources().getString(R.string.career_pcb_B_A_M_S);
	    		career_choice_array = new String[] {
	    				ctx.getResources().getString(R.string.career_BAMS_M_D)};
	    		adapter=new career_path_adapter_class(Career_ListActivity.this, career_choice_array);
	    		careerListView.setAdapter(adapter);
	    	}else if(open_screen_name.equalsIgnoreCase(ctx.getResources().getString(R.string.career_pcb_M_D_S)))
	    	{
	    		// pcb_M_D_S shows itself alone, with pcb_B_A_M_S as parent.
	    		open_screen_name=ctx.getResources().getString(R.string.career_pcb_B_A_M_S);
	    		career_choice_array = new String[] {
	    				ctx.getResources().getString(R.string.career_pcb_M_D_S)};
	    		adapter=new career_path_adapter_class(Career_ListActivity.this, career_choice_array);
	    		careerListView.setAdapter(adapter);
	    	}else if(open_screen_name.equalsIgnoreCase(ctx.getResources().getString(R.string.career_mbbs_MD)))
	    	{
	    		// mbbs_MD shows itself alone, with pcb_B_A_M_S as parent.
	    		open_screen_name=ctx.getResources().getString(R.string.career_pcb_B_A_M_S);
	    		career_choice_array = new String[] {
	    				ctx.getResources().getString(R.string.career_mbbs_MD)};
	    		adapter=new career_path_adapter_class(Career_ListActivity.this, career_choice_array);
	    		careerListView.setAdapter(adapter);
	    	}else if(open_screen_name.equalsIgnoreCase(ctx.getResources().getString(R.string.career_mbbs_M_S)))
	    	{
	    		// mbbs_M_S shows itself alone, with pcb_B_A_M_S as parent.
	    		open_screen_name=ctx.getResources().getString(R.string.career_pcb_B_A_M_S);
	    		career_choice_array = new String[] {
	    				ctx.getResources().getString(R.string.career_mbbs_M_S)};
	    		adapter=new career_path_adapter_class(Career_ListActivity.this, career_choice_array);
	    		careerListView.setAdapter(adapter);
	    	}else if(open_screen_name.equalsIgnoreCase(ctx.getResources().getString(R.string.career_M_S_c_BSC_botony)))
	    	{
	    		// M_S_c_BSC_botony shows itself alone, with pcb_B_A_M_S as parent.
	    		open_screen_name=ctx.getResources().getString(R.string.career_pcb_B_A_M_S);
	    		career_choice_array = new String[] {
	    				ctx.getResources().getString(R.string.career_M_S_c_BSC_botony)};
	    		adapter=new career_path_adapter_class(Career_ListActivity.this, career_choice_array);
	    		careerListView.setAdapter(adapter);
	    	}else if(open_screen_name.equalsIgnoreCase(ctx.getResources().getString(R.string.career_M_S_c_Bio_Tech_pcb)))
	    	{
	    		// M_S_c_Bio_Tech_pcb shows itself alone, with pcb_B_A_M_S as parent.
	    		open_screen_name=ctx.getResources().getString(R.string.career_pcb_B_A_M_S);
	    		career_choice_array = new String[] {
	    				ctx.getResources().getString(R.string.career_M_S_c_Bio_Tech_pcb)};
	    		adapter=new career_path_adapter_class(Career_ListActivity.this, career_choice_array);
	    		careerListView.setAdapter(adapter);
	    	}else if(open_screen_name.equalsIgnoreCase(ctx.getResources().getString(R.string.career_M_Tech_bio_tech)))
	    	{
	    		// M_Tech_bio_tech and mfil step back to M_S_c_Bio_Tech_pcb, which steps to
	    		// pcb_B_A_M_S, which steps to the PCB list. From M_Tech_bio_tech it takes three
	    		// presses to reach the 11 PCB entries.
	    		open_screen_name=ctx.getResources().getString(R.string.career_M_S_c_Bio_Tech_pcb);
	    		career_choice_array = new String[] {
	    				ctx.getResources().getString(R.string.career_M_Tech_bio_tech)};
	    		adapter=new career_path_adapter_class(Career_ListActivity.this, career_choice_array);
	    		careerListView.setAdapter(adapter);
	    	}else if(open_screen_name.equalsIgnoreCase(ctx.getResources().getString(R.string.career_mfil)))
	    	{
	    		// mfil returns to a one-entry mfil list under M_S_c_Bio_Tech_pcb.
	    		open_screen_name=ctx.getResources().getString(R.string.career_M_S_c_Bio_Tech_pcb);
	    		career_choice_array = new String[] {
	    				ctx.getResources().getString(R.string.career_mfil)};
	    		adapter=new career_path_adapter_class(Career_ListActivity.this, career_choice_array);
	    		careerListView.setAdapter(adapter);
	    	}else if(open_screen_name.equalsIgnoreCase(ctx.getResources().getString(R.string.career_phd)))
	    	{
	    		// phd goes back to mfil. The chain from phd through mfil, M_S_c_Bio_Tech_pcb and
	    		// pcb_B_A_M_S to the PCB list takes four presses.
	    		open_screen_name=ctx.getResources().getString(R.string.career_mfil);
	    		career_choice_array = new String[] {
	    				ctx.getResources().getString(R.string.career_phd)};
	    		adapter=new career_path_adapter_class(Career_ListActivity.this, career_choice_array);
	    		careerListView.setAdapter(adapter);
	    	}else if(open_screen_name.equalsIgnoreCase(ctx.getResources().getString(R.string.career_N_D_A))
	    			|| open_screen_name.equalsIgnoreCase(ctx.getResources().getString(R.string.career_B_Arch5))
	    			|| open_screen_name.equalsIgnoreCase(ctx.getResources().getString(R.string.career_B_E))
	    			|| open_screen_name.equalsIgnoreCase(ctx.getResources().getString(R.string.career_B_C_S_B_C_A_B_Sc))
	    			|| open_screen_name.equalsIgnoreCase(ctx.getResources().getString(R.string.career_FilmAndTelevision_FTII)))
	    	{
	    		// Five PCM children return to the 11-entry PCM list. The next press takes the
	    		// stream branch and shows the Science list.
	    		open_screen_name=ctx.getResources().getString(R.string.career_12_th_With_PCM);
	    		career_choice_array = new String[] {
	    				ctx.getResources().getString(R.string.career_N_D_A),
	    				ctx.getResources().getString(R.string.career_B_Arch5),
	    				ctx.getResources().getString(R.string.career_Bechelor_of_lanning_Desing),
	    				ctx.getResources().getString(R.string.career_Technical_Entry_india_Army),
	    				ctx.getResources().getString(R.string.career_B_E),
	    				ctx.getResources().getString(R.string.career_M_tech),
	    				ctx.getResources().getString(R.string.career_B_Tech_IIT),
	    				ctx.getResources().getString(R.string.career_Direct_2nd_year_Engieenring),
	    				ctx.getResources().getString(R.string.career_B_C_S_B_C_A_B_Sc) ,
	    				ctx.getResources().getString(R.string.career_FilmAndTelevision_FTII) ,
	    				ctx.getResources().getString(R.string.career_Hotal_Management_Degrre2)};
	    		adapter=new career_path_adapter_class(Career_ListActivity.this, career_choice_array);
	    		careerListView.setAdapter(adapter);
	    	}else if(open_screen_name.equalsIgnoreCase(ctx.getResources().getString(R.string.career_nda_Army)))
	    	{
	    		// nda_Army restores all three NDA services, while the Navy and AirForce branches
	    		// below show only their own label. All three set open_screen_name to N_D_A, so the
	    		// next back returns to the PCM list.
	    		open_screen_name=ctx.getResources().getString(R.string.career_N_D_A);
	    		career_choice_array = new String[] {
	    				ctx.getResources().getString(R.string.career_nda_Army),
	    				ctx.getResources().getString(R.string.career_nda_Navy),
	    				ctx.getResources().getString(R.string.career_nda_AirForce)};
	    		adapter=new career_path_adapter_class(Career_ListActivity.this, career_choice_array);
	    		careerListView.setAdapter(adapter);
	    	}else if(open_screen_name.equalsIgnoreCase(ctx.getResources().getString(R.string.career_nda_Navy)))
	    	{
	    		// nda_Navy shows a one-entry list under N_D_A.
	    		open_screen_name=ctx.getResources().getString(R.string.career_N_D_A);
	    		career_choice_array = new String[] {
	    				ctx.getResources().getString(R.string.career_nda_Navy)};
	    		adapter=new career_path_adapter_class(Career_ListActivity.this, career_choice_array);
	    		careerListView.setAdapter(adapter);
	    	}else if(open_screen_name.equalsIgnoreCase(ctx.getResources().getString(R.string.career_nda_AirForce)))
	    	{
	    		// nda_AirForce shows a one-entry list under N_D_A.
	    		open_screen_name=ctx.getResources().getString(R.string.career_N_D_A);
	    		career_choice_array = new String[] {
	    				ctx.getResources().getString(R.string.career_nda_AirForce)};
	    		adapter=new career_path_adapter_class(Career_ListActivity.this, career_choice_array);
	    		careerListView.setAdapter(adapter);
	    	}else if(open_screen_name.equalsIgnoreCase(ctx.getResources().getString(R.string.career_b_Arc_Landscape_Desing)))
	    	{
	    		// b_Arc_Landscape_Desing, BCS_M_C_A, Film_editing and film_TV_Channels also step
	    		// back to N_D_A. The press after them therefore takes the PCM-child branch and
	    		// shows the 11 PCM entries.
	    		open_screen_name=ctx.getResources().getString(R.string.career_N_D_A);
	    		career_choice_array = new String[] {
	    				ctx.getResources().getString(R.string.career_b_Arc_Landscape_Desing)};
	    		adapter=new career_path_adapter_class(Career_ListActivity.this, career_choice_array);
	    		careerListView.setAdapter(adapter);
	    	}else if(open_screen_name.equalsIgnoreCase(ctx.getResources().getString(R.string.career_BE_IES))
	    			|| open_screen_name.equalsIgnoreCase(ctx.getResources().getString(R.string.career_BE_Government_Contractor))
	    			|| open_screen_name.equalsIgnoreCase(ctx.getResources().getString(R.string.career_BE_Merchant_Navy))
	    			|| open_screen_name.equalsIgnoreCase(ctx.getResources().getString(R.string.career_BE_M_E))
	    			|| open_screen_name.equalsIgnoreCase(ctx.getResources().getString(R.string.career_BE_MPPS_UPSC_Exa))
	    			|| open_screen_name.equalsIgnoreCase(ctx.getResources().getString(R.string.career_BE_Defence_Entry)))
	    	{
	    		// Six B_E children lead back to B_E's 9 entries, in the order the adapter's B_E
	    		// branch builds. The press after that returns to the PCM list.
	    		open_screen_name=ctx.getResources().getString(R.string.career_B_E);
	    		career_choice_array = new String[] {
	    				ctx.getResources().getString(R.string.career_BE_IES),
	    				ctx.getResources().getString(R.string.career_BE_Merchant_Navy),
	    				ctx.getResources().getString(R.string.career_BE_M_E),
	    				ctx.getResources().getString(R.string.career_BE_MPPS_UPSC_Exa),
	    				ctx.getResources().getString(R.string.career_BE_Defence_Entry),
	    				ctx.getResources().getString(R.string.career_BE_M_S),
	    				ctx.getResources().getString(R.string.career_BE_M_B_A),
	    				ctx.getResources().getString(R.string.career_BE_M_Tech_IIT),
	    				ctx.getResources().getString(R.string.career_BE_Government_Contractor)};
	    		adapter=new career_path_adapter_class(Career_ListActivity.this, career_choice_array);
	    		careerListView.setAdapter(adapter);
	    	}else if(open_screen_name.equalsIgnoreCase(ctx.getResources().getString(R.string.career_BE_IES_Job_Railway)))
	    	{
	    		// BE_IES_Job_Railway, BE_Marin_Engineer, BE_Engineer, BE_Teacher,
	    		// defenc_Indian_Navy and _Airforce_be each show themselves alone, with
	    		// open_screen_name set to career_BE_IES. The press after that takes the B_E-child
	    		// branch and shows the 9 B_E entries.
	    		open_screen_name=ctx.getResources().getString(R.string.career_BE_IES);
	    		career_choice_array = new String[] {
	    				ctx.getResources().getString(R.string.career_BE_IES_Job_Railway)};
	    		adapter=new career_path_adapter_class(Career_ListActivity.this, career_choice_array);
	    		careerListView.setAdapter(adapter);
	    	}else if(open_screen_name.equalsIgnoreCase(ctx.getResources().getString(R.string.career_BE_Marin_Engineer)))
	    	{
	    		// BE_Marin_Engineer shows itself alone, with BE_IES as parent.
	    		open_screen_name=ctx.getResources().getString(R.string.career_BE_IES);
	    		career_choice_array = new String[] {
	    				ctx.getResources().getString(R.string.career_BE_Marin_Engineer)};
	    		adapter=new career_path_adapter_class(Career_ListActivity.this, career_choice_array);
	    		careerListView.setAdapter(adapter);
	    	}else if(open_screen_name.equalsIgnoreCase(ctx.getResources().getString(R.string.career_BE_Engineer)))
	    	{
	    		// BE_Engineer shows itself alone, with BE_IES as parent.
	    		open_screen_name=ctx.getResources().getString(R.string.career_BE_IES);
	    		career_choice_array = new String[] {
	    				ctx.getResources().getString(R.string.career_BE_Engineer)};
	    		adapter=new career_path_adapter_class(Career_ListActivity.this, career_choice_array);
	    		careerListView.setAdapter(adapter);
	    	}else if(open_screen_name.equalsIgnoreCase(ctx.getResources().getString(R.string.career_BE_Teacher)))
	    	{
	    		// BE_Teacher shows itself alone, with BE_IES as parent.
	    		open_screen_name=ctx.getResources().getString(R.string.career_BE_IES);
	    		career_choice_array = new String[] {
	    				ctx.getResources().getString(R.string.career_BE_Teacher)};
	    		adapter=new career_path_adapter_class(Career_ListActivity.this, career_choice_array);
	    		careerListView.setAdapter(adapter);
	    	}else if(open_screen_name.equalsIgnoreCase(ctx.getResources().getString(R.string.career_defenc_Indian_Navy)))
	    	{
	    		// defenc_Indian_Navy shows itself alone, with BE_IES as parent.
	    		open_screen_name=ctx.getResources().getString(R.string.career_BE_IES);
	    		career_choice_array = new String[] {
	    				ctx.getResources().getString(R.string.career_defenc_Indian_Navy)};
	    		adapter=new career_path_adapter_class(Career_ListActivity.this, career_choice_array);
	    		careerListView.setAdapter(adapter);
	    	}else if(open_screen_name.equalsIgnoreCase(ctx.getResources().getString(R.string.career__Airforce_be)))
	    	{
	    		// _Airforce_be shows itself alone, with BE_IES as parent.
	    		open_screen_name=ctx.getResources().getString(R.string.career_BE_IES);
	    		career_choice_array = new String[] {
	    				ctx.getResources().getString(R.string.career__Airforce_be)};
	    		adapter=new career_path_adapter_class(Career_ListActivity.this, career_choice_array);
	    		careerListView.setAdapter(adapter);
	    	}else if(open_screen_name.equalsIgnoreCase(ctx.getResources().getString(R.string.career__Airforce_be)))
	    	{
	    		open_screen_name=ctx.getResources().getString(R.string.career_BE_IES);
	    		career_choice_array = new String[] {
	    				ctx.getResources().getString(R.string.career__Airforce_be)};
	    		adapter=new career_path_adapter_class(Career_ListActivity.this, career_choice_array);
	    		careerListView.setAdapter(adapter);
	    	}else if(open_screen_name.equalsIgnoreCase(ctx.getResources().getString(R.string.career_BCS_M_C_A)))
	    	{
	    		// BCS_M_C_A shows itself alone, with N_D_A as parent.
	    		open_screen_name=ctx.getResources().getString(R.string.career_N_D_A);
	    		career_choice_array = new String[] {
	    				ctx.getResources().getString(R.string.career_BCS_M_C_A)};
	    		adapter=new career_path_adapter_class(Career_ListActivity.this, career_choice_array);
	    		careerListView.setAdapter(adapter);
	    	}else if(open_screen_name.equalsIgnoreCase(ctx.getResources().getString(R.string.career_Film_editing)))
	    	{
	    		// Film_editing shows itself alone, with N_D_A as parent.
	    		open_screen_name=ctx.getResources().getString(R.string.career_N_D_A);
	    		career_choice_array = new String[] {
	    				ctx.getResources().getString(R.string.career_Film_editing)};
	    		adapter=new career_path_adapter_class(Career_ListActivity.this, career_choice_array);
	    		careerListView.setAdapter(adapter);
	    	}else if(open_screen_name.equalsIgnoreCase(ctx.getResources().getString(R.string.career_film_TV_Channels)))
	    	{
	    		// film_TV_Channels shows itself alone, with N_D_A as parent.
	    		open_screen_name=ctx.getResources().getString(R.string.career_N_D_A);
	    		career_choice_array = new String[] {
	    				ctx.getResources().getString(R.string.career_film_TV_Channels)};
	    		adapter=new career_path_adapter_class(Career_ListActivity.this, career_choice_array);
	    		careerListView.setAdapter(adapter);
	    	}else
	    	{
	    		// Reached for career_10th at the root and for any label no branch names, including
	    		// leaves tapped straight from the root such as L_I_C_Agent. super.onBackPressed()
	    		// is not called anywhere in this method, so this finish() is the only way a back
	    		// press leaves the screen.
	    		finish();
	    	}
	    }
	    /**
	     * Adapter over a String array of labels. Each row shows one label, a button that opens the
	     * label's detail screen and an image that drills into the label's children. As an inner
	     * class it shares the activity's open_screen_name, adapter, careerListView and ctx.
	     */
	    public class career_path_adapter_class extends BaseAdapter {

			   /**
			    * Used only to get the LayoutInflater in getView.
			    */
			   private final Context context;
			   /**
			    * Hides the activity field of the same name. getCount and getView read it, and the
			    * arrow handler reassigns it before handing it to the next adapter.
			    */
			   String[] career_choice_array;
				TextView name;
				Button view_btn;
				ImageView next_img;

			   /**
			    * Keeps the array by reference. When the arrow handler matches no branch, the next
			    * adapter receives this same array.
			    */
			   public career_path_adapter_class(Context c, String[] arr) {
				
			   this.context = c;
			   this.career_choice_array=arr;
				   
			   }
			   /**
			    * Caches a row's three child views so recycled rows skip findViewById. It is stored
			    * as the row view's tag.
			    */
			   private class ViewHolder {
					 
					private TextView name;
				    private Button view_btn;
				    private ImageView next_img;
					 
				   }
			   
			   /**
			    * Row count is the array length. A null array would throw here, while an empty one
			    * gives an empty list.
			    */
			   public int getCount() {
				   return career_choice_array.length;
			   }
			 
			   /**
			    * No item object is exposed; rows are identified only by their position in
			    * career_choice_array.
			    */
			   public Object getItem(int position) {
			     return null;
			   }
			 
			   /**
			    * Every row reports id 0, so nothing can rely on item ids to tell rows apart.
			    */
			   public long getItemId(int position) {
			     return 0;
			   }
			 
			       /**
			        * Builds or recycles a row, sets its label, and attaches fresh button and arrow
			        * listeners on every call. A recycled row may earlier have shown another
			        * position, and setting the listeners again replaces the old ones.
			        */
			       @Override
			   public View getView(final int position, View convertView, ViewGroup parent) {
				   
				   // pos is the copy the listeners capture. They read career_choice_array[pos]
				   // when clicked, using whatever this adapter's array holds at that moment.
				   final int pos=position;
				    LayoutInflater inflater = (LayoutInflater) context
				            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				 
				        
				        ViewHolder mHolder;
				        // A row is inflated only when the ListView offers no view to recycle. With
				        // a null parent, the item layout's root layout_ attributes are not applied
				        // by this inflate call.
				        if(convertView == null) {
				            convertView = inflater.inflate(R.layout.career_path_list_item, null);
				            mHolder = new ViewHolder();
				         // set the views to be modified in the custom list view
				    	   mHolder.name = (TextView) convertView.findViewById(R.id.name);
						   mHolder.view_btn = (Button) convertView.findViewById(R.id.view_btn);
						   mHolder.next_img = (ImageView) convertView.findViewById(R.id.next_img);
				          
						    // setTag links the holder to the row, so the else branch can recover
						    // it from a recycled convertView.
						    convertView.setTag(mHolder);  
				        } else {
				            // A recycled row always carries a ViewHolder tag, because every new
				            // row gets one above before it is returned.
				            mHolder = (ViewHolder) convertView.getTag();
				         
				        }
				        // The label text is also the node key: both click handlers pass on or
				        // compare this same string.
				        mHolder.name.setText(career_choice_array[position]);
				       
					    // Opens CareerPath_DetailsActvity with the label as a string extra under
					    // the key taken from career_choice_intent_key. The receiving screen must
					    // read that same resource key. The current list level is unchanged.
					    mHolder.view_btn.setOnClickListener(new View.OnClickListener(){

							@Override
							public void onClick(View arg0) {
								
								Intent intent=new Intent(Career_ListActivity.this,CareerPath_DetailsActvity.class);
								intent.putExtra(ctx.getResources().getString(R.string.career_choice_intent_key), career_choice_array[pos]);
								startActivity(intent);
								
							}
					    	
					    });
					    
					    
					    // Drills down into the options that follow the chosen entry
					    mHolder.next_img.setOnClickListener(new View.OnClickListener(){

							@Override
							public void onClick(View arg0) {
							
								// open_screen_name is set before the array is replaced, because it
								// reads the tapped label from the list currently shown. Once a
								// branch below reassigns the array, pos no longer points at that
								// label.
								open_screen_name=career_choice_array[pos];
							
								// Each test compares the tapped label with one resource string,
								// and the first match replaces this adapter's array with that
								// node's children. Example: tapping the arrow on career_12th at
								// the root gives open_screen_name = career_12th and an 8-entry
								// list that starts with 12_th_Commerce. When no branch matches,
								// the array is kept, so the same labels are redrawn while
								// open_screen_name names the tapped leaf.
								if(career_choice_array[pos].equalsIgnoreCase(ctx.getResources().getString(R.string.career_12th)))
								{
									career_choice_array = new String[] {
		    				ctx.getResources().getString(R.string.career_12_th_Commerce),
			 				ctx.getResources().getString(R.string.career_12_th_Arts),
			 				ctx.getResources().getString(R.string.career_12_th_Science),
			 				ctx.getResources().getString(R.string.career_Diploma_in_Travel_and_Tourism),
			 				ctx.getResources().getString(R.string.career_Laboratory_D_M_L_T),
			 				ctx.getResources().getString(R.string.career_L_I_C_Agent_2),
			 				ctx.getResources().getString(R.string.career_Pilot_Licence),
			 				ctx.getResources().getString(R.string.career_Hotel_Management_Diploma)};
									
								}
								else if(career_choice_array[pos].equalsIgnoreCase(ctx.getResources().getString(R.string.career_Army_Navy_Air_Force_Defence_Police_Dept_Exam)))
								{
									// The defence exam entry leads to one child. Back from this
									// level matches onBackPressed's first branch and returns to
									// the 16 root entries.
									career_choice_array = new String[] {
		    				ctx.getResources().getString(R.string.career_Army_navy_Police_Navik_Solider)};
									
								}
								else if(career_choice_array[pos].equalsIgnoreCase(ctx.getResources().getString(R.string.career_12_th_Commerce)))
								{
									// Commerce children: 8 labels, the same list onBackPressed
									// restores for B_com and B_b_a_comr.
									career_choice_array = new String[] {
		    				ctx.getResources().getString(R.string.career_C_S_Foundation),
		    				ctx.getResources().getString(R.string.career_B_com),
		    				ctx.getResources().getString(R.string.career_B_b_a_comr),
		    				ctx.getResources().getString(R.string.career_C_A_Foundation),
		    				ctx.getResources().getString(R.string.career_B_C_A_Maths_English),
		    				ctx.getResources().getString(R.string.career_B_Arch_2),
		    				ctx.getResources().getString(R.string.career_D_Ed),
		    				ctx.getResources().getString(R.string.career_Call_Center)};
								}
								else if(career_choice_array[pos].equalsIgnoreCase(ctx.getResources().getString(R.string.career_B_com)))
								{
									// B_com's 14 children, kept in the same order as the B_com
									// back branches.
									career_choice_array = new String[] {
			    				ctx.getResources().getString(R.string.career_M_B_A_M_Finace_Materials),
			    				ctx.getResources().getString(R.string.career_Bank_Insurance_Exam),
			    				ctx.getResources().getString(R.string.career_L_L_B_comr),
			    				ctx.getResources().getString(R.string.career_C_A),
			    				ctx.getResources().getString(R.string.career_B_Ed_comr),
			    				ctx.getResources().getString(R.string.career_I_C_W_A),
			    				ctx.getResources().getString(R.string.career_Bachelor_Library_Science),
			    				ctx.getResources().getString(R.string.career_C_S) ,
			    				ctx.getResources().getString(R.string.career_Import_Export_Diploma) ,
			    				ctx.getResources().getString(R.string.career_M_C_A) ,
			    				ctx.getResources().getString(R.string.career_M_C_M) ,
			    				ctx.getResources().getString(R.string.career_MPPSC_UPSC_Exam),
			    				ctx.getResources().getString(R.string.career_Computer_Courses_Tallay) ,
			    				ctx.getResources().getString(R.string.career_Indian_Military_Academy)};
								}
								else if(career_choice_array[pos].equalsIgnoreCase(ctx.getResources().getString(R.string.career_M_B_A_M_Finace_Materials)))
								{
									// A one-child level: the MBA entry leads only to
									// Manager_Bussinessman, whose back branch rebuilds this
									// one-entry list.
									career_choice_array = new String[] {
			    				ctx.getResources().getString(R.string.career_Manager_Bussinessman)};
								}
								else if(career_choice_array[pos].equalsIgnoreCase(ctx.getResources().getString(R.string.career_Diploma_Dramatistaion_N_S_D)))
								{
									// NSD drama diploma: one child. Back from this level takes the
									// B_A-child branch and returns to the 15 B_A entries.
									career_choice_array = new String[] {
			    				ctx.getResources().getString(R.string.career_Acting_in_Film_Plays)};
								}
								else if(career_choice_array[pos].equalsIgnoreCase(ctx.getResources().getString(R.string.career_L_L_B_comr)))
								{
									career_choice_array = new String[] {
			    				ctx.getResources().getString(R.string.career_M_L_L_B_comr)};
								}
								else if(career_choice_array[pos].equalsIgnoreCase(ctx.getResources().getString(R.string.career_B_Ed_comr)))
								{
									// B_Ed_comr leads to M_Ed_comr alone. Back from here takes the
									// B_Ed_comr branch and returns to the B_com list.
									career_choice_array = new String[] {
			    				ctx.getResources().getString(R.string.career_M_Ed_comr)};
								}
								else if(career_choice_array[pos].equalsIgnoreCase(ctx.getResources().getString(R.string.career_Bachelor_Library_Science)))
								{
									// Bachelor_Library_Science leads to Librarian. The matching
									// back branch rebuilds this one-entry list with
									// Bachelor_Library_Science as parent.
									career_choice_array = new String[] {
			    				ctx.getResources().getString(R.string.career_Librarian) };
								}
								else if(career_choice_array[pos].equalsIgnoreCase(ctx.getResources().getString(R.string.career_M_C_M)))
								{
									// M_C_M leads to Software_Job_1. Back from this level returns
									// to the B_com list.
									career_choice_array = new String[] {
			    				ctx.getResources().getString(R.string.career_Software_Job_1)};
								}
								else if(career_choice_array[pos].equalsIgnoreCase(ctx.getResources().getString(R.string.career_MPPSC_UPSC_Exam)))
								{
									// Both MPPSC_UPSC_Exam here and MPPSC_UPSC1Exam below lead to
									// I_A_S_Officer_be. Back from IAS officer always steps to
									// MPPSC_UPSC_Exam.
									career_choice_array = new String[] {
			    				ctx.getResources().getString(R.string.career_I_A_S_Officer_be)};
								}
								else if(career_choice_array[pos].equalsIgnoreCase(ctx.getResources().getString(R.string.career_B_b_a_Art)))
								{
									// B_b_a_Art leads to M_B_A_bba. Back from this level returns
									// to the 10 Arts entries.
									career_choice_array = new String[] {
			    				ctx.getResources().getString(R.string.career_M_B_A_bba)};
								}
								else if(career_choice_array[pos].equalsIgnoreCase(ctx.getResources().getString(R.string.career_12_th_Arts)))
								{
									// 12_th_Arts: 10 labels, the same list that four back branches
									// restore.
									career_choice_array = new String[] {
				    				ctx.getResources().getString(R.string.career_D_E_2),
				    				ctx.getResources().getString(R.string.career_B_S_W),
				    				ctx.getResources().getString(R.string.career_L_L_B_Foundation),
				    				ctx.getResources().getString(R.string.career_Fashion_Designing),
				    				ctx.getResources().getString(R.string.career_Interior_Designing),
				    				ctx.getResources().getString(R.string.career_B_A),
				    				ctx.getResources().getString(R.string.career_B_b_a_Art),
				    				ctx.getResources().getString(R.string.career_Foregin_Languages_Diploma) ,
				    				ctx.getResources().getString(R.string.career_Call_Center_2) ,
				    				ctx.getResources().getString(R.string.career_B_Arch_3)};
								}
								else if(career_choice_array[pos].equalsIgnoreCase(ctx.getResources().getString(R.string.career_D_E_2)))
								{
									// D_E_2 leads to Teacher. The Teacher back branch rebuilds
									// this one-entry list with D_E_2 as parent.
									career_choice_array = new String[] {
			    				ctx.getResources().getString(R.string.career_Teacher)};
								}
								else if(career_choice_array[pos].equalsIgnoreCase(ctx.getResources().getString(R.string.career_L_L_B_Foundation)))
								{
									// L_L_B_Foundation has three children. Back from this level
									// returns to the 10 Arts entries.
									career_choice_array = new String[] {
				    				ctx.getResources().getString(R.string.career_D_T_L),
				    				ctx.getResources().getString(R.string.career_L_L_M),
				    				ctx.getResources().getString(R.string.career_D_L_L)};
								}
								else if(career_choice_array[pos].equalsIgnoreCase(ctx.getResources().getString(R.string.career_B_A)))
								{
									// B_A: 15 labels, matching the B_A back branches entry for
									// entry.
									career_choice_array = new String[] {
				    				ctx.getResources().getString(R.string.career_B_P_Ed),
				    				ctx.getResources().getString(R.string.career_B_Ed_art),
				    				ctx.getResources().getString(R.string.career_M_A),
				    				ctx.getResources().getString(R.string.career_M_A_Mass_Communication),
				    				ctx.getResources().getString(R.string.career_Bachelor_Journalism),
				    				ctx.getResources().getString(R.string.career_L_L_B_art),
				    				ctx.getResources().getString(R.string.career_Bachelor_of_library_Science),
				    				ctx.getResources().getString(R.string.career_M_B_A_ba),
				    				ctx.getResources().getString(R.string.career_MPPSC_UPSC1Exam),
				    				ctx.getResources().getString(R.string.career_Diploma_Dramatistaion_N_S_D) ,
				    				ctx.getResources().getString(R.string.career_M_C_A2) ,
				    				ctx.getResources().getString(R.string.career_M_C_M) ,
				    				ctx.getResources().getString(R.string.career_Advertising_Commerical_Management),
				    				ctx.getResources().getString(R.string.career_Event_Management_Diploma) ,
				    				ctx.getResources().getString(R.string.career_Sub_Inspector_BSF_RPF_CISF)};
								}
								else if(career_choice_array[pos].equalsIgnoreCase(ctx.getResources().getString(R.string.career_B_P_Ed)))
								{
									// B_P_Ed leads to P_T_Teacher, which has its own back branch.
									career_choice_array = new String[] {
				    				ctx.getResources().getString(R.string.career_P_T_Teacher)};
								}
								else if(career_choice_array[pos].equalsIgnoreCase(ctx.getResources().getString(R.string.career_L_L_B_comr)))
								{
									career_choice_array = new String[] {
				    				ctx.getResources().getString(R.string.career_L_L_M)};
								}
								else if(career_choice_array[pos].equalsIgnoreCase(ctx.getResources().getString(R.string.career_MPPSC_UPSC1Exam)))
								{
									// MPPSC_UPSC1Exam leads to I_A_S_Officer_be. Back from this
									// level takes the B_A-child branch.
									career_choice_array = new String[] {
				    				ctx.getResources().getString(R.string.career_I_A_S_Officer_be)};
								}
								else if(career_choice_array[pos].equalsIgnoreCase(ctx.getResources().getString(R.string.career_M_C_A2)))
								{
									// M_C_A2 leads to Software3Job. Back from M_C_A2 returns to
									// the B_A list.
									career_choice_array = new String[] {
				    				ctx.getResources().getString(R.string.career_Software3Job)};
								}
								else if(career_choice_array[pos].equalsIgnoreCase(ctx.getResources().getString(R.string.career_B_Ed_comr)))
								{
									career_choice_array = new String[] {
				    				ctx.getResources().getString(R.string.career_M_Ed_comr)};
								}
								else if(career_choice_array[pos].equalsIgnoreCase(ctx.getResources().getString(R.string.career_B_Ed_art)))
								{
									// B_Ed_art leads to M_Ed_art, which has its own back branch.
									career_choice_array = new String[] {
				    				ctx.getResources().getString(R.string.career_M_Ed_art)};
								}
								else if(career_choice_array[pos].equalsIgnoreCase(ctx.getResources().getString(R.string.career_B_b_a_comr)))
								{
									// B_b_a_comr leads to M_B_A_bba_comr. The back branch for that
									// child rebuilds this one-entry list.
									career_choice_array = new String[] {
				    				ctx.getResources().getString(R.string.career_M_B_A_bba_comr)};
								}
								else if(career_choice_array[pos].equalsIgnoreCase(ctx.getResources().getString(R.string.career_M_B_A_bcom)))
								{
									career_choice_array = new String[] {
				    				ctx.getResources().getString(R.string.career_Manager_Bussinessman)};
								}
								else if(career_choice_array[pos].equalsIgnoreCase(ctx.getResources().getString(R.string.career_12_th_Science)))
								{
									// Science splits into PCMB, PCM, PCB and D_Ed3.
									career_choice_array = new String[] {
				    				ctx.getResources().getString(R.string.career_12_th_With_PCMB),
				    				ctx.getResources().getString(R.string.career_12_th_With_PCM),
				    				ctx.getResources().getString(R.string.career_12_th_With_PCB),
				    				ctx.getResources().getString(R.string.career_D_Ed3)};
								}
								else if(career_choice_array[pos].equalsIgnoreCase(ctx.getResources().getString(R.string.career_12_th_With_PCMB)))
								{
									// PCMB: 5 degrees, the same 5 the PCMB back branch restores.
									career_choice_array = new String[] {
				    				ctx.getResources().getString(R.string.career_B_Sc_Diary_Technology),
				    				ctx.getResources().getString(R.string.career_Bachelor_Pharmacy),
				    				ctx.getResources().getString(R.string.career_B__Tech_Agriculture),
				    				ctx.getResources().getString(R.string.career_B_Sc_Bio_Technology),
				    				ctx.getResources().getString(R.string.career_B_Sc_Agriculture)};
								}
								else if(career_choice_array[pos].equalsIgnoreCase(ctx.getResources().getString(R.string.career_B_Sc_Diary_Technology)))
								{
									// The dairy degree leads to one MBA entry.
									career_choice_array = new String[] {
				    				ctx.getResources().getString(R.string.career_M_B_A_B_Sc_Diary_Technology)};
								}
								else if(career_choice_array[pos].equalsIgnoreCase(ctx.getResources().getString(R.string.career_Bachelor_Pharmacy)))
								{
									// The pharmacy degree has two children. Back from either shows
									// it alone under the dairy degree.
									career_choice_array = new String[] {
				    				ctx.getResources().getString(R.string.career_Pharmacy_M_B_A),
				    				ctx.getResources().getString(R.string.career_Master_Pharmacy)};
								}
								else if(career_choice_array[pos].equalsIgnoreCase(ctx.getResources().getString(R.string.career_B__Tech_Agriculture)))
								{
									// The agriculture technology degree has two children.
									career_choice_array = new String[] {
				    				ctx.getResources().getString(R.string.career_M_Tech_Agriculture),
				    				ctx.getResources().getString(R.string.career_M_B_A_B__Tech_Agriculture)};
								}
								else if(career_choice_array[pos].equalsIgnoreCase(ctx.getResources().getString(R.string.career_B_Sc_Bio_Technology)))
								{
									// The biotechnology degree has two children.
									career_choice_array = new String[] {
				    				ctx.getResources().getString(R.string.career_M_Sc_Bio_Technolog2),
				    				ctx.getResources().getString(R.string.career_M_B_A_B_Sc_Bio_Technology)};
								}
								else if(career_choice_array[pos].equalsIgnoreCase(ctx.getResources().getString(R.string.career_B_Sc_Agriculture)))
								{
									// The agriculture science degree has two children. Back from
									// the first of them restores all 5 PCMB entries.
									career_choice_array = new String[] {
				    				ctx.getResources().getString(R.string.career_M_Sc_Animal_Husbandry_Dary_Technology),
				    				ctx.getResources().getString(R.string.career_M_B_A_B_Sc_Agriculture)};
								}
								else if(career_choice_array[pos].equalsIgnoreCase(ctx.getResources().getString(R.string.career_12_th_With_PCM)))
								{
									// PCM: 11 labels, matching the PCM back branch.
									career_choice_array = new String[] {
				    				ctx.getResources().getString(R.string.career_N_D_A),
				    				ctx.getResources().getString(R.string.career_B_Arch5),
				    				ctx.getResources().getString(R.string.career_Bechelor_of_lanning_Desing),
				    				ctx.getResources().getString(R.string.career_Technical_Entry_india_Army),
				    				ctx.getResources().getString(R.string.career_B_E),
				    				ctx.getResources().getString(R.string.career_M_tech),
				    				ctx.getResources().getString(R.string.career_B_Tech_IIT),
				    				ctx.getResources().getString(R.string.career_Direct_2nd_year_Engieenring),
				    				ctx.getResources().getString(R.string.career_B_C_S_B_C_A_B_Sc) ,
				    				ctx.getResources().getString(R.string.career_FilmAndTelevision_FTII) ,
				    				ctx.getResources().getString(R.string.career_Hotal_Management_Degrre2)};
								}
								else if(career_choice_array[pos].equalsIgnoreCase(ctx.getResources().getString(R.string.career_N_D_A)))
								{
									// NDA: three services, all of which step back to N_D_A.
									career_choice_array = new String[] {
				    				ctx.getResources().getString(R.string.career_nda_Army),
				    				ctx.getResources().getString(R.string.career_nda_Navy),
				    				ctx.getResources().getString(R.string.career_nda_AirForce)};
								}
								else if(career_choice_array[pos].equalsIgnoreCase(ctx.getResources().getString(R.string.career_M_Sc)))
								{
									career_choice_array = new String[] {
				    				ctx.getResources().getString(R.string.career_mfil)};
								}
								else if(career_choice_array[pos].equalsIgnoreCase(ctx.getResources().getString(R.string.career_M_Sc_Bio_Tech)))
								{
									career_choice_array = new String[] {
				    				ctx.getResources().getString(R.string.career_M_Tech_bio_tech)};
								}
								else if(career_choice_array[pos].equalsIgnoreCase(ctx.getResources().getString(R.string.career_porofesnal_Pilot_Licence)))
								{
									career_choice_array = new String[] {
				    				ctx.getResources().getString(R.string.career_commerical_pilot_licence)};
								}
								else if(career_choice_array[pos].equalsIgnoreCase(ctx.getResources().getString(R.string.career_B_Arch5)))
								{
									// B_Arch5 leads to landscape design. Back from that child
									// steps to N_D_A and then to the PCM list.
									career_choice_array = new String[] {
				    				ctx.getResources().getString(R.string.career_b_Arc_Landscape_Desing)};
								}
								else if(career_choice_array[pos].equalsIgnoreCase(ctx.getResources().getString(R.string.career_B_E)))
								{
									// B_E: 9 labels, matching the B_E back branch.
									career_choice_array = new String[] {
				    				ctx.getResources().getString(R.string.career_BE_IES),
				    				ctx.getResources().getString(R.string.career_BE_Merchant_Navy),
				    				ctx.getResources().getString(R.string.career_BE_M_E),
				    				ctx.getResources().getString(R.string.career_BE_MPPS_UPSC_Exa),
				    				ctx.getResources().getString(R.string.career_BE_Defence_Entry),
				    				ctx.getResources().getString(R.string.career_BE_M_S),
				    				ctx.getResources().getString(R.string.career_BE_M_B_A),
				    				ctx.getResources().getString(R.string.career_BE_M_Tech_IIT),
				    				ctx.getResources().getString(R.string.career_BE_Government_Contractor)};
								}
								else if(career_choice_array[pos].equalsIgnoreCase(ctx.getResources().getString(R.string.career_BE_Government_Contractor)))
								{
									// The government contractor entry has three children. Back
									// from this level returns to the 9 B_E entries.
									career_choice_array = new String[] {
				    				ctx.getResources().getString(R.string.career_Govt_M_D),
				    				ctx.getResources().getString(R.string.career_Govt_Special_Diploma),
				    				ctx.getResources().getString(R.string.career_Govt_M_S)};
								}
								else if(career_choice_array[pos].equalsIgnoreCase(ctx.getResources().getString(R.string.career_BE_IES)))
								{
									// BE_IES has two children. Back from BE_IES_Job_Railway
									// rebuilds a one-entry list under BE_IES.
									career_choice_array = new String[] {
				    				ctx.getResources().getString(R.string.career_BE_IES_Job_Railway),
				    				ctx.getResources().getString(R.string.career_BE_IES_Sector_Company)};
								}
								else if(career_choice_array[pos].equalsIgnoreCase(ctx.getResources().getString(R.string.career_BE_Merchant_Navy)))
								{
									// Merchant navy leads to BE_Marin_Engineer.
									career_choice_array = new String[] {
				    				ctx.getResources().getString(R.string.career_BE_Marin_Engineer)};
								}
								else if(career_choice_array[pos].equalsIgnoreCase(ctx.getResources().getString(R.string.career_BE_M_E)))
								{
									// BE_M_E has two children. Each has a back branch that steps
									// to BE_IES.
									career_choice_array = new String[] {
				    				ctx.getResources().getString(R.string.career_BE_Engineer),
				    				ctx.getResources().getString(R.string.career_BE_Teacher)};
								}
								else if(career_choice_array[pos].equalsIgnoreCase(ctx.getResources().getString(R.string.career_BE_MPPS_UPSC_Exa)))
								{
									// BE_MPPS_UPSC_Exa leads to one IAS entry. Back from this
									// level returns to the B_E list.
									career_choice_array = new String[] {
				    				ctx.getResources().getString(R.string.career_MPPSC_I_A_S_Officer)};
								}
								else if(career_choice_array[pos].equalsIgnoreCase(ctx.getResources().getString(R.string.career_BE_Defence_Entry)))
								{
									// The defence entry has two children, both of which step back
									// to BE_IES.
									career_choice_array = new String[] {
				    				ctx.getResources().getString(R.string.career_defenc_Indian_Navy),
				    				ctx.getResources().getString(R.string.career__Airforce_be)};
								}
								else if(career_choice_array[pos].equalsIgnoreCase(ctx.getResources().getString(R.string.career_engg_Civil_Electrical)))
								{
									career_choice_array = new String[] {
				    				ctx.getResources().getString(R.string.career_BAMS_M_D),
				    				ctx.getResources().getString(R.string.career_mbbs_M_S),
				    				ctx.getResources().getString(R.string.career_mbbs_Special_Diploma)};
								}
								
								else if(career_choice_array[pos].equalsIgnoreCase(ctx.getResources().getString(R.string.career_B_C_S_B_C_A_B_Sc)))
								{
									// BCS has two children. Back from this level takes the
									// PCM-child branch.
									career_choice_array = new String[] {
				    				ctx.getResources().getString(R.string.career_BCS_M_C_A),
				    				ctx.getResources().getString(R.string.career_BCS_M_C_S_M_C_M_M_B_A)};
								}
								else if(career_choice_array[pos].equalsIgnoreCase(ctx.getResources().getString(R.string.career_FilmAndTelevision_FTII)))
								{
									// FTII leads to film_TV_Channels, which steps back to N_D_A.
									career_choice_array = new String[] {
				    				ctx.getResources().getString(R.string.career_film_TV_Channels)};
								}
								else if(career_choice_array[pos].equalsIgnoreCase(ctx.getResources().getString(R.string.career_12_th_With_PCB)))
								{
									// PCB: 11 labels, matching the PCB back branch.
									career_choice_array = new String[] {
				    				ctx.getResources().getString(R.string.career_pcb_B_A_M_S),
				    				ctx.getResources().getString(R.string.career_pcb_B_H_M_S),
				    				ctx.getResources().getString(R.string.career_pcb_B_V_Sc),
				    				ctx.getResources().getString(R.string.career_pcb_B_D_S),
				    				ctx.getResources().getString(R.string.career_pcb_M_B_B_S),
				    				ctx.getResources().getString(R.string.career_pcb_Paramadical_Courses),
				    				ctx.getResources().getString(R.string.career_pcb_B_Sc_Nursing),
				    				ctx.getResources().getString(R.string.career_pcb_Diploma_Nursing),
				    				ctx.getResources().getString(R.string.career_pcb_B_M_L_T),
				    				ctx.getResources().getString(R.string.career_pcb_B_Sc_Home_Science) ,
				    				ctx.getResources().getString(R.string.career_pcb_Botany_Micro)};
								}
								else if(career_choice_array[pos].equalsIgnoreCase(ctx.getResources().getString(R.string.career_pcb_B_A_M_S)))
								{
									// BAMS leads to BAMS_M_D.
									career_choice_array = new String[] {
				    				ctx.getResources().getString(R.string.career_BAMS_M_D)};
								}
								else if(career_choice_array[pos].equalsIgnoreCase(ctx.getResources().getString(R.string.career_pcb_B_D_S)))
								{
									// BDS leads to pcb_M_D_S.
									career_choice_array = new String[] {
				    				ctx.getResources().getString(R.string.career_pcb_M_D_S)};
								}
								else if(career_choice_array[pos].equalsIgnoreCase(ctx.getResources().getString(R.string.career_pcb_M_B_B_S)))
								{
									// MBBS has three children.
									career_choice_array = new String[] {
				    				ctx.getResources().getString(R.string.career_mbbs_MD),
				    				ctx.getResources().getString(R.string.career_mbbs_M_S),
				    				ctx.getResources().getString(R.string.career_mbbs_Special_Diploma)};
								}
								else if(career_choice_array[pos].equalsIgnoreCase(ctx.getResources().getString(R.string.career_pcb_Botany_Micro)))
								{
									// The botany degree has two children. Back from this level
									// returns to the 11 PCB entries.
									career_choice_array = new String[] {
				    				ctx.getResources().getString(R.string.career_bsc_M_Sc),
				    				ctx.getResources().getString(R.string.career_bsc_M_Sc_Bio_Tech)};
								}
								else if(career_choice_array[pos].equalsIgnoreCase(ctx.getResources().getString(R.string.career_mfil)))
								{
									// mfil leads to phd, whose back branch steps to mfil.
									career_choice_array = new String[] {
				    				ctx.getResources().getString(R.string.career_phd)};
								}
								else if(career_choice_array[pos].equalsIgnoreCase(ctx.getResources().getString(R.string.career_Hotel_Management_Diploma)))
								{
									// Hotel_Management_Diploma has one child. Back from this level
									// uses the Arts/Science/Hotel branch and shows the 8
									// career_12th entries.
									career_choice_array = new String[] {
				    				ctx.getResources().getString(R.string.career_student_poilot_AirHostes_Steward)};
								}
								else if(career_choice_array[pos].equalsIgnoreCase(ctx.getResources().getString(R.string.career_Student_Pilot_Licence)))
								{
									// The student pilot licence leads to the professional licence
									// entry.
									career_choice_array = new String[] {
				    				ctx.getResources().getString(R.string.career_porofesnal_Pilot_Licence)};
								}
								else if(career_choice_array[pos].equalsIgnoreCase(ctx.getResources().getString(R.string.career_Engineering_Diploma)))
								{
									// Engineering_Diploma: 5 labels, matching its back branch.
									career_choice_array = new String[] {
				    				ctx.getResources().getString(R.string.career_engg_Civil_Electrical),
				    				ctx.getResources().getString(R.string.career_engg_Degree_Engineering),
				    				ctx.getResources().getString(R.string.career_engg_Engineers_I_E_T_E),
				    				ctx.getResources().getString(R.string.career_R_T_O_Inspector_Exam),
				    				ctx.getResources().getString(R.string.career_engg_Merchant_Navy)};
								}
								else if(career_choice_array[pos].equalsIgnoreCase(ctx.getResources().getString(R.string.career_engg_Engineers_I_E_T_E)))
								{
									// I_E_T_E leads to one exam entry. Back from I_E_T_E returns
									// to the Engineering_Diploma list.
									career_choice_array = new String[] {
				    				ctx.getResources().getString(R.string.career_I_E_T_E_MPPSC_UPSC_Exam)};
								}
								else if(career_choice_array[pos].equalsIgnoreCase(ctx.getResources().getString(R.string.career_Other_Government_Grade_Exam)))
								{
									// A root child with one child. Back from this level takes the
									// first back branch and shows the 16 root entries.
									career_choice_array = new String[] {
				    				ctx.getResources().getString(R.string.career_oth_Governmet_Clerk)};
								}
								else if(career_choice_array[pos].equalsIgnoreCase(ctx.getResources().getString(R.string.career_Varius_Diploma_Course)))
								{
									// A root child with one child. Back from this level returns to
									// the root list.
									career_choice_array = new String[] {
				    				ctx.getResources().getString(R.string.career_Varius_dip_Interior_Desing_CultureAndhair)};
								}
								
								else if(career_choice_array[pos].equalsIgnoreCase(ctx.getResources().getString(R.string.career_MS_CIT_Course)))
								{
									// A root child with one child. Back from this level returns to
									// the root list.
									career_choice_array = new String[] {
				    				ctx.getResources().getString(R.string.career_ms_Data_Entry_Operator)};
								}
								
					          else if(career_choice_array[pos].equalsIgnoreCase(ctx.getResources().getString(R.string.career_B_S_W)))
								{
									// B_S_W leads to M_S_W, which has its own back branch.
									career_choice_array = new String[] {
				    				ctx.getResources().getString(R.string.career_M_S_W)};
								}
								
								 
								 // Installs a new adapter over the array, which is either replaced
								 // or unchanged, with the activity as its context. This runs even
								 // when no branch matched, which simply redraws the current
								 // labels. The adapter whose listener is running is dropped from
								 // the list once setAdapter returns.
								 adapter=new career_path_adapter_class(ctx, career_choice_array);
								 careerListView.setAdapter(adapter);
								
							}
					    	
					    });
					    
					    
				    // Returns the recycled or newly inflated row with its label and both listeners
				    // in place.
				    return convertView;
			   }
			}
}
