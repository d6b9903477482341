/*
 * Runs the deferred action chosen by taskType; each branch casts the untyped target and payload to
 * the types it expects, so whoever builds the runnable must pair the code with matching arguments.
 * Most branches only forward the pair to an SDK or app method. Branch 0 adds a background view
 * under a lock. Branch 10 filters and deduplicates SSDP packets before reporting a device or
 * handing it to a description fetcher. Branch 11 attaches WebView cookies to a video detection
 * request.
 */
package app.core

import ads.banner.BannerAdView2
import dramerex.ew1
import android.content.Context
import android.net.Uri
import android.webkit.CookieManager
import android.widget.FrameLayout
import android.widget.ImageView
import app.cast.init.DeviceControlManager
import app.iot.mdns.DeviceDescriptionFetcher
import app.iot.mdns.IotSsdpDiscoveredDevice
import app.iot.mdns.SsdpScanner
import app.net.TaskDispatcher
import app.net.VideoDetectTask
import app.net.VideoLoadCallback
import app.ui.compose2.DispatchLambda
import com.adjust.sdk.ActivityHandler
import com.adjust.sdk.AdjustPlayStoreSubscription
import com.applovin.impl.adview.g
import com.applovin.impl.q3
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.impl.y1
import com.mbridge.msdk.config.component.info.provider.listener.a
import com.mbridge.msdk.config.component.info.provider.subprovider.e
import com.tiktok.appevents.TTAppEventLogger
import completion.CompletionKey
import completion.CompletionTarget
import device.DeviceStatus
import java.net.URL
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.util.Locale
import org.chromium.net.impl.CronetExceptionImpl
import pending.PendingOperation
import relay.MessageRelay
import ssdp.SsdpResponse
import tokens.ResumeToken

@Suppress(
    "DEPRECATION",
    "ANNOTATION_TARGETS_NON_EXISTENT_ACCESSOR",
    "REDUNDANT_VISIBILITY_MODIFIER",
    "EmptyRange",
    "EXPOSED_PARAMETER_TYPE",
    "EXPOSED_RECEIVER_TYPE",
    "REDUNDANT_MODALITY_MODIFIER",
    "NON_PUBLIC_CALL_FROM_PUBLIC_INLINE",
    "LocalVariableName",
    "NoHungarianNotation",
    "PublicApiImplicitType"
)

/**
 * No check is made when the runnable is built, so a taskType paired with arguments of the wrong
 * types fails with ClassCastException only inside run, on whatever thread executes it.
 */
class DispatchRunnable3(@JvmField val taskType: Int, @JvmField val target: Any?, @JvmField val payload: Any?) : Runnable {

    /**
     * Only widens the string payload to Any? and delegates, so it behaves exactly like the primary
     * constructor.
     */
    constructor(taskType: Int, target: Any?, payload: String) : this(taskType, target, payload as Any?)

