/*
 * Calls the toast and dialog methods of MyToast, both directly and through Tools.toast, on a bare
 * activity. It then checks the texts, colours and buttons in the views those methods inflate.
 * Colours are passed as strings and compared after Color.parseColor. background reads them back
 * from a ColorDrawable, so each view checked must carry a plain colour background.
 */
package com.dordevex.custometoast_dialog_lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import com.dordevex.atozquiz.Tools;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The library's toast and dialogs, through its own R ids, in the caller's colours. */
@RunWith(RobolectricTestRunner.class)
public class MyToastTest {

	private Activity activity;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	/**
	 * Works only for a view whose background is a ColorDrawable; any other drawable throws
	 * ClassCastException.
	 */
	private static int background(View view) {
		return ((ColorDrawable) view.getBackground()).getColor();
	}

	@Test
	public void appToastShowsTheMessageInToolsColours() {
		// Tools.toast passes the colours held in the toast fields of Tools, so the expected values
		// are read from there.
		Tools.toast(activity, "Well done");
		View view = ShadowToast.getLatestToast().getView();
		TextView message = (TextView) view.findViewById(R.id.tv_toast_message);
		assertEquals("Well done", message.getText().toString());
		assertEquals(Color.parseColor(Tools.toast_text_color), message.getCurrentTextColor());
		assertEquals(Color.parseColor(Tools.toast_bg_color),
				background(view.findViewById(R.id.rel)));
	}

	@Test
	public void toastGivenAnActivityViewLeavesThatViewAlone() {
		// android.R.id.content is the activity's own content view. The toast must still build its
		// own layout rather than inflate into that view.
		new MyToast().simpleToast(activity, 0, "#99DDB01E", "Saved", android.R.id.content,
				"#FFFFFF");
		assertNull(activity.findViewById(R.id.tv_toast_message));
		// The root of the toast's view is the library's rel layout.
		assertEquals(R.id.rel, ShadowToast.getLatestToast().getView().getId());
	}

	@Test
	public void alertDialogTakesItsColoursAndOkClosesIt() {
		// The first colour is checked against the dialog background and the second against the
		// message text.
		new MyToast().alertDialog(activity, "#222222", "#FFEB3B", "#3F51B5", "#FFFFFF");
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals(Color.parseColor("#222222"),
				background(dialog.findViewById(R.id.rl_alert_dialog)));
		assertEquals(Color.parseColor("#FFEB3B"), ((TextView) dialog
				.findViewById(R.id.tv_alert_dialog_message)).getCurrentTextColor());
		dialog.findViewById(R.id.btn_ok).performClick();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void backKeyExitDialogYesGoesHomeNoCloses() {
		new MyToast().backKeyExitDialog(activity, "Leave the quiz?", "#222222", "#FFFFFF",
				"#3F51B5", "#FFFFFF", 0);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("Leave the quiz?", ((TextView) dialog
				.findViewById(R.id.tv_alert_dialog_message)).getText().toString());

		dialog.findViewById(R.id.btn_yes).performClick();
		Intent home = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_MAIN, home.getAction());
		assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
		// Yes starts the device home screen but does not dismiss the dialog; only No closes it.
		assertTrue(dialog.isShowing());

		dialog.findViewById(R.id.btn_no).performClick();
		assertFalse(dialog.isShowing());
	}
}
