/*
 * Carries a selector and two untyped references, and when run picks one branch by the selector,
 * casts both references to the types that branch expects, and makes one call or short sequence of
 * calls with them. Branch 0 works with the serial executor OooOOoo_2: it runs a queued command and
 * then asks that executor to start the next one. The other branches forward to SDK handlers, fill
 * a native ad view, route JSON socket messages, report request metrics, or pass media session and
 * effect work on.
 */
package androidx.room

import dramerex.bu1

import app.ui4.TrackDescriber
import app.ui4.icon

import app.ads2.NativeAdLoadCallback

import ads.model.ResourceHolder

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.widget.ImageView

import androidx.media3.session.OooOo0_2
import androidx.media3.session.OooOo0o_2
import androidx.recyclerview.widget.LinearLayoutManager

import audio.AudioOutputCallback

import callbacks.IndexedCallback

import com.adjust.sdk.ActivityHandler
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.OnIsEnabledListener
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.impl.v0
import com.hivemq.client.internal.mqtt.handler.auth.MqttConnectAuthHandler
import com.hivemq.client.internal.mqtt.message.connect.connack.MqttConnAck
import com.mbridge.msdk.config.component.load.LoadCpt

import common.CommonUtils
import common.Logger2

import httpengine.RequestMetrics
import httpengine.RequestObserver

import java.util.concurrent.CountDownLatch

import app.ui.handlers.NativeAdView2

import org.json.JSONObject

import playstore.PlayStoreTask

import request.Request

import app.roku.ReceiverSocketListener

import transcode.TranscodeJob

/**
 * Oooo00o picks the branch, while Oooo0 and Oooo0O0 are that branch's two arguments, so a pair
 * that does not match the selector fails with ClassCastException only when run executes, not at
 * construction.
 */
