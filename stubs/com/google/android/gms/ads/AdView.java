// Stand-in for the Google Mobile Ads SDK, which no registry here serves.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

/** A banner: it shows the word "Ad" once loaded, and nothing once destroyed. */
public class AdView extends TextView {
	private final Handler handler = new Handler(Looper.getMainLooper());

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	public void loadAd(AdRequest request) {
		// Always succeeds on a later main-looper turn; real loads can fail.
		handler.post(() -> setText("Ad"));
	}
	public void destroy() {
		handler.removeCallbacksAndMessages(null);
		setText(null);
	}
}
