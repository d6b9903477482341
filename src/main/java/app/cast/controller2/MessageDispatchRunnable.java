/*
 * Runnable that CastDeviceListener posts to the controller's looper for each incoming text
 * message. On run, it finds the MessageReceivedCallback registered for the namespace in
 * controller.Oooo0oO and passes it the message text.
 */
package app.cast.controller2;

import com.google.android.gms.cast.Cast;
import com.google.android.gms.cast.internal.zzw;

/**
 * Delivers a received text message to the callback registered for its namespace.
 */
public final class MessageDispatchRunnable implements Runnable {

    public final zzw controller;
    public final String namespace;
    public final String message;

    public MessageDispatchRunnable(zzw controller, String namespace, String message) {
        this.controller = controller;
        this.namespace = namespace;
        this.message = message;
    }

    @Override
    public final void run() {
        Cast.MessageReceivedCallback callback;
        // The lookup holds the monitor of the namespace map, and the callback is invoked after the
        // monitor is released, so it runs without that lock held.
        synchronized (controller.Oooo0oO) {
            callback = (Cast.MessageReceivedCallback) controller.Oooo0oO.get(namespace);
        }
        if (callback != null) {
            callback.OooO00o(message);
        } else {
            zzw.OooooO0.OooO0O0("Discarded message for unknown namespace '%s'", namespace);
        }
    }
}
