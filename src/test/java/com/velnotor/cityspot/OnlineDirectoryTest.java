package com.velnotor.cityspot;

import static com.velnotor.cityspot.AppTestSupport.await;
import static com.velnotor.cityspot.AppTestSupport.backendDown;
import static com.velnotor.cityspot.AppTestSupport.nextStarted;
import static com.velnotor.cityspot.AppTestSupport.rows;
import static com.velnotor.cityspot.AppTestSupport.tap;
import static com.velnotor.cityspot.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Runs against the backend stand-in that stubs/with-backend.sh starts. */
@RunWith(RobolectricTestRunner.class)
public class OnlineDirectoryTest {

	@Before
	public void clean() throws Exception {
		AppTestSupport.resetSingletons();
	}

	@After
	public void backendUp() throws Exception {
		backendDown(false);
	}

	/** Waits until the image view shows the stub's picture of that name. */
	private static void awaitPicture(ImageView view, String name) {
		Bitmap served = BitmapFactory.decodeFile("stubs/backend/images/" + name);
		await(() -> view.getDrawable() instanceof BitmapDrawable
				&& ((BitmapDrawable) view.getDrawable()).getBitmap().sameAs(served));
	}

	@Test
	public void categoriesLeadToSubcategoriesToBusinessesToDetails() throws Exception {
		backendDown(true);
		OnlineHomePage offline = Robolectric.buildActivity(OnlineHomePage.class).setup().get();
		GridView none = offline.findViewById(R.id.grid);
		await(() -> none.getAdapter() != null);
		assertEquals(0, none.getAdapter().getCount());
		backendDown(false);

		OnlineHomePage home = Robolectric.buildActivity(OnlineHomePage.class).setup().get();
		GridView grid = home.findViewById(R.id.grid);
		await(() -> grid.getAdapter() != null && home.add_dto != null);
		assertEquals(Arrays.asList("Shops", "Services"), rows(grid, R.id.cat_name));
		assertEquals("http://cityguide.example/images/ad_1.png", home.add_dto.getAdd_img());
		awaitPicture(home.add, "ad_1.png");

		tap(grid, 0);
		Intent toSubcategories = nextStarted();
		assertEquals("1", toSubcategories.getStringExtra("cat_id"));
		OnlineSubCatogaryActivity subcategories = Robolectric.buildActivity(OnlineSubCatogaryActivity.class, toSubcategories).setup().get();
		ListView subList = subcategories.findViewById(R.id.sub_cat_list);
		await(() -> subList.getAdapter() != null);
		assertEquals(Arrays.asList("Grocery", "Clothes"), rows(subList, R.id.subcat_text));
		awaitPicture(subList.getAdapter().getView(0, null, subList).findViewById(R.id.subcat_image), "sub_11.png");

		tap(subList, 0);
		Intent toBusinesses = nextStarted();
		assertEquals("11", toBusinesses.getStringExtra("subcat"));
		OnlineAllUser businesses = Robolectric.buildActivity(OnlineAllUser.class, toBusinesses).setup().get();
		ListView list = businesses.findViewById(R.id.user_list);
		await(() -> list.getAdapter() != null);
		assertEquals(Arrays.asList("Ram General Store", "Shyam Mart", "fashion Hub"), rows(list, R.id.shop_name));
		EditText search = businesses.findViewById(R.id.search);
		search.setText("MART");
		assertEquals(Arrays.asList("Shyam Mart"), rows(list, R.id.shop_name));
		tap(list, 0); // not active
		assertNull(nextStarted());
		search.setText("");
		assertEquals(3, list.getAdapter().getCount());

		tap(list, 0);
		Intent toDetails = nextStarted();
		assertEquals("101", toDetails.getStringExtra("userid"));
		OnlineUserFullInfo details = Robolectric.buildActivity(OnlineUserFullInfo.class, toDetails).setup().get();
		await(() -> text(details, R.id.shopname).length() > 0);
		assertEquals("Ram General Store", text(details, R.id.shopname));
		assertEquals("Ram Kumar", text(details, R.id.ownername));
		assertEquals("*Rice\n*Sugar", text(details, R.id.product));
		assertEquals("Family shop\nSince 1990", text(details, R.id.about));

		details.findViewById(R.id.mobile).performClick();
		Intent call = nextStarted();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:5550100101", call.getDataString());
		details.findViewById(R.id.web_link).performClick();
		assertEquals("http://ramstore.example", nextStarted().getDataString());
		details.findViewById(R.id.face_book).performClick();
		assertEquals("http://facebook.example/ramstore", nextStarted().getDataString());
		details.findViewById(R.id.whatsup).performClick();
		Intent message = nextStarted();
		assertEquals("smsto:5550100101", message.getDataString());
		assertEquals("com.whatsapp", message.getPackage());
		shadowOf(details.getApplication()).checkActivities(true); // a device without the messenger
		details.findViewById(R.id.whatsup).performClick();
		assertEquals("WhatsApp is not installed", ShadowToast.getTextOfLatestToast());

		OnlineUserFullInfo unknown = Robolectric.buildActivity(OnlineUserFullInfo.class,
				new Intent().putExtra("userid", "999999")).setup().get();
		await(() -> "Details not available".equals(ShadowToast.getTextOfLatestToast()));
		assertTrue(!ShadowDialog.getLatestDialog().isShowing());
		unknown.findViewById(R.id.web_link).performClick();
		assertNull(nextStarted());
	}

	@Test
	public void jsonParserSendsGetQueriesAndPostFormsOverHttpAndHttps() throws Exception {
		JSONParser parser = new JSONParser();
		List<NameValuePair> login = new ArrayList<NameValuePair>();
		login.add(new BasicNameValuePair("username", "fashionhub"));
		login.add(new BasicNameValuePair("password", "fashion123"));
		assertEquals("103", parser.makeHttpRequest("http://login-service.example//android_login_check.jsp", "GET", login).getString("userid"));
		assertEquals("103", parser.makeHttpRequest("http://login-service.example//android_login_check.jsp", "POST", login).getString("userid"));

		List<NameValuePair> donor = new ArrayList<NameValuePair>();
		donor.add(new BasicNameValuePair("donor_name", "Parser Check & Co"));
		assertEquals("1", parser.makeHttpRequest("https://www.bloodbank-app.example/android_Blood_Ragistration.jsp", "POST", donor).getString("success"));
		JSONObject store = parser.makeHttpRequest("http://backend.example/store.json", "GET", new ArrayList<NameValuePair>());
		assertEquals(true, store.getJSONArray("donor").toString().contains("Parser Check & Co"));

		JSONObject failed = parser.makeHttpRequest("http://backend.example/no_such_page.jsp", "GET", login);
		try {
			failed.getString("success");
			fail("a failed call must give an object without keys");
		} catch (JSONException expected) {
		}
	}
}
