/*
 * Runs one of many unrelated actions chosen by kind, casting target to the type that branch
 * expects, so a wrong pairing of kind and target fails with ClassCastException. Kind 0 builds and
 * files a device report, 8 counts down a task, 11 reads a source while holding a semaphore, 12
 * tears down a cast session, 15 routes the splash screen from a deep link or install referrer, 21
 * closes a network stream and 22 drains a task queue. Any kind outside 0 to 24 falls to the last
 * branch, which treats target as RewardedState. Kind and target are fixed at construction, so an
 * instance repeats the same action each time it runs.
 */
package app.core

import dramerex.au0
import dramerex.qm1
import dramerex.s7

import android.app.UiModeManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log

import androidx.appcompat.widget.Toolbar
import androidx.media3.exoplayer.audio.DefaultAudioSink

import com.applovin.impl.d2
import com.applovin.impl.f2
import com.applovin.impl.q4
import com.dalvevan.chromecast.ChromecastApp
import com.dalvevan.chromecast.firetv.mirror.sender.Sender
import com.dalvevan.chromecast.ui.GooglePhotosActivity
import com.dalvevan.chromecast.ui.SplashActivity
import com.dalvevan.chromecast.ui.compose.activity.GuideActivity
import com.dalvevan.chromecast.ui.compose.activity.MainActivity
import com.dalvevan.chromecast.utils.AppPrefsHolder
import com.chartboost.sdk.impl.d_2
import com.inmobi.media.kb
import com.mbridge.msdk.config.component.common.network.connect.socket.c
import com.mbridge.msdk.config.component.style.StyleCpt
import com.vungle.ads.internal.util.y

import java.io.IOException
import java.util.Locale
import java.util.concurrent.RejectedExecutionException

import kotlin.jvm.functions.Function0

import ads.InterstitialAdState
import ads.RewardedState
import app.billing.SubscriptionManager
import app.chromecast.handlers.SplashNavigationAction
import app.cast.init.DeviceControlManager
import app.cast.util.MultiActionLambda
import app.core2.ForegroundState
import app.eventlog.EventLogger
import app.remote.DeviceType
import app.ui2.IndexedCallback
import app.ui6.MainThread
import app.ui6.Preferences
import valnovex.CastMediaSession
import valnovex.ConnectSession
import valnovex.MultiTargetResponseListener
import collectionutil.CollectionUtils
import devicelist.CastDeviceType
import devicelist.DeviceRegistry
import deviceevent.DeviceEvent
import device.DeviceEvent2
import stringutil.StringUtils
import tasks.CountdownTask
import worker.SyncTask

import remote.market.analytics.AnalyticsManager
import remote.market.config.ConfigManager
import remote.market.google.InstallReferrerUploader

/**
 * kind picks the branch in run and target is the object it acts on; for kind 12 the work reads
 * CastMediaSession's static fields and target only supplies the String given to the close
 * listener.
 */
