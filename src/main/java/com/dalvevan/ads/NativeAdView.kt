/*
 * Wraps either a Google native ad view or an anythink ATNativeAdView, chosen from
 * AdConfig.adMediation at construction. It routes asset views and the ad object to whichever
 * wrapper exists. For the Google view, the call-to-action, icon and media views and the ad are
 * bound through setters. An anythink ad is drawn only when renderInLayout runs after setNativeAd
 * has stored it.
 */
package com.dalvevan.ads

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativePrepareInfo
import com.anythink.nativead.api.NativeAd
import com.google.android.gms.ads.nativead.MediaView
import ads.AdConfig

class NativeAdView: FrameLayout {
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs, 0){
        if (AdConfig.adMediation=="ADMOB"){
            adView = com.google.android.gms.ads.nativead.NativeAdView(context)
        }else if(AdConfig.adMediation == "TOPON"){
            adView = ATNativeAdView(context)
        }

        addView(adView)

    }

    /**
     * Property initializers run before the constructor body, so this null is replaced by the
     * wrapper chosen there.
     */
    var adView: FrameLayout? = null
    @JvmField
    var nativeAd:Any? = null

    fun renderInLayout(layout: ConstraintLayout?) {
        if(layout==null) return
        // For the anythink wrapper, renderAdContainer first places the layout inside the wrapper,
        // and prepare is then called on that same wrapper.
        if(adView is ATNativeAdView){
            // Only an anythink NativeAd stored by setNativeAd can be rendered; anything else
            // leaves the layout untouched.
            if(nativeAd==null || nativeAd !is NativeAd){
                return
            }
            (nativeAd as NativeAd).renderAdContainer(adView as ATNativeAdView?, layout)
            (nativeAd as NativeAd).prepare(
                adView as ATNativeAdView?,
                ATNativePrepareInfo()
            )
        }
    }

    fun setCallToActionView(view: View?) {
        if (view == null)return
        if(adView is com.google.android.gms.ads.nativead.NativeAdView){
            (adView as com.google.android.gms.ads.nativead.NativeAdView).callToActionView = view
        }
    }
    fun setIconView(view: View?) {
        if (view == null)return
        if(adView is com.google.android.gms.ads.nativead.NativeAdView){
            (adView as com.google.android.gms.ads.nativead.NativeAdView).iconView = view
        }
    }

    fun setMediaView(view: View?) {
        if (view == null)return
        // A view that is not a MediaView is ignored rather than cast.
        if(adView is com.google.android.gms.ads.nativead.NativeAdView && view is MediaView){
            (adView as com.google.android.gms.ads.nativead.NativeAdView).mediaView = view
        }
    }

    fun setNativeAd(nativeAd:Any?){
        if (nativeAd == null)return
        if(adView is com.google.android.gms.ads.nativead.NativeAdView && nativeAd is com.google.android.gms.ads.nativead.NativeAd){
            (adView as com.google.android.gms.ads.nativead.NativeAdView).setNativeAd(nativeAd)
        }
        // This is kept for every non-null ad, even when no binding happened above, so
        // renderInLayout can later find an anythink ad.
        this.nativeAd = nativeAd
    }
}
