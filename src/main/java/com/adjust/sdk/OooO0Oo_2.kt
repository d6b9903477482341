/*
 * Runs one deferred call chosen by the integer kind, with a receiver and a parameter stored as
 * untyped fields. Callers fill kind, target and argument at construction and hand the instance to
 * whatever runs Runnables. run then casts both fields to the types the chosen branch expects. A
 * kind that does not match its values fails only when run executes, with a ClassCastException.
 * Kinds 0 to 13 each have a branch, and any other value goes to the native-ad branch.
 */
package com.adjust.sdk

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.view.MotionEvent
import ads.NativeAdLoader
import app.ads2.NativeAdLoadCallback
import app.cast.init.DeviceControlManager
import com.applovin.impl.adview.a
import com.applovin.impl.k4
import com.applovin.impl.m8
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.sdk.AppLovinAdServiceImpl
import com.applovin.impl.sdk.ad.b
import com.applovin.impl.x2
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdDisplayListener
import com.applovin.sdk.AppLovinAdLoadListener
import com.inmobi.media.k6
import com.mbridge.msdk.setting.i
import com.vungle.ads.internal.persistence.FilePreferences
import cronet.RedirectTask
import device.CastDevice2
import device.DeviceEntry
import discovery.DiscoveredDevice
import app.eventlog.EventLogger
import font.FontLoader
import ads.interstitial.AdShower
import java.io.File
import java.lang.ref.WeakReference
import java.util.HashMap
import outline.Outlined
import remote.market.analytics.AnalyticsManager
import response.ResponseInfo

/**
 * Holds one pending call: kind selects the branch, target is usually the receiver, and argument is
 * its single parameter.
 */
class OooO0Oo_2(
    val kind: Int,
    val target: Any?,
    val argument: Any?
) : Runnable {

    override fun run() {
        // Only 0 to 13 are matched explicitly, so a negative or larger kind, such as 20, runs the
        // else branch.
        when (kind) {
            0 -> ActivityHandler.OooOOo(target as ActivityHandler, argument as AdjustAdRevenue)
            1 -> a.OooO00o(target as a, argument as MotionEvent)
            2 -> k4.OooO0oO(target as k4, argument as String)
            3 -> m8.OooO0O0(target as m8, argument as WeakReference<*>)
            4 -> MaxFullscreenAdImpl.OooO0OO(target as MaxFullscreenAdImpl, argument as String)
            // Here target is the load listener rather than the service, and the argument is passed
            // as the second value.
            5 -> AppLovinAdServiceImpl.OooO0o0(target as AppLovinAdLoadListener, argument as b)
            6 -> x2.OooOOo0(target as AppLovinAdDisplayListener, argument as AppLovinAd)
            // The order is reversed here: argument is passed first and target second.
            7 -> i.OooO00o(argument as String, target as i)
            8 -> (target as FontLoader.Callback).onTypefaceLoaded(argument as Typeface)
            // Looks up the reported device in DeviceControlManager.devices and posts an error for
            // the target device.
            9 -> {
                // Finds the entry whose device equals the reported one
                val entry = DeviceControlManager.devices.firstOrNull {
                    (it as DeviceEntry).device == argument as DiscoveredDevice
                } as DeviceEntry?
                val handler: Handler = DeviceControlManager.mainHandler
                // Entry is null when no listed device equals the reported one; then no error is posted.
                if (entry != null) DeviceControlManager.postError(target as CastDevice2, entry)
            }
            // target carries a boxed Int here rather than an object receiver.
            10 -> k6.a(target as Int, argument as Context)
            11 -> FilePreferences.a(target as File, argument as HashMap<*, *>)
            12 -> {
                // The request object supplies both the URL and the executor, so the redirect task
                // is built from the request's own state plus the response info.
                val request = target as org.chromium.net.impl.OooO_2
                val url = request.OooOOOo
                val executor = request.OooO00o
                // The task is handed to the request's executor under the label
                // "onRedirectReceived" instead of being run inline.
                executor.OooO0O0(
                    RedirectTask(executor, argument as ResponseInfo, url),
                    "onRedirectReceived",
                )
            }
            13 -> (target as AdShower).show(argument as Activity)
            else -> {
                (target as NativeAdLoader).cachedAd = null
                // The loader's cached ad has already been cleared before any tracking or logging
                // happens.
                val nativeAdLoadCallback = argument as NativeAdLoadCallback
                // Sends an Adjust event, then an ad revenue record with source "admob_sdk" and one
                // impression.
                Adjust.trackEvent(AdjustEvent("YOUR_EVENT_TOKEN"))
                val revenue = AdjustAdRevenue("admob_sdk")
                revenue.setAdImpressionsCount(1)
                Adjust.trackAdRevenue(revenue)
                // The event name comes from the callback's cache key, and the same empty Bundle is
                // sent to both AnalyticsManager and EventLogger.
                val eventName = nativeAdLoadCallback.cacheKey.eventName
                val bundle = Bundle()
                Outlined.concatChecked("eventName:", eventName, "---bundle:null", "msg")
                AnalyticsManager.logEvent(eventName, bundle)
                EventLogger.instance.log(bundle, eventName)
            }
        }
    }
}
