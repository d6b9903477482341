/*
 * Packs many unrelated deferred actions into one Runnable. The constructor stores an integer kind
 * and two untyped arguments. run() picks a branch by kind, casts both arguments to the types that
 * branch expects, and calls into ad, media session, player, MQTT, HTTP or layout code. A kind and
 * its argument types must match, because a wrong pairing fails with ClassCastException only when
 * run() executes, not at construction. Every kind outside 0 to 16, negative values included, falls
 * to the native-ad failure branch.
 */
package com.applovin.impl.mediation.ads

import ads.AdCore
import app.ads2.DispatchTask
import app.ads2.ExitRegistry
import app.ads2.NativeAdLoadCallback
import androidx.media3.exoplayer.source.OooOO0O_2
import androidx.media3.session.OooOO0_2
import androidx.media3.session.OooOO0o_2
import androidx.media3.session.OooOOO0_2
import androidx.media3.session.OooOOo0_2
import androidx.media3.session.OooO_2
import androidx.media3.session.OooOo0o_2
import androidx.media3.session.legacy.MediaControllerCompat
import androidx.media3.session.legacy.MediaSessionCompat
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import ads.banner.BannerAdView2
import com.applovin.impl.f3
import com.applovin.impl.p2
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.impl.x2
import com.google.android.exoplayer2.OooOoo0_2
import com.hivemq.client.internal.mqtt.handler.auth.MqttReAuthHandler
import com.hivemq.client.internal.mqtt.message.disconnect.MqttDisconnect
import com.vungle.ads.internal.ConfigManager
import com.vungle.ads.internal.downloader.t
import app.ui.compose2.DispatchLambda
import concurrent.SafeExecutor
import app.core.CompositeCallback2
import app.ads2.Event
import events.EventSource
import list.GridScrollHelper
import o00O0oo.OooOooO_2
import app.playstore.task.OooO0oO_2
import o0OOoO00.OooOoO0_2
import oO00o0.OooOoo_2
import oO00o0.OooOooo_2
import oO00o0.Oooo0O0_2
import parser.UrlParser
import app.ui6.MainThread
import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * The instance holds nothing mutable of its own. Each run() reads first and second afresh, so a
 * single instance can be posted more than once and repeats its side effects on the referenced
 * objects and registries each time.
 */
class DispatchRunnable(val kind: Int, val first: Any?, val second: Any?) : Runnable {

