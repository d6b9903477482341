package app.converters

import app.compose.state.Disposable

/**
 * Removes [listener] from [owner] when disposed.
 */
class ListenerDisposable2(
    @JvmField val owner: ComposeRunner,
    @JvmField val listener: ComposeRunner.Listener
) : Disposable {
    override fun dispose() {
        // Other listeners registered on the owner stay in place.
        owner.listeners.remove(listener)
    }
}
