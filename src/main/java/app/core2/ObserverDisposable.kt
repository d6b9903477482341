/*
 * Disposable handle that detaches a lifecycle observer adapter from its lifecycle when disposed.
 */
package app.core2

import androidx.lifecycle.Lifecycle
import app.compose.state.Disposable
import app.lifecycle2.LifecycleObserverAdapter

class ObserverDisposable(
    val lifecycle: Lifecycle,
    val observer: LifecycleObserverAdapter
) : Disposable {
    override fun dispose() {
        lifecycle.removeObserver(observer)
    }
}
