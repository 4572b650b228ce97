/*
 * Decides when to ask the user to rate the app, and shows that prompt. Construction copies the
 * settings into static fields, so they are shared and the latest construction wins, then runs the
 * launch check. app_launched counts calls in private preferences, records the first-call time, and
 * opens showRateDialog once both thresholds are met. Either the rate button or the no-thanks
 * button sets a flag that stops all later counting.
 */
package com.dordevex.custometoast_dialog_lib;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AppRater {

	private static String APP_TITLE = "YOUR-APP-NAME";// App Name

	private static String APP_PNAME = "YOUR-PACKAGE-NAME";// Package Name

	private static int DAYS_UNTIL_PROMPT = 3;// Min number of days
	private static int LAUNCHES_UNTIL_PROMPT = 7;// Min number of launches

	/**
	 * Empty until the constructor sets them; Color.parseColor throws on an empty string, so
	 * showRateDialog needs the constructor to have run first.
	 */
	static String RATEUS_DIALOG_BG_COLOR = "";
	static String RATEUS_DIALOG_TEXT_COLOR = "";

	static String RATEUS_DIALOG_BUTTON_BG_COLOR = "";
	static String RATEUS_DIALOG_BUTTON_TEXT_COLOR = "";

	public AppRater(Context context, String APP_TITLE, String PACKAGE_NAME,
			int DAYS_UNTIL_PROMPT, int LAUNCHES_UNTIL_PROMPT,
			String RATEUS_DIALOG_BG_COLOR, String RATEUS_DIALOG_TEXT_COLOR,
			String RATEUS_DIALOG_BUTTON_BG_COLOR,
			String RATEUS_DIALOG_BUTTON_TEXT_COLOR) {
		AppRater.APP_TITLE = APP_TITLE;
		AppRater.APP_PNAME = PACKAGE_NAME;
		AppRater.DAYS_UNTIL_PROMPT = DAYS_UNTIL_PROMPT;
		AppRater.LAUNCHES_UNTIL_PROMPT = LAUNCHES_UNTIL_PROMPT;

		AppRater.RATEUS_DIALOG_BG_COLOR = RATEUS_DIALOG_BG_COLOR;
		AppRater.RATEUS_DIALOG_BUTTON_BG_COLOR = RATEUS_DIALOG_BUTTON_BG_COLOR;
		AppRater.RATEUS_DIALOG_BUTTON_TEXT_COLOR = RATEUS_DIALOG_BUTTON_TEXT_COLOR;
		AppRater.RATEUS_DIALOG_TEXT_COLOR = RATEUS_DIALOG_TEXT_COLOR;
		
		app_launched(context);
	}

	public static void app_launched(Context mContext) {
		SharedPreferences prefs = mContext.getSharedPreferences("apprater", Context.MODE_PRIVATE);
		// Returns at once, without counting, after the user chose rate or no thanks.
		if (prefs.getBoolean("dontshowagain", false)) {
			return;
		}

		SharedPreferences.Editor editor = prefs.edit();

		// Increment launch counter
		long launch_count = prefs.getLong("launch_count", 0) + 1;
		editor.putLong("launch_count", launch_count);

		// Get date of first launch
		Long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
		// Zero means no first-call time is stored yet, so this call becomes the reference point.
		if (date_firstLaunch == 0) {
			date_firstLaunch = System.currentTimeMillis();
			editor.putLong("date_firstlaunch", date_firstLaunch);
		}

		// Wait for enough launches and at least n days before opening
		if (launch_count >= LAUNCHES_UNTIL_PROMPT) {
			// With 7 launches and 3 days, the 7th or later call made at least 3 × 86,400,000 =
			// 259,200,000 ms after the first opens the dialog. The count is never reset, so every
			// later call keeps opening it until the flag is set.
			if (System.currentTimeMillis() >= date_firstLaunch + (DAYS_UNTIL_PROMPT * 24L * 60 * 60 * 1000)) {
				showRateDialog(mContext, editor);
			}
		}

		// Commits the count and first-call time even when the dialog opens; the dialog's buttons
		// later commit through the same editor.
		editor.commit();
	}

	public static void showRateDialog(final Context mContext,
			final SharedPreferences.Editor editor) {
		final Dialog rateus_dialog = new Dialog(mContext);
		rateus_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		rateus_dialog.setContentView(R.layout.rateus_layout);
		rateus_dialog.setTitle("Rate " + APP_TITLE);
		TextView tv_rateus_title = (TextView)rateus_dialog.findViewById(R.id.tv_rateus_title);
		// The title text takes the button background color, and the divider view takes the button
		// text color.
		tv_rateus_title.setTextColor(Color.parseColor(RATEUS_DIALOG_BUTTON_BG_COLOR));
		
		View rateus_view = rateus_dialog.findViewById(R.id.ratus_view);
		rateus_view.setBackgroundColor(Color.parseColor(RATEUS_DIALOG_BUTTON_TEXT_COLOR));
		
		
		TextView tv_rateus_dialog_msg = (TextView)rateus_dialog.findViewById(R.id.tv_rateus_message);
		 LinearLayout rateus_dialog_rel = (LinearLayout)rateus_dialog.findViewById(R.id.ll_rateus);
		 rateus_dialog_rel.setBackgroundColor(Color.parseColor(RATEUS_DIALOG_BG_COLOR));
		 
		 Button btn_rate_myapp = (Button)rateus_dialog.findViewById(R.id.btn_rate_my_app);
		 Button btn_rate_me_leter  = (Button)rateus_dialog.findViewById(R.id.btn_reminder_me_later);
		 Button btn_no_thanks  = (Button)rateus_dialog.findViewById(R.id.btn_no_thanks);
		btn_rate_myapp.setBackgroundColor(Color.parseColor(RATEUS_DIALOG_BUTTON_BG_COLOR));
		btn_rate_me_leter.setBackgroundColor(Color.parseColor(RATEUS_DIALOG_BUTTON_BG_COLOR));
		btn_no_thanks.setBackgroundColor(Color.parseColor(RATEUS_DIALOG_BUTTON_BG_COLOR));
		
		btn_rate_myapp.setTextColor(Color.parseColor(RATEUS_DIALOG_BUTTON_TEXT_COLOR));
		btn_rate_me_leter.setTextColor(Color.parseColor(RATEUS_DIALOG_BUTTON_TEXT_COLOR));
		btn_no_thanks.setTextColor(Color.parseColor(RATEUS_DIALOG_BUTTON_TEXT_COLOR));
		
		 tv_rateus_dialog_msg.setText("If you enjoy using "+APP_TITLE+", please take a moment to rate it. Thanks for your support!");
		 
		 tv_rateus_dialog_msg.setTextColor(Color.parseColor(RATEUS_DIALOG_TEXT_COLOR));

		btn_rate_myapp.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// A null editor still opens the store page but stores no choice, so the prompt can
				// come back.
				if (editor != null) {
					editor.putBoolean("dontshowagain", true);
					editor.commit();
				}
				mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri
						.parse("market://details?id=" + APP_PNAME)));
				rateus_dialog.dismiss();
			}
		});

		btn_rate_me_leter.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Closing is all this does; the counters stay as they are.
				rateus_dialog.dismiss();
			}
		});
		

		btn_no_thanks.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (editor != null) {
					editor.putBoolean("dontshowagain", true);
					editor.commit();
				}
				rateus_dialog.dismiss();
			}
		});
		rateus_dialog.show();
	}

}
