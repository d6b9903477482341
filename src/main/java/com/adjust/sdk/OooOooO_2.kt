/*
 * Packages one deferred action as a Runnable whose behaviour is fixed by an integer code chosen at
 * construction. The constructor stores the code, a receiver and an argument. Later, run() casts
 * both to the types the chosen case expects and forwards them to a single call or a short sequence
 * of calls. Each instance keeps its three values unchanged after init. The casts happen only
 * inside run(), so a receiver or argument of the wrong type fails with a ClassCastException when
 * the task runs, not when it is created.
 */
package com.adjust.sdk

import callback.ResultCallback
import common.IntValueSource
import concurrent.BaseFuture
import concurrent.CombinedFuture
import app.dispatch.TaskRunnable
import exoaudio.DisabledEventDispatcher
import exoevents.PlayerErrorDispatcher
import listener.IntValueListener
import playback.ErrorEventDispatcher
import cast.player.PlayerEvent
import response.CallResult
import stats.RendererStats
import app.ui6.MainThread
import app.cast.util.MultiActionLambda

import android.content.Context
import android.content.Intent
import android.util.Pair
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.media3.exoplayer.audio.AudioSink

import com.applovin.impl.adview.g
import com.applovin.impl.q5
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAd
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener
import com.applovin.impl.sdk.o_2
import com.applovin.impl.x2
import com.applovin.impl.y1
import com.applovin.sdk.AppLovinAdLoadListener
import com.dalvevan.chromecast.R
import com.dalvevan.chromecast.databinding.ActivityParseBinding
import com.dalvevan.chromecast.iptv.page.ParseActivity
import com.dalvevan.chromecast.iptv.view.AddNewPlaylistDialog
import com.dalvevan.chromecast.ui.view.MiniPlayerView
import com.google.common.util.concurrent.ListenableFuture
import com.hivemq.client.internal.mqtt.handler.auth.MqttReAuthHandler
import com.hivemq.client.internal.rx.CompletableFlow
import com.inmobi.ads.AdMetaInfo
import com.inmobi.media.Vl
import com.inmobi.media.p2
import com.inmobi.media.ub
import com.revenuecat.purchases.common.Dispatcher

import java.util.ArrayList

