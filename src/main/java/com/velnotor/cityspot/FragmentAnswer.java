/*
 * Inflates the shared web_page layout and points its WebView at the bundled answers page in the
 * app's assets, without attaching to the container, since the fragment manager adds the returned
 * view itself.
 */
package com.velnotor.cityspot;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * Answers screen: the bundled answers page.
 */
public class FragmentAnswer extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.web_page, container, false);
		((WebView) view.findViewById(R.id.webview)).loadUrl("file:///android_asset/spot_html/answer.html");
		return view;
	}
}
