/*
 * Keeps a set of listeners and ties one broadcast receiver's lifetime to it. updateRegistration
 * registers a receiver for the stored filter when the set is non-empty and unregisters it once the
 * set is empty. The receiver reads the set on each broadcast, so callers change listeners first
 * and then call updateRegistration.
 */
package app.update.service;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.HashSet;

public abstract class ListenerRegistry {
    public final HashSet listeners = new HashSet();
    public final IntentFilter intentFilter;
    public final AppUpdateLogger logger;
    public final Context context;
    @Nullable
    public ListenerRegistryBroadcastReceiver receiver = null;

    public ListenerRegistry(AppUpdateLogger logger, IntentFilter intentFilter, Context context) {
        this.logger = logger;
        this.intentFilter = intentFilter;
        // The application context outlives activities, so holding it keeps no short-lived context
        // alive while registered; the given context is used only when it has none.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    // Registers the receiver while listeners exist and unregisters it once none are left
    public final void updateRegistration() {
        HashSet listeners = this.listeners;
        boolean empty = listeners.isEmpty();
        Context context = this.context;
        // The null check keeps at most one receiver registered, so repeated calls register no
        // duplicates.
        if (!empty && receiver == null) {
            ListenerRegistryBroadcastReceiver newReceiver = new ListenerRegistryBroadcastReceiver(this);
            receiver = newReceiver;
            int sdkInt = Build.VERSION.SDK_INT;
            IntentFilter filter = intentFilter;
            // On API 33 and above the registration states an export flag; RECEIVER_EXPORTED lets
            // broadcasts sent by other apps reach the receiver.
            if (sdkInt >= 33) {
                ContextCompat.registerReceiver(context, newReceiver, filter, ContextCompat.RECEIVER_EXPORTED);
            } else {
                context.registerReceiver(newReceiver, filter);
            }
        }
        // Checked after the register branch, so with an empty set any earlier receiver is removed
        // and the field reset for later re-registration.
        if (listeners.isEmpty()) {
            ListenerRegistryBroadcastReceiver localReceiver = receiver;
            if (localReceiver != null) {
                context.unregisterReceiver(localReceiver);
                receiver = null;
            }
        }
    }
}
