/*
 * Runs one of many unrelated jobs on a thread, chosen by the integer taskId, with the payload cast
 * to whatever type that branch expects. Each instance is fixed to one job, so run() repeats the
 * same branch every time it is called. If the payload has the wrong type, the cast throws
 * ClassCastException out of run(). Most branches hand the payload to a single static or instance
 * call. Branch 8 merges queued text-input commands into one restart and keyboard decision, and
 * branch 16 detaches and clears a banner view.
 */
package app.core

import ads.BannerAdController
import ads.RewardedState
import dramerex.ap3
import dramerex.bp3
import android.app.AppOpsManager
import android.content.Context
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import app.callback.PlaybackEventCollector
import app.cast.init.DeviceControlManager
import app.frame.TextInputController
import com.applovin.impl.j0
import com.applovin.impl.mediation.ads.MaxAdViewImpl
import com.applovin.impl.s8
import com.applovin.impl.sdk.l
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.y1
import com.dalvevan.airplay_mirror_sender.AirPlayController
import com.dalvevan.chromecast.ui.DropboxActivity
import com.inmobi.media.t2
import com.tiktok.appevents.TTIdentifierFactory
import com.vungle.ads.internal.executor.j
import device.DeviceEvent
import device.DeviceEvent2
import events.ReleaseEvent
import kotlin.NoWhenBranchMatchedException

// FILE: TaskRunnable2.kt
class TaskRunnable2(val taskId: Int, val payload: Any?) : Runnable {