class TaskDispatcher2(
    val kind: Int,
    val target: Any
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val qm = target as qm1
                // The report is built only when qm.e is true and qm.m.getAndSet(true) returns
                // false, that is, when m was not already set.
                if (qm.e && !qm.m.getAndSet(true)) {
                    val context = qm.a
                    val label = qm.j
                    val kindValue = qm.k
                    val sampleRate = qm.i
                    val extra = qm.l
                    val locale = Locale.getDefault()
                    // Maps the kind's number 0..6 onto 1..7 and anything else onto 0; the next
                    // line turns 0 into 1, so reportKind always lies in 1..7. Example: number 3
                    // gives 4, number 9 gives 0 and then 1.
                    val kindNumber = when (EnumNumbers.getNumberForKind(kindValue)) {
                        0 -> 1
                        1 -> 2
                        2 -> 3
                        3 -> 4
                        4 -> 5
                        5 -> 6
                        6 -> 7
                        else -> 0
                    }
                    val reportKind = if (kindNumber == 0) 1 else kindNumber
                    // Every field write below first calls builder.b() and then casts builder.b to
                    // s7 to change it; builder.a() at the end produces the finished s7.
                    val builder: au0 = s7.o()
                    val sdkInt = Build.VERSION.SDK_INT.toLong()
                    builder.b()
                    val sdkMsg = builder.b as s7
                    // Fields written through the static s7 setters also OR a bit into the value
                    // read by OooO00o and stored by OooO0o0: 1 here, then 0x800, 0x1000, 0x400,
                    // 0x200, 0x40 and 0x10 for the later ones; the setters g, f, d, e and c add no
                    // bit in this code.
                    s7.OooO0o0(sdkMsg, s7.OooO00o(sdkMsg) or 1)
                    s7.OooO0OO(sdkMsg, sdkInt)
                    val model = Build.MODEL
                    builder.b()
                    (builder.b as s7).g(model)
                    val language = locale.language
                    builder.b()
                    (builder.b as s7).f(language)
                    val country = locale.country
                    builder.b()
                    (builder.b as s7).d(country)
                    builder.b()
                    (builder.b as s7).e(label)
                    builder.b()
                    val kindMsg = builder.b as s7
                    s7.OooO0oo(kindMsg, EnumNumbers._getNumber(reportKind))
                    s7.OooO0o0(kindMsg, s7.OooO00o(kindMsg) or 0x800)
                    builder.b()
                    val platformMsg = builder.b as s7
                    s7.OooOO0(platformMsg, PlatformNumbers.getNumber(2))
                    s7.OooO0o0(platformMsg, s7.OooO00o(platformMsg) or 0x1000)
                    val packageName = context.packageName
                    builder.b()
                    (builder.b as s7).c(packageName)
                    builder.b()
                    val extraMsg = builder.b as s7
                    s7.OooO0o0(extraMsg, s7.OooO00o(extraMsg) or 0x400)
                    s7.OooOO0O(extraMsg, extra)
                    // Writes the rounded inverse of the rate, so 0.25 gives 4, 0.3 gives 3 and 0.6
                    // gives 2; a rate of zero or below skips the field and its 0x200 bit instead
                    // of dividing by zero.
                    if (sampleRate > 0.0) {
                        val round = Math.round(1.0 / sampleRate)
                        builder.b()
                        val rateMsg = builder.b as s7
                        s7.OooO0o0(rateMsg, s7.OooO00o(rateMsg) or 0x200)
                        s7.OooOO0o(rateMsg, round)
                    }
                    val packageManager = context.packageManager
                    // If the package lookup throws, the exception is swallowed and the report
                    // simply lacks the version field and its 0x40 bit.
                    try {
                        val versionCode = packageManager
                            .getPackageInfo(context.packageName, 0).versionCode.toLong()
                        builder.b()
                        val versionMsg = builder.b as s7
                        s7.OooO0o0(versionMsg, s7.OooO00o(versionMsg) or 0x40)
                        s7.OooO0Oo(versionMsg, versionCode)
                    } catch (e: Exception) {
                    }
                    // A RuntimeException from the feature or UI mode queries drops only the device
                    // field and its 0x10 bit; the report is still built.
                    try {
                        // Form factor derived from the system features and UI mode
                        val deviceType = if (packageManager.hasSystemFeature("android.hardware.type.automotive")) {
                            5
                        } else if (packageManager.hasSystemFeature("android.hardware.type.watch")) {
                            4
                        } else if (packageManager.hasSystemFeature("android.hardware.type.pc")) {
                            7
                        } else {
                            val uiModeManager = context.getSystemService("uimode") as UiModeManager?
                            if (uiModeManager != null && uiModeManager.currentModeType == 4) 6 else 2
                        }
                        builder.b()
                        val deviceMsg = builder.b as s7
                        s7.OooO0o(deviceMsg, DeviceTypeNumbers.getNumber(deviceType))
                        s7.OooO0o0(deviceMsg, s7.OooO00o(deviceMsg) or 0x10)
                    } catch (e: RuntimeException) {
                    }
                    // The finished report is passed to qm.q.a while holding qm.n, so the call is
                    // serialized with any other code that synchronizes on qm.n.
                    val report = builder.a() as s7
                    synchronized(qm.n) {
                        qm.q.a(report)
                    }
                }
            }
            1 -> (target as Toolbar).showOverflowMenu()
            // Kinds 2 to 6, 10, 13, 16, 18, 19 and 20 only forward target to a method of its own
            // class; what they do is defined there.
            2 -> d2.OooOOOo(target as d2)
            3 -> f2.OooOOO0(target as f2)
            4 -> q4.OooOOoo(target as q4)
            5 -> c.OooO00o(target as c)
            6 -> StyleCpt.OooO0O0(target as StyleCpt)
            7 -> {
                val sink = target as DefaultAudioSink
                // Acts only once o0OoOo0 has reached 300000; zeroing it after setting o000O0 means
                // a later run acts again only after o0OoOo0 is raised back to that level
                // elsewhere.
                if (sink.o0OoOo0 >= 300000L) {
                    sink.OooOOoo.`this$0`.o000O0 = true
                    sink.o0OoOo0 = 0L
                }
            }

            8 -> {
                val waiter = target as CountdownTask
                // The whole countdown runs under waiter.lock, and a waiter already marked finished
                // ignores further runs.
                synchronized(waiter.lock) {
                    if (!waiter.isFinished) {
                        // Example: remaining 1 drops to 0 and completes the waiter; remaining 0
                        // drops to -1, so an IllegalStateException is stored as failure instead of
                        // completing.
                        waiter.remaining--
                        if (waiter.remaining <= 0) {
                            if (waiter.remaining < 0) {
                                val ex = IllegalStateException()
                                // Entering waiter.lock again here does not block because JVM
                                // monitors are reentrant and this thread already holds it.
                                synchronized(waiter.lock) {
                                    waiter.failure = ex
                                }
                            } else {
                                waiter.complete()
                            }
                        }
                    }
                }
            }

            9 -> {
                val controller = target as androidx.media3.session.OooOO0_2
                // The connection is unbound only when present and then nulled, so a second run
                // does not unbind it again, which Android rejects with IllegalArgumentException.
                val connection = controller.OooOOO0
                if (connection != null) {
                    controller.OooO0Oo.unbindService(connection)
                    controller.OooOOO0 = null
                }
                // Oooo00o is cleared whether or not a connection existed.
                controller.OooO0OO_4.Oooo00o.clear()
            }

            10 -> (target as androidx.media3.session.OooOOo_2).OooOo0()
            11 -> {
                val task = target as SyncTask
                // Without a listener nothing happens at all, and the semaphore is not taken.
                val semaphore = task.semaphore
                val callback = task.listener
                if (callback != null) {
                    try {
                        semaphore.acquire()
                    } catch (e: InterruptedException) {
                        // An interrupt while waiting restores the thread's interrupt status and
                        // returns without reading; no permit was taken, so nothing is released.
                        Thread.currentThread().interrupt()
                        return
                    }
                    try {
                        // read and onResult both run while the permit is held, and the finally
                        // block returns it even when either of them throws.
                        val msg = task.source.read()
                        callback.onResult(msg)
                    } catch (e: InterruptedException) {
                        // An interrupt during read or delivery is recorded on the thread rather
                        // than rethrown, and the result is lost.
                        Thread.currentThread().interrupt()
                    } finally {
                        semaphore.release()
                    }
                }
            }

            12 -> {
                // The static position timer is cancelled and cleared first, even when no session
                // is stored.
                val timerTask = CastMediaSession.positionTimer
                timerTask?.cancel()
                CastMediaSession.positionTimer = null
                // device is cast to ConnectSession?, so null skips the cleanup, while a non-null
                // value of another type throws ClassCastException.
                val sessionData = CastMediaSession.device as ConnectSession?
                if (sessionData != null) {
                    val mediaControl = sessionData.mediaControl
                    val listener = sessionData.playStateListener
                    // The play-state listener is unsubscribed only when a media control exists,
                    // but it is cleared either way, so a later run does not try again.
                    if (listener != null) {
                        if (mediaControl != null) {
                            mediaControl.mediaControl?.unsubscribePlayState(listener)
                        }
                        sessionData.playStateListener = null
                    }
                    if (mediaControl != null) {
                        // Media is closed only if a launch session was recorded, and the response
                        // listener receives target, so for kind 12 target must be a String.
                        val lSession = mediaControl.launchSession
                        if (lSession != null) {
                            sessionData.mediaPlayer.closeMedia(
                                lSession,
                                MultiTargetResponseListener(0, target as String)
                            )
                        }
                    }
                    // Any pending command is cancelled and dropped last.
                    val cmd = sessionData.pendingCommand
                    cmd?.cancel()
                    sessionData.pendingCommand = null
                }
            }

            13 -> Sender.runScheduledTask(target as Sender)
            14 -> {
                (target as GooglePhotosActivity).updateRewardLeft()
            }

            15 -> {
                val activity = target as SplashActivity
                // When prefs is null, guideShown is false without reading anything.
                val prefs: Preferences? = ChromecastApp.Companion
                    .getInstance().prefs
                val guideShown = prefs != null && prefs
                    .prefs.getBoolean("guide_page_complete", false)
                // guideComplete is true when guide_page_complete is unset, false or prefs are
                // missing, and it is one of the conditions that let the guide open below.
                val guideComplete = !guideShown
                val intent = activity.intent
                val uri = intent.data
                var launchIp: String? = null
                // A VIEW deep link yields the ip only when source is roku-receiver-new, action is
                // qrscan and ip and port are all present; port is required but not used further.
                if (intent.action == "android.intent.action.VIEW" && uri != null) {
                    val source = uri.getQueryParameter("source")
                    val action = uri.getQueryParameter("action")
                    val ip = uri.getQueryParameter("ip")
                    val port = uri.getQueryParameter("port")
                    if (source != null && action != null &&
                        ip != null && port != null &&
                        source == "roku-receiver-new" &&
                        action == "qrscan"
                    ) {
                        launchIp = ip
                    }
                }
                // Without a deep-link ip, the install referrer is tried next.
                if (launchIp == null) {
                    val referrer = InstallReferrerUploader
                        .getReferrer()
                    if (referrer.isNotEmpty() &&
                        StringUtils.contains(referrer, "RokuReceiverNew", false)
                    ) {
                        // The referrer is split on &, and the first part whose text contains ip is
                        // split on =; its second piece, if present and not blank, becomes
                        // launchIp. Example: a=RokuReceiverNew&ip=X&port=Y gives ip=X and then X.
                        val params = StringUtils.split(
                            referrer, arrayOf("&"), 0, 6
                        )
                        for (param in params) {
                            if (StringUtils.contains(
                                    param as String, "ip", false
                                )
                            ) {
                                var ipValue = CollectionUtils
                                    .getOrNull(
                                        1, StringUtils.split(
                                            param, arrayOf("="), 0, 6
                                        )
                                    ) as String?
                                if (ipValue == null ||
                                    StringUtils.isBlank(ipValue)
                                ) {
                                    ipValue = null
                                }
                                launchIp = ipValue
                                // The loop stops at the first part containing ip even when its
                                // value came out null or blank.
                                break
                            }
                        }
                    }
                }
                // With no usable ip, the guide opens only when the cast_enable_guide config flag
                // is on, guideComplete holds and no purchase exists; otherwise MainActivity
                // starts.
                if (launchIp == null || launchIp.isEmpty()) {
                    if (ConfigManager.getBoolean("cast_enable_guide") &&
                        guideComplete && !SubscriptionManager
                            .hasAnyPurchase()
                    ) {
                        activity.startActivity(
                            Intent(activity, GuideActivity::class.java)
                        )
                    } else {
                        MainActivity.Companion.start(activity, true)
                    }
                    // After either route, a runnable built from code 11 and the activity is posted
                    // to the main handler to run 200 ms later.
                    val timerTask2 = androidx.mediarouter.media
                        .OooOOoo_2(11, activity)
                    MainThread.mainHandler.postDelayed(
                        timerTask2, 200L
                    )
                } else {
                    val action = SplashNavigationAction(
                        guideComplete, activity
                    )
                    // From here the app was opened with an ip: the foreground flag is set, and a
                    // NEW flow type, with null counted as NONE, marks SP_IS_FLOW_USER.
                    ForegroundState.active = true
                    val flowType = AppPrefsHolder.flowType
                    if ((flowType ?: AppPrefsHolder.FlowType.NONE) ==
                        AppPrefsHolder.FlowType.NEW
                    ) {
                        val spUtils = AppPrefsHolder.spUtils
                        // SP_IS_FLOW_USER is written only when it is not already true, so repeat
                        // launches skip the write.
                        if (!spUtils.prefs.getBoolean(
                                "SP_IS_FLOW_USER",
                                false
                            )
                        ) {
                            val spUtils2 = AppPrefsHolder.spUtils
                            spUtils2.putBoolean(
                                "SP_IS_FLOW_USER",
                                true
                            )
                        }
                    }
                    SubscriptionManager.applyFlowSkus()
                    // The same empty Bundle is logged as open_app_with_ip_port to both
                    // AnalyticsManager and EventLogger.
                    val eventBundle = Bundle()
                    AnalyticsManager.logEvent(
                        "open_app_with_ip_port",
                        eventBundle
                    )
                    EventLogger.instance.logEvent(
                        eventBundle,
                        "open_app_with_ip_port"
                    )
                    val cachedDevice = DeviceRegistry
                        .instance.getConnectedDevice()
                    // A new connection is made unless the connected device already has this ip and
                    // is a ROKU; in that case action runs at once.
                    if (cachedDevice == null ||
                        cachedDevice.castDevice.ip !=
                        launchIp ||
                        cachedDevice.brand != DeviceType.ROKU
                    ) {
                        val connBundle = Bundle()
                        AnalyticsManager.logEvent(
                            "guide_connect",
                            connBundle
                        )
                        EventLogger.instance
                            .logEvent(connBundle, "guide_connect")
                        // The connect runnable receives the QR device type, the ip and action
                        // wrapped in IndexedCallback(11, ...), and is run on the UI thread.
                        activity.runOnUiThread(
                            com.applovin.impl.OooOoOO_2(
                                activity,
                                CastDeviceType.QR,
                                launchIp,
                                IndexedCallback(11, action),
                                4
                            )
                        )
                    } else {
                        action.invoke()
                    }
                }
            }

            16 -> d_2.a(target as d_2)
            17 -> {
                // Forwards the event's name and data to DeviceControlManager as a
                // DEVICE_CUSTOM_EVENT.
                val event = target as DeviceEvent
                DeviceControlManager.dispatchEvent(
                    DeviceEvent2(
                        DeviceEvent2.Type.DEVICE_CUSTOM_EVENT,
                        event.name, event.data
                    )
                )
            }

            18 -> (target as com.google.android.exoplayer2.source.OooOO0O_2).OooOO0o()
            19 -> kb.c(target as kb)
            20 -> y.b(target as Function0<*>)
            21 -> {
                val stream = target as org.chromium.net.impl.OooO_2
                // The channel is closed only when OooOO0.compareAndSet(false, true) succeeds; an
                // IOException from close is logged, not rethrown, so the disconnect below still
                // runs.
                stream.OooOOo?.let { channel ->
                    try {
                        val ch = channel.OooOO0O
                        if (ch != null && channel.OooOO0.compareAndSet(
                                false, true
                            )
                        ) {
                            ch.close()
                        }
                    } catch (e: IOException) {
                        Log.e("OooO", "Exception when closing OutputChannel", e)
                    }
                }
                // The connection is disconnected and nulled, so a later run skips it.
                stream.OooOOo0?.let {
                    it.disconnect()
                    stream.OooOOo0 = null
                }
            }

            22 -> {
                val queue = target as org.chromium.net.impl.OooO_2.OooO0Oo_2
                var next: Runnable?
                synchronized(queue.Oooo0O0) {
                    if (queue.Oooo0OO) return
                    next = queue.Oooo0O0.pollFirst()
                    queue.Oooo0OO = next != null
                }
                // Tasks run outside the lock, so other threads can add to the deque meanwhile;
                // after each one the next is polled under the lock, and an empty deque resets
                // Oooo0OO to false.
                while (next != null) {
                    try {
                        next!!.run()
                    } catch (t: Throwable) {
                        // When a task throws, Oooo0OO is cleared and Oooo0 is passed to
                        // Oooo00o.execute before the throwable is rethrown; a
                        // RejectedExecutionException from execute is ignored, leaving the
                        // remaining tasks queued.
                        synchronized(queue.Oooo0O0) {
                            queue.Oooo0OO = false
                            try {
                                queue.Oooo00o.execute(queue.Oooo0)
                            } catch (e: RejectedExecutionException) {
                            }
                        }
                        throw t
                    }
                    synchronized(queue.Oooo0O0) {
                        next = queue.Oooo0O0.pollFirst()
                        queue.Oooo0OO = next != null
                    }
                }
            }

            23 -> (target as MultiActionLambda).invoke(true)
            24 -> {
                val holder = target as InterstitialAdState
                // A null callback means nothing is reset.
                val cb = holder.callback
                cb?.reset()
            }

            else -> {
                // Every kind above 24, and any negative kind, lands here and casts target to
                // RewardedState; a null tracker leaves nothing to clear.
                val rs = target as RewardedState
                val tracker = rs.activityTracker
                tracker?.clearState()
            }
        }
    }
}
