/*
 * Shows the result screen for a finished quiz level and runs a full-screen ad over it. onCreate
 * reads the launching intent's extras: the first letter of "LEVEL" chooses a badge drawable and a
 * fixed target, and the counts "SCORE", "RIGHT_ANS", "WRONG_ANS" and "NO_POST" are written into
 * text views. The same method starts loading a publisher interstitial, and its listener shows the
 * ad as soon as it arrives. The back key is replaced by an exit dialog that sends the user to the
 * launcher. That path and the home key both call Tools.setNotificationTime. onHome and onReport
 * open the other screens.
 */
package com.dordevex.atozquiz;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

/**
 * Depends on the activity_score layout holding every view id looked up in onCreate; a missing id
 * makes findViewById return null and the chained call throw.
 */
public class ScoreActivity extends Activity {

	/**
	 * Created and loaded in onCreate and read later by InterstitialAdListener through the
	 * enclosing instance, so the listener only works once onCreate has assigned it.
	 */
	private PublisherInterstitialAd interstitialAd;
	/**
	 * Ad unit id handed to the interstitial; it has to be set before loadAd is called, which
	 * onCreate does in that order.
	 */
	String BIG_ADD_ID = "ca-app-pub-0000000000000000/0000000000";

	/**
	 * Builds the whole screen in one pass: window setup, ad request, then view filling from the
	 * intent extras. Nothing is refreshed afterwards, so the numbers shown are those present when
	 * the activity was created.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because Android rejects window feature requests once
		// content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_score);

		// Bound to this activity as its context, so the ad is shown over this screen rather than
		// over the next one.
		interstitialAd = new PublisherInterstitialAd(this);
		interstitialAd.setAdUnitId(BIG_ADD_ID);
		// The listener is attached before loadAd so that the loaded callback cannot fire with no
		// listener in place.
		interstitialAd.setAdListener(new InterstitialAdListener());
		// Requests from the emulator and from the listed device ids are served test ads. Any other
		// device gets live ads for the unit id above.
		interstitialAd.loadAd(new PublisherAdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("S610295f625e7")
				.addTestDevice("3b7a04e73c3d8c0e")
				.addTestDevice("android-3b7a04e73c3d8c0e").build());

		// getExtras returns null when the intent carries no extras, and the next statement would
		// then throw a NullPointerException. Any int key that is absent makes getInt return 0, so
		// the matching view shows "0".
		Bundle bundle = getIntent().getExtras();

		// first letter of the level name selects the level's badge and target
		int key = (bundle.getString("LEVEL").toUpperCase()).toCharArray()[0];
		// Logs the character's numeric code at error level. For example, a LEVEL of "c..." becomes
		// 'C' and is logged as 67.
		Log.e("key", "" + key);
		// Cases are the letters 'A' through 'Z'. There is no default branch, so any other first
		// character leaves every view at its layout default. "LEVEL" must be present and non-empty:
		// null or "" throws before this point.
		switch (key) {
			// Every case fills the same five views and differs only in the drawable and the target
			// text. The four count views take "" + int, which gives the decimal text, so a SCORE
			// of 30 shows as "30".
			case 'A' :
				findViewById(R.id.iv_score_level)
						.setBackgroundResource(R.drawable.a);
				((TextView) findViewById(R.id.tv_levet_targeted_score))
						.setText("25");
				((TextView) findViewById(R.id.tv_level_score)).setText(""
						+ bundle.getInt("SCORE"));
				((TextView) findViewById(R.id.tv_level_right_ans))
						.setText(""
								+ bundle.getInt("RIGHT_ANS"));
				((TextView) findViewById(R.id.tv_level_wrong_ans))
						.setText(""
								+ bundle.getInt("WRONG_ANS"));
				((TextView) findViewById(R.id.tv_posted_que))
						.setText(""
								+ bundle.getInt("NO_POST"));
				// Without this break, control would fall into case 'B' and overwrite the badge and
				// target with B's values. The count views would be rewritten with the same
				// numbers.
				break;
			// Targets rise by 25 per letter from A (25) up to H (200).
			case 'B' :
				findViewById(R.id.iv_score_level)
						.setBackgroundResource(R.drawable.b);
				((TextView) findViewById(R.id.tv_levet_targeted_score))
						.setText("50");
				((TextView) findViewById(R.id.tv_level_score)).setText(""
						+ bundle.getInt("SCORE"));
				((TextView) findViewById(R.id.tv_level_right_ans))
						.setText(""
								+ bundle.getInt("RIGHT_ANS"));
				((TextView) findViewById(R.id.tv_level_wrong_ans))
						.setText(""
								+ bundle.getInt("WRONG_ANS"));
				((TextView) findViewById(R.id.tv_posted_que))
						.setText(""
								+ bundle.getInt("NO_POST"));
				break;
			// Third step of the 25-per-letter run: 25 + 25 + 25 gives 75.
			case 'C' :
				findViewById(R.id.iv_score_level)
						.setBackgroundResource(R.drawable.c);
				((TextView) findViewById(R.id.tv_levet_targeted_score))
						.setText("75");
				((TextView) findViewById(R.id.tv_level_score)).setText(""
						+ bundle.getInt("SCORE"));
				((TextView) findViewById(R.id.tv_level_right_ans))
						.setText(""
								+ bundle.getInt("RIGHT_ANS"));
				((TextView) findViewById(R.id.tv_level_wrong_ans))
						.setText(""
								+ bundle.getInt("WRONG_ANS"));
				((TextView) findViewById(R.id.tv_posted_que))
						.setText(""
								+ bundle.getInt("NO_POST"));
				break;
			case 'D' :
				findViewById(R.id.iv_score_level)
						.setBackgroundResource(R.drawable.d);
				((TextView) findViewById(R.id.tv_levet_targeted_score))
						.setText("100");
				((TextView) findViewById(R.id.tv_level_score)).setText(""
						+ bundle.getInt("SCORE"));
				((TextView) findViewById(R.id.tv_level_right_ans))
						.setText(""
								+ bundle.getInt("RIGHT_ANS"));
				((TextView) findViewById(R.id.tv_level_wrong_ans))
						.setText(""
								+ bundle.getInt("WRONG_ANS"));
				((TextView) findViewById(R.id.tv_posted_que))
						.setText(""
								+ bundle.getInt("NO_POST"));
				break;
			case 'E' :
				findViewById(R.id.iv_score_level)
						.setBackgroundResource(R.drawable.e);
				((TextView) findViewById(R.id.tv_levet_targeted_score))
						.setText("125");
				((TextView) findViewById(R.id.tv_level_score)).setText(""
						+ bundle.getInt("SCORE"));
				((TextView) findViewById(R.id.tv_level_right_ans))
						.setText(""
								+ bundle.getInt("RIGHT_ANS"));
				((TextView) findViewById(R.id.tv_level_wrong_ans))
						.setText(""
								+ bundle.getInt("WRONG_ANS"));
				((TextView) findViewById(R.id.tv_posted_que))
						.setText(""
								+ bundle.getInt("NO_POST"));
				break;
			case 'F' :
				findViewById(R.id.iv_score_level)
						.setBackgroundResource(R.drawable.f);
				((TextView) findViewById(R.id.tv_levet_targeted_score))
						.setText("150");
				((TextView) findViewById(R.id.tv_level_score)).setText(""
						+ bundle.getInt("SCORE"));
				((TextView) findViewById(R.id.tv_level_right_ans))
						.setText(""
								+ bundle.getInt("RIGHT_ANS"));
				((TextView) findViewById(R.id.tv_level_wrong_ans))
						.setText(""
								+ bundle.getInt("WRONG_ANS"));
				((TextView) findViewById(R.id.tv_posted_que))
						.setText(""
								+ bundle.getInt("NO_POST"));
				break;
			case 'G' :
				findViewById(R.id.iv_score_level)
						.setBackgroundResource(R.drawable.g);
				((TextView) findViewById(R.id.tv_levet_targeted_score))
						.setText("175");
				((TextView) findViewById(R.id.tv_level_score)).setText(""
						+ bundle.getInt("SCORE"));
				((TextView) findViewById(R.id.tv_level_right_ans))
						.setText(""
								+ bundle.getInt("RIGHT_ANS"));
				((TextView) findViewById(R.id.tv_level_wrong_ans))
						.setText(""
								+ bundle.getInt("WRONG_ANS"));
				((TextView) findViewById(R.id.tv_posted_que))
						.setText(""
								+ bundle.getInt("NO_POST"));
				break;
			case 'H' :
				findViewById(R.id.iv_score_level)
						.setBackgroundResource(R.drawable.h);
				((TextView) findViewById(R.id.tv_levet_targeted_score))
						.setText("200");
				((TextView) findViewById(R.id.tv_level_score)).setText(""
						+ bundle.getInt("SCORE"));
				((TextView) findViewById(R.id.tv_level_right_ans))
						.setText(""
								+ bundle.getInt("RIGHT_ANS"));
				((TextView) findViewById(R.id.tv_level_wrong_ans))
						.setText(""
								+ bundle.getInt("WRONG_ANS"));
				((TextView) findViewById(R.id.tv_posted_que))
						.setText(""
								+ bundle.getInt("NO_POST"));
				break;
			// First letter on the 50 step: H's 200 plus 50 gives 250. The run continues up to Y at
			// 1050.
			case 'I' :
				findViewById(R.id.iv_score_level)
						.setBackgroundResource(R.drawable.i);
				((TextView) findViewById(R.id.tv_levet_targeted_score))
						.setText("250");
				((TextView) findViewById(R.id.tv_level_score)).setText(""
						+ bundle.getInt("SCORE"));
				((TextView) findViewById(R.id.tv_level_right_ans))
						.setText(""
								+ bundle.getInt("RIGHT_ANS"));
				((TextView) findViewById(R.id.tv_level_wrong_ans))
						.setText(""
								+ bundle.getInt("WRONG_ANS"));
				((TextView) findViewById(R.id.tv_posted_que))
						.setText(""
								+ bundle.getInt("NO_POST"));
				break;
			case 'J' :
				findViewById(R.id.iv_score_level)
						.setBackgroundResource(R.drawable.j);
				((TextView) findViewById(R.id.tv_levet_targeted_score))
						.setText("300");
				((TextView) findViewById(R.id.tv_level_score)).setText(""
						+ bundle.getInt("SCORE"));
				((TextView) findViewById(R.id.tv_level_right_ans))
						.setText(""
								+ bundle.getInt("RIGHT_ANS"));
				((TextView) findViewById(R.id.tv_level_wrong_ans))
						.setText(""
								+ bundle.getInt("WRONG_ANS"));
				((TextView) findViewById(R.id.tv_posted_que))
						.setText(""
								+ bundle.getInt("NO_POST"));
				break;
			case 'K' :
				findViewById(R.id.iv_score_level)
						.setBackgroundResource(R.drawable.k);
				((TextView) findViewById(R.id.tv_levet_targeted_score))
						.setText("350");
				((TextView) findViewById(R.id.tv_level_score)).setText(""
						+ bundle.getInt("SCORE"));
				((TextView) findViewById(R.id.tv_level_right_ans))
						.setText(""
								+ bundle.getInt("RIGHT_ANS"));
				((TextView) findViewById(R.id.tv_level_wrong_ans))
						.setText(""
								+ bundle.getInt("WRONG_ANS"));
				((TextView) findViewById(R.id.tv_posted_que))
						.setText(""
								+ bundle.getInt("NO_POST"));
				break;
			case 'L' :
				findViewById(R.id.iv_score_level)
						.setBackgroundResource(R.drawable.l);
				((TextView) findViewById(R.id.tv_levet_targeted_score))
						.setText("400");
				((TextView) findViewById(R.id.tv_level_score)).setText(""
						+ bundle.getInt("SCORE"));
				((TextView) findViewById(R.id.tv_level_right_ans))
						.setText(""
								+ bundle.getInt("RIGHT_ANS"));
				((TextView) findViewById(R.id.tv_level_wrong_ans))
						.setText(""
								+ bundle.getInt("WRONG_ANS"));
				((TextView) findViewById(R.id.tv_posted_que))
						.setText(""
								+ bundle.getInt("NO_POST"));
				break;
			case 'M' :
				findViewById(R.id.iv_score_level)
						.setBackgroundResource(R.drawable.m);
				((TextView) findViewById(R.id.tv_levet_targeted_score))
						.setText("450");
				((TextView) findViewById(R.id.tv_level_score)).setText(""
						+ bundle.getInt("SCORE"));
				((TextView) findViewById(R.id.tv_level_right_ans))
						.setText(""
								+ bundle.getInt("RIGHT_ANS"));
				((TextView) findViewById(R.id.tv_level_wrong_ans))
						.setText(""
								+ bundle.getInt("WRONG_ANS"));
				((TextView) findViewById(R.id.tv_posted_que))
						.setText(""
								+ bundle.getInt("NO_POST"));
				break;
			// Mid-point of the 50 step: M's 450 plus 50 gives 500.
			case 'N' :
				findViewById(R.id.iv_score_level)
						.setBackgroundResource(R.drawable.n);
				((TextView) findViewById(R.id.tv_levet_targeted_score))
						.setText("500");
				((TextView) findViewById(R.id.tv_level_score)).setText(""
						+ bundle.getInt("SCORE"));
				((TextView) findViewById(R.id.tv_level_right_ans))
						.setText(""
								+ bundle.getInt("RIGHT_ANS"));
				((TextView) findViewById(R.id.tv_level_wrong_ans))
						.setText(""
								+ bundle.getInt("WRONG_ANS"));
				((TextView) findViewById(R.id.tv_posted_que))
						.setText(""
								+ bundle.getInt("NO_POST"));
				break;
			case 'O' :
				findViewById(R.id.iv_score_level)
						.setBackgroundResource(R.drawable.o);
				((TextView) findViewById(R.id.tv_levet_targeted_score))
						.setText("550");
				((TextView) findViewById(R.id.tv_level_score)).setText(""
						+ bundle.getInt("SCORE"));
				((TextView) findViewById(R.id.tv_level_right_ans))
						.setText(""
								+ bundle.getInt("RIGHT_ANS"));
				((TextView) findViewById(R.id.tv_level_wrong_ans))
						.setText(""
								+ bundle.getInt("WRONG_ANS"));
				((TextView) findViewById(R.id.tv_posted_que))
						.setText(""
								+ bundle.getInt("NO_POST"));
				break;
			case 'P' :
				findViewById(R.id.iv_score_level)
						.setBackgroundResource(R.drawable.p);
				((TextView) findViewById(R.id.tv_levet_targeted_score))
						.setText("600");
				((TextView) findViewById(R.id.tv_level_score)).setText(""
						+ bundle.getInt("SCORE"));
				((TextView) findViewById(R.id.tv_level_right_ans))
						.setText(""
								+ bundle.getInt("RIGHT_ANS"));
				((TextView) findViewById(R.id.tv_level_wrong_ans))
						.setText(""
								+ bundle.getInt("WRONG_ANS"));
				((TextView) findViewById(R.id.tv_posted_que))
						.setText(""
								+ bundle.getInt("NO_POST"));
				break;
			case 'Q' :
				findViewById(R.id.iv_score_level)
						.setBackgroundResource(R.drawable.q);
				((TextView) findViewById(R.id.tv_levet_targeted_score))
						.setText("650");
				((TextView) findViewById(R.id.tv_level_score)).setText(""
						+ bundle.getInt("SCORE"));
				((TextView) findViewById(R.id.tv_level_right_ans))
						.setText(""
								+ bundle.getInt("RIGHT_ANS"));
				((TextView) findViewById(R.id.tv_level_wrong_ans))
						.setText(""
								+ bundle.getInt("WRONG_ANS"));
				((TextView) findViewById(R.id.tv_posted_que))
						.setText(""
								+ bundle.getInt("NO_POST"));
				break;
			case 'R' :
				findViewById(R.id.iv_score_level)
						.setBackgroundResource(R.drawable.r);
				((TextView) findViewById(R.id.tv_levet_targeted_score))
						.setText("700");
				((TextView) findViewById(R.id.tv_level_score)).setText(""
						+ bundle.getInt("SCORE"));
				((TextView) findViewById(R.id.tv_level_right_ans))
						.setText(""
								+ bundle.getInt("RIGHT_ANS"));
				((TextView) findViewById(R.id.tv_level_wrong_ans))
						.setText(""
								+ bundle.getInt("WRONG_ANS"));
				((TextView) findViewById(R.id.tv_posted_que))
						.setText(""
								+ bundle.getInt("NO_POST"));
				break;
			case 'S' :
				findViewById(R.id.iv_score_level)
						.setBackgroundResource(R.drawable.s);
				((TextView) findViewById(R.id.tv_levet_targeted_score))
						.setText("750");
				((TextView) findViewById(R.id.tv_level_score)).setText(""
						+ bundle.getInt("SCORE"));
				((TextView) findViewById(R.id.tv_level_right_ans))
						.setText(""
								+ bundle.getInt("RIGHT_ANS"));
				((TextView) findViewById(R.id.tv_level_wrong_ans))
						.setText(""
								+ bundle.getInt("WRONG_ANS"));
				((TextView) findViewById(R.id.tv_posted_que))
						.setText(""
								+ bundle.getInt("NO_POST"));
				break;
			case 'T' :
				findViewById(R.id.iv_score_level)
						.setBackgroundResource(R.drawable.t);
				((TextView) findViewById(R.id.tv_levet_targeted_score))
						.setText("800");
				((TextView) findViewById(R.id.tv_level_score)).setText(""
						+ bundle.getInt("SCORE"));
				((TextView) findViewById(R.id.tv_level_right_ans))
						.setText(""
								+ bundle.getInt("RIGHT_ANS"));
				((TextView) findViewById(R.id.tv_level_wrong_ans))
						.setText(""
								+ bundle.getInt("WRONG_ANS"));
				((TextView) findViewById(R.id.tv_posted_que))
						.setText(""
								+ bundle.getInt("NO_POST"));
				break;
			case 'U' :
				findViewById(R.id.iv_score_level)
						.setBackgroundResource(R.drawable.u);
				((TextView) findViewById(R.id.tv_levet_targeted_score))
						.setText("850");
				((TextView) findViewById(R.id.tv_level_score)).setText(""
						+ bundle.getInt("SCORE"));
				((TextView) findViewById(R.id.tv_level_right_ans))
						.setText(""
								+ bundle.getInt("RIGHT_ANS"));
				((TextView) findViewById(R.id.tv_level_wrong_ans))
						.setText(""
								+ bundle.getInt("WRONG_ANS"));
				((TextView) findViewById(R.id.tv_posted_que))
						.setText(""
								+ bundle.getInt("NO_POST"));
				break;
			case 'V' :
				findViewById(R.id.iv_score_level)
						.setBackgroundResource(R.drawable.v);
				((TextView) findViewById(R.id.tv_levet_targeted_score))
						.setText("900");
				((TextView) findViewById(R.id.tv_level_score)).setText(""
						+ bundle.getInt("SCORE"));
				((TextView) findViewById(R.id.tv_level_right_ans))
						.setText(""
								+ bundle.getInt("RIGHT_ANS"));
				((TextView) findViewById(R.id.tv_level_wrong_ans))
						.setText(""
								+ bundle.getInt("WRONG_ANS"));
				((TextView) findViewById(R.id.tv_posted_que))
						.setText(""
								+ bundle.getInt("NO_POST"));
				break;
			case 'W' :
				findViewById(R.id.iv_score_level)
						.setBackgroundResource(R.drawable.w);
				((TextView) findViewById(R.id.tv_levet_targeted_score))
						.setText("950");
				((TextView) findViewById(R.id.tv_level_score)).setText(""
						+ bundle.getInt("SCORE"));
				((TextView) findViewById(R.id.tv_level_right_ans))
						.setText(""
								+ bundle.getInt("RIGHT_ANS"));
				((TextView) findViewById(R.id.tv_level_wrong_ans))
						.setText(""
								+ bundle.getInt("WRONG_ANS"));
				((TextView) findViewById(R.id.tv_posted_que))
						.setText(""
								+ bundle.getInt("NO_POST"));
				break;
			// Eleven steps of 50 after I's 250 reach 800 at T, and X sits four steps further on at
			// 1000.
			case 'X' :
				findViewById(R.id.iv_score_level)
						.setBackgroundResource(R.drawable.x);
				((TextView) findViewById(R.id.tv_levet_targeted_score))
						.setText("1000");
				((TextView) findViewById(R.id.tv_level_score)).setText(""
						+ bundle.getInt("SCORE"));
				((TextView) findViewById(R.id.tv_level_right_ans))
						.setText(""
								+ bundle.getInt("RIGHT_ANS"));
				((TextView) findViewById(R.id.tv_level_wrong_ans))
						.setText(""
								+ bundle.getInt("WRONG_ANS"));
				((TextView) findViewById(R.id.tv_posted_que))
						.setText(""
								+ bundle.getInt("NO_POST"));
				break;
			case 'Y' :
				findViewById(R.id.iv_score_level)
						.setBackgroundResource(R.drawable.y);
				((TextView) findViewById(R.id.tv_levet_targeted_score))
						.setText("1050");
				((TextView) findViewById(R.id.tv_level_score)).setText(""
						+ bundle.getInt("SCORE"));
				((TextView) findViewById(R.id.tv_level_right_ans))
						.setText(""
								+ bundle.getInt("RIGHT_ANS"));
				((TextView) findViewById(R.id.tv_level_wrong_ans))
						.setText(""
								+ bundle.getInt("WRONG_ANS"));
				((TextView) findViewById(R.id.tv_posted_que))
						.setText(""
								+ bundle.getInt("NO_POST"));
				break;
			// The last case. Z's target text is "110000" rather than the next 50 step, so a
			// maintainer changing targets should edit this literal on its own.
			case 'Z' :
				findViewById(R.id.iv_score_level)
						.setBackgroundResource(R.drawable.z);
				((TextView) findViewById(R.id.tv_levet_targeted_score))
						.setText("110000");
				((TextView) findViewById(R.id.tv_level_score)).setText(""
						+ bundle.getInt("SCORE"));
				((TextView) findViewById(R.id.tv_level_right_ans))
						.setText(""
								+ bundle.getInt("RIGHT_ANS"));
				((TextView) findViewById(R.id.tv_level_wrong_ans))
						.setText(""
								+ bundle.getInt("WRONG_ANS"));
				((TextView) findViewById(R.id.tv_posted_que))
						.setText(""
								+ bundle.getInt("NO_POST"));
				// The final break is not needed for behaviour, but it keeps the pattern intact if
				// cases are added below.
				break;
		}
	}

	/**
	 * Opens HomeActivity without calling finish. With default flags this screen stays in the task
	 * below the new one, and the back key from Home can return here.
	 */
	public void onHome(View v) {
		Intent i = new Intent(this, HomeActivity.class);
		startActivity(i);
	}

