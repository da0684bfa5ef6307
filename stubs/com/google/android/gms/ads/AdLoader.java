// Stand-in for the Google Mobile Ads SDK, which no registry here serves.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {
	private NativeAd.OnNativeAdLoadedListener listener;

	public void loadAd(AdRequest request) {
		// Always succeeds on a later main-looper turn; the real loader can fail and report to its
		// AdListener.
		new Handler(Looper.getMainLooper()).post(() -> listener.onNativeAdLoaded(new NativeAd()));
	}

	public static class Builder {
		private final AdLoader loader = new AdLoader();

		public Builder(Context context, String adUnitId) {
		}
		public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
			loader.listener = listener;
			return this;
		}
		public Builder withAdListener(AdListener listener) {
			return this;
		}
		public Builder withNativeAdOptions(NativeAdOptions options) {
			return this;
		}
		public AdLoader build() {
			return loader;
		}
	}
}