    // The third argument is accepted but not kept.
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) : this(kind, first, second)

    override fun run() {
        // Runs the task selected by kind with its two captured arguments.
        when (this.kind) {
            0 -> {
                val receiver = this.first as MaxAdViewImpl
                val payload = this.second as f3
                MaxAdViewImpl.OooO0Oo(receiver, payload)
            }
            1 -> {
                val receiver = this.first as android.widget.ImageView
                val payload = this.second as android.net.Uri
                // The helper takes the Uri first and the view second, the reverse of the order in
                // which they were captured.
                ImageViewUtils.OooO0OO(payload, receiver)
            }
            2 -> {
                val receiver = this.first as p2
                val payload = this.second as String
                x2.OooOO0O(receiver, payload)
            }
            3 -> {
                val receiver = this.first as MqttReAuthHandler
                val payload = this.second as MqttDisconnect
                MqttReAuthHandler.OooOOO(receiver, payload)
            }
            4 -> {
                // With ICY headers present the stream is treated as unseekable.
                val receiver = this.first as OooOO0O_2
                val payload = this.second as OooOooO_2
                // When OoooOoO is non-null, the payload is replaced by a new OooOooO_2 built from
                // -9223372036854775807L. Otherwise the payload itself is stored.
                receiver.Oooooo = if (receiver.OoooOoO != null) OooOooO_2.OooO0O0_2(-9223372036854775807L) else payload
                receiver.OoooooO = payload.getDurationUs()
                // Ooooooo is set only when o00Ooo is false and the payload duration equals that
                // same constant. The next line then picks 7 instead of 1 for o0OoOo0.
                receiver.Ooooooo = !receiver.o00Ooo && payload.getDurationUs() == -9223372036854775807L
                receiver.o0OoOo0 = if (receiver.Ooooooo) 7 else 1
                // If OooooO0 is set, the duration, seekability and flag go to Oooo0oO; otherwise
                // OooOOO0() runs. Seekability is read from the payload, not from the possibly
                // replaced Oooooo.
                if (receiver.OooooO0) {
                    val position = receiver.OoooooO
                    val isSeekable = payload.isSeekable()
                    val boolFlag = receiver.Ooooooo
                    receiver.Oooo0oO.OooOo0O(position, isSeekable, boolFlag)
                } else {
                    receiver.OooOOO0()
                }
            }
            5 -> {
                this.first as EventSource.Listener
                this.second as Event
            }
            6 -> {
                val engine = this.first as OooO0oO_2
                val player = this.second as OooO_2
                // The player is released only while Oooo00o is the OooO0O0_3 variant. In any other
                // state this branch does nothing.
                if (engine.Oooo00o is o0o0OOOO.OooO0O0_2.OooO0O0_3) {
                    player.release()
                }
            }
            7 -> {
                val receiver = this.first as androidx.media3.session.OooOO0O_2
                val payload = this.second as MediaSessionCompat.Token

                // The controller is built and stored on the receiver before the callback is
                // examined, so it remains stored even when the null check below throws.
                val controller = MediaControllerCompat(receiver.OooO00o, payload)
                receiver.OooO0oO = controller

                val cb = receiver.OooO0o0
                val token = receiver.OooO0O0
                val handler = token.OooO0Oo

                // A null callback throws IllegalArgumentException after the controller has already
                // been assigned.
                if (cb != null) {
                    // add returns false for a callback already in the set. That case only logs a
                    // warning, so a duplicate registration changes nothing.
                    if (controller.OooO0O0.add(cb)) {
                        // With no handler on the token, a Handler for the calling thread's Looper
                        // is created. The no-argument Handler constructor needs that thread to
                        // have a Looper.
                        val h = handler ?: android.os.Handler()
                        cb.OooOOO(h)
                        val api = controller.OooO00o
                        api.OooO00o.registerCallback(cb.Oooo00o, h)
                        // Holding the lock on api.OooO0O0 makes reading the binder from OooO0o0
                        // and choosing between immediate registration and queuing one atomic step.
                        synchronized(api.OooO0O0) {
                            val t = api.OooO0o0.OooO00o()
                            // With a binder, a wrapper is created, stored in OooO0Oo keyed by the
                            // callback, attached to it, and passed to the binder. Then OooOOO0 is
                            // called on the callback with 13.
                            if (t != null) {
                                val b = MediaControllerCompat.MediaControllerImplApi21.OooO00o_2(cb)
                                api.OooO0Oo.put(cb, b)
                                cb.Oooo0O0 = b
                                try {
                                    t.o00O0O0(b)
                                    cb.OooOOO0(13, null, null)
                                } catch (e: android.os.RemoteException) {
                                    android.util.Log.e("MediaControllerCompat", "Dead object in registerCallback.", e)
                                }
                            } else {
                                // Without a binder, the callback is queued in OooO0OO and its
                                // wrapper field is cleared.
                                cb.Oooo0O0 = null
                                api.OooO0OO.add(cb)
                            }
                        }
                    } else {
                        android.util.Log.w("MediaControllerCompat", "the callback has already been registered")
                    }
                } else {
                    throw IllegalArgumentException("callback must not be null")
                }
            }
            8 -> {
                val receiver = this.first as OooOO0_2
                val payload = this.second as OooOO0o_2.OooO00o_2
                // The payload acts on the receiver only while receiver.OooOOO is false.
                if (!receiver.OooOOO) {
                    payload.OooO0o0(receiver)
                }
            }
            9 -> {
                val receiver = this.first as OooOOO0_2
                val payload = this.second as OooOOo0_2.OooO0Oo_2
                if (receiver.OoooO0O.OooOO0O(payload, 50002)) {
                    throw NullPointerException()
                }
            }
            10 -> {
                val receiver = this.first as androidx.media3.session.OooOOo_2
                val controller = this.second as OooOOo0_2.OooO0Oo_2
                // The controller is passed with Int.MIN_VALUE, 3 and a value that OooOo0o_2 builds
                // from a new CompositeCallback2(15).
                receiver.OooO0oO.oo0oOO0(controller, Int.MIN_VALUE, 3, OooOo0o_2.o00O0OoO(CompositeCallback2(15)))
            }
            11 -> {
                // Downloads the URL and hands the response stream to the parser; the body is always closed afterwards.
                var response: Oooo0O0_2? = null
                val url = this.first as String
                val receiver = this.second as UrlParser
                try {
                    val builder = OooOoo_2.OooO00o_2()
                    // Three separate 30-second timeouts are set on the client builder, through
                    // OooO0OO, OooO0oo and OooO0o.
                    builder.OooO0OO(30L, TimeUnit.SECONDS)
                    builder.OooO0oo(30L, TimeUnit.SECONDS)
                    builder.OooO0o(30L, TimeUnit.SECONDS)

                    // Initialising with a null KeyStore makes the factory use the platform's
                    // default trust store. Its first manager is cast to X509TrustManager when the
                    // socket factory is installed.
                    val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                    trustManagerFactory.init(null as KeyStore?)
                    val trustManagers: Array<TrustManager> = trustManagerFactory.trustManagers
                    val socketFactory: SSLSocketFactory? = try {
                        val sslContext = SSLContext.getInstance("SSL")
                        sslContext.init(null, trustManagers, SecureRandom())
                        sslContext.socketFactory
                    } catch (e: Exception) {
                        // A failure while building the context is rethrown as RuntimeException,
                        // which the outer catch turns into a logged failure callback.
                        throw RuntimeException(e)
                    }

                    if (socketFactory != null) {
                        builder.OooO0oO(socketFactory, trustManagers[0] as X509TrustManager)
                    }
                    builder.OooO0Oo(HttpsURLConnection.getDefaultHostnameVerifier())

                    val okHttpClient = OooOoo_2(builder)

                    val requestBuilder = OooOooo_2.OooO00o_2()
                    requestBuilder.OooO0oo(url)

                    val call = okHttpClient.OooO00o(requestBuilder.OooO0O0())
                    response = call.execute()

                    val code = response.Oooo0OO
                    val body = response.Oooo0oO
                    // Only status 200 with a non-null body reaches the parser. A 200 without a
                    // body neither parses nor reports failure, and any other code calls onFailure.
                    if (code == 200) {
                        if (body != null) {
                            // contentLength is assigned before parse starts reading the stream.
                            receiver.contentLength = body.contentLength()
                            receiver.parse(body.byteStream())
                        }
                    } else {
                        android.util.Log.e("Parser", "responseCode ==  $code", null)
                        val consumer = receiver.listener
                        consumer?.onFailure()
                    }
                } catch (e: Exception) {
                    android.util.Log.e("Parser", "parseUrl failed!!", e)
                    val consumer = receiver.listener
                    consumer?.onFailure()
                } finally {
                    // response is still null when the exception came before execute returned, and
                    // then nothing is closed.
                    val body = response?.Oooo0oO
                    try {
                        body?.close()
                    } catch (e2: Exception) {
                        android.util.Log.e("Parser", "disconnect exception \uff1a ${e2.message}", null)
                        // A close failure also calls onFailure. A request that already failed, or
                        // that parsed successfully, can therefore report failure once more here.
                        val consumer = receiver.listener
                        consumer?.onFailure()
                    }
                }
            }
            12 -> {
                val layoutManager = this.first as StaggeredGridLayoutManager
                val helper = this.second as GridScrollHelper

                val spanCount = layoutManager.OooO00o
                val offsets = IntArray(spanCount)
                for (i in 0 until layoutManager.OooO00o) {
                    val span = layoutManager.OooO0O0[i]
                    val isAscending = layoutManager.OooO0oo
                    val spanData = span.OooO00o

                    if (isAscending) {
                        offsets[i] = span.OooO0oO(true, 0, spanData.size, true, false)
                    } else {
                        offsets[i] = span.OooO0oO(true, spanData.size - 1, -1, true, false)
                    }
                }

                var maxEnd = -1
                if (spanCount != 0) {
                    for (offset in offsets) {
                        if (offset > maxEnd) {
                            maxEnd = offset
                        }
                    }
                }

                helper.adapter.getItemCount()
            }
            13 -> {
                val receiver = this.first as com.google.android.exoplayer2.OooOO0_2
                val payload = this.second as com.google.android.exoplayer2.OooOO0o_2.OooO0Oo_2

                var maxUpdateDiscontinuities = false
                var pos = -9223372036854775807L
                // The counter OooOoo is lowered by payload.OooO0OO. The update further down runs
                // only when it reaches exactly zero.
                receiver.OooOoo -= payload.OooO0OO
                // The payload's flags and values are latched onto the receiver, so they persist
                // across several payloads until the counter reaches zero.
                if (payload.OooO0Oo) {
                    receiver.OooOooO = payload.OooO0o0
                    receiver.OooOooo = true
                }
                if (payload.OooO0o) {
                    receiver.Oooo000 = payload.OooO0oO
                }

                if (receiver.OooOoo == 0) {
                    val playbackInfoTimeline = payload.OooO0O0.OooO00o
                    // When OooOOOo() is false for the current timeline and true for the new one,
                    // Ooooo0o and OooooO0 are reset to -1 and 0.
                    if (!receiver.Ooooo00.OooO00o.OooOOOo() && playbackInfoTimeline.OooOOOo()) {
                        receiver.Ooooo0o = -1
                        receiver.OooooO0 = 0L
                    }
                    if (!playbackInfoTimeline.OooOOOo()) {
                        val timelines = (playbackInfoTimeline as OooOoO0_2).Oooo
                        // The timeline count is compared with the holder count through OooO0Oo.
                        // Each holder then receives the timeline at its own index.
                        o0Oo0o0O.OooO00o_2.OooO0Oo(timelines.size == receiver.OooOOO.size)
                        for (i in timelines.indices) {
                            val mediaSourceHolder = receiver.OooOOO[i] as com.google.android.exoplayer2.OooOO0_2.OooO0Oo_2
                            mediaSourceHolder.OooO0O0 = timelines[i] as OooOoo0_2
                        }
                    }
                    if (receiver.OooOooo) {
                        // A discontinuity is flagged only while OooOooo is set and the new
                        // playback info differs from the current one, either in OooO0O0 or in
                        // position OooO0Oo.
                        if (payload.OooO0O0.OooO0O0.equals(receiver.Ooooo00.OooO0O0) && payload.OooO0O0.OooO0Oo == receiver.Ooooo00.OooOOo) {
                            maxUpdateDiscontinuities = false
                        } else {
                            maxUpdateDiscontinuities = true
                        }
                        if (maxUpdateDiscontinuities) {
                            // pos keeps its initial constant unless a discontinuity is flagged.
                            // With an empty timeline, or when OooO00o() holds on the id, the raw
                            // position is used. Otherwise OooOOO0 is filled first and its Oooo0o0
                            // offset is added; for example, 5000 plus an offset of 200 gives 5200.
                            if (playbackInfoTimeline.OooOOOo() || payload.OooO0O0.OooO0O0.OooO00o()) {
                                pos = payload.OooO0O0.OooO0Oo
                            } else {
                                playbackInfoTimeline.OooO0oO(payload.OooO0O0.OooO0O0.OooO00o, receiver.OooOOO0)
                                pos = payload.OooO0O0.OooO0Oo + receiver.OooOOO0.Oooo0o0
                            }
                        }
                    } else {
                        maxUpdateDiscontinuities = false
                    }
                    // OooOooo is cleared before OooOoo0 is called, so the next batch of payloads
                    // starts without a stale pending flag.
                    receiver.OooOooo = false
                    receiver.OooOoo0(payload.OooO0O0, 1, receiver.Oooo000, maxUpdateDiscontinuities, receiver.OooOooO, pos)
                }
            }
            14 -> {
                // Reports a failure of the task to the callback before rethrowing it.
                val task = this.first as Runnable
                val dispatcher = this.second as SafeExecutor.Callback
                try {
                    task.run()
                } catch (e: Exception) {
                    dispatcher.onError(e)
                    // After the callback has seen the exception it is rethrown, so the executor
                    // running this Runnable still observes the failure.
                    throw e
                }
            }
            15 -> {
                val downloadRequestPair = this.first as t
                val headers = this.second as Map<String, String>
                ConfigManager.a(downloadRequestPair, headers)
            }
            16 -> {
                val receiver = this.first as DispatchLambda
                val payload = this.second as BannerAdView2
                receiver.invoke(payload)
            }
            else -> {
                // Records the failed native ad load and schedules a retry in 3 seconds.
                val callback = this.first as NativeAdLoadCallback
                val payload = this.second as AdCore
                val error = payload.errorMessage()
                val entityUid = callback.kind
                android.util.Log.e("NativeAdCache", "Ad for $entityUid failed to load. Error: $error", null)
                // When ExitRegistry.states has no entry for this id, the bookkeeping is skipped,
                // but the retry below is still posted.
                val adState = ExitRegistry.states[entityUid]
                if (adState != null) {
                    adState.isLoading = false
                    adState.failureCount++
                    if (adState.failureCount == 3) {
                        ExitRegistry.globalFailureCount++
                        android.util.Log.w("NativeAdCache", "Max successive failures for $entityUid reached. Global failure count: ${ExitRegistry.globalFailureCount}")
                    }
                    adState.hasFailed = true
                }
                // Every failure posts a new DispatchTask on the main-thread handler after 3000 ms,
                // whether or not the id was tracked. The task is built from the callback's host,
                // loader and listener and the same id.
                MainThread.handler.postDelayed(
                    DispatchTask(callback.host, callback.loader, entityUid, callback.listener),
                    3000L
                )
            }
        }
    }
}
