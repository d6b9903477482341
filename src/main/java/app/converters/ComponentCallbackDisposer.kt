/*
 * Disposes one of two registrations, chosen by kind. first and second are cast to whatever that
 * branch expects. Kind 0 removes a slot's current entry key from a runner's id map, and every
 * other kind unregisters component callbacks from the application context.
 */
package app.converters

import android.content.Context
import app.callbacks.ComponentCallbackImpl
import app.compose.state.Disposable
import app.compose.state.ValueHolder

class ComponentCallbackDisposer(
    val kind: Int,
    val first: Any,
    val second: Any,
) : Disposable {
    override fun dispose() {
        when (kind) {
            0 -> {
                val registry = first as ComposeRunner
                val target = second as ComposeRunner.Slot
                val key = (target._state as ValueHolder<ComposeRunner.Slot.Entry?>).value?.key
                // A slot with no current entry, or an entry with a null key, leaves the map
                // unchanged.
                if (key != null) registry.idToNode.remove(key)
            }

            else -> {
                val context = first as Context
                val callbacks = second as ComponentCallbackImpl
                // Unregistering goes through applicationContext, not through the passed context
                // itself.
                context.applicationContext.unregisterComponentCallbacks(callbacks)
            }
        }
    }
}
