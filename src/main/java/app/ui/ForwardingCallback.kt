/*
 * Listener that calls dispatch on each event it receives.
 */
package app.ui

import app.event.Listener
import app.hex.EventScope

class ForwardingCallback(@JvmField val delegate: EmptyChain) : Listener {

    override fun onEvent(event: EventScope) {
        event.dispatch()
    }
}
