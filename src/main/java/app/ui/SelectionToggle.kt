/*
 * Callback that receives an old and a new ToggleState for a ToggleHost receiver, and acts only
 * when the host is active and the on state really changed. On a change it calls onChanged first.
 * Selecting launches a session start and opens a session from the handle captured through
 * ReadObserver.attach. Deselecting releases and clears the session. In both cases it then
 * refreshes the host's focus scope and, if a shape exists, swaps the marker.
 */
package app.ui

import app.callback.Callback2
import app.coroutines.CoroutineLauncher
import app.hex.FocusTreeUtils
import app.hex.ReadObserver
import app.interaction.Detach
import app.interaction.Mutation
import app.result.NoResult
import app.session.SessionHandle
import app.state.ToggleState

class SelectionToggle(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) :
    kotlin.jvm.internal.OooOO0O_2(
        arity,
        receiver,
        owner,
        name,
        signature,
        flags,
    ),
    Callback2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val oldState = p1 as ToggleState
        val newState = p2 as ToggleState
        val host = this.receiver as ToggleHost
        // For an inactive host the change is ignored and no host state is touched.
        if (!host.active) return NoResult.VALUE
        val shouldSelect = newState.isOn()
        val wasSelected = oldState.isOn()
        if (shouldSelect != wasSelected) {
            host.onChanged?.invoke(shouldSelect)
            if (shouldSelect) {
                CoroutineLauncher.launch(host.scope(), null, SessionStart(host, null), 3)
                // If handleHolder.element is still null after attach, session is set to null.
                val handleHolder = kotlin.jvm.internal.Ref.ObjectRef<SessionHandle?>()
                ReadObserver.attach(
                    host,
                    ShapeStart(1, handleHolder, host),
                )
                host.session = handleHolder.element?.open()
                val ownerState = host.ownerState
                if (ownerState != null && ownerState.node().active && host.findOwner() != null) {
                    throw NullPointerException()
                }
            } else {
                // The session is released before the field is cleared, so the open handle is not
                // dropped while still held.
                val lock = host.session
                lock?.release()
                host.session = null
                val removed = host.findOwner()
                if (removed != null) {
                    throw NullPointerException()
                }
            }
            val focusScope = FocusTreeUtils.scopeOf(host)
            focusScope.refresh()
            val shape = host.shape
            shape?.let { spec ->
                if (shouldSelect) {
                    // Any existing marker is detached before a new Mutation is attached, so the
                    // host keeps only the newest marker.
                    val existingSelection = host.marker
                    existingSelection?.let {
                        host.attach(spec, Detach(it))
                        host.marker = null
                    }
                    val mutation = Mutation()
                    host.attach(spec, mutation)
                    host.marker = mutation
                } else {
                    val existing = host.marker
                    existing?.let {
                        host.attach(spec, Detach(it))
                        host.marker = null
                    }
                }
            }
        }
        return NoResult.VALUE
    }
}
