/*
 * When run, takes a fixed billing result constant, passes it to the stored client's Oooo0o method
 * together with code 13 and the async-timeout reason, and then delivers the same result to the
 * stored listener.
 */
package app.billing.override;

import com.android.billingclient.api.BillingResult;
import com.google.android.gms.internal.play_billing.zzjd;

// Reports a timed-out async billing call to its listener.
public final class BillingTimeoutTask implements Runnable {
    public final com.android.billingclient.api.OooO0O0_2 receiver;
    public final AsyncResultListener receiverFactory;

    @Override
    public final void run() {
        BillingResult result = com.android.billingclient.api.OooO_2.OooOO0O;
        receiver.Oooo0o(13, result, zzjd.EXECUTE_ASYNC_TIMEOUT);
        // The listener always gets null as its second argument here, so it must cope with a result
        // that carries no data.
        receiverFactory.onResult(result, null);

    }

    public BillingTimeoutTask(com.android.billingclient.api.OooO0O0_2 client, AsyncResultListener query) {
        receiver = client;
        receiverFactory = query;
    }
}
