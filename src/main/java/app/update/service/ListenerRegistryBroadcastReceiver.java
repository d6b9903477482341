/*
 * Broadcast receiver created by ListenerRegistry. It turns each received intent into an install
 * state and passes that state to every registered InstallStateUpdatedListener. Intents whose
 * package name extra differs from the receiving context's package are logged and dropped.
 */
package app.update.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.play.core.install.InstallState;

import install.state.InstallStateValue;
import review.listener.InstallStateUpdatedListener;

import java.util.HashSet;
import java.util.Iterator;

public final class ListenerRegistryBroadcastReceiver extends BroadcastReceiver {
    public final ListenerRegistry listener;

    public ListenerRegistryBroadcastReceiver(ListenerRegistry listener) {
        this.listener = listener;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        ListenerRegistry registry = listener;
        registry.getClass();
        if (!context.getPackageName().equals(intent.getStringExtra("package.name"))) {
            registry.logger.log("ListenerRegistryBroadcastReceiver received broadcast for third party app: %s", intent.getStringExtra("package.name"));
            return;
        }
        registry.logger.log("List of extras in received intent:");
        // Logs each extra key and value before parsing, as a record of exactly what arrived.
        for (String key : intent.getExtras().keySet()) {
            registry.logger.log("Key: %s; value: %s", key, intent.getExtras().get(key));
        }
        // The state handed to listeners is built from this intent by InstallState.
        InstallStateValue installState = InstallState.OooO0o(intent, registry.logger);
        registry.logger.log("ListenerRegistryBroadcastReceiver.onReceive: %s", installState);
        // Locking on the registry holds off other code that synchronizes on the same registry
        // while listeners are notified.
        synchronized (registry) {
            // Iterate over a copy so listeners may unregister while being notified
            Iterator it = new HashSet(registry.listeners).iterator();
            while (it.hasNext()) ((InstallStateUpdatedListener) it.next()).onStateUpdated(installState);
        }
    }
}
