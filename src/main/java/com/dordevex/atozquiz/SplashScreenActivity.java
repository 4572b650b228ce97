package com.dordevex.atozquiz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;

public class SplashScreenActivity extends Activity {
	Button btn_go, btn_report;
	Thread t;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_splash_screen);

		// Waits on a worker thread so the 3-second delay does not block the UI thread. If
		// interrupted, as onDestroy does when the user leaves first, the splash is neither finished
		// nor followed by HomeActivity.
		t = new Thread(new Runnable() {

			@Override
			public void run() {
				try {
					Thread.sleep(3000);
					finish();
					startActivity(new Intent(SplashScreenActivity.this,
							HomeActivity.class));
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		});
		t.start();
	}

	@Override
	protected void onDestroy() {
		t.interrupt();
		super.onDestroy();
	}

}
