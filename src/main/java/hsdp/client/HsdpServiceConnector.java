/*
 * Holds everything needed to bind to a named service: the intent, a converter from IBinder to the
 * typed interface, pending requests, listeners and the resulting service reference. Work is
 * serialized by posting Runnables to a Handler taken from handlerProvider. A JsExecutor wraps
 * tasks given to postTask, and an oo0o0O0_2 wraps every Runnable before it is posted.
 * BinderDeathRecipient clears the pending requests and posts follow-up work through the same path.
 */
package hsdp.client;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IInterface;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.measurement.oo0o0O0_2;
import com.google.android.gms.internal.playcore_hsdp.zzg;
import com.google.android.gms.internal.playcore_hsdp.zzj;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public final class HsdpServiceConnector {
    public final Context context;
    public final String name;
    public final Intent intent;
    public final BinderConverter callback;
    public final zzg handlerProvider;
    /**
     * Guarded by synchronizing on the list itself.
     */
    public final ArrayList pendingRequests;
    /**
     * Copy-on-write, so notifyListeners can iterate while other threads add or remove listeners.
     */
    public final CopyOnWriteArrayList listeners;
    @Nullable
    public FloatBits deathRecipient;
    public final BinderDeathRecipient deathRecipientRef;
    public boolean bound;
    @Nullable
    public IInterface service;

    public HsdpServiceConnector(Context context, String name, Intent intent, BinderConverter callback) {
        ArrayList pendingRequests = new ArrayList();
        this.pendingRequests = pendingRequests;
        CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
        this.listeners = listeners;
        this.context = context;
        this.name = name;
        this.intent = intent;
        this.callback = callback;

        HandlerProvider provider = new HandlerProvider();
        provider.threadName = name;
        // The provider names its thread after this connector; zzj.OooO00o wraps it, and
        // postToHandler calls the wrapper's zza on every post.
        zzg handlerProvider = zzj.OooO00o(provider);
        this.handlerProvider = handlerProvider;
        this.deathRecipientRef = new BinderDeathRecipient(this);
    }

    public final void postTask(Runnable task) {
        // The task is wrapped in a JsExecutor tied to this connector before it reaches the
        // handler.
        postToHandler(new JsExecutor(this, task));
    }

    public final void notifyListeners() {
        for (ConnectionCallbacks callbacks : (CopyOnWriteArrayList<ConnectionCallbacks>) this.listeners) {
            // Called in registration order, on the caller's thread.
            callbacks.onDisconnected();
        }
    }

    public final void postToHandler(Runnable command) {
        ((Handler) this.handlerProvider.zza()).post(new oo0o0O0_2(7, command));
    }
}
