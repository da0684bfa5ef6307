// Stand-in for the Google Mobile Ads SDK, which no registry here serves.
package com.google.android.gms.ads.nativead;

/** Holds its headline until destroyed. */
public class NativeAd {
	/**
	 * A fixed headline; real headlines come from the served ad.
	 */
	private String headline = "Ad";

	public interface OnNativeAdLoadedListener {
		void onNativeAdLoaded(NativeAd nativeAd);
	}
	public String getHeadline() {
		return headline;
	}
	public void destroy() {
		headline = null;
	}
}