	/**
	 * Opens ReportActivity the same way, leaving this screen in the task beneath it.
	 */
	public void onReport(View v) {
		Intent i = new Intent(this, ReportActivity.class);
		startActivity(i);
	}

	// //////////////////// PUBLISHER INTERSTITIAL AD LISTENER //////////
	private class InterstitialAdListener extends AdListener {
		/**
		 * Runs once the ad request succeeds, which can be at any moment after onCreate. The ad
		 * then covers the score screen without any user action.
		 */
		@Override
		public void onAdLoaded() {
			// isLoaded guards show, so a callback that arrives when no ad is ready does nothing.
			if (interstitialAd.isLoaded()) {
				interstitialAd.show();
			}
		}
	}

	/**
	 * Handles home and back only; any other key goes straight to the default Activity handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The notification time is recorded, and the event still falls through to the default
		// handling below.
		if (keyCode == KeyEvent.KEYCODE_HOME) {
			Tools.setNotificationTime(ScoreActivity.this);
		}
		// Returning true consumes the back press, so the default behaviour of finishing the
		// activity never runs. The user sees the confirmation dialog instead.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			exitByBackKey();
			return true;
		}
		// Reached for the home key as well, after the notification time has been recorded.
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Builds and shows a two-button dialog on each call, so repeated back presses can stack
	 * several dialogs. Neither button finishes this activity.
	 */
	protected void exitByBackKey() {

		new AlertDialog.Builder(ScoreActivity.this)
				.setMessage("Do you want to exit A tO Z Quiz?")
				.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					// Sends the app to the background rather than closing it. ScoreActivity
					// remains in its task and reappears if the app is brought back.
					public void onClick(DialogInterface arg0, int arg1) {

						// ACTION_MAIN with CATEGORY_HOME resolves to the device launcher. NEW_TASK
						// is set because the launcher runs in its own task, outside this app's
						// stack.
						Intent startMain = new Intent(Intent.ACTION_MAIN);
						startMain.addCategory(Intent.CATEGORY_HOME);
						startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						startActivity(startMain);
                        // Records the notification time after the launcher has been started. This
                        // matches what the home key path does in onKeyDown.
                        Tools.setNotificationTime(ScoreActivity.this);
					}
				})
				.setNegativeButton("No", new DialogInterface.OnClickListener() {
					// Left empty because an AlertDialog button dismisses the dialog by itself,
					// which returns the user to the score screen unchanged.
					public void onClick(DialogInterface arg0, int arg1) {
					}
				}).show();
	}
}
