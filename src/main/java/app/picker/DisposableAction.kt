/*
 * When disposed, kind 0 marks a ListBlockContent as disposed, and any other kind releases a
 * ComposeState.
 */
package app.picker

import app.cast.util.ComposeState
import app.compose.state.Disposable

class DisposableAction(
    val kind: Int,
    val target: Any?
) : Disposable {
    override fun dispose() {
        when (kind) {
            0 -> { val node = target as ListBlockContent; node.disposed = true }
            else -> { val state = target as ComposeState; state.release() }
        }
    }
}
