/*
 * Runs one deferred call chosen by an integer kind, with a target and an argument cast to that
 * branch's types. Many branches only forward to a static or instance method. Others do the work
 * inline: running an action for a waiting thread, showing the soft keyboard, filling a native ad
 * view, resolving mDNS services one at a time, finishing a job, reporting session state, and
 * bridging a Callable to a success or failure callback. Kinds 0 to 20 have branches, and any other
 * value goes to the final forward.
 */
package com.adjust.sdk

import app.ui.ActionFunction
import android.app.job.JobParameters
import android.content.Context
import android.graphics.drawable.Drawable
import android.net.nsd.NsdServiceInfo
import android.util.Log
import android.util.LongSparseArray
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import androidx.media3.exoplayer.audio.AudioSink
import callbacks.ResultHandler
import app.autofill.ContentCaptureController
import com.applovin.impl.k4
import com.applovin.impl.r8
import com.applovin.impl.y1
import com.dalvevan.chromecast.ChromecastApp
import com.dalvevan.chromecast.R
import com.dalvevan.chromecast.iptv.view.EditInputLayout
import com.dalvevan.chromecast.iptv.view.RenamePlaylistDialog
import com.dalvevan.chromecast.ui.view.MainNativeAdView
import com.common.impl.amazon.https.HttpsRemoteController
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.inmobi.ads.AdMetaInfo
import com.inmobi.media.Fi
import com.inmobi.media.n1
import com.inmobi.media.p2
import com.inmobi.media.sm
import com.inmobi.media.ub
import com.vungle.ads.internal.network.w
import com.vungle.ads.internal.platform.c
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import listener.CastListener
import app.iot.mdns.MdnsScanner
import ads.model.ResourceHolder
import playback.PlaybackUtil
import session.SessionConfig
import session.SessionSource
import task.TaskExecutor.FutureCallback
import wrapper.CallbackWrapper

/**
 * Holds one pending call: kind picks the branch, and target and argument are cast to that branch's
 * types when run executes.
 */
