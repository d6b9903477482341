/*
 * Runs one posted job chosen by an integer code, casting taskArg to the type that code expects, so
 * a mismatched pairing throws ClassCastException when run. Codes 0 to 12 pick specific handlers,
 * and any other code falls through to a content capture change check. The class keeps no state
 * beyond its two constructor values; every job reads and writes state on the argument object or on
 * shared singletons. Jobs cover locale syncing, player control layout, draining an audio encoder,
 * a countdown step and more.
 */
package app.dispatch

import com.dalvevan.chromecast.ui.binding
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.media.MediaCodec
import android.os.Build
import android.os.Trace
import android.view.View
import android.view.ViewGroup
import androidx.media3.ui.OooO0O0_2
import app.airplay.AirPlaySession
import screenrecorder.AudioRecorder
import app.autofill.ContentCaptureController
import app.autofill.ContentCaptureEvent
import app.autofill.ContentCaptureEventType
import app.capture.ErrorReason
import app.capture.RecordState
import app.cast.init.DeviceControlManager
import app.delegate.AppLocaleDelegate
import app.locales.AppLocaleList
import app.locales.PlatformLocaleList
import app.localestore.LocaleStorage
import app.tasks.CountdownTask
import app.ui4.AnimatedValueReceiver
import app.ui6.animateTranslation
import com.adjust.sdk.ActivityHandler
import com.dalvevan.airplay_mirror_sender.AirPlayController
import com.dalvevan.chromecast.R
import com.dalvevan.chromecast.ui.VideoAudioPlayActivity
import com.dalvevan.chromecast.ui.view.MiniPlayerAnimationCallback
import com.dalvevan.chromecast.ui.view.MiniPlayerView
import com.chartboost.sdk.impl.ic
import com.inmobi.ads.InMobiAudio
import com.inmobi.media.t2
import java.lang.ref.WeakReference
import java.nio.ByteBuffer

/**
 * Runnable that performs one of several posted tasks, chosen by [taskType] and applied to [taskArg].
 */
