package com.dordevex.atozquiz;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The report reads each level's figures, as the quiz stores them, into its level's row. */
@RunWith(RobolectricTestRunner.class)
public class ReportActivityTest {

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void showsStoredFiguresPerLevelAndGoesHome() {
		Tools.context = RuntimeEnvironment.getApplication();
		Tools.flush();
		Tools.levelSelector = "c";
		Tools.onRightAnswer();
		Tools.onRightAnswer();
		Tools.onWrongAnswer();
		Tools.flush();
		Tools.levelSelector = "Z";
		Tools.onWrongAnswer();

		ReportActivity report = Robolectric.buildActivity(ReportActivity.class).setup().get();
		assertEquals("C", text(report, R.id.lc));
		assertEquals("2", text(report, R.id.c_right_ans));
		assertEquals("1", text(report, R.id.c_wrong_ans));
		assertEquals("0", text(report, R.id.c_post_que));
		assertEquals("0", text(report, R.id.c_bonus_pont));
		assertEquals("30", text(report, R.id.c_score));
		assertEquals("Z", text(report, R.id.lz));
		assertEquals("1", text(report, R.id.z_wrong_ans));
		assertEquals("0", text(report, R.id.z_score));
		assertEquals("D", text(report, R.id.ld));
		assertEquals("0", text(report, R.id.d_right_ans));

		Views.button(report.getWindow().getDecorView(), "Home").performClick();
		Intent next = shadowOf(report).getNextStartedActivity();
		assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
	}
}
