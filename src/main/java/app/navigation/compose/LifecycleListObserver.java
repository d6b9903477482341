/*
 * Keeps one NavBackStackEntry's presence in a Compose snapshot list in step with lifecycle events:
 * the entry is added on ON_START and removed on ON_STOP. When alwaysAdd is true, any event first
 * adds the entry if it is absent, and an ON_STOP in that same call still removes it again.
 */
package app.navigation.compose;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavBackStackEntry;

public final class LifecycleListObserver implements LifecycleEventObserver {
    public final boolean alwaysAdd;
    public final SnapshotStateList entries;
    public final NavBackStackEntry entry;

    public LifecycleListObserver(SnapshotStateList snapshotStateList, NavBackStackEntry argsHolder, boolean z) {
        this.alwaysAdd = z;
        this.entries = snapshotStateList;
        this.entry = argsHolder;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        NavBackStackEntry argsHolder = this.entry;
        boolean z = this.alwaysAdd;
        SnapshotStateList snapshotStateList = this.entries;
        // The contains checks stop this entry from being added twice when several events add it.
        if (z && !snapshotStateList.contains(argsHolder)) {
            snapshotStateList.add(argsHolder);
        }
        if (event == Lifecycle.Event.ON_START && !snapshotStateList.contains(argsHolder)) {
            snapshotStateList.add(argsHolder);
        }
        if (event == Lifecycle.Event.ON_STOP) {
            snapshotStateList.remove(argsHolder);
        }
    }
}
