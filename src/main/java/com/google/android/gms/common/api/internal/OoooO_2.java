/*
 * Runs one of two jobs, chosen by the mode tag set in the constructor, and the three Object fields
 * hold different types in each mode, cast back in run. In mode 0 it replays lifecycle callbacks on
 * a LifecycleCallback up to the stage recorded in a shared state object, giving onCreate the
 * nested saved Bundle stored under the string key. In mode 1 it turns a list of prewarm requests
 * into protocol requests and sends them, with the caller's package name, to the client's bound
 * HSDP service, along with a listener stub that wraps the client and the callback.
 */
package com.google.android.gms.common.api.internal;

import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.play.core.hsdp.protocol.PrewarmRequest;
import hsdp.client.PrewarmKeyBuilder;
import hsdp.client.PrewarmListenerStub;
import hsdp.client.PrewarmRequest2;
import hsdpservice.HsdpService;
import prewarm.PrewarmCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class OoooO_2 implements Runnable {
    // 0: replays lifecycle callbacks, 1: sends prewarm requests to the HSDP service
    public final int Oooo00o;
    public final Object Oooo0;
    public final Object Oooo0O0;
    public final Object Oooo0OO;

    public OoooO_2(OoooOO0_2 lifecycleState, LifecycleCallback lifecycleCallback, String str) {
        this.Oooo00o = 0;
        this.Oooo0 = lifecycleCallback;
        this.Oooo0O0 = str;
        // Checking here makes a null state fail when the task is built, not later when run
        // executes on another thread.
        Objects.requireNonNull(lifecycleState);
        this.Oooo0OO = lifecycleState;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.Oooo00o) {
            case 0:
                OoooOO0_2 lifecycleState = (OoooOO0_2) this.Oooo0OO;
                LifecycleCallback lifecycleCallback = (LifecycleCallback) this.Oooo0;
                // The stage count is read again before each step, so the calls form a prefix of
                // the sequence; for example, a count of 3 gives onCreate, onStart and onResume
                // only, and 0 or less gives no calls.
                if (lifecycleState.OooO0O0 > 0) {
                    Bundle bundle = lifecycleState.OooO0OO_4;
                    // onCreate gets null when the state has no saved Bundle, and otherwise the
                    // sub-bundle stored under this callback's key.
                    lifecycleCallback.onCreate(bundle != null ? bundle.getBundle((String) this.Oooo0O0) : null);
                }
                if (lifecycleState.OooO0O0 >= 2) {
                    lifecycleCallback.onStart();
                }
                if (lifecycleState.OooO0O0 >= 3) {
                    lifecycleCallback.onResume();
                }
                if (lifecycleState.OooO0O0 >= 4) {
                    lifecycleCallback.onStop();
                }
                if (lifecycleState.OooO0O0 >= 5) {
                    lifecycleCallback.onDestroy();
                    return;
                }
                return;
            default:
                // Any tag other than 0 reaches this branch, though the constructors only ever set
                // 0 or 1.
                List list = (List) this.Oooo0O0;
                PrewarmCallback prewarmCallback = (PrewarmCallback) this.Oooo0OO;
                com.google.android.play.core.hsdp.service.OooO0OO_2 hsdpClient = (com.google.android.play.core.hsdp.service.OooO0OO_2) this.Oooo0;
                hsdpClient.getClass();
                try {
                    HsdpService hsdpService = (HsdpService) hsdpClient.OooO0O0.OooOO0O;
                    // When no service reference is held yet, nothing is sent and the callback is
                    // not called from here.
                    if (hsdpService != null) {
                        String packageName = hsdpClient.OooO00o.getPackageName();
                        ArrayList arrayList = new ArrayList<>();
                        for (PrewarmRequest2 prewarmRequest2 : (List<PrewarmRequest2>) list) {
                            // Each request's key string is built from its name, key part and key
                            // suffix, and the name and payload are copied across unchanged.
                            arrayList.add(new PrewarmRequest(prewarmRequest2.getName(), PrewarmKeyBuilder.build(prewarmRequest2.getName(), prewarmRequest2.getKeyPart(), prewarmRequest2.getKeySuffix()).toString(), prewarmRequest2.getPayload()));
                        }
                        hsdpService.prewarm(packageName, arrayList, new PrewarmListenerStub(hsdpClient, prewarmCallback));
                        return;
                    }
                    return;
                } catch (DeadObjectException e) {
                    Log.e("HsdpClientImpl", "hsdpService is dead", e);
                    return;
                } catch (RemoteException e) {
                    Log.e("HsdpClientImpl", "Failed to call hsdpService.prewarm", e);
                    return;
                }
        }
    }

    public OoooO_2(com.google.android.play.core.hsdp.service.OooO0OO_2 hsdpClient, List list, PrewarmCallback prewarmCallback) {
        this.Oooo00o = 1;
        this.Oooo0 = hsdpClient;
        this.Oooo0O0 = list;
        this.Oooo0OO = prewarmCallback;
    }
}
