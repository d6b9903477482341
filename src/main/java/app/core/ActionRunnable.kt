/*
 * Packs a numeric selector and two untyped values into one Runnable, so many different deferred
 * actions can be posted to executors or handlers through a single class. run() branches on kind,
 * casts first and second to the types that branch expects, and hands them to the matching call. A
 * kind paired with values of the wrong types fails with ClassCastException only when run()
 * executes. Some branches wrap a task, either raising the thread priority before it runs or
 * opening a trace section and closing it afterwards, and one branch counts down a latch so a
 * waiting thread can resume.
 */
package app.core

import dramerex.as1
import dramerex.mu0

import android.content.Context
import android.net.Uri
import android.os.Process
import android.os.Trace
import android.widget.ImageView

import androidx.media3.session.legacy.PlaybackStateCompat

import callbacks.AdEventCallback
import channels.ChannelListCallback
import decoding.DecoderStats
import legacydecoding.LegacyDecoderStats
import legacyevents.LegacyEventDispatcher
import legacyrenderer.LegacyRendererEventDispatcher
import listing.ListingController
import playerstate.PlaybackStateSource
import prep.Preparer
import renderer.RendererEventDispatcher
import app.iptv.playback.SearchSession
import tracing.TraceScope
import warmup.WarmupTask

import com.applovin.impl.adview.g
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.sdk.AppLovinError
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdLoadListener
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.impl.x2
import com.applovin.impl.y1
import com.dalvevan.chromecast.iptv.db.ChannelDataDao
import com.dalvevan.chromecast.iptv.db.DataBase
import com.inmobi.media.Ai
import com.inmobi.media.Bi
import com.inmobi.media.J3
import com.inmobi.media.X1
import com.inmobi.media.s3
import com.mbridge.msdk.config.component.cal.CalCpt
import com.mbridge.msdk.config.component.common.util.d_2
import com.mbridge.msdk.config.component.wei.WeiCpt
import com.mbridge.msdk.config.component.wei.model.a

import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.CountDownLatch

/**
 * Runs one of several actions on the two captured values; [kind] selects the action.
 */
