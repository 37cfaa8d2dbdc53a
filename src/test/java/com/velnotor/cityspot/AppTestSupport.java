package com.velnotor.cityspot;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/** Shared test steps: waiting for background work, clearing singletons, reading lists. */
final class AppTestSupport {
	private AppTestSupport() {
	}

	/** Runs the main looper until the condition holds, for at most 20 seconds. */
	static void await(BooleanSupplier done) {
		long end = System.currentTimeMillis() + 20000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (done.getAsBoolean())
				return;
			if (System.currentTimeMillis() > end)
				fail("timed out waiting");
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** Each test starts from a fresh database helper and image loader. */
	static void resetSingletons() throws Exception {
		Field instance = cityspot_database.class.getDeclaredField("mInstance");
		instance.setAccessible(true);
		instance.set(null, null);
		if (ImageLoader.getInstance().isInited())
			ImageLoader.getInstance().destroy();
	}

	/** Makes every backend call but the test's store.json fail (true), or work again (false). */
	static void backendDown(boolean down) throws Exception {
		HttpURLConnection stub = (HttpURLConnection) new URL("http://cityguide.example/store.json?down=" + (down ? 1 : 0)).openConnection();
		if (stub.getResponseCode() != 200)
			fail("backend stub did not answer");
	}

	static Intent nextStarted() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/** The class name of the next activity started. */
	static String started() {
		return nextStarted().getComponent().getClassName();
	}

	/** The class name of the next activity started, once one is. */
	static String awaitStarted() {
		Intent[] next = new Intent[1];
		await(() -> (next[0] = nextStarted()) != null);
		return next[0].getComponent().getClassName();
	}

	static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	/** The texts of each row the adapter view's adapter builds, in order. */
	static List<String> rows(AdapterView<?> list, int textId) {
		List<String> out = new ArrayList<>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			View row = list.getAdapter().getView(i, null, (ViewGroup) list);
			out.add(((TextView) row.findViewById(textId)).getText().toString());
		}
		return out;
	}

	/** Taps row i as the user would. */
	static void tap(AdapterView<?> list, int i) {
		View row = list.getAdapter().getView(i, null, (ViewGroup) list);
		list.performItemClick(row, i, list.getAdapter().getItemId(i));
	}
}
