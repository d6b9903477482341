/*
 * This Disposable picks its dispose body by caseIndex and uses the two captured objects to undo an
 * earlier registration. Depending on the index, it removes one StateController from another's
 * pending collection, detaches inset listeners and an attach-state listener from a view, or
 * unregisters request events from a host's registry.
 */
package app.converters

import android.view.View
import app.compat.InsetsAnimations
import app.compat.ViewHelper
import app.compose.state.Disposable
import app.compose.state.State
import app.insets.InsetsHolder
import app.registry.RequestEvent
import app.requests.RequestHost

class DisposeAction(
    @JvmField val caseIndex: Int,
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?
) : Disposable {
    override fun dispose() {
        when (caseIndex) {
            0 -> {
                (firstCapture as StateController).pending.remove(secondCapture as StateController)
            }
            1 -> {
                val holder = firstCapture as InsetsHolder
                // listeners are only removed once the last attachment is gone
                if (--holder.count == 0) {
                    val animators = ViewHelper.animatorMap
                    val view = secondCapture as View
                    ViewHelper.InsetsApi.setInsetsListener(view, null)
                    InsetsAnimations.setCallback(view, null)
                    view.removeOnAttachStateChangeListener(holder.listener)
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val list = (firstCapture as State).value as List<RequestEvent>
                // The event list is read from the state when dispose runs, not when the action was
                // created, and each event in it is unregistered.
                for (item in list) {
                    (secondCapture as RequestHost).registry().unregister(item)
                }
            }
        }
    }
}
