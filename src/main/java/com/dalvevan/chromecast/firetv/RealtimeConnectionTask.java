/*
 * Serves several unrelated callback interfaces through one class that holds two untyped values,
 * owner and argument, whose types depend on which callback the instance is used for. Each callback
 * casts both values and forwards the event: billing results to Fi.b, key requests to a
 * PrimitiveFactory, session state to a media controller, and install futures and timeline changes
 * to their receivers. The then continuation takes a finished connection task and records the
 * connection on the client held in owner. In both its normal and its throwing path it then passes
 * the streams to OooO0O0, clears OooO0O0, and either schedules a retry, reports a server
 * exception, or calls OooO0oo.
 */
package com.dalvevan.chromecast.firetv;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.media3.session.OooOoO0_2;

import com.amazon.whisperplay.install.RemoteInstallService;
import com.android.billingclient.api.BillingResult;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException;
import com.inmobi.media.Fi;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.security.GeneralSecurityException;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Future;

import session.SessionState;
import session.MediaSessionInfo;

import crypto.PrimitiveFactory;
import crypto.KeyParameters;

import keyset.KeyResolver;

import billing.BillingQuery;

import listeners.ListenerEvent;

import kotlin.jvm.functions.Function1;

public final class RealtimeConnectionTask implements RemoteInstallService.FutureListener, BillingQuery.Listener,
        androidx.media3.session.OooOO0_2.OooO0OO_2, Continuation, ListenerEvent {
    /**
     * Each callback casts owner and argument to the types it needs. An instance therefore works
     * only with the callback that matches the values it was built with; any other callback throws
     * ClassCastException.
     */
    public final Object owner;
    public final Object argument;

    public RealtimeConnectionTask(Object obj, Object obj2) {
        this.owner = obj;
        this.argument = obj2;
    }

    @Override // billing.BillingQuery.Listener
    public void onResult(BillingResult billingResult, List list) {
        // Owner must be an Fi and argument a Function1. Both go unchanged to Fi.b together with
        // the billing result and the list.
        Fi.b((Fi) this.owner, (Function1) this.argument, billingResult, list);
    }

    public Object resolveRequest(KeyResolver.Request request) throws GeneralSecurityException {
        // Creates the result from the request's key and the parameters held by argument, using the
        // PrimitiveFactory in owner. A GeneralSecurityException from create passes to the caller.
        return ((PrimitiveFactory) this.owner).create(request.getKey(), ((KeyParameters) this.argument).getParameters());
    }

    @Override // androidx.media3.session.OooOO0_2.OooO0OO_2
    public void OooO0oo(androidx.media3.session.OooO0o0_2 iMediaController, int i) throws RemoteException {
        androidx.media3.session.OooOO0_2 sessionImpl = (androidx.media3.session.OooOO0_2) this.owner;
        // The state is turned into a Bundle with toBundle(true) and sent through o000o0o0 together
        // with owner's OooO0OO_4 and the given int. A RemoteException from that call propagates.
        Bundle bundle = ((SessionState) this.argument).toBundle(true);
        iMediaController.o000o0o0(sessionImpl.OooO0OO_4, i, bundle, true);
    }

    @Override // com.amazon.whisperplay.install.RemoteInstallService.FutureListener
    public void futureIsNow(Future future) {
        // Owner is the RemoteInstallService and argument the Function1. Both are passed, with the
        // completed future, to onInstallFuture.
        FireReceiverController.onInstallFuture((RemoteInstallService) this.owner, (Function1) this.argument, future);
    }

    @Override // listeners.ListenerEvent
    public void invoke(Object obj) {
        MediaSessionInfo.Listener listener = (MediaSessionInfo.Listener) obj;
        OooOoO0_2 sessionPlayer = (OooOoO0_2) this.owner;
        // Argument must be a non-null Integer, because unboxing a null throws. Its value goes to
        // onTimelineChanged alongside the player's OooOO0.
        int implicitReason = ((Integer) this.argument).intValue();
        listener.onTimelineChanged(sessionPlayer.OooOO0, implicitReason);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        // Owner is the client whose fields this continuation fills and resets. Argument is the
        // task that produced the HttpURLConnection.
        com.google.firebase.remoteconfig.internal.OooO0Oo_2 realtimeHttpClient = (com.google.firebase.remoteconfig.internal.OooO0Oo_2) this.owner;
        Task httpURLConnectionTask = (Task) this.argument;
        InputStream inputStream = null;
        InputStream inputStream2 = null;
        // Stays null unless the response code is read. The retry check below treats a null code as
        // retryable.
        Integer responseCode = null;
        try {
            try {
                if (httpURLConnectionTask.isSuccessful()) {
                    HttpURLConnection result = (HttpURLConnection) httpURLConnectionTask.getResult();
                    realtimeHttpClient.OooO0o = result;
                    // Both streams are kept in locals so the cleanup after the try can hand them
                    // to OooO0O0 even when a later step throws.
                    inputStream2 = result.getInputStream();
                    inputStream = realtimeHttpClient.OooO0o.getErrorStream();
                    responseCode = Integer.valueOf(realtimeHttpClient.OooO0o.getResponseCode());
                    // Only a 200 sets OooO0OO_4 to 8 under the client's lock, calls
                    // OooOOo0.OooOOO0, builds OooO0oO from the connection and calls OooO0OO on it.
                    // Other codes go straight to the cleanup.
                    if (responseCode.intValue() == 200) {
                        synchronized (realtimeHttpClient) {
                            realtimeHttpClient.OooO0OO_4 = 8;
                        }
                        realtimeHttpClient.OooOOo0.OooOOO0(0, com.google.firebase.remoteconfig.internal.OooO0o0_2.OooO0o);
                        realtimeHttpClient.OooO0oO = realtimeHttpClient.OooOO0(realtimeHttpClient.OooO0o);
                        realtimeHttpClient.OooO0oO.OooO0OO();
                    }
                } else {
                    // A failed task becomes an IOException, so it takes the same catch path as a
                    // failed read, with responseCode still null.
                    throw new IOException(httpURLConnectionTask.getException());
                }
            } catch (IOException e) {
                // When OooO0o0 is set, the failure only sets OooO0OO_4 to 8 under the lock.
                // Otherwise it is logged, and the retry check schedules a retry because
                // responseCode is null.
                if (realtimeHttpClient.OooO0o0) {
                    synchronized (realtimeHttpClient) {
                        realtimeHttpClient.OooO0OO_4 = 8;
                    }
                } else {
                    Log.d("FirebaseRemoteConfig", "Exception connecting to real-time RC backend. Retrying the connection...", e);
                }
            }
        } catch (Throwable throwable) {
            // Any other throwable still runs the same cleanup and the retry or report step before
            // it is rethrown to the caller.
            realtimeHttpClient.OooO0O0(inputStream2, inputStream);
            synchronized (realtimeHttpClient) {
                realtimeHttpClient.OooO0O0 = false;
            }
            // A retry needs OooO0o0 clear and either no response code or one that OooO0Oo accepts.
            // A retry calls OooOO0O with the current time.
            boolean shouldRetry = !realtimeHttpClient.OooO0o0
                    && (responseCode == null || com.google.firebase.remoteconfig.internal.OooO0Oo_2.OooO0Oo(responseCode.intValue()));
            if (shouldRetry) {
                realtimeHttpClient.OooOO0O(new Date(System.currentTimeMillis()));
            }
            if (!shouldRetry && responseCode != null && responseCode.intValue() != 200) {
                String format = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", responseCode);
                if (responseCode.intValue() == 403) {
                    format = com.google.firebase.remoteconfig.internal.OooO0Oo_2.OooO0o(realtimeHttpClient.OooO0o.getErrorStream());
                }
                realtimeHttpClient.OooO0oO(new FirebaseRemoteConfigServerException(responseCode.intValue(), format, 0));
            } else {
                realtimeHttpClient.OooO0oo();
            }
            throw throwable;
        }
        realtimeHttpClient.OooO0O0(inputStream2, inputStream);
        synchronized (realtimeHttpClient) {
            realtimeHttpClient.OooO0O0 = false;
        }
        // Example: the task failed and OooO0o0 is false, so responseCode is null, shouldRetry is
        // true, OooOO0O gets the current time and OooO0oo runs. With OooO0o0 true and the code
        // still null, shouldRetry is false, but the else branch still calls OooO0oo.
        boolean shouldRetry = !realtimeHttpClient.OooO0o0
                && (responseCode == null || com.google.firebase.remoteconfig.internal.OooO0Oo_2.OooO0Oo(responseCode.intValue()));
        if (shouldRetry) {
            realtimeHttpClient.OooOO0O(new Date(System.currentTimeMillis()));
        }
        if (!shouldRetry && responseCode != null && responseCode.intValue() != 200) {
            String format = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", responseCode);
            // For a 403, the generic message is replaced by what OooO0o reads from the
            // connection's error stream before the exception is built.
            if (responseCode.intValue() == 403) {
                format = com.google.firebase.remoteconfig.internal.OooO0Oo_2.OooO0o(realtimeHttpClient.OooO0o.getErrorStream());
            }
            FirebaseRemoteConfigServerException newException = new FirebaseRemoteConfigServerException(responseCode.intValue(), format, 0);
            realtimeHttpClient.OooO0oO(newException);
        } else {
            realtimeHttpClient.OooO0oo();
        }
        // The connection and OooO0oO are cleared only on this normal path. Then a completed task
        // with a null result is returned.
        realtimeHttpClient.OooO0o = null;
        realtimeHttpClient.OooO0oO = null;
        return Tasks.forResult(null);
    }
}
