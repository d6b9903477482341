/*
 * Bundles many small parameterless callbacks into one callable object, where the case number fixed
 * at construction picks the branch that `invoke` runs and the payload supplies that branch's
 * single input. Most branches cast the payload to one expected type and forward it to a single
 * call, so a payload of the wrong type fails with a ClassCastException. A few branches do more
 * work: swapping the stored indication factory on a clickable, picking the largest value from a
 * list, or saving a serializer's state into a bundle.
 */
package app.ui

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import app.ads.render.MapContributor
import app.ads.render.RenderSource
import app.cast.util.ComposeState
import app.context.ContextTask
import app.converters.StateSource
import app.converters.SwitchFunction0
import app.discovery.RemoteClient
import app.remote.RemoteConnection
import app.serial.Serializer
import app.state.StateHolder
import com.dalvevan.chromecast.databinding.ViewPullupLoadBinding
import com.dalvevan.chromecast.ui.GooglePhotosActivity
import com.dalvevan.chromecast.ui.ScreenMirrorTipsActivity
import com.chartboost.sdk.impl.e6
import com.chartboost.sdk.impl.id
import com.chartboost.sdk.impl.m1
import com.chartboost.sdk.impl.n1
import com.chartboost.sdk.impl.pd
import com.chartboost.sdk.impl.ze
import com.common.impl.amazon.https.HttpsRemoteController
import com.inmobi.media.Ej
import com.inmobi.media.Ld
import com.inmobi.media.Oa
import com.inmobi.media.Rk
import com.inmobi.media.Xn
import samsung.pairing.PairingSession

/**
 * Both fields are fixed at construction and read on every call, so one instance always runs the
 * same branch on the same payload; any case number above 21 falls through to the state-saving
 * branch.
 */
class SwitchedFunction0(
    val caseIndex: Int,
    val payload: Any?
) : () -> Any? {

    /**
     * Builds the case-11 instance, with the context as the payload that `ContextTask.execute`
     * later receives.
     */
    constructor(task: ContextTask, context: Context) : this(11, context)

    override fun invoke(): Any? {
        val input = payload
        return when (caseIndex) {
            0 -> {
                val prevInputState = OooOoOO.o00Oo0_2.OooO00o
                // The new factory comes from OooO_2.OooO00o applied to this object and the fixed
                // input state OooO00o.
                val prev = input as OooOoOO.OooO0OO_2
                val next = app.hex.OooO_2.OooO00o(prev, prevInputState)
                // Any value that is not an oo000o_2 is passed, with the message, to
                // OooO0Oo_2.OooO00o; the cast on the next assignment also only succeeds for
                // oo000o_2.
                if (next !is OooOoOO.oo000o_2) {
                    Oooo000.OooO0Oo_2.OooO00o(
                        "clickable only supports IndicationNodeFactory instances provided to LocalIndication, but Indication was provided instead. Either migrate the Indication implementation to implement IndicationNodeFactory, or use the other clickable overload that takes an Indication parameter, and explicitly pass LocalIndication.current there. The Indication instance provided here was: " + next
                    )
                }
                val prevIndicationNodeFactory = prev.OooooOo
                prev.OooooOo = next as OooOoOO.oo000o_2
                // Reset only when an earlier factory existed and differs from the new one, so the
                // first assignment or an equal factory leaves the stored Oooooo untouched.
                if (prevIndicationNodeFactory != null && next != prevIndicationNodeFactory) {
                    val current = prev.Oooooo
                    // Skipped only when Oooooo is null and o00Ooo is true; otherwise any stored
                    // Oooooo is handed to o000o00 before being cleared, and o000o0o runs after.
                    if (current != null || !prev.o00Ooo) {
                        if (current != null) {
                            prev.o000o00(current)
                        }
                        prev.Oooooo = null
                        prev.o000o0o()
                    }
                }
                Unit
            }
            // A null payload yields false without calling anything; otherwise the same payload
            // goes to case 4 of SwitchFunction0, whose result must be a Boolean.
            1 -> (payload as MapContributor?)?.let { SwitchFunction0(4, payload).invoke() as Boolean } ?: false
            2 -> (payload as RenderSource).provide()
            // Returns true while the state is not done.
            3 -> !(payload as ComposeState).isDone
            // Only a strictly positive value gives true: 0.5 gives true, while 0 or -1 give false.
            4 -> ((payload as StateSource.ValueState).value as Number).toFloat() > 0f
            5 -> HttpsRemoteController.requestPinRetryAction(payload as String)
            6 -> {
                // Picks the entry with the largest value and returns that value, or 0 when there is none.
                val list = (payload as app.registry.OooOOO0_2).OooO0o0
                var maxInfo: app.registry.OooOOOO_2? = null
                if (!list.isEmpty()) {
                    maxInfo = list[0] as app.registry.OooOOOO_2
                    var maxValue = maxInfo.OooO00o.OooO0OO()
                    for (index in 1..list.lastIndex) {
                        val info = list[index] as app.registry.OooOOOO_2
                        val value = info.OooO00o.OooO0OO()
                        // Only a strictly larger value replaces the current maximum, so ties keep
                        // the earliest entry; for values 2, 5, 5, 3 the second entry wins.
                        if (maxValue.compareTo(value) < 0) {
                            maxInfo = info
                            maxValue = value
                        }
                    }
                }
                // Reads the value again from the chosen entry rather than reusing maxValue; an
                // empty list gives 0f.
                if (maxInfo != null) maxInfo.OooO00o.OooO0OO() else 0f
            }
            7 -> PairingSession.open(payload as PairingSession)
            8 -> RemoteConnection((payload as RemoteClient).provider.get())
            9 -> ViewPullupLoadBinding.inflate((payload as GooglePhotosActivity).layoutInflater)
            10 -> {
                // The tips screen's start action: TipsClickListener opens the cast settings.
                common.TipsClickListener(payload as ScreenMirrorTipsActivity).onClick(null)
                Unit
            }
            11 -> {
                ContextTask.execute(payload as Context)
                Unit
            }
            12 -> e6.d(payload as e6)
            13 -> id.d(payload as id)
            14 -> n1.g(payload as n1)
            15 -> pd.a(payload as pd)
            // Casts the payload to m1 but calls the helper on ze.
            16 -> ze.a(payload as m1)
            17 -> Ej.b(payload as Ej)
            18 -> Ld.c(payload as Ld)
            19 -> Oa.a(payload as Oa, "IncompleteLogFinalizer")
            20 -> Rk.m(payload as Rk)
            21 -> Xn.j(payload as Xn)
            else -> {
                // Returns null when the holder has no serializer; otherwise the serializer writes
                // into a fresh bundle.
                val oldState: Serializer? = (input as StateHolder).serializer
                var newState: Bundle? = null
                if (oldState != null) {
                    val bundle = bundleOf()
                    oldState.writeTo(bundle)
                    // An empty bundle counts as no saved state.
                    if (!bundle.isEmpty) {
                        newState = bundle
                    }
                }
                newState
            }
        }
    }
}
