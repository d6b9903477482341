// Stand-in for the Google Mobile Ads (next-gen SDK) NativeAdView: the frame that holds a native ad's asset views; no ad network runs, so it stays empty.
package com.google.android.libraries.ads.mobile.sdk.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIconView(android.view.View view) { }

    public void setCallToActionView(android.view.View view) { }

    public void setHeadlineView(android.view.View view) { }

    public void registerNativeAd(ads.model.ResourceHolder ad, MediaView mediaView) { }

    public void setMediaView(android.view.View view) { }

    public void setNativeAd(Object nativeAd) { }

    public void registerContainer(android.view.View container) { }
}
