/*
 * Runs one deferred action chosen by an integer code fixed at construction, casting target to the
 * type that code expects; a mismatched pair fails with ClassCastException only when run()
 * executes. Code 0 downloads a VOD playlist and reports the proxy address, code 11 wires up a
 * newly started cast session, codes 12 and 13 report connection failures, and code 14 dispatches
 * and drains an IntervalList. Several other codes pass target to a static helper on its own class.
 * Any code outside 0–21 treats target as a RewardedState failure and counts it toward unlocking
 * free casting.
 */
package app.task

import action.VoidAction
import ads.RewardedState
import ads.core.LoadFailure
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.ads2.CastingRewards
import app.ads2.RewardFlags
import app.cast.controller.PlaybackTracker
import app.cast.media.CastManager
import app.cast.media.CastProgressListener
import app.cast.media.CastSessionInfo
import app.cast.media.StatusCallback
import app.core.CallbackDispatcher
import app.core.TransportContextsLoader
import app.eventlog.EventLogger
import app.roku.TvService
import com.applovin.impl.adview.a
import com.applovin.impl.d2
import com.applovin.impl.f2
import com.applovin.impl.k4
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.o2
import com.applovin.impl.sdk.l
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.google.android.exoplayer2.source.OooOO0O_2
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.common.internal.Preconditions
import com.inmobi.media.Pm
import com.inmobi.media.kb
import com.inmobi.media.n1
import com.mbridge.msdk.config.component.common.network.retry.c
import com.vungle.ads.internal.load.i
import com.vungle.ads.internal.presenter.r
import java.io.InputStream
import java.net.HttpURLConnection
import kotlin.jvm.functions.Function0
import player.IntervalList
import remote.market.analytics.AnalyticsManager
import stream.StreamConsumer

