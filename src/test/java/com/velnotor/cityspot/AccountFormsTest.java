/*
 * Exercises the account and form screens under Robolectric against a running backend: each test
 * drives a screen by typing, focusing and clicking, then checks toasts, field errors, the next
 * started activity, the stored retailer id and the records the backend kept. backendDown toggles
 * around steps that must fail, and the @After hook turns it back on so a test that stops midway
 * leaves no outage behind. The call helper reaches the same backend through JSONParser to seed
 * accounts and read its store.json tables.
 */
package com.velnotor.cityspot;

import static com.velnotor.cityspot.AppTestSupport.await;
import static com.velnotor.cityspot.AppTestSupport.awaitStarted;
import static com.velnotor.cityspot.AppTestSupport.backendDown;
import static com.velnotor.cityspot.AppTestSupport.nextStarted;
import static com.velnotor.cityspot.AppTestSupport.started;
import static com.velnotor.cityspot.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkInfo.DetailedState;
import android.net.Uri;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** Runs against the backend stand-in that stubs/with-backend.sh starts. */
@RunWith(RobolectricTestRunner.class)
public class AccountFormsTest {
	/**
	 * Application context whose shared preferences hold the retailer id the screens read and
	 * write; the failure checks expect "0" there when no one is logged in.
	 */
	private final Context app = RuntimeEnvironment.getApplication();
	/**
	 * Same parser the app uses; a failed call yields an empty object, so getString on it throws
	 * and fails the test.
	 */
	private final JSONParser backend = new JSONParser();

	/**
	 * Runs before each test, so the login test, which asserts "0" without setting it first, starts
	 * from the reset state.
	 */
	@Before
	public void clean() throws Exception {
		AppTestSupport.resetSingletons();
	}

	/**
	 * Runs even after a failed assertion, which matters because several tests switch the backend
	 * off midway.
	 */
	@After
	public void backendUp() throws Exception {
		backendDown(false);
	}

	/**
	 * Sets text directly, which fires a field's text watchers but no focus change; tests that need
	 * a focus-loss check call focus afterwards.
	 */
	private static void type(Activity screen, int id, String text) {
		((TextView) screen.findViewById(id)).setText(text);
	}

	/**
	 * requestFocus must succeed, otherwise the focus-loss checks the screens run, such as the
	 * username lookup, would silently not happen.
	 */
	private static void focus(Activity screen, int id) {
		assertTrue(screen.findViewById(id).requestFocus());
	}

