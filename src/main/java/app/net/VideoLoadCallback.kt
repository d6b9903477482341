/*
 * Acts both as an ad mediation load callback and as the receiver of detected videos; which methods
 * work depends on the constructor, since each fills the three untyped fields differently and the
 * methods cast them back. onSuccess and onFailure expect the internal constructor's callback,
 * holder and kh0. onVideoFound expects a TaskDispatcher, a cookie and the request URL, and keeps
 * the dispatcher's list of videos for its current page up to date.
 */
package app.net

import dramerex.kh0
import dramerex.zo1
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper
import property.PropertyAccessor
import source.SourceType
import app.measurement.tasks.CallbackHolder
import app.webview.PageInfo

// What the three fields hold depends on the constructor that was used.
class VideoLoadCallback : MediationAdLoadCallback<UnifiedNativeAdMapper, zo1> {
    private val target: Any?
    private val argument: Any?
    private val extra: Any?

    constructor(detector: TaskDispatcher, cookie: String?, requestUrl: String?) {
        target = detector
        argument = cookie
        extra = requestUrl
    }

    constructor() {
        target = PropertyAccessor()
        argument = "length"
        extra = "class"
    }

    internal constructor(kh: kh0, callbackHolder: CallbackHolder, onLoaded: (UnifiedNativeAdMapper) -> Unit) {
        target = onLoaded
        argument = callbackHolder
        extra = kh
    }

    override fun onSuccess(ad: UnifiedNativeAdMapper): zo1 {
        val onLoaded = target as (UnifiedNativeAdMapper) -> Unit
        onLoaded.invoke(ad)
        val callbackHolder = argument as CallbackHolder
        callbackHolder.onSuccess()
        return zo1(extra as kh0)
    }

    override fun onFailure(adError: AdError) {
        val callbackHolder = argument as CallbackHolder
        callbackHolder.onAdError(adError)
    }

    fun onVideoFound(pageUrl: String, pageInfo: PageInfo) {
        val videoUrl = pageInfo.url
        val detector = target as TaskDispatcher
        // Results for a page other than the dispatcher's label are dropped, and the callback
        // receives an empty list instead.
        if (pageUrl == detector.label) {
            var exists = false
            // Videos are matched by URL, so a repeated report is neither added again nor given a
            // cookie header.
            for (item in detector.listeners) {
                if (item.url == videoUrl) {
                    exists = true
                    break
                }
            }

            val requestUrl = extra as String
            if (!exists) {
                val cookie = argument as String?
                if (cookie != null && cookie.isNotEmpty()) {
                    pageInfo.headers = mapOf("Cookie" to cookie)
                }
            }
            var tiktok = false
            // A TikTok video link replaces the videos found so far
            if (!exists && requestUrl.contains("/video/tos/") && requestUrl.contains("mime_type=video")) {
                detector.listeners.clear()
            }
            if (!exists) {
                // The newest video goes first, and with a TikTok request URL it is the only entry.
                detector.listeners.add(0, pageInfo)
            }
            if (requestUrl.contains("/video/tos/") && requestUrl.contains("mime_type=video")) {
                tiktok = true
            }
            val list = detector.listeners
            val tiktokFlag = if (tiktok) SourceType.Tiktok else SourceType.Other
            // The callback is notified even when nothing changed, and the flag depends only on the
            // request URL.
            detector.callback.updateResults(list.size > 0, detector.listeners, tiktokFlag)
        } else {
            detector.callback.updateResults(false, ArrayList(), SourceType.Other)
        }
    }
}
