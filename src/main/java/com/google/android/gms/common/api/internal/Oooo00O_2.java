/*
 * A Runnable with two deferred actions chosen by constructor. Built with a zact and a sign-in
 * response, it checks the outer sign-in result and then the inner resolve-account result. It hands
 * either a failing ConnectionResult, or the account accessor and the coordinator's Set, to the
 * coordinator's callback, then disconnects the coordinator's client. Built with an hsdp client and
 * a Bundle, it forwards the bundle to the connector's bound HpoaService through show, logging a
 * RemoteException instead of throwing it.
 */
package com.google.android.gms.common.api.internal;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.zav;

import java.util.Set;

import hpoa.HpoaService;
import hsdp.client.HsdpServiceConnector;
import signin.SignInDefaults;

public final class Oooo00O_2 implements Runnable {
    // Selects the action run() performs; set by the constructor that was used.
    public final int Oooo00o;
    /**
     * Oooo0O0 holds the zact or the Bundle, and Oooo0 holds the sign-in response or the client.
     * run() casts both according to Oooo00o.
     */
    public final Object Oooo0O0;
    public final Object Oooo0;

    public Oooo00O_2(zact coordinator, com.google.android.gms.signin.internal.zak signInResponse) {
        this.Oooo00o = 0;
        this.Oooo0O0 = coordinator;
        this.Oooo0 = signInResponse;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object obj = this.Oooo0O0;
        Object obj2 = this.Oooo0;
        switch (this.Oooo00o) {
            case 0:
                SignInDefaults signInDefaults = zact.Oooo0oo;
                ConnectionResult connectionResult = ((com.google.android.gms.signin.internal.zak) obj2).Oooo0;
                // The outer result is checked first; if o0000OoO() is false, that result goes
                // straight to the callback in the else branch.
                boolean success = connectionResult.o0000OoO();
                zact coordinator = (zact) obj;
                if (success) {
                    zav response = ((com.google.android.gms.signin.internal.zak) obj2).Oooo0O0;
                    // When the outer check passes, a resolve-account response is required, and a
                    // null one throws here.
                    Preconditions.checkNotNull(response);
                    ConnectionResult connectionResult2 = response.Oooo0O0;
                    // The sign-in can pass while the inner result fails. That inner result is
                    // logged and reported, the client is disconnected, and run() returns early so
                    // the disconnect at the end is not reached.
                    if (!connectionResult2.o0000OoO()) {
                        String valueOf = String.valueOf(connectionResult2);
                        Exception exc = new Exception();
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(valueOf), exc);
                        coordinator.Oooo0oO.OooO0O0(connectionResult2);
                        coordinator.Oooo0o.disconnect();
                        return;
                    }
                    OooOoOO_2 callback = coordinator.Oooo0oO;
                    IAccountAccessor accessor = response.o0000Oo();
                    Set set = coordinator.Oooo0OO;
                    // getClass() forces a NullPointerException here if the callback is null.
                    callback.getClass();
                    // Both the accessor and the coordinator's Set are required. If either is null,
                    // the callback receives a ConnectionResult with code 4 instead.
                    if (accessor == null || set == null) {
                        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                        callback.OooO0O0(new ConnectionResult(4, null, null));
                    } else {
                        // The accessor and Set are stored on the callback for later use, and the
                        // remote service is requested now only if OooO0o0 is already true.
                        callback.OooO0OO = accessor;
                        callback.OooO0Oo = set;
                        if (callback.OooO0o0) {
                            callback.OooO00o.getRemoteService(accessor, set);
                        }
                    }
                } else {
                    coordinator.Oooo0oO.OooO0O0(connectionResult);
                }
                // Reached after both the success path and the outer-failure path, so every outcome
                // except the early return above ends with this disconnect.
                coordinator.Oooo0o.disconnect();
                return;
            default:
                com.google.android.play.core.hsdp.service.OooOO0o_2 client = (com.google.android.play.core.hsdp.service.OooOO0o_2) obj2;
                Bundle bundle = (Bundle) obj;
                try {
                    HsdpServiceConnector connector = client.OooO00o;
                    if (connector == null) {
                        throw null;
                    }
                    // If the connector has no bound service, the bundle is dropped without any
                    // call or log.
                    HpoaService service = (HpoaService) connector.service;
                    if (service != null) {
                        service.show(bundle);
                        return;
                    }
                    return;
                } catch (RemoteException e) {
                    Log.e("HpoaClientImpl", "Failed to call hpoaService.show", e);
                    return;
                }
        }
    }

    /**
     * Puts client in Oooo0 and bundle in Oooo0O0, which matches the casts in the default branch of
     * run().
     */
    public Oooo00O_2(com.google.android.play.core.hsdp.service.OooOO0o_2 client, Bundle bundle) {
        this.Oooo00o = 1;
        this.Oooo0 = client;
        this.Oooo0O0 = bundle;
    }
}
