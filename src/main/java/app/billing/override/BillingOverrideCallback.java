/*
 * Handles the answer of an asynchronous billing override lookup. On failure, OooO00o reports code
 * 28 with a timeout or exception metric, then runs fallback. On success, OooO0O0 unboxes an
 * Integer; if it is positive, it builds a BillingResult from it, reports it under the stored
 * responseCode and passes it to callback. Each call ends in exactly one of callback or fallback.
 */
package app.billing.override;

import com.android.billingclient.api.BillingResult;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzcv;
import com.google.android.gms.internal.play_billing.zzjd;

import app.util.ResultConsumer;

import java.util.Objects;
import java.util.concurrent.TimeoutException;

public final class BillingOverrideCallback implements zzcv {

    public final int responseCode;
    public final ResultConsumer callback;
    public final Runnable fallback;
    public final com.android.billingclient.api.OooO0oo_2 client;

    public BillingOverrideCallback(com.android.billingclient.api.OooO0oo_2 client, int responseCode, ResultConsumer callback, Runnable fallback) {
        this.responseCode = responseCode;
        this.callback = callback;
        this.fallback = fallback;
        // Only client is checked, so a null client fails here rather than inside a later callback.
        this.client = Objects.requireNonNull(client);
    }

    @Override
    public final void OooO00o(Throwable throwable) {
        zzjd metricId;
        // Both branches report code 28 with the same result; only the metric and the message
        // differ.
        if (throwable instanceof TimeoutException) {
            metricId = zzjd.BILLING_OVERRIDE_SERVICE_CALL_TIMEOUT;
            this.client.OoooOO0(28, com.android.billingclient.api.OooO_2.OooOooo, metricId);
            zzc.OooO("BillingClientTesting", "Asynchronous call to Billing Override Service timed out.", throwable);
        } else {
            metricId = zzjd.BILLING_OVERRIDE_SERVICE_CALL_EXCEPTION;
            this.client.OoooOO0(28, com.android.billingclient.api.OooO_2.OooOooo, metricId);
            zzc.OooO("BillingClientTesting", "An error occurred while retrieving billing override.", throwable);
        }
        this.fallback.run();
    }

    @Override
    public final void OooO0O0(Object value) {
        // A value that is not an Integer throws ClassCastException, and null throws on unboxing.
        int overrideValue = ((Integer) value).intValue();
        // A positive value is a response code forced by a license tester
        if (overrideValue > 0) {
            com.android.billingclient.api.OooO0oo_2 billingClient = this.client;
            billingClient.getClass();
            BillingResult result = com.android.billingclient.api.OooO_2.OooO00o(overrideValue, "Billing override value was set by a license tester.");
            zzjd metricId = zzjd.LICENSE_TESTER_BILLING_OVERRIDE;
            billingClient.OoooOO0(this.responseCode, result, metricId);
            this.callback.accept(result);
            return;
        }
        // Zero or negative, for example 0, means no override, so the normal path runs.
        this.fallback.run();
    }
}
