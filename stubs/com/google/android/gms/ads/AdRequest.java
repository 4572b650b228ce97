/*
 * Stand-in for the Google Mobile Ads SDK (an ad service is not rebuilt here): only what
 * ScoreActivity calls. It serves no ad and calls no network.
 */
package com.google.android.gms.ads;

public final class AdRequest {

	public static final String DEVICE_ID_EMULATOR = "emulator";

	private AdRequest() {
	}
}
