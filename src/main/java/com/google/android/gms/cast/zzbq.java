/*
 * Runnable that delivers an incoming message to the callback registered for its namespace in
 * castClient's OooOoo map, or logs and drops the message when no callback is registered.
 */
package com.google.android.gms.cast;

public final class zzbq implements Runnable {
    public final OooO0O0_2 Oooo00o;
    public final String Oooo0;
    public final String Oooo0O0;

    public zzbq(OooO0O0_2 adapter, String namespace, String message) {
        this.Oooo00o = adapter;
        this.Oooo0 = namespace;
        this.Oooo0O0 = message;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Cast.MessageReceivedCallback messageReceivedCallback;
        synchronized (this.Oooo00o.Oooo00o.OooOoo) {
            // Only the lookup is locked. The callback runs after the lock is released, so a slow
            // callback does not hold up other users of the map.
            messageReceivedCallback = (Cast.MessageReceivedCallback) this.Oooo00o.Oooo00o.OooOoo.get(this.Oooo0);
        }
        if (messageReceivedCallback != null) {
            CastDevice device = this.Oooo00o.Oooo00o.OooOoOO;
            messageReceivedCallback.OooO00o(this.Oooo0O0);
        } else {
            zzbt.Oooo00O.OooO0O0("Discarded message for unknown namespace '%s'", this.Oooo0);
        }
    }
}
