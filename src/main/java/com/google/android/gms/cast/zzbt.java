/*
 * Client for one cast device built on GoogleApi, tracking connection state in Oooo000 and settling
 * pending tasks as status codes arrive. OooO0Oo settles per-request tasks keyed by request id,
 * while OooO0o0 and OooO0oo settle the single pending tasks guarded by OooOOoo and OooOOo. OooOO0
 * registers the OooOO0O adapter as a listener, and OooOO0O sends a call, drops message callbacks
 * and unregisters that adapter. Getters go through OooO0o, so they throw unless the state is 2.
 */
package com.google.android.gms.cast;

import casttypes.CastListener;
import casttypes.MessageCallback;
import app.core.SamsungRendererFilter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;

import androidx.annotation.Nullable;

import com.google.android.gms.cast.internal.Logger;
import com.google.android.gms.cast.internal.zzak;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.GoogleApiManager;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.common.api.internal.RegistrationMethods;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.api.internal.zach;
import com.google.android.gms.common.api.internal.zacj;
import com.google.android.gms.common.api.internal.zah;
import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.cast.zzdy;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

@SuppressLint("UseSparseArrays")
public final class zzbt extends GoogleApi implements zzr {

    public static final Logger Oooo00O = new Logger("CastClient");
    public static final Api Oooo00o;

    static {
        OooO00o_2 builder = new OooO00o_2();
        Oooo00o = new Api<>("Cast.API_CXLESS", builder, zzak.OooO0O0);
    }

    /**
     * Wrapped under the key "castDeviceControllerListenerKey" both when registering in OooOO0 and
     * when unregistering in OooOO0O, so both paths refer to this same instance.
     */
    public final OooO0O0_2 OooOO0O = new OooO0O0_2(this);
    public final CastListener OooOooO;
    public final CastDevice OooOoOO;
    /**
     * Maps request ids to pending TaskCompletionSources; OooO0Oo reads and removes entries while
     * locking the map itself.
     */
    public final HashMap OooOoo0;
    public final HashMap OooOoo;
    public final AtomicLong OooOOo0;
    /**
     * Lock for OooOOOO; OooOOoo below is the lock for OooOOOo.
     */
    public final Object OooOOo = new Object();
    public final Object OooOOoo = new Object();
    /**
     * Callbacks added by OooOO0o; zzbr iterates this list while holding its monitor.
     */
    public final List OooOooo = SamsungRendererFilter.newSynchronizedList();
    @Nullable
    public TaskCompletionSource OooOOOO;
    @Nullable
    public TaskCompletionSource OooOOOo;
    public zzdy OooOO0o;
    public double OooOo0O;
    public boolean OooOo0o;
    public int OooOo;
    @Nullable
    public String OooOo0;
    @Nullable
    public ApplicationMetadata OooOo00;
    @Nullable
    public zzav OooOoO;
    public boolean OooOOO0;
    /**
     * Connection state: OooOOO0 treats 2 as connected, the constructor starts it at 1, and zzbr
     * sets 2 or 1 depending on its code.
     */
    public int Oooo000;
    public int OooOoO0;
    public boolean OooOOO;

    public zzbt(Context context, Cast.CastOptions options) {
        super(context, null, Oooo00o, options, Settings.OooO0OO);
        this.OooOooO = options.Oooo0;
        this.OooOoOO = options.Oooo00o;
        this.OooOoo0 = new HashMap();
        this.OooOoo = new HashMap();
        this.OooOOo0 = new AtomicLong(0L);
        this.Oooo000 = 1;
        this.OooOOOO();
    }

    /**
     * Takes and removes the task under the map lock, then completes it outside the lock, so a
     * repeated id finds nothing and is ignored. For example, code 0 on id 5 sets a null result,
     * while code 7 sets an exception wrapping Status(7).
     */
    public static void OooO0Oo(zzbt client, long requestId, int statusCode) {
        TaskCompletionSource pendingRequest;
        synchronized (client.OooOoo0) {
            pendingRequest = (TaskCompletionSource) client.OooOoo0.get(requestId);
            client.OooOoo0.remove(requestId);
        }
        if (pendingRequest != null) {
            if (statusCode == 0) {
                pendingRequest.setResult(null);
            } else {
                pendingRequest.setException(ApiExceptionUtil.OooO00o(new Status(statusCode, null, null, null)));
            }
        }
    }

    /**
     * Completes the pending OooOOOo task with Status(0) on code 0 and with an exception otherwise.
     * It then nulls the field, so later calls do nothing until a new task is set.
     */
    public static void OooO0o0(zzbt client, int statusCode) {
        synchronized (client.OooOOoo) {
            if (client.OooOOOo != null) {
                if (statusCode == 0) {
                    client.OooOOOo.setResult(new Status(0, null, null, null));
                } else {
                    client.OooOOOo.setException(ApiExceptionUtil.OooO00o(new Status(statusCode, null, null, null)));
                }
                client.OooOOOo = null;
            }
        }
    }