class OooOOo_2(
    @JvmField val Oooo00o: Int,
    @JvmField val Oooo0: Any?,
    @JvmField val Oooo0O0: Any?
) : Runnable {

    override fun run() {
        when (Oooo00o) {

            0 -> {                       // Runs the queued command, then schedules the next one
                val r = Oooo0 as Runnable
                val e = Oooo0O0 as OooOOoo_2
                try {
                    r.run()
                } finally {
                    // The call sits in finally so the queue advances even if r throws; without it
                    // Oooo0O0 would stay set and every later command in the executor would stall.
                    e.OooO00o()
                }
            }

            1 -> ActivityHandler.OooO0O0(Oooo0 as ActivityHandler?, Oooo0O0 as OnIsEnabledListener?)
            2 -> ActivityHandler.Oooo0oO(Oooo0 as ActivityHandler?, Oooo0O0 as AdjustEvent?)

            3 -> {
                val view = Oooo0 as ImageView?
                ImageViewUtils.OooO00o(Oooo0O0 as Bitmap?, view)
            }
            4 -> v0.OooO0OO(Oooo0 as v0?, Oooo0O0 as Activity?)
            5 -> app.dispatch.MqttAuthAccess.OooOOO(
                Oooo0 as MqttConnectAuthHandler?, Oooo0O0 as MqttConnAck?)

            6 -> LoadCpt.OooO00o(Oooo0 as LoadCpt?, Oooo0O0 as String?)

            7 -> {
                val audioListener = Oooo0 as androidx.media3.exoplayer.audio.OooO00o_2
                val job = Oooo0O0 as TranscodeJob
                synchronized(job) {}
                val eventHandler = audioListener.OooO0O0
                val sdkInt = CommonUtils.sdkInt
                eventHandler.`this$0`.OooOOo.OooOoo0(job)
            }

            // The session is stored on the task first, onSessionSet runs only if the task already
            // reports ready, and the follow-up schedule happens in both cases.
            8 -> {
                val task = Oooo0 as PlayStoreTask
                val session = Oooo0O0 as androidx.media3.session.OooO_2?
                task.session = session
                if (task.isReady) {
                    task.onSessionSet(session)
                }
                task.schedule(
                    com.applovin.impl.mediation.ads.OooO00o_2(6, task, session),
                    AudioOutputCallback(1, task))
            }

            9 -> (Oooo0 as androidx.media3.session.OooOOo_2).OooO0oO
                .oo0oOO0(Oooo0O0 as androidx.media3.session.OooOOo0_2.OooO0Oo_2?, Int.MIN_VALUE, 11,
                    OooOo0o_2.o00O0OoO(IndexedCallback(17)))

            // Handles a media button intent that arrives on the service.
            10 -> {
                val sdkLevel = OooOo0_2.Oooo0oo
                val service = Oooo0 as androidx.media3.session.OooOOo_2
                var controllerInfo = service.OooO0Oo()
                val intent = Oooo0O0 as Intent
                // With no current controller info, a placeholder is built from the intent's
                // component package, or from the fixed service class name when the intent names no
                // component, so the intent can still be offered to the service.
                if (controllerInfo == null) {
                    val component = intent.component
                    val packageName = if (component != null) component.packageName
                        else "androidx.media3.session.MediaSessionService"
                    controllerInfo = androidx.media3.session.OooOOo0_2.OooO0Oo_2(
                        androidx.media3.session.legacy.OooOo0o_2.OooO0o0_2(packageName, -1, -1),
                        1004001300, 6, false, null, Bundle.EMPTY)
                }
                // A false result from OooOOOO only produces a warning log; the intent is dropped.
                if (!service.OooOOOO(controllerInfo, intent)) {
                    Logger2.warn("MSessionService", "Ignored unrecognized media button intent.")
                }
            }

            11 -> (Oooo0 as OooOo0o_2).Oooo0OO.OooO0Oo(Oooo0O0 as androidx.media3.session.OooOOo0_2.OooO0Oo_2?)

            // Stops the loading animation, sets the icon background to color 0, fills icon,
            // headline and call-to-action text, assigns those views to the native ad view, and
            // registers the ad last, after the views are assigned.
            12 -> {
                val view = Oooo0 as NativeAdView2
                val binding = view.binding
                binding.nativeLoadingWrapper.stopAnimation()
                binding.ivAdIcon.setBackgroundColor(0)
                val ivAdIcon = binding.ivAdIcon
                val ad = Oooo0O0 as ResourceHolder
                val icon: TrackDescriber? = ad.icon
                // An ad with no icon clears the image instead of keeping a previous one.
                ivAdIcon.setImageDrawable(if (icon != null) icon.drawable as Drawable? else null)
                val tvAdTitle = binding.tvAdTitle
                tvAdTitle.setTag("")
                tvAdTitle.setText(ad.headline)
                binding.mediaView.setTag("")
                binding.tvDownload.setTag("")
                binding.tvDownload.setText(view.context.getString(2131951974))
                binding.tvDownload.setBackgroundResource(2131230927)
                val nativeAd = binding.nativeAd
                nativeAd.setIconView(binding.ivAdIcon)
                nativeAd.setCallToActionView(binding.tvDownload)
                nativeAd.setHeadlineView(binding.tvAdTitle)
                nativeAd.registerNativeAd(ad, binding.mediaView)
            }

            13 -> {
                val message = Oooo0O0 as String?
                val service = (Oooo0 as ReceiverSocketListener).service
                try {
                    val json = JSONObject(message)
                    val notify = json.optString("notify")
                    val response = json.optString("response")
                    // A message is routed only when exactly one of the two keys has a non-empty
                    // value: {"response":"ok"} goes to onResponse, {"notify":"x"} goes to
                    // onNotify, and one with both or neither is dropped, because optString returns
                    // an empty string for a missing key.
                    if (notify.isEmpty() && !response.isEmpty()) {
                        service.onResponse(response, json)
                    } else if (!notify.isEmpty() && response.isEmpty()) {
                        service.onNotify(notify, json)
                    }
                } catch (e: Exception) {
                    // Malformed messages are ignored
                }
            }

            14 -> {
                val request = Oooo0 as Request
                val manager = Oooo0O0 as LinearLayoutManager
                // Checks whether the list is scrolled to its end: with 20 items and the last fully
                // visible position at 19, 19 + 1 equals 20.
                if (manager.findLastCompletelyVisibleItemPosition() + 1 == request.adapter.itemCount) {
                    manager.findFirstCompletelyVisibleItemPosition()
                }
            }

            15 -> {
                val observer = Oooo0 as RequestObserver
                val metrics = Oooo0O0 as RequestMetrics?
                try {
                    // Any exception from the observer is logged and swallowed, so a failing
                    // observer does not reach the thread running this task.
                    observer.onRequestFinished(metrics)
                } catch (e: Exception) {
                    Log.e("HttpEngineWrapper", "Exception thrown from observation task", e)
                }
            }

            16 -> (Oooo0 as NativeAdLoadCallback).onAdLoaded(Oooo0O0 as bu1)

            else -> {
                // Every selector outside 0 to 16, including negative ones, lands here; the call on
                // the processor with the latch is wrapped in a task and handed to
                // processor.OooO00o.
                val processor = Oooo0 as androidx.media3.effect.OooO0o_2
                val latch = Oooo0O0 as CountDownLatch?
                val task = androidx.media3.effect.OooOOOO_2.OooO00o_2 { processor.OooOOO0(latch) }
                processor.OooO00o.OooO0o0(task)
            }
        }
    }
}
