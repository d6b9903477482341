// Stand-in for the Google Mobile Ads (next-gen SDK) MediaView: the frame of a native ad's media; no ad network runs, so it stays empty.
package com.google.android.libraries.ads.mobile.sdk.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
