package app.picker

import app.compose.state.Disposable

/**
 * Disposable that removes [key] from the owner's slots when disposed.
 */
class RemoveOnDispose(
    val owner: ServerScanManager,
    val key: Any?
) : Disposable {
    override fun dispose() {
        // Removes only the entry under this key; other slots are untouched.
        owner.slots.remove(key)
    }
}
