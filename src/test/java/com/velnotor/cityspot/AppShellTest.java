/*
 * Covers the navigation shell under Robolectric without the backend: the launcher entries, the hub
 * tiles and shortcuts, the drawer contents by login state, the quiz and answers pages,
 * Validation_Class, and the redirect when no network is active. Tests assert on the intents the
 * screens start, and build the next screen from that intent only where its content is checked.
 * Singletons are reset before each test so the logged-out drawer count does not depend on an
 * earlier test.
 */
package com.velnotor.cityspot;

import static com.velnotor.cityspot.AppTestSupport.nextStarted;
import static com.velnotor.cityspot.AppTestSupport.started;
import static com.velnotor.cityspot.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppShellTest {

	@Before
	public void clean() throws Exception {
		AppTestSupport.resetSingletons();
	}

	@Test
	public void launcherShowsItsEntriesAndEachOpensItsScreen() {
		// Both the registration and carrier entries start Registration; the social entry starts an
		// ACTION_VIEW of an external page.
		spot_homepage launcher = Robolectric.buildActivity(spot_homepage.class).setup().get();
		assertEquals("Online", text(launcher, R.id.online));
		assertEquals("Offline", text(launcher, R.id.offline));
		launcher.findViewById(R.id.online).performClick();
		assertEquals(OnlineHomePage.class.getName(), started());
		launcher.findViewById(R.id.offline).performClick();
		assertEquals(spot_category_listActivity.class.getName(), started());
		launcher.findViewById(R.id.registration).performClick();
		assertEquals(Registration.class.getName(), started());
		launcher.findViewById(R.id.carrier).performClick();
		assertEquals(Registration.class.getName(), started());
		launcher.findViewById(R.id.facebook).performClick();
		Intent page = nextStarted();
		assertEquals(Intent.ACTION_VIEW, page.getAction());
		assertEquals("https://www.facebook.com/ExamplePage?fref=ts", page.getDataString());
	}

	@Test
	public void hubTilesAndShortcutsOpenTheirScreens() {
		AppHomePage hub = Robolectric.buildActivity(AppHomePage.class).setup().get();
		// Mirrors FrontFragment's TILES and SCREENS index for index, so a change to either must be
		// repeated here.
		int[] tiles = { R.id.bus, R.id.train, R.id.temple, R.id.picnic, R.id.near_by, R.id.blood, R.id.terms, R.id.quiz };
		Class<?>[] screens = { BusActivity.class, TrainActivity.class, TempleActivity.class, PicnicActivity.class,
				NearByPlace.class, BloodRagistration.class, TermAndCondtionActivity.class, Quize_Activity.class };
		for (int t = 0; t < tiles.length; t++) {
			hub.findViewById(tiles[t]).performClick();
			assertEquals(screens[t].getName(), started());
		}
		// The hub's action bar custom view holds a shortcut to the city information screen; the
		// logo opens the portal page.
		hub.getActionBar().getCustomView().findViewById(R.id.facebook).performClick();
		assertEquals(KhandwaInfoActivity.class.getName(), started());
		hub.findViewById(R.id.carrier).performClick();
		assertEquals(carrier_home_page.class.getName(), started());
		hub.findViewById(R.id.logo).performClick();
		assertEquals("http://cityportal.example/", nextStarted().getDataString());
	}

	@Test
	public void drawerListsEntriesByLoginStateAndLogoutStoresZero() {
		Context app = RuntimeEnvironment.getApplication();
		AppHomePage hub = Robolectric.buildActivity(AppHomePage.class).setup().get();
		ListView drawer = hub.findViewById(R.id.list);
		// Logged out, the drawer lists five entries and its parent stays hidden until the sidebar
		// button is tapped; choosing entry 2 opens login and hides it again.
		assertEquals(5, drawer.getAdapter().getCount());
		assertEquals(View.GONE, ((View) drawer.getParent()).getVisibility());
		hub.getActionBar().getCustomView().findViewById(R.id.sidebar).performClick();
		assertEquals(View.VISIBLE, ((View) drawer.getParent()).getVisibility());
		drawer.performItemClick(null, 2, 0);
		assertEquals(LoginActivity.class.getName(), started());
		assertEquals(View.GONE, ((View) drawer.getParent()).getVisibility());

		// Any id other than "0" counts as logged in here: with "42" stored before creation, the
		// hub and the login screen both build seven entries, entry 4 being Logout.
		AppSharedPreferences.setRetailerID(app, "42");
		AppHomePage loggedIn = Robolectric.buildActivity(AppHomePage.class).setup().get();
		ListView items = loggedIn.findViewById(R.id.list);
		assertEquals(7, items.getAdapter().getCount());
		assertEquals("Logout", items.getAdapter().getItem(4).toString());
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		assertEquals(7, ((ListView) login.findViewById(R.id.list)).getAdapter().getCount());

		// Logout writes "0" and opens the online home page.
		items.performItemClick(null, 4, 0);
		assertEquals("0", AppSharedPreferences.getRetailerID(app));
		assertEquals(OnlineHomePage.class.getName(), started());
		items.performItemClick(null, 6, 0); // the drawer still shows the entries it was built with
		assertEquals(ContectActivity.class.getName(), started());
	}

	@Test
	public void quizButtonOpensAnswersAndBackThereOpensTheHub() {
		// The answers screen is built from the very intent the quiz started, and back from it
		// opens the hub.
		Quize_Activity quiz = Robolectric.buildActivity(Quize_Activity.class).setup().get();
		assertEquals("file:///android_asset/spot_html/quiz.html",
				shadowOf((WebView) quiz.findViewById(R.id.webview)).getLastLoadedUrl());
		quiz.findViewById(R.id.answer).performClick();
		Intent toAnswers = nextStarted();
		assertEquals(AnswerActivty.class.getName(), toAnswers.getComponent().getClassName());
		AnswerActivty answers = Robolectric.buildActivity(AnswerActivty.class, toAnswers).setup().get();
		assertEquals("file:///android_asset/spot_html/answer.html",
				shadowOf((WebView) answers.findViewById(R.id.webview)).getLastLoadedUrl());
		answers.onBackPressed();
		assertEquals(AppHomePage.class.getName(), started());
	}

	@Test
	public void validationAcceptsGoodFieldsAndMarksBadOnes() {
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		EditText field = new EditText(host);
		// hasText trims, so three spaces fail like an empty string and get an error; valid text
		// clears it.
		field.setText("");
		assertFalse(Validation_Class.hasText(field));
		assertNotNull(field.getError());
		field.setText("   ");
		assertFalse(Validation_Class.hasText(field));
		field.setText("Ram");
		assertTrue(Validation_Class.hasText(field));
		assertNull(field.getError());

		// An empty phone fails only when required; 55501abc fails the digits pattern even when
		// optional.
		field.setText("");
		assertFalse(Validation_Class.isPhoneNumber(field, true));
		assertTrue(Validation_Class.isPhoneNumber(field, false));
		field.setText("55501abc");
		assertFalse(Validation_Class.isPhoneNumber(field, false));
		assertNotNull(field.getError());
		field.setText("5550100101");
		assertTrue(Validation_Class.isPhoneNumber(field, true));

		// An address without a dotted ending fails; an empty one fails only when required.
		field.setText("ram@store");
		assertFalse(Validation_Class.isEmailAddress(field, true));
		field.setText("ram@store.example");
		assertTrue(Validation_Class.isEmailAddress(field, true));
		field.setText("");
		assertFalse(Validation_Class.isEmailAddress(field, true));
		assertTrue(Validation_Class.isEmailAddress(field, false));
	}

	@Test
	public void withoutNetworkIsOnlineOpensTheNoConnectionScreen() {
		ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network isOnline returns false and starts InterNetConnection, built here
		// from that same intent to read its notice.
		shadowOf(network).setActiveNetworkInfo(null);
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		assertFalse(login.isOnline());
		Intent toNotice = nextStarted();
		assertEquals(InterNetConnection.class.getName(), toNotice.getComponent().getClassName());
		Activity notice = Robolectric.buildActivity(InterNetConnection.class, toNotice).setup().get();
		assertEquals("No internet connection", textOf(notice));
	}

	/**
	 * Reads the first child of the content frame, which is the TextView InterNetConnection sets as
	 * its whole content view; a layout-based screen would fail the cast.
	 */
	private static String textOf(Activity activity) {
		android.view.ViewGroup content = activity.findViewById(android.R.id.content);
		return ((TextView) content.getChildAt(0)).getText().toString();
	}
}
