/*
 * Packs many small actions into one function object. The kind code picks a branch, which casts
 * target to the type that branch expects and works on it. Branches that only cause an effect
 * return NoResult.VALUE, and the others return the object they look up or build. A target whose
 * type does not match its kind fails with a ClassCastException at the cast.
 */
package app.ui

import com.dalvevan.chromecast.ui.getMirrorViewModel
import android.app.ActivityOptions
import android.app.RemoteAction
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.util.Log
import android.view.inputmethod.InputMethodManager
import app.activity.RemoteViewModel
import app.cast.viewmodel.AudioBrowseViewModel
import app.cast.viewmodel.MirrorViewModel
import app.util.ViewModelProviders
import app.discovery.RemoteClient
import app.dispatch.PairingHelper
import app.dispatch2.ApiHelper
import app.holder.StateSnapshot
import app.holder.StateSource
import app.http.builders.ContextHolder
import app.result.NoResult
import app.lifecycle.ViewModelLookup
import com.dalvevan.chromecast.databinding.ActivityScreenMirrorTipBinding
import com.dalvevan.chromecast.ui.AudioBrowseActivity
import com.dalvevan.chromecast.ui.ScreenMirrorTipsActivity
import com.chartboost.sdk.impl.e6
import com.chartboost.sdk.impl.ej
import com.chartboost.sdk.impl.kk
import com.chartboost.sdk.impl.n1
import com.inmobi.media.Md
import com.inmobi.media.Mk
import com.inmobi.media.Rk
import com.inmobi.media.vf

class DispatchingAction(
    @JvmField val kind: Int,
    @JvmField val target: Any,
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                (target as FloatingNode).commit()
                return NoResult.VALUE
            }
            1 -> {
                val uri = (target as RemoteAction).actionIntent
                // On API 34 and later the pending intent is sent with options from
                // ApiHelper.allowBackgroundActivityStart, and a cancelled intent is only logged.
                // On older versions send() runs without options, and a CanceledException reaches
                // the caller.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    try {
                        uri.send(
                            ApiHelper
                                .allowBackgroundActivityStart(ActivityOptions.makeBasic())
                                .toBundle(),
                        )
                    } catch (e: android.app.PendingIntent.CanceledException) {
                        Log.e(
                            "TextClassification",
                            "error sending pendingIntent: $uri error: $e",
                        )
                    }
                } else {
                    uri.send()
                }
                return NoResult.VALUE
            }
            2 -> {
                val holder = target as ContextHolder
                val host = holder.host
                // Returns the input method service found through the holder's host context, rather
                // than performing an action.
                val context = host.getContext()
                val service =
                    context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                return service
            }
            3 -> {
                val req = target as PairingHelper
                return PairingHelper.pair(req)
            }
            4 -> {
                val client = target as RemoteClient
                val thread = client.sendThread
                // Builds a new Handler on the client's send thread looper on every call, so work
                // posted to it runs on that thread.
                return Handler(thread.looper)
            }
            5 -> {
                val activity = target as AudioBrowseActivity
                val store = activity.viewModelStore
                val baseFactory = activity.defaultViewModelProviderFactory
                val baseExtras = activity.defaultViewModelCreationExtras
                // The same default extras are passed twice, once under the "defaultCreationExtras"
                // key and once as the base extras.
                val defaultExtras = baseExtras
                val provider = ViewModelProviders.create(
                    defaultExtras,
                    "defaultCreationExtras",
                    store,
                    baseFactory,
                    baseExtras,
                )
                // The view model is looked up through a provider built from the activity's own
                // store and default factory.
                val viewModel =
                    ViewModelLookup.get(provider, AudioBrowseViewModel::class) as AudioBrowseViewModel
                return viewModel
            }
            6 -> {
                val activity = target as ScreenMirrorTipsActivity
                val binding = activity.binding
                // The sound switch is turned on in the binding first, and then mirror sound is
                // enabled through the static MirrorViewModel setter.
                binding.swSound.setChecked(true)
                activity.getMirrorViewModel()
                MirrorViewModel.setMirrorSound(true)
                return NoResult.VALUE
            }
            7 -> {
                val vm = target as RemoteViewModel
                vm.cancelPinAndDisconnect()
                return NoResult.VALUE
            }
            8 -> {
                // Branches 8 through 14 hand the target to a static method of the named type and
                // return whatever that method returns.
                val getter = target as e6
                return e6.a(getter)
            }
            9 -> {
                val getter = target as kk
                return ej.a(getter)
            }
            10 -> {
                val getter = target as n1
                return n1.h(getter)
            }
            11 -> {
                val source = target as StateSource
                val flow = source.stateLazy
                // Reads the current value of the lazy state, expects a StateSnapshot, and returns
                // the value that snapshot wraps.
                val state = flow.value as StateSnapshot
                return state.value
            }
            12 -> {
                val getter = target as Md
                return Mk.a(getter)
            }
            13 -> {
                val getter = target as Rk
                return Rk.i(getter)
            }
            14 -> {
                val getter = target as vf
                return vf.a(getter)
            }
            else -> {
                // Every kind outside 0 to 14, negative values included, treats target as an array.
                val other = target as Array<Any?>
                return androidx.lifecycle.OoooOoO_2.OooO0O0(other)
            }
        }
    }
}
