/*
 * Opens the score screen from an intent that carries a level and its figures. It checks that each
 * figure is shown, that the Home and Report buttons start those screens, and that the interstitial
 * ad is shown. score is package-visible so that other tests can start the same screen.
 */
package com.dordevex.atozquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** The score of a finished level, from the launching intent, and the interstitial ad. */
@RunWith(RobolectricTestRunner.class)
public class ScoreActivityTest {

	static ActivityController<ScoreActivity> score(String level) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScoreActivity.class)
				.putExtra("LEVEL", level).putExtra("SCORE", 45).putExtra("RIGHT_ANS", 3)
				.putExtra("WRONG_ANS", 1).putExtra("NO_POST", 2);
		return Robolectric.buildActivity(ScoreActivity.class, intent);
	}

	/**
	 * Clicks the button found by its text and returns the class of the activity it started,
	 * removing that start from the queue.
	 */
	private static String opened(Activity activity, String button) {
		Views.button(activity.getWindow().getDecorView(), button).performClick();
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void showsTheLevelsFiguresAndOpensHomeAndReport() {
		ScoreActivity activity = score("c").setup().get();
		assertEquals(R.drawable.c, shadowOf(activity.findViewById(R.id.iv_score_level)
				.getBackground()).getCreatedFromResId());
		// The target points come from the level, not from the intent: 75 for c and 150 for F.
		assertEquals("75", Views.text(activity, R.id.tv_levet_targeted_score));
		assertEquals("45", Views.text(activity, R.id.tv_level_score));
		assertEquals("3", Views.text(activity, R.id.tv_level_right_ans));
		assertEquals("1", Views.text(activity, R.id.tv_level_wrong_ans));
		assertEquals("2", Views.text(activity, R.id.tv_posted_que));
		assertEquals(HomeActivity.class.getName(), opened(activity, "Home"));
		assertEquals(ReportActivity.class.getName(), opened(activity, "Report"));

		assertEquals("150", Views.text(score("F").setup().get(), R.id.tv_levet_targeted_score));
	}

	@Test
	public void interstitialIsShownOnceLoaded() {
		// Only onCreate runs. loadAd posts its answer to the main looper, so no ad can be shown
		// before the looper is idled.
		score("a").create();
		assertTrue(ShadowLog.getLogsForTag("Ads").isEmpty());
		shadowOf(Looper.getMainLooper()).idle();
		// The ad logs under "Ads" only when show is called on a loaded ad, so one entry means it
		// was shown exactly once after loading.
		assertEquals(1, ShadowLog.getLogsForTag("Ads").size());
	}
}
