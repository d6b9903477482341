/*
 * A Runnable whose action is chosen by the int passed in. With 0, it runs OooO00o_2.OooOO0O on a
 * client while holding the client's OoooO lock. With 1, it finishes a billing request as timed
 * out. Any other value calls OooO0Oo on the Oooo0o of an hsdp OooO0o0_2.
 */
package com.google.android.gms.common.api.internal;

import com.android.billingclient.api.BillingResult;
import com.google.android.gms.internal.play_billing.zzjd;

import java.util.concurrent.locks.ReentrantLock;

public final class OoooO00_2 implements Runnable {
    // Selects the action run() performs on the given target.
    public final int Oooo00o;
    public final Object Oooo0;

    /**
     * The object must match the action: OooO00o_2 for 0, the billing OooO0o_2 for 1, and the hsdp
     * OooO0o0_2 otherwise. A mismatch throws ClassCastException when run() executes.
     */
    public OoooO00_2(int i, Object obj) {
        this.Oooo00o = i;
        this.Oooo0 = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.Oooo00o) {
            case 0:
                OooO00o_2 client = (OooO00o_2) this.Oooo0;
                ReentrantLock reentrantLock = client.OoooO;
                // OooOO0O runs under the same OoooO lock the zabz callbacks take, and the finally
                // releases it even if OooOO0O throws.
                reentrantLock.lock();
                try {
                    OooO00o_2.OooOO0O(client);
                    return;
                } finally {
                    reentrantLock.unlock();
                }
            case 1:
                com.android.billingclient.api.OooO0o_2 request = (com.android.billingclient.api.OooO0o_2) this.Oooo0;
                com.android.billingclient.api.OooO0O0_2 billingClient = request.Oooo0o0;
                // Passes 0 to OooOooO on the request's billing client. It then records the
                // EXECUTE_ASYNC_TIMEOUT reason with the shared OooO_2.OooOO0O result before
                // handing that same result to the request.
                billingClient.OooOooO(0);
                zzjd reason = zzjd.EXECUTE_ASYNC_TIMEOUT;
                BillingResult result = com.android.billingclient.api.OooO_2.OooOO0O;
                billingClient.OooOoo(request.Oooo0OO, result, reason);
                request.OooO0o(result);
                return;
            default:
                ((com.google.android.play.core.hsdp.service.OooO0o0_2) this.Oooo0).Oooo0o.OooO0Oo();
                return;
        }
    }
}
