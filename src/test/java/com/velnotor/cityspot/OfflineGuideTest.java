package com.velnotor.cityspot;

import static com.velnotor.cityspot.AppTestSupport.nextStarted;
import static com.velnotor.cityspot.AppTestSupport.rows;
import static com.velnotor.cityspot.AppTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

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

		int[] icons = { R.id.logo, R.id.carrier, R.id.khandwa_add, R.id.registration };
		Class<?>[] screens = { AppHomePage.class, carrier_home_page.class, services.class, Registration.class };
		for (int i = 0; i < icons.length; i++) {
			categories.findViewById(icons[i]).performClick();
			assertEquals(screens[i].getName(), nextStarted().getComponent().getClassName());
		}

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

		details.findViewById(R.id.img_gallery).performClick();
		assertEquals(Registration.class.getName(), nextStarted().getComponent().getClassName());
		details.findViewById(R.id.ib).performClick();
		Intent toMap = nextStarted();
		assertEquals(khandwa_map.class.getName(), toMap.getComponent().getClassName());
		assertEquals("Hotel Shree", toMap.getStringExtra("key"));
		Robolectric.buildActivity(khandwa_map.class, toMap).setup();
	}

	@Test
	public void infoPagesLoadTheirBundledPage() throws Exception {
		Object[][] pages = { { services.class, "services" }, { spot_about.class, "about" },
				{ BusActivity.class, "bus_knw" }, { TrainActivity.class, "train_timeing" },
				{ TempleActivity.class, "tempal" }, { PicnicActivity.class, "picnic_spot" },
				{ NearByPlace.class, "near_by_place" }, { BloodInfoActivity.class, "blod_information" },
				{ TermAndCondtionActivity.class, "term_condition" }, { KhandwaInfoActivity.class, "khandwa_info" } };
		for (Object[] page : pages) {
			Activity screen = Robolectric.buildActivity(((Class<?>) page[0]).asSubclass(Activity.class)).setup().get();
			String url = shadowOf((WebView) screen.findViewById(R.id.webview)).getLastLoadedUrl();
			assertEquals("file:///android_asset/spot_html/" + page[1] + ".html", url);
			screen.getAssets().open(url.substring("file:///android_asset/".length())).close();
		}
	}

	@Test
	public void careerTreeDrillsDownClimbsBackAndOpensDetails() throws Exception {
		carrier_home_page home = Robolectric.buildActivity(carrier_home_page.class).setup().get();
		home.findViewById(R.id.after_10th).performClick();
		Intent toCareers = nextStarted();
		Career_ListActivity careers = Robolectric.buildActivity(Career_ListActivity.class, toCareers).setup().get();
		ListView list = careers.findViewById(R.id.careerListView);
		assertEquals(16, list.getAdapter().getCount());
		assertEquals("12th", rows(list, R.id.name).get(0));

		List<String> top = rows(list, R.id.name);
		row(list, 1).findViewById(R.id.next_img).performClick(); // Engineering Diploma
		careers.onBackPressed();
		assertEquals(top, rows(list, R.id.name));
		assertFalse(careers.isFinishing());

		row(list, 0).findViewById(R.id.next_img).performClick();
		List<String> twelfth = rows(list, R.id.name);
		assertEquals(Arrays.asList("12 th Commerce", "12 th Arts", "12 th Science"), twelfth.subList(0, 3));
		row(list, 0).findViewById(R.id.next_img).performClick();
		assertEquals("C S Foundation", rows(list, R.id.name).get(0));
		careers.onBackPressed();
		assertEquals("12 th Commerce", rows(list, R.id.name).get(0));

		row(list, 2).findViewById(R.id.next_img).performClick(); // 12th Science
		List<String> science = rows(list, R.id.name);
		row(list, 2).findViewById(R.id.next_img).performClick(); // PCB
		List<String> pcb = rows(list, R.id.name);
		assertEquals("pcb B Sc Nursing", pcb.get(6));
		row(list, 6).findViewById(R.id.view_btn).performClick();
		CareerPath_DetailsActvity nursing = Robolectric.buildActivity(CareerPath_DetailsActvity.class, nextStarted()).setup().get();
		assertEquals("file:///android_asset/spot_html/carrier/nursing_naricharcha.html",
				shadowOf((WebView) nursing.findViewById(R.id.career_detail_webview)).getLastLoadedUrl());
		row(list, 0).findViewById(R.id.next_img).performClick(); // B.A.M.S.
		careers.onBackPressed();
		assertEquals(pcb, rows(list, R.id.name));
		careers.onBackPressed();
		assertEquals(science, rows(list, R.id.name));
		row(list, 1).findViewById(R.id.next_img).performClick(); // PCM
		List<String> pcm = rows(list, R.id.name);
		row(list, 4).findViewById(R.id.next_img).performClick(); // B.E.
		careers.onBackPressed();
		assertEquals(pcm, rows(list, R.id.name));
		careers.onBackPressed();
		assertEquals(science, rows(list, R.id.name));
		careers.onBackPressed();
		assertEquals(twelfth, rows(list, R.id.name));
		careers.onBackPressed();
		assertEquals(top, rows(list, R.id.name));
		careers.onBackPressed();
		assertTrue(careers.isFinishing());

		row(list, 0).findViewById(R.id.view_btn).performClick();
		Intent toDetails = nextStarted();
		assertEquals("12th", toDetails.getStringExtra("career_choice"));
		CareerPath_DetailsActvity details = Robolectric.buildActivity(CareerPath_DetailsActvity.class, toDetails).setup().get();
		String url = shadowOf((WebView) details.findViewById(R.id.career_detail_webview)).getLastLoadedUrl();
		assertEquals("file:///android_asset/spot_html/carrier/after_12.html", url);
		details.getAssets().open("spot_html/carrier/after_12.html").close();
	}

	private static View row(ListView list, int i) {
		return list.getAdapter().getView(i, null, list);
	}

	@Test
	public void gpsSearchReturnsTheFixAsMicrodegreesWithCodeFour() {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
		LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE);
		shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		ActivityController<spot_searchGPS> screen = Robolectric.buildActivity(spot_searchGPS.class).setup();
		spot_searchGPS search = screen.get();
		// the first poll finds no fix and schedules the next one
		AppTestSupport.await(() -> shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() > 0);

		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(21.8245);
		fix.setLongitude(-76.3529);
		shadowOf(locations).simulateLocation(fix);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

		assertTrue(search.isFinishing());
		assertEquals(4, shadowOf(search).getResultCode());
		assertEquals(21824500, shadowOf(search).getResultIntent().getIntExtra("returnKey_latitude", 0));
		assertEquals(-76352900, shadowOf(search).getResultIntent().getIntExtra("returnKey_longitude", 0));
		screen.pause().stop().destroy();
		assertTrue(shadowOf(locations).getLocationUpdateListeners().isEmpty());
	}
}