// Runs one of several actions, selected by [type], on [receiver] and [argument].
class OooOooO_2(_type: Int, _receiver: Any?, _argument: Any?) : Runnable {
    /**
     * Both receiver and argument are typed Any?, so the real types depend entirely on which type
     * code the creator pairs them with; run() checks nothing before casting.
     */
    val receiver: Any?
    val argument: Any?
    val type: Int
    /**
     * Any code outside 0 to 20 reaches the else branch, which treats receiver as a ResultCallback,
     * so an unknown code only fails if the receiver is not one.
     */
    override fun run() {
        when (type) {
            0 -> ActivityHandler.OooO0oo(argument as String, receiver as ActivityHandler)
            1 -> q5.OooO0O0(receiver as q5, argument as AppLovinAdLoadListener)
            2 -> o_2.OooO0O0(
                receiver as o_2,
                argument as Long
            )
            3 -> x2.OooOO0o(
                receiver as AppLovinNativeAdEventListener,
                argument as AppLovinNativeAd
            )
            4 -> y1.OooO0o(
                receiver as g,
                argument as Runnable
            )
            5 -> MqttReAuthHandler.OooOO0o(
                receiver as MqttReAuthHandler,
                argument as CompletableFlow
            )
            6 -> Dispatcher.OooO00o(
                receiver as Runnable,
                argument as Dispatcher?
            )
            // Case 7 reads the current int from the source and hands it to the listener
            // synchronously, inside this same run() call.
            7 -> {
                val stickyDiscreteSeekBar = receiver as IntValueSource
                val value = stickyDiscreteSeekBar.fetchValue()
                (argument as IntValueListener).onValue(value)
            }
            8 -> {
                // Case 8 reaches the dispatcher through the receiver's enclosing instance
                // (`this$0`); the Pair's first element must be a non-null Int, while second may be
                // null.
                val dispatcher = (receiver as androidx.media3.exoplayer.OooOO0_2.OooO00o_2).`this$0`.OooO0oo
                val pair = argument as Pair<*, *>
                dispatcher.OooOOoo(
                    pair.first as Int,
                    pair.second as androidx.media3.exoplayer.source.OooO0oo_2.OooO0O0_2?
                )
            }
            // Case 9 forwards the AudioSink value through the listener's enclosing instance rather
            // than through the dispatcher itself.
            9 -> {
                val eventDispatcher = receiver as androidx.media3.exoplayer.audio.OooO00o_2
                val listener = eventDispatcher.OooO0O0
                val bytes = argument as AudioSink.OooO00o_2
                listener.`this$0`.OooOOo.OooOOo0(bytes)
            }
            10 -> {
                val instance = receiver as ErrorEventDispatcher
                val listener = instance.listener
                val e = argument as Exception
                listener.`this$0`.OooOOo.OooO0o(e)
            }
            11 -> {
                // In case 11, a combined future in any state other than cancelled leaves the input
                // list untouched; null entries are skipped, and cancel(false) requests
                // cancellation without interrupting inputs that are already running.
                val future: BaseFuture = receiver as CombinedFuture
                val arrayList: ArrayList<ListenableFuture<*>?> = argument as ArrayList<ListenableFuture<*>?>
                // Inputs are only cancelled once the combined future itself was cancelled
                if (future.value is BaseFuture.CancelledState) {
                    for (i in arrayList.indices) {
                        if (arrayList[i] != null) {
                            arrayList[i]!!.cancel(false)
                        }
                    }
                }
            }
            // The argument may be null here because it is cast to a nullable type before being
            // passed on.
            12 -> {
                (receiver as androidx.media3.session.OooOOo_2).OooO0oO.oo0oOO0(
                    (argument as androidx.media3.session.OooOOo0_2.OooO0Oo_2?),
                    Int.MIN_VALUE,
                    1,
                    androidx.media3.session.OooOo0o_2.o00O0OoO(MultiActionLambda(13))
                )
            }
            // Case 13 switches the screen from the loading state to the failure state, shows the
            // message, picks an icon and then logs the failure.
            13 -> {
                val parseActivity = receiver as ParseActivity
                (parseActivity.getBinding() as ActivityParseBinding).parseFail.visibility =
                    View.VISIBLE
                (parseActivity.getBinding() as ActivityParseBinding).parseLoadingState.visibility =
                    View.GONE
                val message = argument as String?
                (parseActivity.getBinding() as ActivityParseBinding).strParseFail.text = message
                // The argument must be non-null here. A message equal to the no_network string
                // resource gets the no-network icon; any other text gets the generic parse-error
                // icon.
                if (message!! == parseActivity.getString(R.string.no_network)) {
                    (parseActivity.getBinding() as ActivityParseBinding).ivParseFail.setImageResource(R.drawable.ic_no_oooo)
                } else {
                    (parseActivity.getBinding() as ActivityParseBinding).ivParseFail.setImageResource(
                        R.drawable.ic_parse_error
                    )
                }
                // Elapsed time is whole seconds by integer division; for example, a start 2500 ms
                // ago logs "2". A null URL or name is logged as an empty string.
                ParseActivity.logParseFail(
                    parseActivity.playlistUrl ?: "",
                    parseActivity.playlistName ?: "",
                    parseActivity.playlistType,
                    ((System.currentTimeMillis() - parseActivity.parseStartTime) / 1000).toString()
                )
            }
            // If the dialog is no longer attached to an activity, getActivity() returns null and
            // the keyboard is not requested; otherwise showSoftInput is called with flags 0.
            14 -> {
                val dialog = receiver as AddNewPlaylistDialog
                val activity: Context? = dialog.getActivity()
                if (activity != null) {
                    (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                        .showSoftInput(argument as EditText?, 0)
                }
            }
            // Event types are compared by identity. USER_STARTED defers work by posting
            // TaskRunnable code 8 with the view to the main handler after 500 ms. USER_STOPPED
            // calls onPlaybackStopped at once, and every other event passes its data to
            // onPlaybackUpdate.
            15 -> {
                val listener = receiver as PlayerEvent
                val eventType = listener.type
                if (eventType === PlayerEvent.EventType.USER_STARTED) {
                    MainThread.handler.postDelayed(TaskRunnable(8, argument as MiniPlayerView?), 500L)
                } else if (eventType === PlayerEvent.EventType.USER_STOPPED) {
                    (argument as MiniPlayerView).onPlaybackStopped()
                } else {
                    (argument as MiniPlayerView).onPlaybackUpdate(listener.data)
                }
            }
            16 -> {
                val listener1 = receiver as PlayerErrorDispatcher
                val e1 = argument as Exception
                listener1.listener.`this$0`.OooOOo0.OooO(e1)
            }
            // After the stats are reported to the player, the player's Oooo0OO field is set to
            // null, so the report comes before the clear.
            17 -> {
                val audioRenderer = receiver as DisabledEventDispatcher
                val renderer = argument as RendererStats
                // Takes the lock once so earlier updates to the stats are visible
                synchronized(renderer) {}
                val player = audioRenderer.listener.`this$0`
                player.OooOOo0.OooO0OO(
                    renderer
                )
                player.Oooo0OO = null
            }
            // For case 18 the roles are reversed compared with most cases: receiver holds the
            // Intent and argument holds the Context.
            18 -> Vl.a(receiver as Intent?, argument as Context?)
            19 -> p2.a(receiver as p2, argument as AdMetaInfo?)
            20 -> ub.b(receiver as ub, argument as String?)
            else -> (receiver as ResultCallback).invoke(argument as CallResult?)
        }
    }

    /**
     * The constructor only assigns fields; no cast or call happens until run().
     */
    init {
        type = _type
        receiver = _receiver
        argument = _argument
    }
}
