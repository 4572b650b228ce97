/*
 * Records answers for two levels through Tools, which writes them to the level table as they
 * arrive, then opens the report and reads its views. Level "c" is given in lower case yet lands on
 * row "C", because the table matches level names without regard to case.
 */
package com.dordevex.atozquiz;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The report reads each level's figures, as the quiz stores them, into its level's row. */
@RunWith(RobolectricTestRunner.class)
public class ReportActivityTest {

	@Test
	public void showsStoredFiguresPerLevelAndGoesHome() {
		Tools.context = RuntimeEnvironment.getApplication();
		// Tools keeps its counters in static fields, so they are cleared before each level's
		// answers.
		Tools.flush();
		Tools.levelSelector = "c";
		Tools.onRightAnswer();
		Tools.onRightAnswer();
		Tools.onWrongAnswer();
		Tools.flush();
		Tools.levelSelector = "Z";
		Tools.onWrongAnswer();

		ReportActivity report = Robolectric.buildActivity(ReportActivity.class).setup().get();
		assertEquals("C", Views.text(report, R.id.lc));
		assertEquals("2", Views.text(report, R.id.c_right_ans));
		assertEquals("1", Views.text(report, R.id.c_wrong_ans));
		assertEquals("0", Views.text(report, R.id.c_post_que));
		assertEquals("0", Views.text(report, R.id.c_bonus_pont));
		// Two right answers at 15 points each for level C give 30, so the wrong answer takes
		// nothing off at this level.
		assertEquals("30", Views.text(report, R.id.c_score));
		assertEquals("Z", Views.text(report, R.id.lz));
		assertEquals("1", Views.text(report, R.id.z_wrong_ans));
		assertEquals("0", Views.text(report, R.id.z_score));
		// D was never answered, so it shows the zeros its row was created with.
		assertEquals("D", Views.text(report, R.id.ld));
		assertEquals("0", Views.text(report, R.id.d_right_ans));

		Views.button(report.getWindow().getDecorView(), "Home").performClick();
		Intent next = shadowOf(report).getNextStartedActivity();
		assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
	}
}
