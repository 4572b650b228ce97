/*
 * Starts the home screen under Robolectric and checks the report button and the rate-us prompt
 * that it hands to the library. The prompt state lives in the "apprater" shared preferences. The
 * tests read them to see which launches were counted, and seed them to make the prompt due. start
 * resets the static launch flag, so each call acts as the first home screen of a new app start.
 */
package com.dordevex.atozquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The home screen and the rate-us prompt that the first one in each app start counts. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

	private SharedPreferences prefs;

	@Before
	public void setUp() {
		prefs = RuntimeEnvironment.getApplication().getSharedPreferences("apprater", Context.MODE_PRIVATE);
	}

	/** The first home screen of a new app start. */
	private HomeActivity start() {
		// launchCounted is static and outlives the activity, so without this reset a later start
		// would skip rateUs and never prompt.
		HomeActivity.launchCounted = false;
		return Robolectric.buildActivity(HomeActivity.class).setup().get();
	}

	/** Six launches counted, the first of them four days ago: the next start is the 7th. */
	private void dueForPrompt() {
		prefs.edit().putLong("launch_count", 6)
				.putLong("date_firstlaunch", System.currentTimeMillis() - 4 * 86400000L).commit();
	}

	@Test
	public void reportButtonOpensReport() {
		HomeActivity home = start();
		Views.button(home.getWindow().getDecorView(), "Report").performClick();
		Intent next = shadowOf(home).getNextStartedActivity();
		assertEquals(ReportActivity.class.getName(), next.getComponent().getClassName());
	}

	@Test
	public void promptWaitsForLaunchesAndDays() {
		start();
		assertNull(ShadowDialog.getLatestDialog());
		assertEquals(1, prefs.getLong("launch_count", 0));
		// a second home screen in the same app start counts nothing
		Robolectric.buildActivity(HomeActivity.class).setup();
		assertEquals(1, prefs.getLong("launch_count", 0));

		// seven launches, but the first was just now
		prefs.edit().putLong("launch_count", 6).commit();
		start();
		assertNull(ShadowDialog.getLatestDialog());
		// The 6 seeded launches plus this start make 7, which is enough launches, yet the prompt
		// still waits for three days to pass since the first launch.
		assertEquals(7, prefs.getLong("launch_count", 0));
	}

	@Test
	public void noThanksStopsThePrompt() {
		dueForPrompt();
		start();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.findViewById(R.id.btn_no_thanks).performClick();
		assertFalse(dialog.isShowing());
		assertTrue(prefs.getBoolean("dontshowagain", false));

		start();
		// Still one shown dialog: once dontshowagain is set, a later start shows no new prompt.
		assertEquals(1, ShadowDialog.getShownDialogs().size());
	}

	@Test
	public void rateOpensTheStorePage() {
		dueForPrompt();
		HomeActivity home = start();
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_rate_my_app).performClick();
		Intent store = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		// The store link is built from getPackageName, which HomeActivity passes to rateUs.
		assertEquals("market://details?id=com.dordevex.atozquiz", store.getDataString());
		assertTrue(prefs.getBoolean("dontshowagain", false));
	}

	@Test
	public void laterKeepsThePrompt() {
		dueForPrompt();
		start();
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.btn_reminder_me_later).performClick();
		assertFalse(dialog.isShowing());
		assertFalse(prefs.getBoolean("dontshowagain", false));

		start();
		// Two shown dialogs: "later" leaves dontshowagain false, so the next start, still past
		// both thresholds, prompts again.
		assertEquals(2, ShadowDialog.getShownDialogs().size());
	}
}
