// Stand-in for Google's native ad templates, which no registry here serves.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

/** Shows the headline of the native ad set on it; styles are not applied. */
public class TemplateView extends TextView {
	/**
	 * A TextView here; the real TemplateView is a FrameLayout with its own ad layout.
	 */
	public TemplateView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	public void setStyles(NativeTemplateStyle styles) {
	}
	public void setNativeAd(NativeAd nativeAd) {
		setText(nativeAd.getHeadline());
	}
}
