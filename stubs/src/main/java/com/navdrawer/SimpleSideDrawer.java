package com.navdrawer;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for the SimpleSideDrawer library, which no registry serves: only the members the app
 * calls. The behind layout is laid over the left part of the activity's window, hidden until
 * toggleLeftDrawer shows it; the activity's findViewById finds its views.
 */
public class SimpleSideDrawer {
	private final Activity activity;
	private View behind;

	public SimpleSideDrawer(Activity activity) {
		this.activity = activity;
	}

	public void setLeftBehindContentView(int layoutId) {
		ViewGroup window = (ViewGroup) activity.getWindow().getDecorView();
		behind = LayoutInflater.from(activity).inflate(layoutId, window, false);
		int width = activity.getResources().getDisplayMetrics().widthPixels * 3 / 4;
		window.addView(behind, new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
		behind.setVisibility(View.GONE);
	}

	public void toggleLeftDrawer() {
		behind.setVisibility(behind.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
	}
}
