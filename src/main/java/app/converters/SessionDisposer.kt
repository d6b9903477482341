/*
 * Disposes the runner by releasing it first and then stopping its host.
 */
package app.converters

import app.compose.state.Disposable

class SessionDisposer(@JvmField val owner: ComposeRunner) : Disposable {
    override fun dispose() {
        owner.release()
        owner.host.stop()
    }
}