class TaskRunner(val taskType: Int, val target:Any) : Runnable {
    override fun run() {
        when (taskType) {
            0 -> {
                val ctx = target as VodM3u8Loader
                val m3u8Url = ctx.mSourceUrl
                var connection: HttpURLConnection? = null
                try {
                    "downloadM3U8File url=$m3u8Url".lg()
                    // openConnection3 returns null on failure, and only a 200 response is copied
                    // into the local index.
                    connection = ctx.openConnection3(m3u8Url)
                    if (connection != null) {
                        if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                            val inputStream = connection.inputStream
                            ctx.writeLocalPlaylist(inputStream, m3u8Url)
                        }
                    }
                } catch (e: Exception) {
                    Log.e("M3U8VodLooper", "downloadM3U8File failed!!", e)
                } finally {
                    try {
                        // Closing is best-effort, and any exception from getting or closing the
                        // stream is swallowed.
                        connection?.inputStream?.close()
                        connection?.disconnect()
                    } catch (e: Exception) {
                    }
                }
                // This runs after the finally block, so the callback receives castUrl whether or
                // not the download succeeded.
                ctx.callback?.onResult(ctx.castUrl)
            }
            1 -> {
                val ctx = target as a
                a.OooO0o0(ctx)
            }
            2 -> {
                val ctx = target as d2
                d2.OooOO0O(ctx)
            }
            3 -> {
                val ctx = target as f2
                f2.OooOOO(ctx)
            }
            4 -> {
                val ctx = target as k4
                k4.OooO0o0(ctx)
            }
            5 -> {
                val ctx = target as MaxFullscreenAdImpl
                MaxFullscreenAdImpl.OooO0Oo(ctx)
            }
            6 -> {
                val ctx = target as l
                o2.OooO00o(ctx)
            }
            7 -> {
                val ctx = target as MaxAdPlacer
                MaxAdPlacer.OooO0OO(ctx)
            }
            8 -> {
                val ctx = target as c
                ctx.b()
            }
            9 -> {
                val ctx = target as Function0<*>
                ctx.invoke()
            }
            10 -> {
                val inputStream = target as InputStream
                StreamConsumer.consume(inputStream)
            }
            11 -> {
                val castSession = target as CastSession
                // Progress updates are requested every 500 ms, and both listeners are bound to
                // this session.
                castSession.remoteMediaClient?.addProgressListener(CastProgressListener(castSession), 500)
                castSession.remoteMediaClient?.registerCallback(StatusCallback(castSession))
                val tag = "GC" + "_"
                // The session id comes from TransportContextsLoader.appendLong given the current
                // time and the "GC_" tag.
                val sessionId = TransportContextsLoader.appendLong(System.currentTimeMillis(), tag)
                val device = CastSessionInfo(sessionId, castSession, castSession.castDevice)
                val controller = CastManager
                // Overwrites any device held from an earlier session.
                controller.device = device
                val playStateListener = controller.playStateListener
                val playerState = CastManager.playerStateOf(castSession)
                // session volume, 0.0 when unavailable
                Preconditions.checkMainThread("Must be called from the main thread.")
                val castConnection = castSession.connection
                // Volume is read only from a connected connection. A session whose connection is
                // null or disconnected reports 0.0.
                val volume = if (castConnection != null && castConnection.isConnected()) castConnection.volume() else 0.0
                val mute = castSession.isMute
                (playStateListener as PlaybackTracker).onSessionStarted(
                    sessionId, device, playerState, volume, mute)
                Preconditions.checkMainThread("Must be called from the main thread.")
                val castConnection2 = castSession.connection
                "castsession get volume=${if (castConnection2 != null && castConnection2.isConnected()) castConnection2.volume() else 0.0} mute=${castSession.isMute}".lg()
            }
            12 -> {
                val ctx = target as FragmentActivity
                Toast.makeText(ctx, "connect failed, Please try again or disable password required", Toast.LENGTH_SHORT).show()
            }
            13 -> {
                val ctx = target as TvService
                // Nothing happens when no listener is set; otherwise the listener is told of a
                // disconnect with a new Error.
                ctx.connectionListener?.onDisconnect(ctx, Error(""))
            }
            14 -> {
                val ctx = target as IntervalList
                val currentRequest = ctx.currentRequest()
                ctx.dispatch(currentRequest, 1028, CallbackDispatcher(currentRequest))
                ctx.queue.drain()
            }
            15 -> {
                val ctx = target as OooOO0O_2
                // The callback runs only while the o00oO0o flag is false.
                if (!ctx.o00oO0o) {
                    val callback = ctx.OoooOOo
                    callback.OooO00o(ctx)
                }
            }
            16 -> {
                val ctx = target as Pm
                Pm.c(ctx)
            }
            17 -> {
                val ctx = target as kb
                kb.a(ctx)
            }
            18 -> {
                val ctx = target as n1
                n1.b(ctx)
            }
            19 -> {
                val action = target as VoidAction
                action.invoke()
            }
            20 -> {
                val ctx = target as i
                i.i(ctx)
            }
            21 -> {
                val ctx = target as r
                r.c(ctx)
            }
            else -> {
                // Only failures that have an activity tracker are counted; others are ignored.
                if ((target as RewardedState).activityTracker != null) {
                    RewardFlags.rewardPending = false
                    // RewardFlags.count is never reset here. If it holds 2, this failure makes it
                    // 3 and unlocks free casting, and because the test is >= 3, every later
                    // failure logs the event again.
                    RewardFlags.count++
                    if (RewardFlags.count >= 3) {
                        CastingRewards.freeCastingAllowed = true
                        val bundle = Bundle()
                        // The same empty bundle goes to both loggers.
                        AnalyticsManager.logEvent(
                            "rewarded_interstitial_failed",
                            bundle
                        )
                        EventLogger.instance.logEvent(
                            bundle,
                            "rewarded_interstitial_failed"
                        )
                    }
                }
            }
        }
    }

    /**
     * Code 22 matches no branch, so a runner built this way always takes the else path.
     */
    constructor(rewardedState: RewardedState, failure: LoadFailure):this(22, rewardedState)
}
