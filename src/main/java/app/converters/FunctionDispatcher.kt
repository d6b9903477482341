/*
 * Bundles stateless one-argument callbacks into one Function1 class. The constructor's opcode
 * picks a branch that casts the argument and then returns either a value derived from it or Unit.
 * No target object is captured, so every branch works only from the argument it receives. Any
 * opcode outside 0 to 16 runs the last branch, which needs a String argument.
 */
package app.converters

import ads.mediation.Session2
import android.content.Context
import app.layout.lambdas.ColorScheme
import app.navigation.compose.NavigationNavigator
import app.registry.Flags
import app.sort.ActionHost
import com.chartboost.sdk.impl.he
import com.chartboost.sdk.impl.mk
import com.chartboost.sdk.impl.ob
import com.chartboost.sdk.impl.rb
import com.chartboost.sdk.internal.interruption.InterruptionController
import com.inmobi.media.Tf
import com.inmobi.media.hi
import java.lang.ref.WeakReference

class FunctionDispatcher(private val opcode: Int) :
    Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (opcode) {
            0 -> {
                // Only casts the argument, so an argument of another type throws
                // ClassCastException, and then returns Unit.
                val p0 = p1 as StateEntry
                Unit
            }
            1 -> {
                val p0 = p1 as Geometry.Bounds
                // Copies the four bounds edges into a new holder in left, top, right, bottom
                // order.
                MediaControlHolder(p0.left, p0.top, p0.right, p0.bottom)
            }
            2 -> {
                val p0 = p1 as ProgressScope
                p0.reset()
                Unit
            }
            3 -> {
                val p0 = p1 as Boxes.BooleanBox?
                p0 == null || p0.value != 2
            }
            4 -> {
                val p0 = p1 as Animations.Animation.AnimationEvent
                Unit
            }
            5 -> {
                val p0 = p1 as Animations.Animation.AnimationEvent
                Unit
            }
            6 -> {
                val p0 = p1 as ColorScheme.ViewCompatState
                p0.value
            }
            7 -> {
                val p0 = p1 as ActionHost.ActionReceiver
                // Sets the active capture key to true on the receiver.
                p0.update(ActionHost.CaptureKeys.activeKey, true)
                Unit
            }
            8 -> {
                val p0 = p1 as WeakReference<*>
                InterruptionController.b.a(p0)
            }
            9 -> {
                val p0 = p1 as String
                // The string becomes the new flag's desc.
                Flags.Flag(desc = p0)
            }
            10 -> {
                val p0 = p1 as Session2
                val p3 = p0.state() as Navigation.ArgsHolder
                val p2 = p3.destination as NavigationNavigator.ComposableNavigator.ComposableDestinationState
                // Walks the destination hierarchy; none of its entries yields a result here.
                for (nav in NavNode.Helper.collect(p2)) {
                }
                null
            }
            11 -> {
                val p0 = p1 as Item<*>
                p0
            }
            12 -> {
                val p0 = p1 as ChartboostDataStore
                Unit
            }
            13 -> {
                val p0 = p1 as Strings.Token
                // Branches 13 to 16 and the final branch pass the cast argument to a static call
                // and return that call's result unchanged.
                he.a(p0)
            }
            14 -> {
                val p0 = p1 as Context
                mk.b(p0)
            }
            15 -> {
                val p0 = p1 as ob
                rb.h(p0)
            }
            16 -> {
                val p0 = p1 as Map.Entry<*, *>
                Tf.a(p0)
            }
            else -> {
                val p0 = p1 as String
                hi.a("a_i_dep", p0)
            }
        }
    }
}
