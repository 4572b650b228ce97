package com.dordevex.atozquiz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

/**
 * The home screen that the splash, the report and the score screen open. The first one in each app
 * start counts one launch for the rate-us prompt; later ones in the same start count nothing.
 */
public class HomeActivity extends Activity {

	static boolean launchCounted = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_home);

		// prompts after 3 days and 7 launches
		if (!launchCounted) {
			launchCounted = true;
			Tools.lib.rateUs(this, getString(R.string.app_name), getPackageName(), 3, 7,
					"#333333", "#FFFFFF", Tools.RATEUS_DIALOG_BUTTON_BG_COLOR,
					Tools.RATEUS_DIALOG_BUTTON_TEXT_COLOR);
		}
	}

	/**
	 * Named by android:onClick in activity_home.
	 */
	public void onReport(View v) {
		Intent i = new Intent(this, ReportActivity.class);
		startActivity(i);
	}
}
