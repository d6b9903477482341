/*
 * Runnable for an asynchronous billing call that ran out of time: it records the timeout on the
 * client with the EXECUTE_ASYNC_TIMEOUT reason, then hands the same result to the waiting
 * callback.
 */
package app.billing.override;

import com.android.billingclient.api.BillingResult;
import com.google.android.gms.internal.play_billing.zzbw;
import com.google.android.gms.internal.play_billing.zzjd;

public final class BillingTimeoutTask2 implements Runnable {
    public final com.android.billingclient.api.OooO0O0_2 client;
    public final ResultCallback callback;

    public BillingTimeoutTask2(com.android.billingclient.api.OooO0O0_2 client, ResultCallback callback) {
        this.client = client;
        this.callback = callback;
    }

    // Logs the async execution timeout and reports it to the callback.
    @Override
    public final void run() {
        zzjd executeAsyncTimeout = zzjd.EXECUTE_ASYNC_TIMEOUT;
        BillingResult result = com.android.billingclient.api.OooO_2.OooOO0O;
        // The client records the timeout before the callback runs, so the record exists even if
        // the callback throws.
        client.Oooo0o(9, result, executeAsyncTimeout);
        com.google.android.gms.internal.play_billing.OooO_2 internalValue = zzbw.Oooo0;
        // The callback receives the same result object that was logged, paired with a fixed
        // response code.
        com.google.android.gms.internal.play_billing.OooOO0o_2 responseCode = com.google.android.gms.internal.play_billing.OooOO0o_2.Oooo0o0;
        callback.onResult(result, responseCode);
    }
}
