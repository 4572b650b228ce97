/*
 * Checks that the splash screen opens the home screen by itself after a delay, and then finishes.
 */
package com.dordevex.atozquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: the launcher activity shows the splash, then opens the home screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {

	@Test
	public void splashOpensHomeAfterThreeSeconds() throws Exception {
		long start = System.currentTimeMillis();
		SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class)
				.setup().get();
		// peek leaves the queue intact; nothing may be started right after setup.
		assertNull(shadowOf(splash).peekNextStartedActivity());

		Intent next = null;
		// Polls the real clock every 50 ms for up to ten seconds, and takes the started activity
		// once it appears.
		while (next == null && System.currentTimeMillis() - start < 10000) {
			Thread.sleep(50);
			next = shadowOf(splash).getNextStartedActivity();
		}
		assertTrue(System.currentTimeMillis() - start >= 3000);
		assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}
}
