/*
 * Implements zzr. When OooO00o is called with a zzp, it wraps the client and that zzp in a
 * BillingClientHolder and passes it, with the stored retryDelay, to the client's OooOooo. It then
 * returns the fixed label reconnectIfNeeded.
 */
package app.billing.override;

import com.google.android.gms.internal.play_billing.zzp;
import com.google.android.gms.internal.play_billing.zzr;

/**
 * Task that reconnects the billing service if needed.
 */
public final class ReconnectTask implements zzr {
    public final com.android.billingclient.api.OooO0O0_2 billingClient;
    public final int retryDelay;

    public ReconnectTask(com.android.billingclient.api.OooO0O0_2 billingClient, int retryDelay) {
        this.billingClient = billingClient;
        this.retryDelay = retryDelay;
    }

    @Override
    public final String OooO00o(zzp task) {
        com.android.billingclient.api.OooO0O0_2 billingClient = this.billingClient;
        billingClient.OooOooo(new BillingClientHolder(billingClient, task), retryDelay);
        return "reconnectIfNeeded";
    }
}