class OooO0oo_2(
    val kind: Int,
    val target: Any?,
    val argument: Any?
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> ActivityHandler.Oooo0O0(target as ActivityHandler, argument as OnIsEnabledListener)
            1 -> ActivityHandler.OooOOo0(target as ActivityHandler, argument as AdjustAdRevenue)
            2 -> k4.OooO0OO(target as k4, argument as WebView)
            3 -> r8.OooO00o(target as r8, argument as String)
            4 -> y1.OooO0OO(target as y1, argument as String)
            5 -> HttpsRemoteController.runCheckTokenValid(target as String, argument as String)
            // Registers the sink listener through the outer instance of the sink's dispatcher.
            6 -> {
                val sink = target as androidx.media3.exoplayer.audio.OooO00o_2
                val ignored = PlaybackUtil.sdkInt
                val dispatcher = sink.OooO0O0
                val sinkListener = argument as AudioSink.OooO00o_2
                dispatcher.`this$0`.OooOOo.OooOO0o(sinkListener)
            }
            // Reads two values from the holder and passes them to the method on the argument
            // object.
            7 -> {
                val holder = target as androidx.media3.exoplayer.drm.OooO00o_2.OooO00o_3
                val mode = holder.OooO00o
                (argument as androidx.media3.exoplayer.drm.OooO00o_2).OooOOoo(mode, holder.OooO0O0)
            }
            8 -> {
                @Suppress("UNCHECKED_CAST")
                val action = target as ActionFunction<Any?>
                val latch = argument as CountDownLatch
                val app = ChromecastApp.instance
                // The action runs inside try/finally, so the latch is counted down even if the
                // action throws. A thread waiting on the latch is therefore released after an
                // Exception, which is logged, or after an Error, which still propagates.
                try {
                    action.invoke()
                } catch (e: Exception) {
                    Log.e("ChromecastApp", "runOnMainSync failed", e)
                } finally {
                    latch.countDown()
                }
            }
            9 -> {
                // The input method manager comes from the dialog's context and is asked to show
                // the keyboard for the layout's edit view.
                val dialog = (target as RenamePlaylistDialog).requireContext()
                val editText = (argument as EditInputLayout).getEditView()
                val imm = dialog.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // SHOW_IMPLICIT asks for the keyboard without forcing it.
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
            }
            10 -> {
                val view = target as MainNativeAdView
                val binding = view.binding
                // Stops the loading placeholder and clears the icon background before the ad
                // content is filled in.
                binding.nativeLoadingWrapper.stopLoading()
                binding.ivAdIcon.setBackgroundColor(android.graphics.Color.TRANSPARENT)
                val holder = argument as ResourceHolder
                val icon = holder.getIcon()
                binding.ivAdIcon.setImageDrawable(icon?.drawable as Drawable?)
                // The title, media and download views have their tags set to an empty string.
                binding.tvAdTitle.tag = ""
                binding.tvAdTitle.text = holder.getHeadline()
                binding.mediaView.tag = ""
                binding.tvDownload.tag = ""
                val ctx = view.getContext()
                binding.tvDownload.text = ctx.getString(R.string.download_app)
                binding.tvDownload.setBackgroundResource(R.drawable.bg_shape_r12_ff9c02)
                // The icon, call-to-action and headline views are registered with the native ad
                // view first, and only then are the holder and media view passed on.
                val nativeAd = binding.nativeAd
                nativeAd.setIconView(binding.ivAdIcon)
                nativeAd.setCallToActionView(binding.tvDownload)
                nativeAd.setHeadlineView(binding.tvAdTitle)
                nativeAd.OooO00o(holder, binding.mediaView)
            }
            11 -> {
                val scanner = target as MdnsScanner
                val info = argument as NsdServiceInfo
                // The lock makes the check and the set of discovering one step. When it is already
                // true, the service is only queued in foundServices, so one resolve runs at a
                // time. When it is false, the flag is set and this service is resolved at once.
                synchronized(scanner.lock) {
                    if (scanner.discovering) {
                        scanner.foundServices.add(info)
                    } else {
                        scanner.discovering = true
                        val manager = scanner.nsdManager
                        // With no NsdManager, or when resolveService throws, discovery is
                        // restarted. In both cases discovering stays true.
                        if (manager == null) {
                            scanner.restartDiscovery()
                        } else {
                            try {
                                manager.resolveService(info, scanner.resolveListener)
                            } catch (e: Exception) {
                                Log.e(
                                    "IotMdnsScanner",
                                    "resolveService threw",
                                    e,
                                )
                                scanner.restartDiscovery()
                            }
                        }
                    }
                }
            }
            12 -> {
                // Passing false to jobFinished tells the Android job scheduler not to reschedule
                // this job.
                val ignored = JobInfoSchedulerService.Oooo00o
                (target as JobInfoSchedulerService).jobFinished(argument as JobParameters, false)
            }
            13 -> {
                // The state is read when the task runs, not when it was created, so the listener
                // gets the state current at delivery.
                val state = (target as SessionSource).currentState()
                (argument as CastListener).onStateChanged(state)
            }
            14 -> {
                val wrapper = target as CallbackWrapper
                val ignored = SessionConfig.flags
                // The string is delivered to the messageListener reached through the outer
                // instance of the wrapper's callback.
                wrapper.callback.`this$0`.messageListener.onMessage(argument as String)
            }
            15 -> {
                @Suppress("UNCHECKED_CAST")
                val callable = target as Callable<Any?>
                @Suppress("UNCHECKED_CAST")
                val callback = argument as FutureCallback<Any?>
                // An Exception from call() goes to onFailure. An Exception thrown inside onSuccess
                // is also caught, so onFailure can run after onSuccess has already started.
                try {
                    callback.onSuccess(callable.call())
                } catch (e: Exception) {
                    callback.onFailure(e)
                }
            }
            16 -> Fi.b(target as ResultHandler, argument as Fi)
            17 -> n1.a(target as n1, argument as sm)
            18 -> p2.b(target as p2, argument as AdMetaInfo)
            19 -> ub.a(target as ub, argument as String)
            // Hands the sparse array of responses to the controller's helper for dispatch.
            20 -> ContentCaptureController.Helper.dispatchResponses(
                target as ContentCaptureController,
                argument as LongSparseArray<Any>,
            )
            else -> c.a(target as c, argument as w)
        }
    }
}
