/*
 * Shows a per-level results report read from the local database and handles leaving the app from
 * that screen. onCreate asks LocalDatabase.selectRecord for a cursor and copies six columns from
 * each of up to 26 rows into a fixed grid of TextViews, one group per letter a through z. It then
 * closes the cursor and the database before returning, so nothing stays open while the screen is
 * shown. The back key is taken over to ask whether to exit; a yes answer sends the user to the
 * device home screen and calls Tools.setNotificationTime. That call is also made when a HOME key
 * event arrives, and onGotoHome opens HomeActivity.
 */
package com.dordevex.atozquiz;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

/**
 * The views are filled only once, in onCreate, and no later lifecycle method reads the database
 * again. A database change made while this screen stays alive is therefore not shown until the
 * activity is created anew.
 */
public class ReportActivity extends Activity {
	/**
	 * Holds the result of LocalDatabase.selectRecord(). It is filled in onCreate, read only there
	 * and closed there with the database.
	 */
	private Cursor cursor;

	/**
	 * Fills the report grid by walking the cursor one row at a time. Each letter group uses its
	 * own row: the row the cursor sits on when the group's six setText calls run. Every cell is
	 * read with getString, so numeric columns such as score appear as their text form. Column
	 * positions are looked up by name on each read, so only the names level_name, right_ans,
	 * wrong_ans, shared_que, bonus_points and score matter, not their order in the query.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Requesting the no-title feature has to come before setContentView; Android rejects a
		// window feature request once content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_report);

		// Opened with this activity as context and closed at the end of onCreate, so its lifetime
		// never goes past this method.
		LocalDatabase db = new LocalDatabase(ReportActivity.this);
		// Kept in the field, but the cursor starts before its first row and gets positioned by the
		// calls below.
		cursor = db.selectRecord();
		// With zero rows, all filling is skipped and every view keeps whatever text the layout
		// gives it. Control still falls through to the close calls, so the cursor and database are
		// released in both cases.
		if (cursor.getCount() > 0) {
			// moveToFirst puts the cursor on row 1, which fills the a group: la for the level
			// name, then a_right_ans, a_wrong_ans, a_post_que, a_bonus_pont and a_score.
			if (cursor.moveToFirst()) {
				((TextView) findViewById(R.id.la))
						.setText(cursor.getString(cursor
								.getColumnIndex("level_name")));
				((TextView) findViewById(R.id.a_right_ans)).setText(cursor
						.getString(cursor.getColumnIndex("right_ans")));
				((TextView) findViewById(R.id.a_wrong_ans)).setText(cursor
						.getString(cursor.getColumnIndex("wrong_ans")));
				((TextView) findViewById(R.id.a_post_que)).setText(cursor
						.getString(cursor.getColumnIndex("shared_que")));
				((TextView) findViewById(R.id.a_bonus_pont)).setText(cursor
						.getString(cursor.getColumnIndex("bonus_points")));
				((TextView) findViewById(R.id.a_score)).setText(cursor
						.getString(cursor.getColumnIndex("score")));

				// Each moveToNext moves down exactly one row before the next group is filled, and
				// its return value is not checked. This first one moves to row 2 for the b group.
				// The layout order therefore depends on the row order that selectRecord returns:
				// the n-th row always lands in the n-th letter group.
				cursor.moveToNext();
				((TextView) findViewById(R.id.lb))
						.setText(cursor.getString(cursor
								.getColumnIndex("level_name")));
				((TextView) findViewById(R.id.b_right_ans)).setText(cursor
						.getString(cursor.getColumnIndex("right_ans")));
				((TextView) findViewById(R.id.b_wrong_ans)).setText(cursor
						.getString(cursor.getColumnIndex("wrong_ans")));
				((TextView) findViewById(R.id.b_post_que)).setText(cursor
						.getString(cursor.getColumnIndex("shared_que")));
				((TextView) findViewById(R.id.b_bonus_pont)).setText(cursor
						.getString(cursor.getColumnIndex("bonus_points")));
				((TextView) findViewById(R.id.b_score)).setText(cursor
						.getString(cursor.getColumnIndex("score")));

				// Third row, c group. The pattern stays the same throughout: the k-th moveToNext
				// in this block selects row k+1.
				cursor.moveToNext();
				((TextView) findViewById(R.id.lc))
						.setText(cursor.getString(cursor
								.getColumnIndex("level_name")));
				((TextView) findViewById(R.id.c_right_ans)).setText(cursor
						.getString(cursor.getColumnIndex("right_ans")));
				((TextView) findViewById(R.id.c_wrong_ans)).setText(cursor
						.getString(cursor.getColumnIndex("wrong_ans")));
				((TextView) findViewById(R.id.c_post_que)).setText(cursor
						.getString(cursor.getColumnIndex("shared_que")));
				((TextView) findViewById(R.id.c_bonus_pont)).setText(cursor
						.getString(cursor.getColumnIndex("bonus_points")));
				((TextView) findViewById(R.id.c_score)).setText(cursor
						.getString(cursor.getColumnIndex("score")));

				// Fourth row, d group. Every group reads the same six columns; only the view ids
				// change, with the letter as a prefix (or as the second letter of the level-name
				// view id).
				cursor.moveToNext();
				((TextView) findViewById(R.id.ld))
						.setText(cursor.getString(cursor
								.getColumnIndex("level_name")));
				((TextView) findViewById(R.id.d_right_ans)).setText(cursor
						.getString(cursor.getColumnIndex("right_ans")));
				((TextView) findViewById(R.id.d_wrong_ans)).setText(cursor
						.getString(cursor.getColumnIndex("wrong_ans")));
				((TextView) findViewById(R.id.d_post_que)).setText(cursor
						.getString(cursor.getColumnIndex("shared_que")));
				((TextView) findViewById(R.id.d_bonus_pont)).setText(cursor
						.getString(cursor.getColumnIndex("bonus_points")));
				((TextView) findViewById(R.id.d_score)).setText(cursor
						.getString(cursor.getColumnIndex("score")));

				cursor.moveToNext();
				((TextView) findViewById(R.id.le))
						.setText(cursor.getString(cursor
								.getColumnIndex("level_name")));
				((TextView) findViewById(R.id.e_right_ans)).setText(cursor
						.getString(cursor.getColumnIndex("right_ans")));
				((TextView) findViewById(R.id.e_wrong_ans)).setText(cursor
						.getString(cursor.getColumnIndex("wrong_ans")));
				((TextView) findViewById(R.id.e_post_que)).setText(cursor
						.getString(cursor.getColumnIndex("shared_que")));
				((TextView) findViewById(R.id.e_bonus_pont)).setText(cursor
						.getString(cursor.getColumnIndex("bonus_points")));
				((TextView) findViewById(R.id.e_score)).setText(cursor
						.getString(cursor.getColumnIndex("score")));

				cursor.moveToNext();
				((TextView) findViewById(R.id.lf))
						.setText(cursor.getString(cursor
								.getColumnIndex("level_name")));
				((TextView) findViewById(R.id.f_right_ans)).setText(cursor
						.getString(cursor.getColumnIndex("right_ans")));
				((TextView) findViewById(R.id.f_wrong_ans)).setText(cursor
						.getString(cursor.getColumnIndex("wrong_ans")));
				((TextView) findViewById(R.id.f_post_que)).setText(cursor
						.getString(cursor.getColumnIndex("shared_que")));
				((TextView) findViewById(R.id.f_bonus_pont)).setText(cursor
						.getString(cursor.getColumnIndex("bonus_points")));
				((TextView) findViewById(R.id.f_score)).setText(cursor
						.getString(cursor.getColumnIndex("score")));

				cursor.moveToNext();
				((TextView) findViewById(R.id.lg))
						.setText(cursor.getString(cursor
								.getColumnIndex("level_name")));
				((TextView) findViewById(R.id.g_right_ans)).setText(cursor
						.getString(cursor.getColumnIndex("right_ans")));
				((TextView) findViewById(R.id.g_wrong_ans)).setText(cursor
						.getString(cursor.getColumnIndex("wrong_ans")));
				((TextView) findViewById(R.id.g_post_que)).setText(cursor
						.getString(cursor.getColumnIndex("shared_que")));
				((TextView) findViewById(R.id.g_bonus_pont)).setText(cursor
						.getString(cursor.getColumnIndex("bonus_points")));
				((TextView) findViewById(R.id.g_score)).setText(cursor
						.getString(cursor.getColumnIndex("score")));

				cursor.moveToNext();
				((TextView) findViewById(R.id.lh))
						.setText(cursor.getString(cursor
								.getColumnIndex("level_name")));
				((TextView) findViewById(R.id.h_right_ans)).setText(cursor
						.getString(cursor.getColumnIndex("right_ans")));
				((TextView) findViewById(R.id.h_wrong_ans)).setText(cursor
						.getString(cursor.getColumnIndex("wrong_ans")));
				((TextView) findViewById(R.id.h_post_que)).setText(cursor
						.getString(cursor.getColumnIndex("shared_que")));
				((TextView) findViewById(R.id.h_bonus_pont)).setText(cursor
						.getString(cursor.getColumnIndex("bonus_points")));
				((TextView) findViewById(R.id.h_score)).setText(cursor
						.getString(cursor.getColumnIndex("score")));

				// Ninth row, i group. This is the eighth moveToNext, so 1 + 8 = 9.
				cursor.moveToNext();
				((TextView) findViewById(R.id.li))
						.setText(cursor.getString(cursor
								.getColumnIndex("level_name")));
				((TextView) findViewById(R.id.i_right_ans)).setText(cursor
						.getString(cursor.getColumnIndex("right_ans")));
				((TextView) findViewById(R.id.i_wrong_ans)).setText(cursor
						.getString(cursor.getColumnIndex("wrong_ans")));
				((TextView) findViewById(R.id.i_post_que)).setText(cursor
						.getString(cursor.getColumnIndex("shared_que")));
				((TextView) findViewById(R.id.i_bonus_pont)).setText(cursor
						.getString(cursor.getColumnIndex("bonus_points")));
				((TextView) findViewById(R.id.i_score)).setText(cursor
						.getString(cursor.getColumnIndex("score")));

				cursor.moveToNext();
				((TextView) findViewById(R.id.lj))
						.setText(cursor.getString(cursor
								.getColumnIndex("level_name")));
				((TextView) findViewById(R.id.j_right_ans)).setText(cursor
						.getString(cursor.getColumnIndex("right_ans")));
				((TextView) findViewById(R.id.j_wrong_ans)).setText(cursor
						.getString(cursor.getColumnIndex("wrong_ans")));
				((TextView) findViewById(R.id.j_post_que)).setText(cursor
						.getString(cursor.getColumnIndex("shared_que")));
				((TextView) findViewById(R.id.j_bonus_pont)).setText(cursor
						.getString(cursor.getColumnIndex("bonus_points")));
				((TextView) findViewById(R.id.j_score)).setText(cursor
						.getString(cursor.getColumnIndex("score")));

				cursor.moveToNext();
				((TextView) findViewById(R.id.lk))
						.setText(cursor.getString(cursor
								.getColumnIndex("level_name")));
				((TextView) findViewById(R.id.k_right_ans)).setText(cursor
						.getString(cursor.getColumnIndex("right_ans")));
				((TextView) findViewById(R.id.k_wrong_ans)).setText(cursor
						.getString(cursor.getColumnIndex("wrong_ans")));
				((TextView) findViewById(R.id.k_post_que)).setText(cursor
						.getString(cursor.getColumnIndex("shared_que")));
				((TextView) findViewById(R.id.k_bonus_pont)).setText(cursor
						.getString(cursor.getColumnIndex("bonus_points")));
				((TextView) findViewById(R.id.k_score)).setText(cursor
						.getString(cursor.getColumnIndex("score")));

				cursor.moveToNext();
				((TextView) findViewById(R.id.ll))
						.setText(cursor.getString(cursor
								.getColumnIndex("level_name")));
				((TextView) findViewById(R.id.l_right_ans)).setText(cursor
						.getString(cursor.getColumnIndex("right_ans")));
				((TextView) findViewById(R.id.l_wrong_ans)).setText(cursor
						.getString(cursor.getColumnIndex("wrong_ans")));
				((TextView) findViewById(R.id.l_post_que)).setText(cursor
						.getString(cursor.getColumnIndex("shared_que")));
				((TextView) findViewById(R.id.l_bonus_pont)).setText(cursor
						.getString(cursor.getColumnIndex("bonus_points")));
				((TextView) findViewById(R.id.l_score)).setText(cursor
						.getString(cursor.getColumnIndex("score")));

				cursor.moveToNext();
				((TextView) findViewById(R.id.lm))
						.setText(cursor.getString(cursor
								.getColumnIndex("level_name")));
				((TextView) findViewById(R.id.m_right_ans)).setText(cursor
						.getString(cursor.getColumnIndex("right_ans")));
				((TextView) findViewById(R.id.m_wrong_ans)).setText(cursor
						.getString(cursor.getColumnIndex("wrong_ans")));
				((TextView) findViewById(R.id.m_post_que)).setText(cursor
						.getString(cursor.getColumnIndex("shared_que")));
				((TextView) findViewById(R.id.m_bonus_pont)).setText(cursor
						.getString(cursor.getColumnIndex("bonus_points")));
				((TextView) findViewById(R.id.m_score)).setText(cursor
						.getString(cursor.getColumnIndex("score")));

				// Fourteenth row, n group, after thirteen moveToNext calls.
				cursor.moveToNext();
				((TextView) findViewById(R.id.ln))
						.setText(cursor.getString(cursor
								.getColumnIndex("level_name")));
				((TextView) findViewById(R.id.n_right_ans)).setText(cursor
						.getString(cursor.getColumnIndex("right_ans")));
				((TextView) findViewById(R.id.n_wrong_ans)).setText(cursor
						.getString(cursor.getColumnIndex("wrong_ans")));
				((TextView) findViewById(R.id.n_post_que)).setText(cursor
						.getString(cursor.getColumnIndex("shared_que")));
				((TextView) findViewById(R.id.n_bonus_pont)).setText(cursor
						.getString(cursor.getColumnIndex("bonus_points")));
				((TextView) findViewById(R.id.n_score)).setText(cursor
						.getString(cursor.getColumnIndex("score")));

				cursor.moveToNext();
				((TextView) findViewById(R.id.lo))
						.setText(cursor.getString(cursor
								.getColumnIndex("level_name")));
				((TextView) findViewById(R.id.o_right_ans)).setText(cursor
						.getString(cursor.getColumnIndex("right_ans")));
				((TextView) findViewById(R.id.o_wrong_ans)).setText(cursor
						.getString(cursor.getColumnIndex("wrong_ans")));
				((TextView) findViewById(R.id.o_post_que)).setText(cursor
						.getString(cursor.getColumnIndex("shared_que")));
				((TextView) findViewById(R.id.o_bonus_pont)).setText(cursor
						.getString(cursor.getColumnIndex("bonus_points")));
				((TextView) findViewById(R.id.o_score)).setText(cursor
						.getString(cursor.getColumnIndex("score")));

				cursor.moveToNext();
				((TextView) findViewById(R.id.lp))
						.setText(cursor.getString(cursor
								.getColumnIndex("level_name")));
				((TextView) findViewById(R.id.p_right_ans)).setText(cursor
						.getString(cursor.getColumnIndex("right_ans")));
				((TextView) findViewById(R.id.p_wrong_ans)).setText(cursor
						.getString(cursor.getColumnIndex("wrong_ans")));
				((TextView) findViewById(R.id.p_post_que)).setText(cursor
						.getString(cursor.getColumnIndex("shared_que")));
				((TextView) findViewById(R.id.p_bonus_pont)).setText(cursor
						.getString(cursor.getColumnIndex("bonus_points")));
				((TextView) findViewById(R.id.p_score)).setText(cursor
						.getString(cursor.getColumnIndex("score")));

				cursor.moveToNext();
				((TextView) findViewById(R.id.lq))
						.setText(cursor.getString(cursor
								.getColumnIndex("level_name")));
				((TextView) findViewById(R.id.q_right_ans)).setText(cursor
						.getString(cursor.getColumnIndex("right_ans")));
				((TextView) findViewById(R.id.q_wrong_ans)).setText(cursor
						.getString(cursor.getColumnIndex("wrong_ans")));
				((TextView) findViewById(R.id.q_post_que)).setText(cursor
						.getString(cursor.getColumnIndex("shared_que")));
				((TextView) findViewById(R.id.q_bonus_pont)).setText(cursor
						.getString(cursor.getColumnIndex("bonus_points")));
				((TextView) findViewById(R.id.q_score)).setText(cursor
						.getString(cursor.getColumnIndex("score")));

				cursor.moveToNext();
				((TextView) findViewById(R.id.lr))
						.setText(cursor.getString(cursor
								.getColumnIndex("level_name")));
				((TextView) findViewById(R.id.r_right_ans)).setText(cursor
						.getString(cursor.getColumnIndex("right_ans")));
				((TextView) findViewById(R.id.r_wrong_ans)).setText(cursor
						.getString(cursor.getColumnIndex("wrong_ans")));
				((TextView) findViewById(R.id.r_post_que)).setText(cursor
						.getString(cursor.getColumnIndex("shared_que")));
				((TextView) findViewById(R.id.r_bonus_pont)).setText(cursor
						.getString(cursor.getColumnIndex("bonus_points")));
				((TextView) findViewById(R.id.r_score)).setText(cursor
						.getString(cursor.getColumnIndex("score")));

				// Nineteenth row, s group.
				cursor.moveToNext();
				((TextView) findViewById(R.id.ls))
						.setText(cursor.getString(cursor
								.getColumnIndex("level_name")));
				((TextView) findViewById(R.id.s_right_ans)).setText(cursor
						.getString(cursor.getColumnIndex("right_ans")));
				((TextView) findViewById(R.id.s_wrong_ans)).setText(cursor
						.getString(cursor.getColumnIndex("wrong_ans")));
				((TextView) findViewById(R.id.s_post_que)).setText(cursor
						.getString(cursor.getColumnIndex("shared_que")));
				((TextView) findViewById(R.id.s_bonus_pont)).setText(cursor
						.getString(cursor.getColumnIndex("bonus_points")));
				((TextView) findViewById(R.id.s_score)).setText(cursor
						.getString(cursor.getColumnIndex("score")));

				cursor.moveToNext();
				((TextView) findViewById(R.id.lt))
						.setText(cursor.getString(cursor
								.getColumnIndex("level_name")));
				((TextView) findViewById(R.id.t_right_ans)).setText(cursor
						.getString(cursor.getColumnIndex("right_ans")));
				((TextView) findViewById(R.id.t_wrong_ans)).setText(cursor
						.getString(cursor.getColumnIndex("wrong_ans")));
				((TextView) findViewById(R.id.t_post_que)).setText(cursor
						.getString(cursor.getColumnIndex("shared_que")));
				((TextView) findViewById(R.id.t_bonus_pont)).setText(cursor
						.getString(cursor.getColumnIndex("bonus_points")));
				((TextView) findViewById(R.id.t_score)).setText(cursor
						.getString(cursor.getColumnIndex("score")));

				cursor.moveToNext();
				((TextView) findViewById(R.id.lu))
						.setText(cursor.getString(cursor
								.getColumnIndex("level_name")));
				((TextView) findViewById(R.id.u_right_ans)).setText(cursor
						.getString(cursor.getColumnIndex("right_ans")));
				((TextView) findViewById(R.id.u_wrong_ans)).setText(cursor
						.getString(cursor.getColumnIndex("wrong_ans")));
				((TextView) findViewById(R.id.u_post_que)).setText(cursor
						.getString(cursor.getColumnIndex("shared_que")));
				((TextView) findViewById(R.id.u_bonus_pont)).setText(cursor
						.getString(cursor.getColumnIndex("bonus_points")));
				((TextView) findViewById(R.id.u_score)).setText(cursor
						.getString(cursor.getColumnIndex("score")));

				cursor.moveToNext();
				((TextView) findViewById(R.id.lv))
						.setText(cursor.getString(cursor
								.getColumnIndex("level_name")));
				((TextView) findViewById(R.id.v_right_ans)).setText(cursor
						.getString(cursor.getColumnIndex("right_ans")));
				((TextView) findViewById(R.id.v_wrong_ans)).setText(cursor
						.getString(cursor.getColumnIndex("wrong_ans")));
				((TextView) findViewById(R.id.v_post_que)).setText(cursor
						.getString(cursor.getColumnIndex("shared_que")));
				((TextView) findViewById(R.id.v_bonus_pont)).setText(cursor
						.getString(cursor.getColumnIndex("bonus_points")));
				((TextView) findViewById(R.id.v_score)).setText(cursor
						.getString(cursor.getColumnIndex("score")));

				cursor.moveToNext();
				((TextView) findViewById(R.id.lw))
						.setText(cursor.getString(cursor
								.getColumnIndex("level_name")));
				((TextView) findViewById(R.id.w_right_ans)).setText(cursor
						.getString(cursor.getColumnIndex("right_ans")));
				((TextView) findViewById(R.id.w_wrong_ans)).setText(cursor
						.getString(cursor.getColumnIndex("wrong_ans")));
				((TextView) findViewById(R.id.w_post_que)).setText(cursor
						.getString(cursor.getColumnIndex("shared_que")));
				((TextView) findViewById(R.id.w_bonus_pont)).setText(cursor
						.getString(cursor.getColumnIndex("bonus_points")));
				((TextView) findViewById(R.id.w_score)).setText(cursor
						.getString(cursor.getColumnIndex("score")));

				// Twenty-fourth row, x group.
				cursor.moveToNext();
				((TextView) findViewById(R.id.lx))
						.setText(cursor.getString(cursor
								.getColumnIndex("level_name")));
				((TextView) findViewById(R.id.x_right_ans)).setText(cursor
						.getString(cursor.getColumnIndex("right_ans")));
				((TextView) findViewById(R.id.x_wrong_ans)).setText(cursor
						.getString(cursor.getColumnIndex("wrong_ans")));
				((TextView) findViewById(R.id.x_post_que)).setText(cursor
						.getString(cursor.getColumnIndex("shared_que")));
				((TextView) findViewById(R.id.x_bonus_pont)).setText(cursor
						.getString(cursor.getColumnIndex("bonus_points")));
				((TextView) findViewById(R.id.x_score)).setText(cursor
						.getString(cursor.getColumnIndex("score")));

				cursor.moveToNext();
				((TextView) findViewById(R.id.ly))
						.setText(cursor.getString(cursor
								.getColumnIndex("level_name")));
				((TextView) findViewById(R.id.y_right_ans)).setText(cursor
						.getString(cursor.getColumnIndex("right_ans")));
				((TextView) findViewById(R.id.y_wrong_ans)).setText(cursor
						.getString(cursor.getColumnIndex("wrong_ans")));
				((TextView) findViewById(R.id.y_post_que)).setText(cursor
						.getString(cursor.getColumnIndex("shared_que")));
				((TextView) findViewById(R.id.y_bonus_pont)).setText(cursor
						.getString(cursor.getColumnIndex("bonus_points")));
				((TextView) findViewById(R.id.y_score)).setText(cursor
						.getString(cursor.getColumnIndex("score")));

				// The twenty-fifth moveToNext reaches row 26 for the z group, the last one. Rows
				// after the twenty-sixth are never read, even if the cursor holds more.
				cursor.moveToNext();
				((TextView) findViewById(R.id.lz))
						.setText(cursor.getString(cursor
								.getColumnIndex("level_name")));
				((TextView) findViewById(R.id.z_right_ans)).setText(cursor
						.getString(cursor.getColumnIndex("right_ans")));
				((TextView) findViewById(R.id.z_wrong_ans)).setText(cursor
						.getString(cursor.getColumnIndex("wrong_ans")));
				((TextView) findViewById(R.id.z_post_que)).setText(cursor
						.getString(cursor.getColumnIndex("shared_que")));
				((TextView) findViewById(R.id.z_bonus_pont)).setText(cursor
						.getString(cursor.getColumnIndex("bonus_points")));
				((TextView) findViewById(R.id.z_score)).setText(cursor
						.getString(cursor.getColumnIndex("score")));
			}
		}
		// The cursor is closed before the database that produced it, and both run on every path
		// through onCreate. The field still holds the closed cursor afterwards, so nothing later
		// should read from it.
		cursor.close();
		db.close();
	}

	/**
	 * Handles two keys itself. BACK is consumed here, and the returned true stops the default
	 * handling that would finish the activity; a confirmation dialog is shown instead. Every other
	 * key, HOME included, goes on to the Activity default handling.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A HOME event only records the notification time. It is not consumed, so it still reaches
		// super.onKeyDown through the else branch below.
		if (KeyEvent.KEYCODE_HOME == keyCode) {
			Tools.setNotificationTime(ReportActivity.this);
		}

		// Returning true marks the key as handled. Without it the default back behaviour would
		// finish this screen before the user answered the dialog.
		if (KeyEvent.KEYCODE_BACK == keyCode) {
			exitByBackKey();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	/**
	 * Public, takes a View and returns void, which is the shape an android:onClick attribute in
	 * the layout needs to bind to it.
	 */
	public void onGotoHome(View v) {
		// Started without flags and without calling finish, so this report stays on the back stack
		// under HomeActivity.
		Intent intent = new Intent(ReportActivity.this, HomeActivity.class);
		startActivity(intent);
	}

	/**
	 * Builds and shows the exit dialog each time it is called; nothing keeps a reference to the
	 * dialog. The No button has a null listener, so choosing it only dismisses the dialog and the
	 * report stays as it was.
	 */
	protected void exitByBackKey() {

		// The builder uses this activity as its context, so the dialog belongs to the report
		// window.
		new AlertDialog.Builder(this).setMessage("Do you want to exit A tO Z Quiz?")
				.setPositiveButton("Yes",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {

								// An ACTION_MAIN intent with CATEGORY_HOME opens the device
								// launcher. This only moves the app to the background; the report
								// activity is not finished.
								Intent intent = new Intent(Intent.ACTION_MAIN);
								intent.addCategory(Intent.CATEGORY_HOME);
								// FLAG_ACTIVITY_NEW_TASK makes the launcher start in its own task
								// rather than being stacked inside this app's task.
								intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
								startActivity(intent);
								// Runs after the launcher has been asked to start, the same call
								// made on a HOME key, so both ways of leaving record the
								// notification time.
								Tools.setNotificationTime(ReportActivity.this);
							}
						}).setNegativeButton("No", null).show();
	}
}
