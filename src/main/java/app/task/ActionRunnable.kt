/*
 * Runs one of many unrelated actions on a single payload, chosen by an integer kind, so one
 * Runnable type can be posted for all of them. The actions include a playlist download that
 * reposts itself every second, draining queued records into size-limited batches, media-session
 * controller updates, starting cast playback, resolving queued mDNS services, telling SSDP
 * listeners about a device, and ad reward accounting. Shared state and locks belong to the payload
 * objects, and the code here only takes their monitors. A caller must pair each kind with the
 * payload type its branch casts to.
 */
package app.task

import dramerex.au0
import dramerex.cu0
import dramerex.em1
import dramerex.in2
import dramerex.pm1
import dramerex.qm1
import dramerex.s7
import dramerex.zm3
import android.os.Bundle
import android.os.RemoteException
import android.util.Log
import androidx.appcompat.widget.Toolbar
import androidx.media3.session.OooOOo0_2
import androidx.media3.session.OooOOo_2
import androidx.media3.session.OooOo_2
import app.ads2.CastingRewards
import app.ads2.CountdownState
import app.ads2.RewardedInterstitialController as InterstitialActivityTracker
import app.bundle.BundleFactory
import app.callback.InvokeCallback
import app.cast.media.CastManager
import app.cast.media.CastSessionInfo
import app.cast.media.PlayStateResultCallback
import kotlin.Pair as KeyValuePair
import app.core.ChromecastHelper
import app.core.ErrorCodeMapper
import app.eventlog.EventLogger
import app.iot.mdns.MdnsScanner
import common.Logger2
import app.playstore.task.RemoteItemResult
import app.roku.DeviceService
import app.roku.TvService
import app.ui.animation.ClearableEditHolder
import app.update.UpdateScheduler
import com.applovin.impl.adview.a
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.sdk.b
import com.dalvevan.chromecast.ui.ImagePlayActivity
import com.dalvevan.chromecast.ui.WebBrowseActivity
import com.google.common.collect.ImmutableList
import com.inmobi.media.p2
import com.inmobi.media.r6
import com.inmobi.media.v9
import com.tiktok.appevents.TTAppEventLogger
import ads.InterstitialAdState
import ads.RewardedState
import remote.market.analytics.AnalyticsManager
import remote.market.config.ConfigManager
import ssdp.SsdpClient
import ssdp.SsdpDevice
import java.io.IOException
import java.io.PrintWriter
import java.io.StringWriter
import java.net.HttpURLConnection

/**
 * Runnable that performs one of several actions, selected by [kind], on [payload].
 */