class TaskRunnable2(
    val taskType: Int,
    val taskArg: Any?,
) : Runnable {

    override fun run() {
        when (taskType) {
            0 -> MediaControlHolder.runPosted(taskArg as MediaControlHolder)
            // Code 1 expects a Context. On level 33 and up, while the holder component is not
            // enabled, it restores stored locale tags when the platform reports none, then enables
            // the component so later runs skip this block.
            1 -> {
                val sdkInt = Build.VERSION.SDK_INT
                if (sdkInt >= 33) {
                    val context = taskArg as Context
                    val holderService = ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService")
                    val flag = context.packageManager.getComponentEnabledSetting(holderService)
                    if (flag != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
                        val superAppLocales: AppLocaleList
                        if (sdkInt >= 33) {
                            // Locale manager of the first live delegate that still has a context
                            var localeManager: Any? = null
                            val iterator = AppLocaleDelegate.activeDelegates.ValueIterator()
                            while (iterator.hasNext()) {
                                // Cleared weak references are skipped rather than ending the
                                // search.
                                val delegate = (iterator.next() as WeakReference<*>).get() as AppLocaleDelegate? ?: continue
                                val delegateContext = delegate.findContext()
                                if (delegateContext != null) {
                                    localeManager = delegateContext.getSystemService("locale")
                                    break
                                }
                            }
                            // With no delegate that has a context the list is empty, which
                            // triggers the restore below.
                            superAppLocales = if (localeManager != null) {
                                AppLocaleList(PlatformLocaleList(AppLocaleDelegate.Api33.getApplicationLocales(localeManager)))
                            } else {
                                AppLocaleList.EMPTY
                            }
                        } else {
                            superAppLocales = AppLocaleDelegate.requestedAppLocales ?: AppLocaleList.EMPTY
                        }
                        // Only an empty platform list is overwritten, so locales already set
                        // through the system are kept.
                        if (superAppLocales.impl.localeList.isEmpty()) {
                            val storedTags = LocaleStorage.readLocales(context)
                            val systemService = context.getSystemService("locale")
                            // If the locale service is missing, nothing is written but the
                            // component is still enabled below.
                            if (systemService != null) {
                                AppLocaleDelegate.Api33.setApplicationLocales(
                                    systemService,
                                    AppLocaleDelegate.Api24.forLanguageTags(storedTags),
                                )
                            }
                        }
                        context.packageManager.setComponentEnabledSetting(
                            holderService,
                            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                            PackageManager.DONT_KILL_APP,
                        )
                    }
                }
                // Set on every level, including when the component was already enabled.
                AppLocaleDelegate.isAutoStorageSynced = true
            }
            2 -> ActivityHandler.OooOo0(taskArg as ActivityHandler)
            // Code 3 switches player controls between minimal and full layout: overlay, time bar
            // margin, time bar state, then each shown button.
            3 -> {
                val arguments = taskArg as AnimatedValueReceiver
                val view = arguments.overlayView
                view?.visibility = if (arguments.isMinimalMode) View.VISIBLE else View.INVISIBLE
                val viewToTranslate = arguments.timeBarView
                if (viewToTranslate != null) {
                    // The value is in pixels, as getDimensionPixelSize returns.
                    val startOffsetDp = arguments.playerControlView.resources.getDimensionPixelSize(R.dimen.exo_styled_progress_margin_bottom)
                    val layoutParams = viewToTranslate.layoutParams as ViewGroup.MarginLayoutParams?
                    if (layoutParams != null) {
                        layoutParams.bottomMargin = if (arguments.isMinimalMode) 0 else startOffsetDp
                        // Reassigning the params requests a new layout; changing the margin field
                        // alone does not.
                        viewToTranslate.layoutParams = layoutParams
                    }
                    // Each branch that changes the time bar first cancels ooOO if it is started,
                    // then writes o00Oo0 and o00O0O and invalidates Oooo00o.
                    if (viewToTranslate is OooO0O0_2) {
                        val timeBar = viewToTranslate
                        if (arguments.isMinimalMode) {
                            if (timeBar.ooOO.isStarted) {
                                timeBar.ooOO.cancel()
                            }
                            timeBar.o00Oo0 = true
                            timeBar.o00O0O = 0f
                            timeBar.invalidate(timeBar.Oooo00o)
                        } else {
                            val timeBar2 = viewToTranslate
                            // Outside minimal mode uxState decides: 1 writes 0f, 3 leaves the time
                            // bar untouched, and any other value writes 1f.
                            val visibility = arguments.uxState
                            if (visibility == 1) {
                                if (timeBar2.ooOO.isStarted) {
                                    timeBar2.ooOO.cancel()
                                }
                                timeBar2.o00Oo0 = false
                                timeBar2.o00O0O = 0f
                                timeBar2.invalidate(timeBar2.Oooo00o)
                            } else if (visibility != 3) {
                                if (timeBar2.ooOO.isStarted) {
                                    timeBar2.ooOO.cancel()
                                }
                                timeBar2.o00Oo0 = false
                                timeBar2.o00O0O = 1f
                                timeBar2.invalidate(timeBar2.Oooo00o)
                            }
                        }
                    }
                }
                // INVISIBLE keeps a hidden button's layout space; a button is hidden only when
                // minimal mode is on and shouldHideInMinimalMode returns true.
                for (view2 in arguments.shownButtons) {
                    val minimal = arguments.isMinimalMode
                    view2.visibility = if (minimal && AnimatedValueReceiver.shouldHideInMinimalMode(view2)) View.INVISIBLE else View.VISIBLE
                }
            }
            4 -> AirPlayController.handleSession(taskArg as AirPlaySession)
            // Code 5 drains encoded output from the recorder's encoder, each dequeue waiting up to
            // 100 microseconds.
            5 -> {
                val value = taskArg as AudioRecorder
                try {
                    val info = MediaCodec.BufferInfo()
                    while (!value.running) {
                        // A null encoder yields -1, handled like no buffer being ready.
                        val iDequeueOutputBuffer = value.encoder?.dequeueOutputBuffer(info, 100L) ?: -1
                        if (iDequeueOutputBuffer >= 0) {
                            val byteBuffer: ByteBuffer? = value.encoder?.getOutputBuffer(iDequeueOutputBuffer)
                            if (byteBuffer != null) {
                                // The buffer is released only after the callback returns, so the
                                // callback must finish with the data first; false returns it
                                // without rendering.
                                value.audioDataCallback.onAudioData(byteBuffer, info)
                                value.encoder?.releaseOutputBuffer(iDequeueOutputBuffer, false)
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Any exception, including codec state errors, ends the drain and moves the
                    // recorder to IDLE with reason SEND.
                    value.onStateChanged(RecordState.IDLE, ErrorReason.SEND)
                    e.printStackTrace()
                }
            }
            6 -> (taskArg as VideoAudioPlayActivity).hideVolumeBar()
            7 -> {
                // Code 7 passes the current translation plus the same x with y 0f, with 200L and a
                // MiniPlayerAnimationCallback.
                val view = taskArg as MiniPlayerView
                animateTranslation(
                    view,
                    view.translationX,
                    view.translationY,
                    view.translationX,
                    0f,
                    200L,
                    false,
                    MiniPlayerAnimationCallback(view),
                )
            }
            8 -> ic.a(taskArg as ic)
            // Code 9 expects a String id rather than an object.
            9 -> DeviceControlManager.removeDevicesById(taskArg as String)
            10 -> {
                // Code 10 steps a countdown under its lock and ignores finished ones: remaining 1
                // becomes 0 and calls complete, while remaining 0 becomes -1 and stores an
                // IllegalStateException as failure.
                val value = taskArg as CountdownTask
                synchronized(value.lock) {
                    if (!value.isFinished) {
                        value.remaining -= 1L
                        val remaining = value.remaining
                        if (remaining <= 0L) {
                            if (remaining < 0L) {
                                val e = IllegalStateException()
                                // JVM monitors are re-entrant, so taking the same lock again here
                                // does not block.
                                synchronized(value.lock) {
                                    value.failure = e
                                }
                            } else {
                                value.complete()
                            }
                        }
                    }
                }
            }
            11 -> InMobiAudio.a(taskArg as InMobiAudio)
            12 -> t2.a(taskArg as t2)
            else -> {
                // Any unlisted code runs the change check, and only while capture is enabled:
                // report vanished ids, send appear events, store the new node copy, flush pending
                // events, then clear checkingForChanges.
                val value = taskArg as ContentCaptureController
                if (value.isContentCaptureEnabled()) {
                    Trace.beginSection("ContentCapture:changeChecker")
                    try {
                        value.composeView.OooOo(true)
                        val scatterMap = value.previousNodeIds
                        val scatterSet = scatterMap.elements
                        val scatterNative = scatterMap.metadata
                        // Walks the packed metadata groups of the previous id set and reports ids that are gone
                        val lastIndex = scatterNative.size - 2
                        if (lastIndex >= 0) {
                            var groupIndex = 0
                            while (true) {
                                var j = scatterNative[groupIndex]
                                // A group failing this test is skipped without visiting its slots.
                                if ((j.inv() shl 7) and j and -9187201950435737472L != -9187201950435737472L) {
                                    // This is 8 for groups before lastIndex and 7 for the last
                                    // one; with lastIndex 2, groups 0 and 1 scan 8 slots and group
                                    // 2 scans 7.
                                    val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                                    for (slot in 0 until slotCount) {
                                        // A metadata byte below 128 marks a filled slot whose id
                                        // sits at groupIndex times 8 plus slot; shifting j by 8
                                        // moves to the next byte.
                                        if ((j and 0xffL) < 128L) {
                                            val i2 = scatterSet[(groupIndex shl 3) + slot]
                                            // currentSemanticsNodes() is called again for every
                                            // filled slot.
                                            if (!value.currentSemanticsNodes().contains(i2)) {
                                                value.bufferedEvents.add(
                                                    ContentCaptureEvent(i2, value.eventTimestamp, ContentCaptureEventType.VIEW_DISAPPEAR, null)
                                                )
                                                // trySend does not suspend, so the walk never waits
                                                // on the channel.
                                                value.eventChannel.trySend(Unit)
                                            }
                                        }
                                        j = j shr 8
                                    }
                                    // Only the last group has fewer than 8 slots, so this ends the
                                    // walk after it.
                                    if (slotCount != 8) {
                                        break
                                    }
                                }
                                if (groupIndex == lastIndex) {
                                    break
                                }
                                groupIndex++
                            }
                        }
                        Trace.beginSection("ContentCapture:sendAppearEvents")
                        try {
                            // previousSemanticsRoot is read here, before storeSemanticsCopy below
                            // runs.
                            value.sendAppearEvents(value.composeView.semanticsOwner.OooO00o(), value.previousSemanticsRoot)
                        } finally {
                            Trace.endSection()
                        }
                        value.storeSemanticsCopy(value.currentSemanticsNodes())
                        value.sendPendingEvents()
                        // Reset only when capture is enabled and no earlier step threw.
                        value.checkingForChanges = false
                    } finally {
                        // The nested finally closes sendAppearEvents and this one closes
                        // changeChecker, so trace sections end in reverse order even on failure.
                        Trace.endSection()
                    }
                }
            }
        }
    }
}
