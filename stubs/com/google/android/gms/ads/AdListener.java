/*
 * Stand-in for the Google Mobile Ads SDK (an ad service is not rebuilt here): only what
 * ScoreActivity calls. It serves no ad and calls no network.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdLoaded() {
	}
}