class ActionRunnable(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : java.lang.Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // For kind 0, second is the task and first is the priority; setThreadPriority
                // changes the calling thread, so the task runs at that priority and the thread
                // keeps it after run() returns.
                val task = second as Runnable
                val priority = first as Int
                mu0.a(as1(1, priority))
                Process.setThreadPriority(priority)
                task.run()
            }
            // This kind and kinds 2 to 5 and 15 to 19 only forward both values, cast, to one
            // static call; the casts are the only check that the pairing is right.
            1 -> MaxFullscreenAdImpl.OooOO0O(first as MaxFullscreenAdImpl, second as String)
            2 -> {
                val view = first as ImageView
                ImageViewUtils.OooO0Oo(second as Uri, view)
            }
            3 -> x2.OooO0OO(first as AppLovinNativeAdLoadListener, second as AppLovinError)
            4 -> y1.OooO0oO(first as g, second as Runnable)
            5 -> WeiCpt.OooO00o(first as WeiCpt, second as a)
            6 -> {
                val dispatcher = first as RendererEventDispatcher
                val stats = second as DecoderStats
                // The empty synchronized block waits for any thread holding the stats lock, and
                // makes that thread's earlier writes visible here before the stats are passed on.
                synchronized(stats) {}
                val listener: androidx.media3.exoplayer.OooO0o0_2.OooO0O0_2 = dispatcher.listener
                listener.`this$0`.OooOOo.OooO0OO(stats)
            }
            7 -> {
                (first as androidx.media3.session.OooOOo_2).OooO0oO
                    .oo0oOO0(
                        second as androidx.media3.session.OooOOo0_2.OooO0Oo_2,
                        Int.MIN_VALUE,
                        1,
                        androidx.media3.session.OooOo0o_2.o00O0OoO(DebugLog(13)),
                    )
            }
            8 -> {
                val sessionStub = first as androidx.media3.session.OooOOoo_2
                // The playback state is built when the action runs, not when it is posted, so it
                // reflects the source at that later moment.
                val state: PlaybackStateCompat = (second as PlaybackStateSource).createPlaybackState()
                sessionStub.OooOO0O.OooO0O0(state)
            }
            9 -> {
                val session = first as SearchSession<*>
                // When no callback is set nothing happens; lastQuery is read at run time and
                // paired with the result list in second.
                session.callback?.invoke(session.lastQuery, second as ArrayList<*>)
            }
            10 -> {
                val base: DataBase = ChannelDataDao.db
                // The URL in second is the lookup key, and the matching list is passed to the
                // callback as is, even when it is empty.
                val mediaId = second as String
                val list = base.channelDataDao().getChannelsByUrl(mediaId)
                (first as ChannelListCallback).invoke(list)
            }
            11 -> {
                // Same steps as kind 6, applied to the older player's dispatcher and stats types.
                val dispatcher = first as LegacyRendererEventDispatcher
                val stats = second as LegacyDecoderStats
                synchronized(stats) {}
                val listener: com.google.android.exoplayer2.OooOO0_2.OooO0O0_2 = dispatcher.listener
                listener.`this$0`.OooOOo0.OooOO0o(stats)
            }
            12 -> {
                // Unlike kind 11, these stats are handed over without first taking their lock.
                val dispatcher = first as LegacyEventDispatcher
                val player: com.google.android.exoplayer2.OooOO0_2 = dispatcher.listener.`this$0`
                player.OooOOo0.OooOo0(second as LegacyDecoderStats)
            }
            13 -> {
                val controller = first as ListingController
                controller.update(second as com.google.common.collect.OooO0o_2)
            }
            14 -> {
                val task = first as WarmupTask
                // Only Exception subclasses are caught, so countDown is reached after a normal
                // return or any Exception, but not after an Error.
                try {
                    Preparer.prepare(task.argument)
                } catch (e: Exception) {
                    // Failures are ignored; the waiting thread is released either way.
                }
                (second as CountDownLatch).countDown()
            }
            15 -> Bi.a(first as AdEventCallback, second as Ai)
            16 -> J3.a(first as s3, second as J3)
            17 -> X1.a(first as Context, second as X1)
            18 -> CalCpt.OooO00o(first as CalCpt, second as HashMap<*, *>)
            19 -> d_2.OooO00o(first as String, second as String)
            20 -> {
                val uploadTask = second as DispatchRunnable3
                // first is only a label placed in the trace section name, and second is the work
                // timed inside that section.
                TraceScope.begin("JavaUploadDataSinkBase#executeOnExecutor " + first as String + " running callback")
                // The trace section is ended whether or not the callback throws.
                try {
                    uploadTask.run()
                } catch (e: Throwable) {
                    // If endSection itself throws, its error is attached as suppressed, so the
                    // callback's own exception is the one that propagates.
                    try {
                        Trace.endSection()
                    } catch (e1: Throwable) {
                        e.addSuppressed(e1)
                    }
                    throw e
                }
                // Ending the section on success too keeps one endSection per begin on this thread,
                // so trace sections stay balanced.
                Trace.endSection()
            }
            else -> {
                // Any kind not matched above, including negatives and values above 20, lands here;
                // it uses first as the label and second as the task, with the same trace handling
                // as kind 20.
                val task = second as Runnable
                TraceScope.begin("Cronet JavaUrlRequest#executeOnExecutor " + first as String + " running callback")
                try {
                    task.run()
                } catch (e: Throwable) {
                    try {
                        Trace.endSection()
                    } catch (e1: Throwable) {
                        e.addSuppressed(e1)
                    }
                    throw e
                }
                Trace.endSection()
            }
        }
    }
}