	/**
	 * Reads the varargs two at a time as name then value, so call("x", "id", "7") sends one GET
	 * with id=7; an odd count throws ArrayIndexOutOfBoundsException.
	 */
	private JSONObject call(String endpoint, String... pairs) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		for (int i = 0; i < pairs.length; i += 2)
			params.add(new BasicNameValuePair(pairs[i], pairs[i + 1]));
		return backend.makeHttpRequest("http://backend.example/" + endpoint, "GET", params);
	}

	private JSONObject account(String id) {
		return call("android_user_by_id.jsp", "id", id);
	}

	/** A business account made straight in the store, for the screens that start logged in. */
	private String registered(String username, String password) throws Exception {
		// Creates the account through the registration endpoint and returns its new id; a failed
		// call makes getString throw before any screen starts. The mobile number here is what the
		// profile test later expects to see loaded.
		return call("android_user_ragistration_and_update.jsp", "user_id", username, "password", password,
				"company_name", "Tailor " + username, "owner_name", "Sita", "mobile", "5550100200", "address", "9 Lane",
				"product", "Suits", "category_id", "2", "subcat", "21", "City", "2").getString("id");
	}

	private static String unique(String prefix) {
		// nanoTime keeps names distinct between runs against the same store, where a reused
		// username would hit the taken check.
		return prefix + System.nanoTime();
	}

	private static Spinner spinner(Activity screen, int id) {
		return screen.findViewById(id);
	}

	@Test
	public void registrationChecksTheUsernameAndRegistersTheBusiness() throws Exception {
		// With the backend down the screen still gets spinner adapters, only empty ones, so failed
		// lookups leave nothing selectable.
		backendDown(true);
		Registration offline = Robolectric.buildActivity(Registration.class).setup().get();
		await(() -> spinner(offline, R.id.catSpinner).getAdapter() != null);
		assertEquals(0, spinner(offline, R.id.catSpinner).getCount());
		assertEquals(0, spinner(offline, R.id.citySpinner).getCount());
		backendDown(false);

		Registration form = Robolectric.buildActivity(Registration.class).setup().get();
		Spinner category = form.findViewById(R.id.catSpinner);
		Spinner subcategory = form.findViewById(R.id.subcat_spinner);
		// Waits for both lookups and for the first category's subcategories, which arrive in the
		// field subcat_name.
		await(() -> category.getAdapter() != null && spinner(form, R.id.citySpinner).getAdapter() != null
				&& form.subcat_name != null && form.subcat_name.contains("Grocery"));
		// A category change while the backend is down empties the subcategory list, which the
		// no-subcategory submit below relies on.
		backendDown(true);
		category.setSelection(1);
		await(() -> form.subcat_name.isEmpty());
		assertEquals(0, subcategory.getCount());
		backendDown(false);

		// A taken username is reported when focus leaves the field; submitting after it must start
		// nothing.
		type(form, R.id.username, "ramstore");
		focus(form, R.id.password);
		await(() -> "Username All Ready Exit".equals(ShadowToast.getTextOfLatestToast()));
		form.findViewById(R.id.submit).performClick();
		assertNull(nextStarted());

		// A fresh username passes the lookup, yet the blank remaining fields make the local
		// validation refuse the submit.
		String username = unique("tailor");
		type(form, R.id.username, username);
		focus(form, R.id.username);
		focus(form, R.id.password);
		await(() -> "Username Avilable".equals(ShadowToast.getTextOfLatestToast()));
		form.findViewById(R.id.submit).performClick();
		assertEquals("Form contains error", ShadowToast.getTextOfLatestToast());
		assertNull(nextStarted());

		// An email without a dotted ending is marked as soon as it is typed.
		type(form, R.id.email, "sita@tailors");
		assertNotNull(((TextView) form.findViewById(R.id.email)).getError());
		type(form, R.id.shopname, "Sita Tailors");
		type(form, R.id.owner_name, "Sita");
		type(form, R.id.product, "Suits,Shirts");
		type(form, R.id.mobile, "5550100300");
		type(form, R.id.address, "3 Lane");
		type(form, R.id.password, "sita123");
		type(form, R.id.conf_pass, "sita123");
		// City position 1 is chosen here; the stored city_id checked at the end comes from this
		// choice.
		spinner(form, R.id.citySpinner).setSelection(1);
		form.findViewById(R.id.submit).performClick(); // no subcategory to send
		// Passing the local checks is not enough: with no subcategory the submit still ends in the
		// failure toast and starts nothing.
		await(() -> "Registration Failed".equals(ShadowToast.getTextOfLatestToast()));
		assertNull(nextStarted());

		// Reselecting category 0 and then 1 reloads each list in turn, leaving the second
		// category's subcategories selectable again.
		category.setSelection(0);
		await(() -> form.subcat_name.contains("Grocery"));
		category.setSelection(1);
		await(() -> form.subcat_name.contains("Tailors"));
		// Leaving username then password repeats the availability lookup; the test waits for it to
		// pass before each submit.
		focus(form, R.id.username);
		focus(form, R.id.password);
		await(() -> "Username Avilable".equals(ShadowToast.getTextOfLatestToast()));
		// A server failure shows the same failure toast, starts nothing and leaves the retailer id
		// at "0".
		backendDown(true);
		form.findViewById(R.id.submit).performClick(); // the server fails
		await(() -> "Registration Failed".equals(ShadowToast.getTextOfLatestToast()));
		assertNull(nextStarted());
		assertEquals("0", AppSharedPreferences.getRetailerID(app));
		backendDown(false);

		focus(form, R.id.username);
		focus(form, R.id.password);
		await(() -> "Username Avilable".equals(ShadowToast.getTextOfLatestToast()));
		// With the backend up the submit succeeds, the logo upload screen opens and the new
		// account's id becomes the retailer id, which the lookup below reads.
		form.findViewById(R.id.submit).performClick();
		assertEquals(UserRegistrionImage.class.getName(), awaitStarted());
		assertSentSafely("android_user_ragistration_and_update.jsp");
		// The stored record must hold the typed shop name and the ids behind the selected
		// category, subcategory and city.
		JSONObject stored = account(AppSharedPreferences.getRetailerID(app));
		assertEquals("Sita Tailors", stored.getString("companyname"));
		assertEquals("2", stored.getString("catid"));
		assertEquals("21", stored.getString("subcatid"));
		assertEquals("2", stored.getString("city_id"));
		assertNull(nextStarted());
	}

	/** The app's last call of this endpoint went over TLS, with its values in a POST body. */
	private void assertSentSafely(String endpoint) throws Exception {
		// Takes the latest request record the backend logged for this endpoint; if none exists
		// last is null and the next line throws. An empty query means every value travelled in the
		// POST body.
		JSONObject last = lastStored("request", "endpoint", endpoint);
		assertEquals("true", last.getString("tls"));
		assertEquals("POST", last.getString("method"));
		assertEquals("", last.getString("query"));
	}

	@Test
	public void loginStoresTheIdOnlyForGoodCredentials() throws Exception {
		// A wrong password shows the failure toast and leaves the id at "0".
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		type(login, R.id.username_txt, "fashionhub");
		type(login, R.id.Password_txt, "wrong");
		login.findViewById(R.id.login).performClick();
		await(() -> "Login unsuccessful".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("0", AppSharedPreferences.getRetailerID(app));
		assertNull(nextStarted());

		// With the right password the id is written asynchronously, so the test waits for the
		// value the backend holds for this user before checking the started screen.
		type(login, R.id.Password_txt, "fashion123");
		login.findViewById(R.id.login).performClick();
		await(() -> AppSharedPreferences.getRetailerID(app).equals("103"));
		assertEquals(UpdationUserprofile.class.getName(), started());
		assertSentSafely("android_login_check.jsp");
	}

	@Test
	public void profileUpdateLoadsTheBusinessAndSendsTheChange() throws Exception {
		// Seeds an account and stores its id so the profile screen opens logged in as that
		// business.
		String id = registered(unique("upd"), "upd123");
		AppSharedPreferences.setRetailerID(app, id);
		// Offline, the spinners still get adapters but no entries.
		backendDown(true);
		UpdationUserprofile offline = Robolectric.buildActivity(UpdationUserprofile.class).setup().get();
		await(() -> spinner(offline, R.id.catSpinner).getAdapter() != null);
		assertEquals(0, spinner(offline, R.id.catSpinner).getCount());
		backendDown(false);

		UpdationUserprofile profile = Robolectric.buildActivity(UpdationUserprofile.class).setup().get();
		Spinner subcategory = profile.findViewById(R.id.subcat_spinner);
		// Waits until the account's values are copied into the fields and its subcategory is
		// selected; category and city positions must match the seeded ids too.
		await(() -> text(profile, R.id.shopname).startsWith("Tailor upd") && subcategory.getSelectedItemPosition() == 0
				&& "Tailors".equals(subcategory.getSelectedItem()));
		assertEquals(1, spinner(profile, R.id.catSpinner).getSelectedItemPosition());
		assertEquals(1, spinner(profile, R.id.citySpinner).getSelectedItemPosition());
		assertEquals("5550100200", text(profile, R.id.mobile));

		// Edits fields, then changes the category: the subcategory list reloads behind a progress
		// dialog, and the typed shop name must survive the reload.
		type(profile, R.id.shopname, "Sita Suits");
		type(profile, R.id.about, "New shop");
		spinner(profile, R.id.catSpinner).setSelection(0);
		await(() -> "Grocery".equals(subcategory.getSelectedItem()) && !ShadowDialog.getLatestDialog().isShowing());
		assertEquals(0, spinner(profile, R.id.catSpinner).getSelectedItemPosition());
		assertEquals("Sita Suits", text(profile, R.id.shopname));

		// A failed update shows its toast, starts nothing and keeps the logged-in id.
		backendDown(true);
		profile.findViewById(R.id.submit).performClick();
		await(() -> "Profile Not Updated".equals(ShadowToast.getTextOfLatestToast()));
		assertNull(nextStarted());
		assertEquals(id, AppSharedPreferences.getRetailerID(app));
		// Changing category while offline empties the subcategory list.
		spinner(profile, R.id.catSpinner).setSelection(1);
		await(() -> profile.subcat_name.isEmpty());
		// Needed because the next expected toast has the same text as the earlier one; without the
		// reset the await would pass at once.
		ShadowToast.reset();
		profile.findViewById(R.id.submit).performClick(); // no subcategory to send
		await(() -> "Profile Not Updated".equals(ShadowToast.getTextOfLatestToast()));
		assertNull(nextStarted());
		// Back online, category 0 is reselected so Grocery is selectable again.
		backendDown(false);
		spinner(profile, R.id.catSpinner).setSelection(0);
		await(() -> "Grocery".equals(subcategory.getSelectedItem()));

		// A successful update opens the logo upload screen, and the backend record shows the new
		// shop name, about text and the ids behind the new selections.
		profile.findViewById(R.id.submit).performClick();
		assertEquals(UserRegistrionImage.class.getName(), awaitStarted());
		assertNull(nextStarted());
		assertSentSafely("android_user_ragistration_and_update.jsp");
		assertEquals("Sita Suits", account(id).optString("companyname"));
		assertEquals("New shop", account(id).optString("aboutme"));
		assertEquals("1", account(id).optString("catid"));
		assertEquals("11", account(id).optString("subcatid"));
		assertEquals(id, AppSharedPreferences.getRetailerID(app));
	}

	/** The gallery's media provider, answering a picked image's file path. */
	public static class Gallery extends ContentProvider {
		/**
		 * Static so the test can set the path before Robolectric creates the provider instance
		 * that reads it.
		 */
		static String path;

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			// Ignores the URI and selection and answers one row holding path under the first
			// projected column; a projection of more than one column would not match the single
			// value.
			MatrixCursor cursor = new MatrixCursor(projection);
			cursor.addRow(new Object[] { path });
			return cursor;
		}

		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public String getType(Uri uri) {
			return "image/jpeg";
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	@Test
	public void logoUploadSendsThePickedImageForTheAccount() throws Exception {
		String id = registered(unique("logo"), "logo123");
		AppSharedPreferences.setRetailerID(app, id);
		// Copies a bundled asset image to a temporary file so the upload has a real file path to
		// read.
		File picture = File.createTempFile("logo", ".jpg");
		try (InputStream in = app.getAssets().open("add_images/1001.jpg")) {
			Files.copy(in, picture.toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
		Gallery.path = picture.getPath();
		// Registers Gallery under the media authority, so the media content URIs the app queries
		// are answered by it.
		Robolectric.setupContentProvider(Gallery.class, "media");

		UserRegistrionImage upload = Robolectric.buildActivity(UserRegistrionImage.class).setup().get();
		// Row 0 of the list opens the online home page.
		AppTestSupport.tap(upload.findViewById(R.id.list), 0);
		assertEquals(OnlineHomePage.class.getName(), started());
		// Submitting before an image is picked is refused with a toast.
		upload.findViewById(R.id.submit_btn).performClick();
		assertEquals("You must select image from gallery before you try to upload", ShadowToast.getTextOfLatestToast());
		// Called directly with a null argument; it must start an ACTION_PICK for a result, which
		// the test then answers with a media URI.
		upload.loadImagefromGallery(null);
		Intent pick = shadowOf(upload).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		shadowOf(upload).receiveResult(pick, Activity.RESULT_OK,
				new Intent().setData(Uri.parse("content://media/external/images/media/7")));

		// Submit opens the online home page at once; the upload finishes later, hence the await on
		// its toast.
		upload.findViewById(R.id.submit_btn).performClick();
		assertEquals(OnlineHomePage.class.getName(), started());
		await(() -> "Your Picture Upload".equals(ShadowToast.getTextOfLatestToast()));
		// The stored image URL is named after the uploaded file, and fetching it must return
		// status 200 with a non-empty body.
		String image = account(id).getString("user_img");
		assertEquals("http://cityguide.example/images/" + picture.getName(), image);
		HttpURLConnection served = (HttpURLConnection) new URL(image).openConnection();
		assertEquals(200, served.getResponseCode());
		assertTrue(served.getInputStream().readAllBytes().length > 0);
	}

	@Test
	public void passwordChangeChecksTheOldOneAndReplacesIt() throws Exception {
		// A unique old password keeps the check from passing by matching another run's account.
		String username = unique("pw");
		String oldPassword = unique("old");
		String id = registered(username, oldPassword);
		AppSharedPreferences.setRetailerID(app, id);
		// With only Wi-Fi connected the screen must still count as online and start nothing.
		ShadowConnectivityManager network = shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE));
		network.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null); // a device with Wi-Fi alone
		network.setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
		assertNull(nextStarted());

		// With the backend down even the correct old password is reported as not matching when
		// focus leaves the field, and submit does nothing.
		backendDown(true);
		type(change, R.id.old_pass, oldPassword);
		focus(change, R.id.newpass);
		type(change, R.id.newpass, "new123");
		type(change, R.id.conform_pass, "new123");
		await(() -> "Old Password is Not Match".equals(ShadowToast.getTextOfLatestToast()));
		change.findViewById(R.id.submit).performClick();
		assertNull(nextStarted());
		backendDown(false);
		// Focus returns to the old password field and the toast is cleared, so the next focus loss
		// runs a fresh check whose toast can be told apart.
		focus(change, R.id.old_pass);
		ShadowToast.reset();

		// A wrong old password gets the mismatch toast and blocks submit even with matching new
		// fields.
		type(change, R.id.old_pass, "not-" + oldPassword);
		focus(change, R.id.newpass);
		await(() -> "Old Password is Not Match".equals(ShadowToast.getTextOfLatestToast()));
		type(change, R.id.newpass, "new123");
		type(change, R.id.conform_pass, "new123");
		change.findViewById(R.id.submit).performClick();
		assertNull(nextStarted());

		// The correct old password passes the check.
		type(change, R.id.old_pass, oldPassword);
		focus(change, R.id.old_pass);
		focus(change, R.id.newpass);
		await(() -> "Old Password is Avilable".equals(ShadowToast.getTextOfLatestToast()));
		// Changing the old password after a passing check is caught at submit, which checks again
		// instead of trusting the earlier result.
		type(change, R.id.old_pass, "not-" + oldPassword);
		change.findViewById(R.id.submit).performClick();
		await(() -> "Old Password is Not Match".equals(ShadowToast.getTextOfLatestToast()));
		assertNull(nextStarted());
		// The first submit only re-checks; the second, after the check passed, sends the change
		// and opens the online home page.
		type(change, R.id.old_pass, oldPassword);
		change.findViewById(R.id.submit).performClick();
		await(() -> "Old Password is Avilable".equals(ShadowToast.getTextOfLatestToast()));
		change.findViewById(R.id.submit).performClick();
		assertEquals(OnlineHomePage.class.getName(), awaitStarted());
		// The new password now logs in to the same id, while the old one yields "0".
		assertEquals(id, call("android_login_check.jsp", "username", username, "password", "new123").optString("userid"));
		assertEquals("0", call("android_login_check.jsp", "username", username, "password", oldPassword).optString("userid"));
		assertSentSafely("android_check_password.jsp");
		assertSentSafely("android_change_password.jsp");

		AppSharedPreferences.setRetailerID(app, "999999"); // an account the server does not have
		// The old password check passes for this id, yet the change is refused with its own toast
		// and no screen starts.
		ChangePasswordActivity refused = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
		type(refused, R.id.old_pass, "new123");
		focus(refused, R.id.newpass);
		await(() -> "Old Password is Avilable".equals(ShadowToast.getTextOfLatestToast()));
		type(refused, R.id.newpass, "newer123");
		type(refused, R.id.conform_pass, "newer123");
		refused.findViewById(R.id.submit).performClick();
		await(() -> "Password Not Changed".equals(ShadowToast.getTextOfLatestToast()));
		assertNull(nextStarted());
	}

	/**
	 * Reads one table from the backend's store.json dump; throws if the table is absent.
	 */
	private JSONArray stored(String table) throws Exception {
		return call("store.json").getJSONArray(table);
	}

	/** The last record of the stub's table whose key holds the value. */
	private JSONObject lastStored(String table, String key, String value) throws Exception {
		// Scans every row and keeps the last match, so repeated entries yield the one nearest the
		// end; null when nothing matches.
		JSONArray rows = stored(table);
		JSONObject last = null;
		for (int i = 0; i < rows.length(); i++)
			if (value.equals(rows.getJSONObject(i).getString(key)))
				last = rows.getJSONObject(i);
		return last;
	}

	/**
	 * Unlike stored, gives false when the table is absent; matches text anywhere in the table's
	 * JSON.
	 */
	private boolean storedAny(String table, String text) {
		JSONArray rows = call("store.json").optJSONArray(table);
		return rows != null && rows.toString().contains(text);
	}

	@Test
	public void feedbackReachesTheStoreAndAnInvalidFormIsRefused() throws Exception {
		// Without a name the form is refused locally.
		FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
		type(feedback, R.id.mobile, "5550100400");
		type(feedback, R.id.feedback, "Nice app");
		feedback.findViewById(R.id.submit).performClick();
		assertEquals("Form contains error", ShadowToast.getTextOfLatestToast());
		assertNull(nextStarted());

		// A unique name makes the stored entry identifiable; the home page opens before the store
		// is written, hence the await.
		String name = unique("Asha");
		type(feedback, R.id.name, name);
		feedback.findViewById(R.id.submit).performClick();
		assertEquals(OnlineHomePage.class.getName(), started());
		await(() -> storedAny("feedback", name));
	}

	@Test
	public void contactNumbersAreCalled() {
		// Each number button must start ACTION_CALL with a tel: URI for its own number.
		ContectActivity contact = Robolectric.buildActivity(ContectActivity.class).setup().get();
		contact.findViewById(R.id.mobile1).performClick();
		Intent first = nextStarted();
		assertEquals(Intent.ACTION_CALL, first.getAction());
		assertEquals("tel:5550100001", first.getDataString());
		contact.findViewById(R.id.mobile2).performClick();
		assertEquals("tel:5550100002", nextStarted().getDataString());
	}

	/**
	 * Focusing a date field opens its DatePickerDialog; the positive button applies the date and
	 * idling the main looper runs the posted callbacks. Month is zero-based: 1990, 4, 17 shows as
	 * "1990-5-17 " with a trailing space.
	 */
	private static void pickDate(Activity screen, int field, int year, int month, int day) {
		focus(screen, field);
		DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
		dialog.updateDate(year, month, day);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(android.os.Looper.getMainLooper()).idle();
	}

	@Test
	public void bloodDonorReachesTheStoreOverHttpsWithDatesAndCodes() throws Exception {
		BloodRagistration donor = Robolectric.buildActivity(BloodRagistration.class).setup().get();
		// The info button opens the blood info screen; a blank submit is refused.
		donor.findViewById(R.id.info_btn).performClick();
		assertEquals(BloodInfoActivity.class.getName(), started());
		donor.findViewById(R.id.submit_btn).performClick();
		assertEquals("Form contains error", ShadowToast.getTextOfLatestToast());
		assertNull(nextStarted());

		String name = unique("Donor");
		type(donor, R.id.name, name);
		type(donor, R.id.weight, "60");
		type(donor, R.id.moblie, "5550100500");
		type(donor, R.id.local_address, "5 Lane");
		pickDate(donor, R.id.dob, 1990, 4, 17);
		pickDate(donor, R.id.annversary_date, 2015, 0, 2);
		pickDate(donor, R.id.last_date, 2026, 10, 30);
		assertEquals("1990-5-17 ", text(donor, R.id.dob));
		// Spinner positions are sent as given: how_may_time 2 is stored as donor_no_type "2" and
		// blood_group 3 as donor_group "3".
		spinner(donor, R.id.how_may_time).setSelection(2);
		donor.findViewById(R.id.submit_btn).performClick(); // no blood group chosen
		assertEquals("Form contains error", ShadowToast.getTextOfLatestToast());
		assertNull(nextStarted());
		spinner(donor, R.id.blood_group).setSelection(3);
		// Backend down: failure toast and no screen.
		backendDown(true);
		donor.findViewById(R.id.submit_btn).performClick();
		await(() -> "Registration Failed".equals(ShadowToast.getTextOfLatestToast()));
		assertNull(nextStarted());
		backendDown(false);
		// Back up, the submit opens the hub; each date is stored exactly as displayed, e.g. 2026,
		// 10, 30 as "2026-11-30 ".
		donor.findViewById(R.id.submit_btn).performClick();
		assertEquals(AppHomePage.class.getName(), awaitStarted());
		assertTrue(storedAny("donor", name));
		JSONObject entry = lastStored("donor", "donor_name", name);
		assertEquals("1990-5-17 ", entry.getString("donor_dob"));
		assertEquals("2015-1-2 ", entry.getString("donor_Annvarsary"));
		assertEquals("2026-11-30 ", entry.getString("donor_last_date"));
		assertEquals("3", entry.getString("donor_group"));
		assertEquals("2", entry.getString("donor_no_type"));
	}
}
