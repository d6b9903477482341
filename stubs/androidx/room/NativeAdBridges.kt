/* Bridges for the shrunk names the merged runnable androidx/room/OooOOo_2 (DeviceControlManager cycle) calls on the native-ad views: the loading shimmer's stop and the ad view's registration. */
package androidx.room

import ads.model.ResourceHolder
import com.dalvevan.chromecast.ui.view.LoadingAnimationWrapper
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView

fun LoadingAnimationWrapper.OooO0OO() = stopAnimation()

fun NativeAdView.OooO00o(ad: ResourceHolder, mediaView: MediaView) = registerNativeAd(ad, mediaView)
