/*
 * Presses back and home on the score and report screens and checks the reminder alarm that each
 * leaves behind. A back press must be consumed and must show the exit prompt. "No" leaves the
 * screen running with nothing started or scheduled. "Yes" starts the device home screen and
 * schedules a repeating alarm aimed at NotifiacationService. The last test fires that alarm by
 * hand and runs the service that the alarm starts.
 */
package com.dordevex.atozquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowAlertDialog;

/** Leaving the report and score screens schedules the reminder that brings the user back. */
@RunWith(RobolectricTestRunner.class)
public class ExitPromptTest {

	private static ShadowAlarmManager alarms() {
		return shadowOf((AlarmManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.ALARM_SERVICE));
	}

	private static AlertDialog back(Activity activity) {
		// True means the screen consumed the back press instead of letting the activity close.
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK,
				new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(prompt.isShowing());
		assertEquals("Do you want to exit A tO Z Quiz?",
				shadowOf(prompt).getMessage().toString());
		return prompt;
	}

	/** "No" stays and schedules nothing; "Yes" opens the device home and schedules it. */
	private static void exitThroughPrompt(Activity activity) {
		back(activity).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Dialog button handling goes through the main looper, so its queue is drained before
		// anything is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(activity.isFinishing());
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertTrue(alarms().getScheduledAlarms().isEmpty());

		back(activity).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// getNextStartedActivity also removes the intent it returns, so each later call sees only
		// newer starts.
		Intent home = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_MAIN, home.getAction());
		assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
		assertReminderScheduled();
	}

	private static ScheduledAlarm assertReminderScheduled() {
		ScheduledAlarm alarm = alarms().peekNextScheduledAlarm();
		assertEquals(NotifiacationService.class.getName(), shadowOf(alarm.operation)
				.getSavedIntent().getComponent().getClassName());
		// 3600000 ms is one hour, so the repeat must be about two days, with an hour's slack on
		// either side.
		assertTrue(alarm.interval >= 47 * 3600000L && alarm.interval <= 49 * 3600000L);
		return alarm;
	}

	private static void homeKeySchedulesReminder(Activity activity) {
		// Only the alarm that the key press leaves is checked; whether onKeyDown reports the key
		// as handled is not.
		activity.onKeyDown(KeyEvent.KEYCODE_HOME,
				new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HOME));
		assertReminderScheduled();
	}

	@Test
	public void scoreScreenBackPrompt() {
		exitThroughPrompt(ScoreActivityTest.score("b").setup().get());
	}

	@Test
	public void reportScreenBackPrompt() {
		exitThroughPrompt(Robolectric.buildActivity(ReportActivity.class).setup().get());
	}

	@Test
	public void homeKeyOnScoreScreenSchedulesTheReminder() {
		homeKeySchedulesReminder(ScoreActivityTest.score("b").setup().get());
	}

	@Test
	public void homeKeyOnReportSchedulesTheReminder() {
		homeKeySchedulesReminder(Robolectric.buildActivity(ReportActivity.class).setup().get());
	}

	@Test
	public void firedReminderPostsNotificationThatOpensTheApp() {
		Application app = RuntimeEnvironment.getApplication();
		Tools.setNotificationTime(app);
		// fireAlarm sends the alarm's pending intent, which Robolectric records as a started
		// service rather than running it. The service is then built from that same intent, and its
		// start command is run by hand.
		alarms().fireAlarm(assertReminderScheduled());
		Intent started = shadowOf(app).getNextStartedService();
		NotifiacationService service = Robolectric
				.buildService(NotifiacationService.class, started).create().startCommand(0, 1)
				.get();

		NotificationManager nm = (NotificationManager) app
				.getSystemService(Context.NOTIFICATION_SERVICE);
		// Only one notification is posted, so the first one listed is the one under test.
		Notification notification = shadowOf(nm).getAllNotifications().get(0);
		assertEquals("A tO Z Quiz", shadowOf(notification).getContentTitle().toString());
		assertEquals(SplashScreenActivity.class.getName(), shadowOf(notification.contentIntent)
				.getSavedIntent().getComponent().getClassName());
		assertTrue(shadowOf(service).isStoppedBySelf());
	}
}
