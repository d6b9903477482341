/*
 * Queries the billing service with the app's package name, a SKU type and a SKU, and returns the
 * service's bundle. The flow matches the buy-intent task: the handle is read under the client's
 * lock, a null handle gives a SERVICE_RESET_TO_NULL error bundle, and exceptions become error
 * bundles with optional ADDITIONAL_LOG_DETAILS.
 */
package app.billing.override;

import android.os.BaseBundle;
import android.os.DeadObjectException;

import com.android.billingclient.api.BillingResult;
import com.google.android.gms.internal.play_billing.zzap;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzjd;

import java.util.concurrent.Callable;

/**
 * A callable task that queries the billing service for the given SKU type and
 * SKU, returning an error bundle on failure.
 */
public final class InAppQueryTask implements Callable {
    public final com.android.billingclient.api.OooO0O0_2 billingClient;
    public final String skuType;
    public final String sku;

    public InAppQueryTask(com.android.billingclient.api.OooO0O0_2 billingClient, String skuType, String sku) {
        this.billingClient = billingClient;
        this.skuType = skuType;
        this.sku = sku;
    }

    @Override
    public final Object call() {
        com.android.billingclient.api.OooO0O0_2 billingClient = this.billingClient;
        String skuType = this.skuType;
        String sku = this.sku;
        billingClient.getClass();
        BaseBundle response;
        try {
            zzap service;
            // The handle is copied under the client's lock so the remote call uses one consistent
            // reference.
            synchronized (billingClient.OooO00o) {
                service = billingClient.OooO;
            }
            if (service == null) {
                return zzc.OooO0OO(com.android.billingclient.api.OooO_2.OooOO0, zzjd.SERVICE_RESET_TO_NULL);
            }
            // The bundle returned by the service goes straight back to the caller, with no check
            // on its contents.
            return service.o00O000(billingClient.OooO0oO.getPackageName(), skuType, sku);
        } catch (DeadObjectException e) {
            // Both exception paths reuse the LAUNCH_BILLING_FLOW_EXCEPTION reason. A dead binder
            // maps to OooOO0 and any other exception maps to OooO0oo.
            BillingResult result = com.android.billingclient.api.OooO_2.OooOO0;
            String reason = ExceptionDetails.getDetails(e);
            response = zzc.OooO0OO(result, zzjd.LAUNCH_BILLING_FLOW_EXCEPTION);
            if (reason != null) {
                response.putString("ADDITIONAL_LOG_DETAILS", reason);
            }
        } catch (Exception e) {
            BillingResult result = com.android.billingclient.api.OooO_2.OooO0oo;
            String reason = ExceptionDetails.getDetails(e);
            response = zzc.OooO0OO(result, zzjd.LAUNCH_BILLING_FLOW_EXCEPTION);
            if (reason != null) {
                response.putString("ADDITIONAL_LOG_DETAILS", reason);
            }
        }
        return response;
    }
}