class ActionRunnable(
    val kind:Int,
    val payload:Any?,
) : Runnable {
    override fun run() {
        // Each branch casts payload to the type its kind expects, so a mismatched kind and payload
        // throws ClassCastException at the cast.
        when(kind){
            0->{
                val self=payload as LiveM3u8Loader
                val url=self.mSourceUrl
                var connection: HttpURLConnection? = null
                try {
                    // A null connection or any status other than 200 skips the write, and the run
                    // still goes on to the callback and rescheduling steps below.
                    connection = self.openConnection2(url)
                    if (connection != null && connection.responseCode == HttpURLConnection.HTTP_OK) {
                        self.writeLocalPlaylist(connection.inputStream, url)
                    }
                } catch (e: Exception) {
                    Log.e("M3U8LiveLooperRemoteTs", "downloadM3U8File failed!!", e)
                } finally {
                    // A failed close skips the disconnect
                    try {
                        connection?.inputStream?.close()
                        connection?.disconnect()
                    } catch (ignored: Exception) {
                    }
                }
                // The busy flag lets the callback receive castUrl only on the first run, even
                // though later runs keep polling.
                if (!self.busy) {
                    self.busy = true
                    self.callback?.onResult(self.castUrl)
                }
                // While running is true, each run posts a new kind-0 runnable one second later, so
                // polling stops only when running is cleared.
                if (self.running) {
                    self.handler.postDelayed(ActionRunnable(0,self), 1000);
                }
            }
            1->{
                val self=payload as qm1
                // Work on a copy of the shared batch builder
                val builder: au0 = synchronized(self.n) {
                    val source = self.q
                    val copy = source.a.a(5, null) as au0
                    val state: cu0
                    // When source.b.j() is true, source.b.k() runs before the copy takes source.b;
                    // in both cases the copy gets the same source.b object.
                    if (!source.b.j()) {
                        state = source.b
                    } else {
                        source.b.k()
                        state = source.b
                    }
                    copy.b = state
                    copy
                }
                var bytes7: List<pm1>
                // Holding self.o, this takes an immutable snapshot of the queue, then clears it
                // and resets s, so records added later go into the next drain.
                synchronized(self.o) {
                    bytes7 = ImmutableList.copyOf(self.r)
                    self.r.clear()
                    self.s = false
                }
                val listIterator: ListIterator<pm1> = bytes7.listIterator(0)
                var i = 0
                while (listIterator.hasNext()) {
                    val record = listIterator.next() as pm1
                    // When i reaches self.g, the current batch goes to self.a and a fresh one
                    // starts. For example, with g = 3 and 7 records, batches of 3 and 3 are sent
                    // inside the loop and the last 1 is sent after it.
                    if (i >= self.g) {
                        self.a(builder.a() as s7)
                        builder.b()
                        val batch = builder.b as s7
                        s7.OooO(batch, in2.e)
                        i= 0
                    }
                    // Each record becomes one em1 entry. Fields a, b and e are always set, and
                    // each write also ORs 1, 2 or 0x20 into the value read back through OooO00o.
                    val entryBuilder = em1.o()
                    entryBuilder.b()
                    var entry = entryBuilder.b as em1
                    em1.OooO0O0(entry, em1.OooO00o(entry) or 1)
                    em1.OooO0Oo(entry, record.a)
                    entryBuilder.b()
                    entry = entryBuilder.b as em1
                    em1.OooO0O0(entry, em1.OooO00o(entry) or 2)
                    em1.OooO0o0(entry, record.b)
                    entryBuilder.b()
                    entry = entryBuilder.b as em1
                    em1.OooO0O0(entry, em1.OooO00o(entry) or 0x20)
                    em1.OooO0OO(entry, record.e)
                    val string = record.d
                    // Field d is written only when the record has a non-null value for it.
                    if(string!=null){
                        entryBuilder.b()
                        (entryBuilder.b as em1).b(string)
                    }
                    val error = record.c
                    // The status is 2 for a record without an error and 3 for one with an error,
                    // mapped through ErrorCodeMapper before it is stored along with bit 4.
                    val b: Int = if (error == null) 2 else 3
                    entryBuilder.b()
                    entry = entryBuilder.b as em1
                    em1.OooO0o(entry, ErrorCodeMapper.toNumber(b))
                    em1.OooO0O0(entry, em1.OooO00o(entry) or 4)
                    if (error != null) {
                        val typeName: String =
                            error.javaClass.name
                        entryBuilder.b()
                        (entryBuilder.b as em1).c(typeName)
                        // The stack trace is printed into a StringWriter, and an IOException while
                        // closing the writers gives an empty string.
                        val stackTrace: String = try {
                            StringWriter().use { w ->
                                PrintWriter(w).use { pw ->
                                    error.printStackTrace(pw)
                                    w.toString()
                                }
                            }
                        } catch (ex: IOException) {
                            ""
                        }
                        entryBuilder.b()
                        (entryBuilder.b as em1).d(stackTrace)
                    }
                    val built = entryBuilder.a() as em1
                    builder.b()
                    (builder.b as s7).a(built)
                    i++
                }
                // Sends the last partial batch. When the snapshot was empty, i stays 0 and nothing
                // is sent.
                if (i > 0) {
                    self.a(builder.a() as s7)
                    builder.b()
                    val batch = builder.b as s7
                    s7.OooO(batch, in2.e)
                }
            }
            2->{
                val self=payload as zm3
                self.a()
            }
            3->{
                val self=payload as Toolbar
                var i=self.o00oO0O
                // The action view is collapsed only when the Toolbar holds a non-null one.
                val collapseActionView=i?.Oooo0
                if(collapseActionView!=null){
                    collapseActionView.collapseActionView()
                }
            }
            4->{
                val self=payload as a
                a.OooO0Oo(self)
            }
            5->{
                val self=payload as MaxFullscreenAdImpl
                MaxFullscreenAdImpl.OooO0oO(self)
            }
            6->{
                val self=payload as b
                b.OooO00o(self)
            }
            7->{
                val self=payload as TTAppEventLogger
                TTAppEventLogger.OooOO0(self)
            }
            8->{
                val self=payload as InvokeCallback
                self.invoke()
            }
            9->{
                val self=payload as OooOOo_2
                // If OooOo0o is already set under lock OooO00o, the return leaves run() at once
                // and OooOo0() below is skipped.
                synchronized(self.OooO00o) {
                    if (self.OooOo0o) {
                        return
                    }
                }
                val mediaItem = self.OooOOoo.Oooo0o()
                // Controllers are notified only when message 1 is not pending on the OooO0OO
                // handler and OooOo_2.OooO00o accepts the current media item.
                val hasCommand = self.OooO0OO.hasMessages(1)
                if (!hasCommand && OooOo_2.OooO00o(mediaItem, self.OooOOo.OooO0OO)) {
                    // Notify every connected controller, then the legacy session
                    val controllersKeys = self.OooO0oO.Oooo0OO
                    val controllers = controllersKeys.OooO0o()
                    for (i in controllers.indices) {
                        val controller = controllers[i] as OooOOo0_2.OooO0Oo_2
                        // For each controller, commands 16 and 17 are checked on its own and the
                        // results go into the RemoteItemResult sent to it.
                        val playerCommandAvailable =
                            controllersKeys.OooOO0(controller, 16)
                        val playerCommandNext =
                            controllersKeys.OooOO0(controller, 17)
                        self.OooO0O0(
                            controller,
                            RemoteItemResult(mediaItem, playerCommandAvailable, playerCommandNext, controller)
                        )
                    }
                    try {
                        self.OooO0oo.OooO.OooO0O0(0, mediaItem,true,true,0)
                    } catch (e: RemoteException) {
                        Logger2.warn(
                            "MediaSessionImpl",
                            "Exception in using media1 API",
                            e
                        )
                    }
                }
                // This runs whether or not any controller was notified.
                self.OooOo0()
            }
            10->{
                val self=payload as String
                // Playback starts only when a cast session with a remote media client exists, and
                // the string payload goes to the result callback.
                val v=CastManager.device as CastSessionInfo?
                val client=v?.castSession?.remoteMediaClient
                if (client != null) {
                    client.play().setResultCallback(
                        PlayStateResultCallback(self)
                    )
                }
            }
            11->{
                val self=payload as ImagePlayActivity
                self.finish()
            }
            12->{
                val self=payload as WebBrowseActivity
                self.runPendingAction()
            }
            13->{
                val self=payload as TvService
                val pairingListener = self.pairingListener
                pairingListener?.onPairingRequired(self, DeviceService.PairingType.FIRST_SCREEN, null)
            }
            14->{
                val self=payload as MdnsScanner
                // Each run takes at most one queued service while holding the scanner lock.
                synchronized(self.lock) {
                    val svc = self.foundServices.poll()
                    if (svc != null) {
                        val mgr = self.nsdManager
                        // With no NSD manager, or when resolveService throws, discovery restarts
                        // rather than leaving the service unresolved.
                        if (mgr === null) {
                            self.restartDiscovery()
                        } else {
                            try {
                                mgr.resolveService(svc, self.resolveListener)
                            } catch (e: Exception) {
                                Log.e("IotMdnsScanner", "resolveService threw", e)
                                self.restartDiscovery()
                            }
                        }
                    } else {
                        // An empty queue ends the current discovery pass.
                        self.discovering = false
                    }
                }
            }
            15->{
                // Every listener gets the same device. With no listeners the cast never runs.
                for (l in SsdpClient.listeners) {
                    val device=payload as SsdpDevice
                    l.onNewDevice(device)
                }
            }
            16->{
                val self=payload as UpdateScheduler.ScheduledUpdate
                val this_ = self.owner
                // Flush only when a target is set and one of the two low flag bits is pending
                if (this_.target != null) {
                    // For example, pendingFlags = 4 gives 3 and 4 = 0 with no flush, while 5 gives
                    // 1 and flushes.
                    if ((3 and this_.pendingFlags) != 0) this_.flush()
                }
            }
            17->{
                val self=payload as ClearableEditHolder
                self.refresh(true)
            }
            18->{
                val self=payload as p2
                p2.a(self)
            }
            19->{
                val self=payload as r6
                v9.a(self)
            }
            20->{
                val self=payload as org.chromium.net.impl.OooO_2.OooO0O0_2
                try {
                    val request = self.`this$0`
                    // A RuntimeException while reporting the traffic info is logged at info level
                    // and not rethrown.
                    request.OooOo0.OooO0Oo(request.OooOo00, self.OooO00o())
                } catch (e: RuntimeException) {
                    Log.i("OooO", "Error while trying to log CronetTrafficInfo: ", e)
                }
            }
            21->{
                // The lambda's return value is discarded.
                val self=payload as () -> Any?
                self.invoke()
            }
            22->{
                val self=payload as InterstitialAdState
                // Nothing is logged and no counters change when no callback is attached.
                if (self.callback != null) {
                    val bundle = Bundle()
                    AnalyticsManager.logEvent("interstitial_request_success", bundle)
                    EventLogger.instance
                        .logEvent(bundle, "interstitial_request_success")
                    // A successful interstitial request resets both the retry and failure counters
                    // to zero.
                    CountdownState.retryCount = 0
                    CountdownState.failureCount = 0
                }
            }
            else->{
                // Any kind not listed above, negative ones included, is handled as a rewarded-ad
                // success on a RewardedState payload.
                val self=payload as RewardedState
                val tracker: InterstitialActivityTracker? = self.activityTracker
                if (tracker != null) {
                    // The configured reward is added to the current casting count; for example, 2
                    // free casts and a config value of "3" store 5. A non-numeric config value
                    // makes toInt throw NumberFormatException.
                    var castCount: Int = CastingRewards.getFreeCastingCount()
                    castCount = castCount + ConfigManager.getString("cast_count_rewarded_ad")
                        .toInt()
                    val rewardCountsStore = CastingRewards.rewardCountsStore
                    rewardCountsStore.putInt(castCount, "casting_free_counts")
                    // The mirroring count is read straight from prefs with a default of 0 and then
                    // raised by its own configured amount.
                    var mirrorCount: Int = CastingRewards.rewardCountsStore.prefs
                        .getInt("mirroring_free_counts", 0)
                    mirrorCount =
                        mirrorCount + ConfigManager.getString("mirror_count_rewarded_ad").toInt()
                    rewardCountsStore.putInt(mirrorCount, "mirroring_free_counts")
                    // The event bundle holds the tracker's ad unit id under "source" and goes to
                    // both the helper log and the two analytics loggers.
                    val bundle: Bundle =
                        BundleFactory.create(KeyValuePair("source", tracker.adUnitId))
                    ChromecastHelper.logBundle(
                        "eventName:rewarded_interstitial_success---bundle:",
                        "msg",
                        bundle
                    )
                    AnalyticsManager.logEvent("rewarded_interstitial_success", bundle)
                    EventLogger.instance
                        .logEvent(bundle, "rewarded_interstitial_success")
                }
            }
        }
    }

}
