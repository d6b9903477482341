/*
 * Acknowledges a purchase on a worker thread. call first rejects the request if the client is not
 * ready, if the purchase token is empty, or if the client's OooOOOo flag is off. Otherwise it
 * reads the service handle under the client's lock and sends the package name, the token and an
 * extras bundle to the service. Each early rejection is passed to the client's Oooo0o with the
 * value 3 and a reason, and then handed to the listener. A missing service or a thrown exception
 * goes to the client's OooOOOo together with the listener. call always returns null.
 */
package app.billing.override;

import android.os.Bundle;
import android.os.DeadObjectException;
import android.text.TextUtils;

import com.android.billingclient.api.BillingResult;
import com.google.android.gms.internal.play_billing.zzap;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzjd;

import java.util.concurrent.Callable;

/**
 * A callable task that acknowledges a purchase using the billing service and
 * reports the result to the listener.
 */
public final class AcknowledgePurchaseTask implements Callable {
    public final com.android.billingclient.api.OooO0O0_2 billingClient;
    public final ResultListener listener;
    public final PurchaseParams params;

    public AcknowledgePurchaseTask(com.android.billingclient.api.OooO0O0_2 billingClient, ResultListener listener, PurchaseParams params) {
        this.billingClient = billingClient;
        this.listener = listener;
        this.params = params;
    }

    @Override
    public final Object call() {
        com.android.billingclient.api.OooO0O0_2 billingClient = this.billingClient;
        ResultListener listener = this.listener;
        PurchaseParams params = this.params;
        // getClass on the client sits outside the try, so a null client makes call throw a
        // NullPointerException instead of reporting a result.
        billingClient.getClass();
        Bundle response;
        try {
            // Readiness is checked before anything else, so the later steps never reach a service
            // that was never connected.
            if (!billingClient.Oooo00o()) {
                zzjd reason = zzjd.SERVICE_CONNECTION_NOT_READY;
                BillingResult result = com.android.billingclient.api.OooO_2.OooOO0;
                billingClient.Oooo0o(3, result, reason);
                listener.onResult(result);
                return null;
            }
            // TextUtils.isEmpty treats a null token the same as "", so both are rejected with
            // EMPTY_PURCHASE_TOKEN.
            if (TextUtils.isEmpty(params.purchaseToken)) {
                zzc.OooO0oo("BillingClient", "Please provide a valid purchase token.");
                zzjd reason = zzjd.EMPTY_PURCHASE_TOKEN;
                BillingResult result = com.android.billingclient.api.OooO_2.OooO0oO;
                billingClient.Oooo0o(3, result, reason);
                listener.onResult(result);
                return null;
            }
            if (!billingClient.OooOOOo) {
                zzjd reason = zzjd.API_VERSION_NOT_V9;
                BillingResult result = com.android.billingclient.api.OooO_2.OooO00o;
                billingClient.Oooo0o(3, result, reason);
                listener.onResult(result);
                return null;
            }
            zzap service;
            // The handle is copied under the client's lock, and the local copy is used from then
            // on, even if another thread replaces or clears the field.
            synchronized (billingClient.OooO00o) {
                service = billingClient.OooO;
            }
            // A null handle at this point means the service was cleared after the readiness check
            // passed.
            if (service == null) {
                billingClient.OooOOOo(listener, com.android.billingclient.api.OooO_2.OooOO0, zzjd.SERVICE_RESET_TO_NULL, null);
                return null;
            }
            String packageName = billingClient.OooO0oO.getPackageName();
            String purchaseToken = params.purchaseToken;
            String firstField = billingClient.OooO0OO_4;
            String secondField = billingClient.OooO0Oo;
            long longValue = billingClient.Oooo00o;
            int flags = zzc.OooO00o;
            Bundle extras = new Bundle();
            // The two client string fields and the long are packed into extras by zzc.OooO0O0
            // before the remote call.
            zzc.OooO0O0(firstField, secondField, extras, longValue);
            response = service.Oooo0O0(packageName, purchaseToken, extras);
        } catch (DeadObjectException e) {
            billingClient.OooOOOo(listener, com.android.billingclient.api.OooO_2.OooOO0, zzjd.ACKNOWLEDGE_PURCHASE_SERVICE_CALL_EXCEPTION, e);
            return null;
        } catch (Exception e) {
            billingClient.OooOOOo(listener, com.android.billingclient.api.OooO_2.OooO0oo, zzjd.ACKNOWLEDGE_PURCHASE_SERVICE_CALL_EXCEPTION, e);
            return null;
        }
        // Reached only when the service call returned. The listener gets a result that
        // OooO_2.OooO00o builds from two values zzc reads out of the response bundle.
        listener.onResult(com.android.billingclient.api.OooO_2.OooO00o(zzc.OooO00o(response, "BillingClient"), zzc.OooO0o(response, "BillingClient")));
        return null;
    }
}
