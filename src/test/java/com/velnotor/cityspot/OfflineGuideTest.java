package com.velnotor.cityspot;

import static com.velnotor.cityspot.AppTestSupport.nextStarted;
import static com.velnotor.cityspot.AppTestSupport.rows;
import static com.velnotor.cityspot.AppTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OfflineGuideTest {

	@Before
	public void clean() throws Exception {
		AppTestSupport.resetSingletons();
	}

	@Test
	public void categoriesLeadToSubcategoriesToSortedFilteredSpotsToDetails() {
		spot_category_listActivity categories = Robolectric.buildActivity(spot_category_listActivity.class).setup().get();
		GridView grid = categories.findViewById(R.id.grid);
		assertEquals(Arrays.asList("Hotels", "Hospitals", "Banks"), rows(grid, R.id.option_text));

		tap(grid, 0);
		Intent toSubcategories = nextStarted();
		assertEquals("Hotels", toSubcategories.getStringExtra("key"));
		Subcategory_listActivity subcategories = Robolectric.buildActivity(Subcategory_listActivity.class, toSubcategories).setup().get();
		ListView subList = subcategories.getListView();
		assertEquals(Arrays.asList("Budget Hotels", "Restaurants"), rows(subList, R.id.subcat_text));

		tap(subList, 0);
		Intent toSpots = nextStarted();
		assertEquals(spot_name_list.class.getName(), toSpots.getComponent().getClassName());
		spot_name_list spots = Robolectric.buildActivity(spot_name_list.class, toSpots).setup().get();
		ListView spotList = spots.getListView();
		// sorted by name, capitals first
		assertEquals(Arrays.asList("Green Park Hotel", "Hotel Shree", "apna Guest House"), rows(spotList, R.id.option_text));
		EditText search = spots.findViewById(R.id.search);
		search.setText("HOTEL");
		assertEquals(Arrays.asList("Green Park Hotel", "Hotel Shree"), rows(spotList, R.id.option_text));
		search.setText("");
		assertEquals(3, spotList.getAdapter().getCount());
		search.setText("shree");

		tap(spotList, 0);
		Intent toDetails = nextStarted();
		assertEquals("Hotel Shree", toDetails.getStringExtra("key"));
		spot_details details = Robolectric.buildActivity(spot_details.class, toDetails).setup().get();
		assertEquals("file:///android_asset/spot_html/spot_1001.html", shadowOf(details.mWebView).getLastLoadedUrl());

		details.findViewById(R.id.ib).performClick();
		Intent toMap = nextStarted();
		assertEquals(khandwa_map.class.getName(), toMap.getComponent().getClassName());
		assertEquals("Hotel Shree", toMap.getStringExtra("key"));
		Robolectric.buildActivity(khandwa_map.class, toMap).setup();
	}
}
