/*
 * Inflates home_fragment, loads the bundled quiz page into its WebView and makes the answer button
 * start AnswerActivty with an explicit intent. getActivity() is read at click time, when the
 * fragment is attached, rather than when the view is built.
 */
package com.velnotor.cityspot;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * Quiz screen: the bundled quiz page and a button to the answers.
 */
public class HomeFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.home_fragment, container, false);
		((WebView) view.findViewById(R.id.webview)).loadUrl("file:///android_asset/spot_html/quiz.html");
		view.findViewById(R.id.answer).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(getActivity(), AnswerActivty.class));
			}
		});
		return view;
	}
}
