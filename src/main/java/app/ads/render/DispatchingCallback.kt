/*
 * Runs one of four behaviours chosen by kind, and reads target, root and leaf as different objects
 * for each. Kind 0 records an action event and calls a string callback when the event's target
 * changes. Kind 1 applies edits to an edit state and pushes out the result. Kind 2 turns an action
 * group into content entries, and other kinds forward to q9.a.
 */
package app.ads.render

import android.content.Context
import android.os.Build
import app.actions.ActionGroup
import app.actions.ActionHandler
import app.actions.ActionItem
import app.actions.Api28LambdaSpec
import app.actions.ImageLambdaSpec
import app.actions.TextLambdaSpec
import app.base.VoidResult
import app.clicks.ClickLambda
import androidx.compose.runtime.MutableState
import app.composable.ComposableLambda
import app.snap.EditState
import app.frame.ActionEvent
import app.frame.InputSession
import app.functions.Lambda1
import app.handlers.ContextActionLambda
import app.icons.ClassificationLabel
import app.icons.DrawableIcon
import app.icons.LabelIcon
import app.icons.RemoteActionIcon
import app.icons.RemoteActionLabel
import app.listeners.ValueListener
import app.menu.ContentDefaults
import app.ui3.ContentHolder
import app.remote.RemoteActionLambda
import app.sizing.SizingLambda
import com.chartboost.sdk.impl.q9
import com.chartboost.sdk.impl.r9
import com.chartboost.sdk.internal.Model.CBError
import kotlin.jvm.internal.Ref

class DispatchingCallback(
    @JvmField val target: Any?,
    @JvmField val root: Any?,
    @JvmField val leaf: Any?,
    @JvmField val kind: Int,
) : Lambda1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val event = p1 as ActionEvent
            val stateRef = root as MutableState<ActionEvent?>
            // The event is stored before the comparison, so the state holds the newest event even
            // when the callback is skipped.
            stateRef.value = event

            val trackerRef = leaf as MutableState<String?>
            val tracker = trackerRef.value

            // Compared with the previously tracked target: with "a" tracked, an event for "a"
            // skips the callback and one for "b" runs it. A null tracker with a non-null target
            // also runs it.
            val shouldRun = tracker != event.payload.target

            val updatePayload = event.payload
            val newPayload = updatePayload
            // The tracker is always updated, so repeated events for one target call the callback
            // once until a different target arrives.
            trackerRef.value = newPayload.target

            if (shouldRun) {
                val callback = target as Lambda1<String?, Any?>
                callback.invoke(newPayload.target)
            }
            VoidResult
        }

        1 -> {
            val updates = p1 as List<Nothing>
            val lambda = (leaf as Ref.ObjectRef<*>).element as InputSession?
            val source = target as EditState

            val newState = source.applyEdits(updates)

            val listener = lambda
            if (listener != null) {
                // When the Ref holds a session, the session is updated before the root listener
                // receives the new state.
                listener.updateState(null, newState)
            }

            val local = root as ValueListener
            local.invoke(newState)
            VoidResult
        }

        2 -> {
            val addson = p1 as ContentHolder

            // Entries are added in the group's order, and an item matching none of the three specs
            // adds nothing.
            val actions = (target as ActionGroup).type
            val size = actions.size
            for (i in 0 until size) {
                val action = actions[i] as ActionItem
                var icon: ComposableLambda? = null
                if (action is TextLambdaSpec) {
                    val label = SizingLambda(1, action)
                    // An iconId of zero leaves the icon null, so the entry is added without one.
                    if (action.iconId != 0) {
                        icon = ComposableLambda(-1930700965, LabelIcon(action), true)
                    }
                    ContentHolder.addContent(
                        addson,
                        label,
                        icon,
                        ClickLambda(1, action, leaf as ActionHandler),
                        6,
                    )
                } else if (action is ImageLambdaSpec) {
                    // On an API level below 28, or with a null context in root, an ImageLambdaSpec
                    // adds nothing.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        val context = root as Context?
                        if (context != null) {
                            val idx = action.index
                            val classification = action.classifier
                            // A negative index builds the entry from the classification itself:
                            // ClassificationLabel for the label, its drawable as the icon when
                            // non-null, and ContextActionLambda with the context for clicks.
                            if (idx < 0) {
                                val fallback = ClassificationLabel(0, classification)
                                val drawable = classification.icon
                                if (drawable != null) {
                                    icon = ComposableLambda(-1123224187, DrawableIcon(drawable), true)
                                }
                                ContentHolder.addContent(
                                    addson,
                                    fallback,
                                    icon,
                                    ContextActionLambda(1, context, classification),
                                    6,
                                )
                            } else {
                                val remote = classification.actions[idx]
                                val first = idx == 0
                                val mappedLambda = RemoteActionLabel(0, remote)
                                // The action at index 0 always gets an icon, and later ones get
                                // one only when shouldShowIcon is true.
                                if (first || remote.shouldShowIcon()) {
                                    icon = ComposableLambda(-1261173016, RemoteActionIcon(remote), true)
                                }
                                ContentHolder.addContent(
                                    addson,
                                    mappedLambda,
                                    icon,
                                    RemoteActionLambda(1, remote),
                                    6,
                                )
                            }
                        }
                    }
                } else if (action is Api28LambdaSpec) {
                    // Appended straight to the holder's lambdas rather than through addContent,
                    // and with no API level check.
                    addson.lambdas.add(ContentDefaults.EMPTY)
                }
            }
            VoidResult
        }

        else -> {
            // Any kind other than 0, 1 or 2 passes target, root, leaf and the argument, in that
            // order, to q9.a and returns its result. The other kinds return VoidResult.
            val container = leaf as q9?
            val response = p1 as r9?
            q9.a(target as String?, root as CBError.Click?, container, response)
        }
    }
}
