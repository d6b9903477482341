/*
 * Wraps several unrelated one-argument callbacks in one Function1 class. The opcode given to the
 * constructor picks the branch, and that branch casts both the captured target and the invoke
 * argument to the types it needs. A single instance always takes the same branch, so the opcode
 * and target must be paired correctly when it is built. A mismatched target or argument type
 * throws ClassCastException when invoked. Some branches return Unit and others return a value. Any
 * opcode outside 0 to 11 falls through to the descriptor-labelling branch.
 */
package app.converters

import android.content.Context
import android.util.Log
import androidx.datastore.core.CorruptionException
import app.ads.render.RenderState
import app.compose.state.ValueHolder
import app.sort.ActionHost
import com.dalvevan.chromecast.ui.ScreenMirrorTipsActivity
import com.dalvevan.chromecast.ui.view.AirPlayOffPasswdTipsDialog
import com.dalvevan.chromecast.ui.view.LogFragment
import com.inmobi.media.Ff
import com.inmobi.media.f3
import com.inmobi.media.xd
import com.inmobi.sdk.InMobiSdk
import java.util.concurrent.CopyOnWriteArrayList

class ActionDispatcher(private val opcode: Int, private val target: Any) :
    Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? {
        return when (opcode) {
            0 -> {
                val p1 = it as StateEntry
                val p0 = (p1.valueState as ValueHolder<Any>).value
                // The holder's current value becomes the first argument and the converted helper
                // becomes the second argument of the two-argument function held as the target.
                val p4 = Transformers.converter.convert.invoke(p1.helper)
                (target as Function2<Any, Any, Any?>).invoke(
                    p0,
                    p4
                )
                Unit
            }
            1 -> {
                val p0 = it as Animations.Animation.AnimationEvent
                Animations.Animation.AnimationEvent.start(p0, target as Animations.Animation, 0, 0)
                Unit
            }
            2 -> {
                val p0 = it as Boolean
                val p1 = target as RenderState
                p1.state.value = p0
                Unit
            }
            3 -> {
                val p0 = it as ParentNode
                val p1 = target as ActionHost.ActionReceiver
                (p0 as SemanticsNodeWrapper).isAttached = true
                p0.onAction.invoke(p1)
                p0.requireOwner().refresh()
                false
            }
            4 -> {
                val p0 = it as MutableList<Any?>
                // retainAll keeps only the elements that are also in the target collection and
                // changes the list in place. Its Boolean result, true when anything was removed,
                // is what invoke returns.
                p0.retainAll(target as Collection<Any?>)
            }
            5 -> {
                val p0 = it as AirPlayOffPasswdTipsDialog.Callback
                val p1 = target as ScreenMirrorTipsActivity
                val p2 = AirPlayOffPasswdTipsDialog()
                val p3 = p1.supportFragmentManager
                // The callback is attached to the new dialog before any transaction. The tag read
                // from the dialog is used both for the lookup and for the add.
                p2.callback = p0
                val tag = p2.dialogTag
                // Adds the dialog only when no fragment with its tag is present yet.
                if (p3.findFragmentByTag(tag) == null) {
                    p3.beginTransaction().add(p2, tag).commitAllowingStateLoss()
                }
                Unit
            }
            6 -> {
                val p0 = it as ScrollSpec.LayerScope
                val p1 = target as AlphaState.Holder
                // The holder's value must be a Number, and it is narrowed to Float for the alpha;
                // for example, a Double 0.5 becomes 0.5f.
                p0.setAlpha((p1.value as Number).toFloat())
                Unit
            }
            7 -> {
                val p0 = it as CopyOnWriteArrayList<*>
                val p1 = target as LogFragment
                // A non-empty query keeps only the lines that contain it, ignoring case; for
                // example, query "err" keeps "ERROR x". An empty query submits the whole list
                // unfiltered. Elements must be Strings only when filtering happens.
                val p2 = if (p1.query.isNotEmpty()) p0.filter {
                    (it as String).contains(p1.query, ignoreCase = true)
                } else {
                    p0
                }
                (p1.adapterHolder.value as LogFragment.Adapter).submit(p2)
                Unit
            }
            8 -> {
                val p0 = it as CorruptionException
                // When the session DataStore is corrupted, the branch logs a warning and returns
                // replacement SessionData. That data holds what the store's provider loads for
                // null, and its other two fields are null.
                Log.w("FirebaseSessions", "CorruptionException in session data DataStore", p0)
                FirebaseSessions.SessionData(
                    (target as FirebaseSessions.SessionStore).provider.load(
                        null
                    ),
                    null,
                    null
                )
            }
            9 -> {
                val p0 = it as Boolean
                // This branch and the next two pass the cast argument to a static call and return
                // whatever that call returns.
                Ff.b(target as Ff, p0)
            }
            10 -> {
                val p0 = it as f3
                xd.a(target as IntArray, p0)
            }
            11 -> {
                val p0 = it as String
                InMobiSdk.a(target as Context, p0)
            }
            else -> {
                val p0 = it as Int
                val p1 = target as GeneratedDescriptor
                "${p1.elementNames[p0]}: ${p1.elementDescriptors[p0].serialName}"
            }
        }
    }
}