    /**
     * The when needs no default case because the else branch takes every id outside 0 to 16.
     */
    override fun run() {
        when (taskId) {
            0 -> {
                val adTask = payload as bp3
                val adRun = ap3(adTask)

                // The three arguments fill the platform's ops, executor and listener slots of
                // startWatchingActive. Any Throwable, such as a SecurityException from the
                // platform, is swallowed, so run() still returns normally.
                try {
                    (adTask.b.getSystemService("appops") as AppOpsManager).startWatchingActive(
                        bp3.h,
                        adTask.c,
                        adRun
                    )
                } catch (e: Throwable) {

                }
            }

            1 -> {
                j0.OooO00o(payload as j0)
            }

            2 -> {
                MaxAdViewImpl.OooO0O0(payload as MaxAdViewImpl)
            }

            3 -> {
                s8.OooO00o(payload as l)
            }

            4 -> {
                AppLovinNativeAdImpl.OooO0o0(payload as AppLovinNativeAdImpl)
            }

            5 -> {
                y1.OooO0oo(payload as y1)
            }

            6 -> {
                TTIdentifierFactory.OooO00o(payload as Context)
            }

            7 -> {
                val composeView = payload as androidx.compose.ui.platform.OooO00o_2
                composeView.o0000o0o_3 = false
                val o000oooO2 = composeView.o0000OO!!
                // Value 10 is MotionEvent.ACTION_HOVER_EXIT. The stored event must be non-null, or
                // !! throws, and it must be a hover exit, or the check throws before Oooo0oO
                // receives it.
                if (o000oooO2.actionMasked != 10) {
                    throw IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.".toString())
                }
                composeView.Oooo0oO(o000oooO2)
            }

            8 -> {
                val controller = payload as TextInputController
                controller.scheduledRunnable = null
                val view = controller.view
                val commands = controller.commandQueue
                // Commands are dropped only when this view lacks focus and a different text editor
                // in the same window holds it. If nothing is focused, or the focused view is not
                // an editor, the queue is still applied.
                if (!view.isFocused) {
                    val focusedView = view.rootView.findFocus()
                    if (focusedView != null && focusedView.onCheckIsTextEditor()) {
                        // Another text editor holds focus: drop the queued commands.
                        commands.clear()
                        return
                    }
                }
                var ovcRestart: Boolean? = null
                var ovcShowKeyboard: Boolean? = null

                val area = commands.content

                // Only the first size slots of content are read. Later commands override earlier
                // ones. Once ordinal 1 has set restart to false, any later 2 or 3 entry cannot
                // change the keyboard choice.
                for (j in 0 until commands.size) {
                    val tia = area[j]
                    val cmd = tia as TextInputController.InputCommand
                    when (cmd.ordinal) {
                        0 -> {
                            ovcRestart = true
                            ovcShowKeyboard = true
                        }

                        1 -> {
                            ovcRestart = false
                            ovcShowKeyboard = false
                        }

                        2, 3 -> {
                            if (ovcRestart != false) {
                                ovcShowKeyboard = (cmd === TextInputController.InputCommand.ShowKeyboard)
                            }
                        }

                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                // Clearing after the loop means each queued command is applied once. An empty
                // queue leaves both values null, so nothing below runs.
                commands.clear()
                val needsRestart = ovcRestart == true
                val adapter = controller.inputMethodAdapter
                // A pending restart runs before the show or hide call. Example: queue [ordinal 0,
                // a non-ShowKeyboard 2 or 3] gives restart=true and show=false, so restartInput
                // runs and then hideSoftInput.
                if (needsRestart) {
                    (adapter.lazyInputMethodManager.value as InputMethodManager).restartInput(adapter.view)
                }

                val show = ovcShowKeyboard

                if (show != null) {
                    if (show == true) {
                        adapter.keyboardController.showSoftInput()
                    } else {
                        adapter.keyboardController.hideSoftInput()
                    }
                }

                // When ordinal 1 set restart to false, the input restarts only after the keyboard
                // is hidden. Example: queue [ordinal 1, ShowKeyboard] gives hideSoftInput and then
                // restartInput.
                if (ovcRestart == false) {
                    (adapter.lazyInputMethodManager.value as InputMethodManager).restartInput(adapter.view)
                }
            }

            9 -> {
                val listener = payload as PlaybackEventCollector
                // One timestamp is used both as the event time and inside ReleaseEvent. The event
                // with code 1028 is sent before the listeners are released, so it can still reach
                // them.
                val initProps = listener.currentEventTime()
                listener.sendEvent(
                    initProps,
                    1028,
                    ReleaseEvent(initProps)
                )
                listener.listeners.release()
            }

            10 -> {
                val listener = payload as androidx.media3.exoplayer.source.OooOO0O_2
                // The call happens only while o0ooOO0 is false. In that case OoooOo0 must be
                // non-null, or !! throws.
                if (!listener.o0ooOO0) {
                    val `object` = listener.OoooOo0!!
                    `object`.OooO0OO(listener)
                }
            }

            11 -> {
                AirPlayController.execute(payload as String)
            }

            12 -> {
                val listener = payload as DropboxActivity
                listener.runPendingAction()
            }

            13 -> {
                val listener = payload as DeviceEvent
                // The name and payload are copied unchanged into a new DeviceEvent2 of type
                // DEVICE_CUSTOM_EVENT.
                DeviceControlManager.dispatchEvent(
                    DeviceEvent2(
                        DeviceEvent2.Type.DEVICE_CUSTOM_EVENT,
                        listener.name,
                        listener.payload
                    )
                )
            }

            14 -> {
                t2.b(payload as t2)
            }

            15 -> {
                j.b(payload as j)
            }

            16 -> {
                val listener = payload as BannerAdController
                // The view is read before bannerAd is nulled, so it can still be detached after
                // the controller's state is reset.
                val adView = listener.bannerAd
                listener.bannerAd = null
                listener.activityRef = null
                listener.isLoading = false
                if (adView != null) {
                    val viewParent = adView.parent
                    // The view is removed only when its parent is a ViewGroup. clearAd then runs
                    // whether or not it had a parent.
                    val viewGroup: ViewGroup? = if (viewParent is ViewGroup) viewParent else null
                    viewGroup?.removeView(adView)
                    adView.clearAd()
                }
            }

            else -> {
                // This branch takes every taskId not listed above. The impression is recorded only
                // when activityTracker is non-null.
                val listener = payload as RewardedState
                listener.activityTracker?.recordImpression(true)
            }
        }
    }
}
