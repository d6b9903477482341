/*
 * Forwards each host lifecycle event to a ControllerCore. It records the event's target state on
 * the core, then, once a graph exists, pushes that state into the controller of every entry and
 * has each controller recompute its state.
 */
package app.analytics;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.navigation.ArgsHolder;

import app.collections.CollectionUtils;

public final class StateObserver implements LifecycleEventObserver {
    public final ControllerCore owner;

    public StateObserver(ControllerCore controllerCore) {
        this.owner = controllerCore;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        Lifecycle.State state = event.getTargetState();
        ControllerCore controllerCore = this.owner;
        // This is stored before the graph check, so the host state is kept even while graph is
        // null and no entries are updated.
        controllerCore.hostLifecycleState = state;
        if (controllerCore.graph != null) {
            for (ArgsHolder entry : CollectionUtils.toList(controllerCore.entries)) {
                state = event.getTargetState();
                entry.getClass();
                EntryStateController cacheDirManager = entry.controller;
                cacheDirManager.getClass();
                ArgsHolder owningEntry = cacheDirManager.entry;
                owningEntry.getClass();
                // Both the controller's own entry and its hostState get the target state before
                // updateState runs, so the update sees the new value in both places.
                owningEntry.lifecycleState = state;
                cacheDirManager.hostState = event.getTargetState();
                cacheDirManager.updateState();
            }
        }
    }
}
