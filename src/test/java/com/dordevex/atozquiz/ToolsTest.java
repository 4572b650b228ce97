/*
 * Checks the static quiz state in Tools: how answers are counted, scored and written to the level
 * table, and how flush clears them. It also checks how choice buttons are highlighted and locked,
 * the per-level point rules, and the network check. setUp points Tools at the test application and
 * flushes it, so no test starts with figures left over from another.
 */
package com.dordevex.atozquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Button;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Answering a question, and the level rules and network check that the quiz rests on. */
@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

	private Application app;

	@Before
	public void setUp() {
		app = RuntimeEnvironment.getApplication();
		Tools.context = app;
		Tools.flush();
	}

	@Test
	public void answersAreCountedScoredAndStored() {
		Tools.levelSelector = "C";
		Tools.onRightAnswer();
		Tools.onWrongAnswer();
		Tools.onRightAnswer();
		assertEquals(2, Tools.rightAns);
		assertEquals(1, Tools.wrongAns);
		// Each right answer adds the level's points, and the wrong one here leaves the score
		// unchanged.
		assertEquals(2 * Tools.getLevelPoint("C"), Tools.score);

		Cursor row = new LocalDatabase(app).selectRecord();
		// Rows come back ordered by level name, so C is at position 2, after A and B.
		row.moveToPosition(2);
		assertEquals("C", row.getString(row.getColumnIndex("level_name")));
		assertEquals(2, row.getInt(row.getColumnIndex("right_ans")));
		assertEquals(1, row.getInt(row.getColumnIndex("wrong_ans")));
		assertEquals(30, row.getInt(row.getColumnIndex("score")));
		// All 26 rows exist from creation, whether they were answered or not.
		assertEquals(26, row.getCount());

		Tools.flush();
		assertEquals(0, Tools.rightAns + Tools.wrongAns + Tools.score + Tools.sharedQue
				+ Tools.bonusPoint + Tools.hint_50_50);
		assertNull(Tools.selectedView);
		assertTrue(Tools.notify_flag);
	}

	@Test
	public void choiceHighlightsOnlyThePickAndButtonsLockAndUnlock() {
		Button a = new Button(app), b = new Button(app), c = new Button(app),
				d = new Button(app), next = new Button(app);
		// The last argument is the chosen button; only it gets the highlight background.
		Tools.onChoice(a, b, c, d, b);
		assertSame(b, Tools.selectedView);
		assertEquals(R.drawable.buttonshap, shadowOf(b.getBackground()).getCreatedFromResId());
		assertNull(a.getBackground());
		assertNull(c.getBackground());

		Tools.disableButton(a, b, c, d, next);
		assertFalse(a.isEnabled() || b.isEnabled() || c.isEnabled() || d.isEnabled());
		// Locking the four choices unlocks next, and enableButton reverses both.
		assertTrue(next.isEnabled());

		Tools.enableButton(a, b, c, d, next);
		assertTrue(a.isEnabled() && b.isEnabled() && c.isEnabled() && d.isEnabled());
		assertFalse(next.isEnabled());
		// Unlocking also clears the highlight from the chosen button.
		assertNull(b.getBackground());
	}

	@Test
	public void levelRules() {
		assertEquals("B", Tools.getNextLevel("a"));
		assertEquals("Z", Tools.getNextLevel("Y"));

		assertEquals(75, Tools.getTargetPoint("c"));
		assertEquals(150, Tools.getTargetPoint("F"));
		// Only single-letter levels have a target; a two-letter or empty name gives 0.
		assertEquals(0, Tools.getTargetPoint("AB"));
		assertEquals(0, Tools.getTargetPoint(""));

		assertEquals(15, Tools.getLevelPoint("C"));
		assertEquals(550, Tools.getLevelPoint("z"));

		assertEquals(0, Tools.getLevelDeductionPoint("a"));
		assertEquals(16, Tools.getLevelDeductionPoint("Q"));
		assertEquals(25, Tools.getLevelDeductionPoint("Z"));
		// A name outside A to Z is not rejected: "?" still gets a deduction of 1.
		assertEquals(1, Tools.getLevelDeductionPoint("?"));
	}

	@Test
	public void networkIsAvailableOnlyWhenConnectedOrConnecting() {
		ConnectivityManager cm = (ConnectivityManager) app
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Robolectric's default active network counts as connected.
		assertTrue(Tools.isNetworkConnectionAvailable(app));

		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
				NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0,
				true, NetworkInfo.State.DISCONNECTED));
		assertFalse(Tools.isNetworkConnectionAvailable(app));

		shadowOf(cm).setActiveNetworkInfo(null);
		// Having no active network at all also reads as unavailable, rather than failing.
		assertFalse(Tools.isNetworkConnectionAvailable(app));
	}
}