    override fun run() {
        when (taskType) {
            0 -> {
                val _this_ = target as ew1
                val base64 = payload as String
                // The check of d and the addView run under the ew1 monitor, so a concurrent change
                // to the flag cannot interleave between the check and the add.
                synchronized(_this_) {
                    if (!_this_.d.get()) {
                        val cv: FrameLayout = _this_.c
                        val context = cv.context
                        if (context != null) {
                            // -1 is MATCH_PARENT for both width and height, so the decoded
                            // background fills the container; nothing is added when the container
                            // has no context.
                            val adView = FrameLayout(context).apply { layoutParams = FrameLayout.LayoutParams(-1, -1) }
                            AdResponseMapper.setBase64Background(context, adView, base64)
                            cv.addView(adView)
                        }
                        kotlin.Unit
                    } else kotlin.Unit
                }
            }
            // Branches 1 through 6 only cast and hand both arguments to a static method of the
            // named library class.
            1 -> {
                ActivityHandler.OooOo0o(target as ActivityHandler, payload as AdjustPlayStoreSubscription)
            }
            2 -> {
                q3.OooO00o(target as q3, payload as Context)
            }
            3 -> {
                ImageViewUtils.OooO0o(target as Uri, payload as ImageView)
            }
            4 -> {
                y1.OooO0Oo(target as g, payload as Runnable)
            }
            5 -> {
                e.OooO0O0(target as e, payload as a)
            }
            6 -> {
                TTAppEventLogger.OooO(target as TTAppEventLogger, payload as TTAppEventLogger.FlushReason)
            }
            7 -> {
                val this_ = target as MessageRelay
                val message = payload as String
                this_.session.outer.messageHandler.onMessage(message)
            }
            8 -> {
                val _this_ = target as androidx.media3.session.OooOOo_2
                val call = payload as androidx.media3.session.OooOOo0_2.OooO0Oo_2
                _this_.OooO0oO.oo0oOO0(call, Int.MIN_VALUE, 9, androidx.media3.session.OooOo0o_2.o00O0OoO(CompositeCallback(18)))
            }
            9 -> {
                // Here the roles are swapped compared with the other branches: payload carries the
                // device id and target carries the status.
                val deviceId = payload as String
                val status = target as DeviceStatus
                DeviceControlManager.updateDeviceStatus(deviceId, status)
            }
            10 -> {
                val _this_ = target as SsdpScanner
                // Packets that arrive after the scanner has stopped are dropped before any
                // parsing.
                if (!_this_.running.get()) return
                val response = payload as SsdpResponse
                val headers = response.headers
                if (headers.isEmpty()) return
                if (response.statusLine.length == 0) return
                // Search requests are skipped, so only NOTIFY announcements and search replies get
                // through; NOTIFY carries the type in NT, a reply carries it in ST.
                if (response.statusLine.contains("M-SEARCH * HTTP/1.1")) return
                val nt: String?
                if (response.statusLine.startsWith("NOTIFY * HTTP/1.1")) {
                    nt = headers["NT"]
                } else {
                    nt = headers["ST"]
                }
                val deviceType = (nt ?: "").trim()
                if (deviceType.length == 0) return
                val usnValue = headers["USN"]
                val usn = (usnValue ?: "").trim()
                var uuid: String? = null
                // The uuid is the trimmed first match of uuidPattern inside USN; a blank match
                // becomes null, so the hash key below is used instead.
                if (usn.length != 0) {
                    val matcher = _this_.uuidPattern.matcher(usn)
                    if (matcher.find()) {
                        val found = matcher.group()
                        uuid = found.trim()
                        if (uuid.length <= 0) uuid = null
                    }
                }
                val remoteAddr = response.packet.address
                // A packet with no source address yields an empty ip, which still takes part in
                // the hash key.
                val ip = remoteAddr?.hostAddress ?: ""
                val locationStr = headers["LOCATION"]?.let { it.trim() }
                val serverStr = headers["SERVER"]?.let { it.trim() }
                // With uuid "ABC-1" the key is "ssdp|abc-1". Without one, it is "ssdp|" plus 64
                // lowercase hex digits of SHA-256 over "type|ip|location" (each byte masked and
                // padded, so -1 gives "ff" and 10 gives "0a").
                val fallbackKey = if (uuid != null && !uuid.isBlank()) {
                    "ssdp|" + uuid.lowercase(Locale.ROOT)
                } else {
                    val joined = listOf(deviceType, ip, locationStr ?: "").joinToString("|")
                    val bytes = MessageDigest.getInstance("SHA-256").digest(joined.toByteArray(StandardCharsets.UTF_8))
                    "ssdp|" + bytes.joinToString("") { Integer.toHexString(it.toInt() and 0xFF).padStart(2, '0') }
                }
                val port = if (locationStr != null && !locationStr.isBlank()) {
                    try { URL(locationStr).port.let { if (it > 0) it else 80 } } catch (e: Exception) { 0 }
                } else 0
                val displayName = if (serverStr.isNullOrEmpty()) deviceType else serverStr

                if (_this_.isIgnored.invoke(fallbackKey) as Boolean) return
                // A key already in seenKeys means this device is being handled, so the packet is
                // dropped. Every branch below except the executor hand-off removes the key again
                // before reporting, so only keys passed to DeviceDescriptionFetcher stay in the
                // set after this run.
                if (!_this_.seenKeys.add(fallbackKey)) return

                val listener = _this_.onDeviceFound
                val alive = _this_.running

                // Without a LOCATION or with receiveBudget at zero or below, no description fetch
                // is attempted and only the header fields are reported.
                if (locationStr == null || locationStr.isBlank() || _this_.receiveBudget.get() <= 0) {
                    _this_.seenKeys.remove(fallbackKey)
                    val device = IotSsdpDiscoveredDevice(fallbackKey, deviceType, ip, port, displayName, uuid, null, serverStr, locationStr, null, null, null, null, null)
                    if (alive.get()) {
                        listener.onDevice(device)
                    }
                    return
                }
                val combined = ChromecastHelper.concat3(deviceType, "\n", serverStr ?: "").lowercase(Locale.ROOT)
                // Only devices whose lowercased type-and-server text mentions sonos or philips, or
                // whose type contains Printer or MediaRenderer in any case, spend budget on a
                // description fetch.
                val isInterest = combined.contains("sonos")
                        || combined.contains("philips")
                        || deviceType.contains("Printer", true)
                        || deviceType.contains("MediaRenderer", true)
                if (isInterest) {
                    // The budget is taken before the hand-off and given back on the path with no
                    // executor, so it counts only fetches actually queued.
                    _this_.receiveBudget.decrementAndGet()
                    // The fetcher gets the USN uuid when there is one, otherwise the dedup key.
                    val resolvedUuid = uuid ?: fallbackKey
                    val executor = _this_.executor
                    if (executor == null) {
                        _this_.seenKeys.remove(fallbackKey)
                        _this_.receiveBudget.incrementAndGet()
                        val device = IotSsdpDiscoveredDevice(fallbackKey, deviceType, ip, port, displayName, uuid, null, serverStr, locationStr, null, null, null, null, null)
                        // The listener is called only while the scanner is still running; this
                        // check and the ones at the other reporting points skip reporting once it
                        // has stopped.
                        if (!alive.get()) return
                        listener.onDevice(device)
                        return
                    }
                    executor.execute(DeviceDescriptionFetcher(_this_, locationStr, resolvedUuid, deviceType, fallbackKey, ip, port, displayName, uuid, serverStr))
                    return
                }
                _this_.seenKeys.remove(fallbackKey)
                val device = IotSsdpDiscoveredDevice(fallbackKey, deviceType, ip, port, displayName, uuid, null, serverStr, locationStr, null, null, null, null, null)
                if (alive.get()) {
                    listener.onDevice(device)
                }
            }
            11 -> {
                val _this_ = target as TaskDispatcher
                val url = payload as String
                val cookieManager = CookieManager.getInstance()
                val cookieStr = cookieManager.getCookie(url)
                var hdrs: Map<String, String> = emptyMap()
                // A Cookie header is sent only when the WebView cookie store holds cookies for
                // this url; the raw string, possibly null, also goes to the callback.
                if (!cookieStr.isNullOrEmpty()) {
                    hdrs = java.util.Collections.singletonMap("Cookie", cookieStr)
                }
                val task = VideoDetectTask(_this_.label, url, hdrs, VideoLoadCallback(_this_, cookieStr, url))
                _this_.executor.execute(task)
            }
            12 -> {
                val _this_ = payload as org.chromium.net.impl.OooOO0_2.OooO00o_2
                val cronetWrapper = target as org.chromium.net.impl.OooO_2
                // Any Throwable from the wrapped run is caught and passed to the wrapper's OooO0OO
                // as a CronetExceptionImpl, so it does not propagate out of this runnable.
                try {
                    _this_.run()
                } catch (t: Throwable) {
                    cronetWrapper.OooO0OO(CronetExceptionImpl("System error", t))
                }
            }
            13 -> {
                val dispatcherLambda = target as CompletionTarget
                val eventResult = payload as CompletionKey
                // Branches 13 and 14 only signal completion; Unit is the sole result value passed
                // along.
                val unitResultKt = kotlin.Unit
                dispatcherLambda.complete(eventResult, unitResultKt)
            }
            14 -> {
                val continuationWrapper = target as PendingOperation
                val eventResult = payload as ResumeToken
                val unitResultKt = kotlin.Unit
                continuationWrapper.resume(eventResult, unitResultKt)
            }
            else -> {
                // Every taskType not matched above, negative or above 14, lands here and is cast
                // as a banner lambda.
                val dispatcherLambda = target as DispatchLambda
                val eventResult = payload as BannerAdView2
                dispatcherLambda.invoke(eventResult)
            }
        }
    }
}
