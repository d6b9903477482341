/*
 * Disposing removes the observer from the snapshot list, then passes it to the registry's
 * entryMap.OooOO0O.
 */
package ads.mediation

import Oooooo0.Oooo0o0_2
import androidx.compose.runtime.snapshots.SnapshotStateList

class StateDisposable(
    val observers: SnapshotStateList<Any?>,
    val observer: Any?,
    val disposer: ContentRegistry
) : Oooo0o0_2 {
    override fun dispose() {
        observers.remove(observer)
        disposer.entryMap.OooOO0O(observer)
    }
}
