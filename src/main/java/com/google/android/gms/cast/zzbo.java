/*
 * Runnable that resets castClient's session state and sets its connection state to 1. It then
 * passes the level to OooO0Oo on every registered zzq listener and unregisters the device listener
 * through GoogleApiManager. The unregistration is queued as handler message 13, carrying a zah
 * request for the listener key and a fresh task.
 */
package com.google.android.gms.cast;

import android.os.Handler;

import com.google.android.gms.common.api.internal.GoogleApiManager;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.common.api.internal.zach;
import com.google.android.gms.common.api.internal.zah;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.List;

public final class zzbo implements Runnable {
    public final OooO0O0_2 Oooo00o;
    public final int Oooo0;

    public zzbo(OooO0O0_2 adapter, int level) {
        this.Oooo00o = adapter;
        this.Oooo0 = level;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Ids go back to -1, strings to null and the volume to 0.0. With OooOo0 null, zzbl treats
        // the next non-null id as changed.
        this.Oooo00o.Oooo00o.OooOo = -1;
        this.Oooo00o.Oooo00o.OooOoO0 = -1;
        this.Oooo00o.Oooo00o.OooOo00 = null;
        this.Oooo00o.Oooo00o.OooOo0 = null;
        this.Oooo00o.Oooo00o.OooOo0O = 0.0d;
        this.Oooo00o.Oooo00o.OooOOOO();
        this.Oooo00o.Oooo00o.OooOo0o = false;
        this.Oooo00o.Oooo00o.OooOoO = null;
        // State 1 makes the checkState in zzbi and zzbj fail until something such as zzbp sets
        // another value.
        this.Oooo00o.Oooo00o.Oooo000 = 1;
        // The list's monitor is held for the whole loop, so every listener is notified against one
        // consistent view of it.
        synchronized (this.Oooo00o.Oooo00o.OooOooo) {
            for (zzq listener : (List<zzq>) this.Oooo00o.Oooo00o.OooOooo) {
                listener.OooO0Oo(this.Oooo0);
            }
        }
        this.Oooo00o.Oooo00o.OooO0oO();
        zzbt castClient = this.Oooo00o.Oooo00o;
        OooO0O0_2 deviceListener = castClient.OooOO0O;
        // The key is rebuilt from the device listener and a fixed tag string; the manager finds
        // the registration by this key.
        ListenerHolder.ListenerKey listenerKey = ListenerHolders.OooO00o(castClient.OooO0o, deviceListener, "castDeviceControllerListenerKey").OooO0OO;
        Preconditions.checkNotNull(listenerKey, "Key must not be null");
        GoogleApiManager googleApiManager = castClient.OooOO0;
        googleApiManager.getClass();
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        googleApiManager.OooO0o(taskCompletionSource, 8415, castClient);
        zah request = new zah(listenerKey, taskCompletionSource);
        zach message = new zach(request, googleApiManager.Oooo.get(), castClient);
        Handler handler = googleApiManager.OoooOO0;
        // The request does not run here; message 13 hands it to the manager's handler, and the
        // task obtained below is not waited on.
        handler.sendMessage(handler.obtainMessage(13, message));
        taskCompletionSource.getTask();
    }
}
