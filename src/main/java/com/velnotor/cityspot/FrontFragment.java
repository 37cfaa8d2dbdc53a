/*
 * Wires each tile of the front_fragment layout to start its screen: TILES and SCREENS are parallel
 * arrays, so the tile at index t opens the activity at the same index. The loop copies SCREENS[t]
 * into a final local because the anonymous listener can capture only final locals, not the
 * changing counter.
 */
package com.velnotor.cityspot;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * AppHomePage's content: one tile per information screen.
 */
public class FrontFragment extends Fragment {
	/**
	 * Keep both arrays the same length and order; a tile id absent from the layout gives a null
	 * view and a NullPointerException when its listener is set.
	 */
	private static final int[] TILES = { R.id.bus, R.id.train, R.id.temple, R.id.picnic,
			R.id.near_by, R.id.blood, R.id.terms, R.id.quiz };
	private static final Class<?>[] SCREENS = { BusActivity.class, TrainActivity.class,
			TempleActivity.class, PicnicActivity.class, NearByPlace.class, BloodRagistration.class,
			TermAndCondtionActivity.class, Quize_Activity.class };

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.front_fragment, container, false);
		for (int t = 0; t < TILES.length; t++) {
			final Class<?> screen = SCREENS[t];
			view.findViewById(TILES[t]).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					startActivity(new Intent(getActivity(), screen));
				}
			});
		}
		return view;
	}
}