    /**
     * Creates the zzdy handler on the first call and returns the same one afterwards.
     */
    public static Handler OooOOOo(zzbt client) {
        if (client.OooOO0o == null) {
            client.OooOO0o = new zzdy(client.OooO0o);
        }
        return client.OooOO0o;
    }

    /**
     * Returns OooOo0O only after OooO0o confirms the connection; otherwise Preconditions throws
     * IllegalStateException.
     */
    public final double OooO() {
        this.OooO0o();
        return OooOo0O;
    }

    public final void OooO0o() {
        Preconditions.checkState(OooOOO0(), "Not connected to device");
    }

    public final void OooO0oO() {
        Oooo00O.OooO0O0("removing all MessageReceivedCallbacks");
        synchronized (this.OooOoo) {
            this.OooOoo.clear();
        }
    }

    /**
     * Fails any pending OooOOOO task with the given status, then clears the field whether or not a
     * task was pending.
     */
    public final void OooO0oo(int statusCode) {
        synchronized (this.OooOOo) {
            if (this.OooOOOO != null) {
                this.OooOOOO.setException(ApiExceptionUtil.OooO00o(new Status(statusCode, null, null, null)));
            }
            this.OooOOOO = null;
        }
    }

    /**
     * Registers OooOO0O through RegistrationMethods, with zzay as the register call and zzbe as
     * the unregister call, requiring feature zzax.OooO00o and method key 8428.
     */
    public final Task OooOO0() {
        OooO0O0_2 listenerAdapter = this.OooOO0O;
        ListenerHolder holder = ListenerHolders.OooO00o(this.OooO0o, listenerAdapter, "castDeviceControllerListenerKey");
        RegistrationMethods.Builder builder = new RegistrationMethods.Builder<>(0);
        builder.OooO0OO = zacj.Oooo00o;
        builder.OooO0o = true;
        zzay registrationCall = new zzay(this);
        zzbe unregisterCall = zzbe.Oooo00o;
        builder.OooO0Oo = holder;
        builder.OooO00o = registrationCall;
        builder.OooO0O0 = unregisterCall;
        builder.OooO0o0 = new Feature[]{zzax.OooO00o};
        builder.OooO0oO = 8428;
        return OooO0O0(builder.OooO00o());
    }

    /**
     * Order matters: the 8403 call is queued first, message callbacks are dropped next, and only
     * then is the listener unregistered by posting message 13 to the manager handler. The returned
     * task belongs to the 8403 call, not to the unregistration.
     */
    public final Task OooOO0O() {
        TaskApiCall.Builder builder = TaskApiCall.OooO00o();
        builder.OooO00o = zzbf.Oooo00o;
        builder.OooO0Oo = 8403;
        Task task = OooO0OO(1, builder.OooO00o());
        this.OooO0oO();

        OooO0O0_2 adapter = this.OooOO0O;
        ListenerHolder holder = ListenerHolders.OooO00o(this.OooO0o, adapter, "castDeviceControllerListenerKey");
        ListenerHolder.ListenerKey listenerKey = holder.OooO0OO;
        // Unregistration matches by this key, so it must exist before the message is posted.
        Preconditions.checkNotNull(listenerKey, "Key must not be null");

        GoogleApiManager manager = this.OooOO0;
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        manager.OooO0o(taskCompletionSource, 8415, this);

        zah registrationCall = new zah(listenerKey, taskCompletionSource);
        AtomicInteger atomicInteger = manager.Oooo;
        zach handlerMessage = new zach(registrationCall, atomicInteger.get(), this);
        Handler handler = manager.OoooOO0;
        handler.sendMessage(handler.obtainMessage(13, handlerMessage));

        taskCompletionSource.getTask();
        return task;
    }

    public final void OooOO0o(MessageCallback callback) {
        this.OooOooo.add(callback);
    }

    public final boolean OooOOO() {
        this.OooO0o();
        return this.OooOo0o;
    }

    public final void OooOOOO() {
        // Returns early unless the device reports 4 and reports neither 2048 nor 1; only in that
        // case does the name comparison below run.
        if (this.OooOoOO.o0000o0O(2048)
                || !this.OooOoOO.o0000o0O(4)
                || this.OooOoOO.o0000o0O(1)
        ) {
            return;
        }
        // The comparison result is not used.
        "Chromecast Audio".equals(this.OooOoOO.Oooo0o0);
    }

    public final boolean OooOOO0() {
        return this.Oooo000 == 2;
    }
}
