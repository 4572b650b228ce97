/*
 * Stand-in for the Google Mobile Ads SDK (an ad service is not rebuilt here): only what
 * ScoreActivity calls. It serves no ad and calls no network.
 */
package com.google.android.gms.ads.doubleclick;

public final class PublisherAdRequest {

	private PublisherAdRequest() {
	}

	public static final class Builder {

		public Builder addTestDevice(String deviceId) {
			return this;
		}

		public PublisherAdRequest build() {
			return new PublisherAdRequest();
		}
	}
}
