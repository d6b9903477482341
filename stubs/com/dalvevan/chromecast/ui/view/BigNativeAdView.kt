/* Stand-in for the app's large native-ad view (no ad network runs here): an empty frame that takes the ad data and shows nothing. */
package com.dalvevan.chromecast.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import nativead.NativeAdData

class BigNativeAdView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    fun setNativeAdData(data: NativeAdData) {}
}
