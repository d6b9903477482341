/*
 * Lifecycle observer that, on ON_DESTROY only, takes the ResourceHolder stored under
 * ExitRegistry.Event.EXIT out of ExitRegistry.pending and passes it to ExitRegistry.consume.
 */
package app.ads2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import ads.model.ResourceHolder;

public final class ExitObserver implements LifecycleEventObserver {
    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            ExitRegistry.Event id = ExitRegistry.Event.EXIT;
            // The entry is removed before it is consumed, so a second destroy finds null and skips
            // consume.
            ResourceHolder consumed = ExitRegistry.pending.remove(id);
            if (consumed != null) {
                ExitRegistry.consume(id, consumed);
            }
        }
    }
}
