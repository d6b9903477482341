/*
 * Packs many parameterless callbacks into one Function0 class. The opcode chosen at construction
 * picks a branch, and the captured target is cast to that branch's type, so a wrong pairing throws
 * ClassCastException only when invoked. Branches either act on the target and return Unit, or
 * build and return a value such as a Handler, a root view, a DAO or a DataStore file. Any opcode
 * outside 0 to 18 runs the last branch, which hashes a descriptor together with its type
 * parameters.
 */
package app.converters

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import app.ads.ErrorState
import app.compose.content.InterpolationState
import app.compose.state.ValueHolder
import app.ui6.setOnClickListenerThrottled
import com.dalvevan.chromecast.cast.drive.picker.ui.PickerActivity
import com.dalvevan.chromecast.databinding.ViewEmptyDeviceBinding
import com.dalvevan.chromecast.iptv.page.IPTVPlayListActivity
import com.dalvevan.chromecast.ui.ConnectActivity
import com.chartboost.sdk.ads.Interstitial
import com.chartboost.sdk.impl.e6
import com.chartboost.sdk.impl.id
import com.chartboost.sdk.impl.l0
import com.chartboost.sdk.impl.md
import com.chartboost.sdk.impl.s1
import com.common.infrared.InfraredDatabase
import com.inmobi.media.Ld
import com.inmobi.media.Rk
import com.inmobi.media.Xn
import androidx.datastore.dataStoreFile
import app.discovery.RemoteClient
import app.transitions.Transitions
import java.io.File

class SupplierDispatcher(private val opcode: Int, private val target: Any) :
    Function0<Any?> {
    override fun invoke(): Any? {
        return when (opcode) {
            0 -> {
                val p0 = target as FrameListener
                p0.active = false
                Unit
            }
            1 -> {
                val p0 = target as Transitions.Transition
                p0.state.value
            }
            2 -> {
                val p0 = target as ErrorState
                p0.dismiss()
                Unit
            }
            3 -> {
                val p0 = target as InterpolationState
                val valueHolder = p0.valueHolder as ValueHolder
                // A non-null stored value is returned as is. Otherwise a fraction that is not NaN
                // is interpolated with start 0 and end taken from the mutable holder. A NaN
                // fraction returns the mutable holder's value directly.
                valueHolder.value
                    ?: run {
                        val fraction = p0.floatProvider.current()
                        if (!fraction.isNaN()) {
                            p0.interpolate(
                                fraction = fraction,
                                start = 0f,
                                end = p0.mutableHolder.value
                            )
                        } else {
                            p0.mutableHolder.value
                        }
                    }
            }
            4 -> {
                val p0 = target as RemoteClient.PairingThread
                // The Handler is bound to the looper held by the pairing thread. Work posted to it
                // therefore runs on that thread, not on the caller's.
                Handler(p0.threadHolder.looper)
            }
            5 -> {
                val p0 = target as IPTVPlayListActivity
                p0.reloadList()
                Unit
            }
            6 -> {
                val p0 = target as PickerActivity
                // The result code is set before finish so that it is delivered with the activity's
                // result.
                p0.setResult(201)
                p0.finish()
                Unit
            }
            7 -> {
                val p0 = target as ConnectActivity
                val p1 = ViewEmptyDeviceBinding.inflate(p0.layoutInflater)
                with(p1) {
                    // Both buttons get throttled click listeners that dispatch back to the
                    // activity. The inflated root view is what this branch returns.
                    setOnClickListenerThrottled(ActivityActionDispatcher(10, p0), btnTroubleshoot)
                    setOnClickListenerThrottled(ActivityCallbackDispatcher(5, p0), btnContactUs)
                    p1.root
                }
            }
            8 -> {
                val p0 = target as Interstitial
                // This branch, the four after it and branches 16 to 18 pass the target to a call
                // and return that call's result unchanged.
                Interstitial.OooO0O0(p0)
            }
            9 -> {
                val p0 = target as e6
                e6.g(p0)
            }
            10 -> {
                val p0 = target as id
                id.o(p0)
            }
            11 -> {
                val p0 = target as l0
                l0.e(p0)
            }
            12 -> {
                val p0 = target as md
                p0.b()
            }
            13 -> {
                val p0 = target as s1
                s1.f(p0)
            }
            14 -> {
                val p0 = target as InfraredDatabase
                p0.infraredDao()
            }
            15 -> {
                val p0 = target as Context
                // Resolves the session configs file inside the context's DataStore directory. It
                // passes the file to the processing call and then returns that same File object.
                val p1 = p0.dataStoreFile("firebaseSessions/sessionConfigsDataStore.data")
                FirebaseSessions.DataStoreFiles.process(p1)
                p1
            }
            16 -> {
                val p0 = target as Ld
                Ld.a(p0)
            }
            17 -> {
                val p0 = target as Rk
                Rk.q(p0)
            }
            18 -> {
                val p0 = target as Xn
                Xn.o(p0)
            }
            else -> {
                val p0 = target as GeneratedDescriptor
                // Combines the descriptor with its type parameters through hashCodeImpl and
                // returns that hash.
                hashCodeImpl(p0, p0.typeParameters)
            }
        }
    }
}
