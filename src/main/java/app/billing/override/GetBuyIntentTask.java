/*
 * Requests a buy-intent bundle for one SKU of a given type, using a chosen API version and extras,
 * and returns the service's bundle as the result. Failures inside the try do not propagate. A null
 * service, a dead binder or any other exception each becomes an error bundle built by zzc.OooO0OO.
 * For exceptions, the text from ExceptionDetails is added under ADDITIONAL_LOG_DETAILS when it is
 * not null. The listener passed to the constructor is not stored.
 */
package app.billing.override;

import android.os.BaseBundle;
import android.os.Bundle;
import android.os.DeadObjectException;

import com.android.billingclient.api.BillingResult;
import com.google.android.gms.internal.play_billing.zzap;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzjd;

import java.util.concurrent.Callable;

/**
 * A callable task that requests a buy intent bundle from the billing service,
 * returning an error bundle on failure.
 */
public final class GetBuyIntentTask implements Callable {
    public final com.android.billingclient.api.OooO0O0_2 billingClient;
    public final int apiVersion;
    public final String sku;
    public final String skuType;
    public final Bundle extras;

    public GetBuyIntentTask(com.android.billingclient.api.OooO0O0_2 billingClient, int apiVersion, String sku, String skuType, com.android.billingclient.api.OooO0OO_2 listener, Bundle extras) {
        this.billingClient = billingClient;
        this.apiVersion = apiVersion;
        this.sku = sku;
        this.skuType = skuType;
        this.extras = extras;
    }

    @Override
    public final Object call() {
        com.android.billingclient.api.OooO0O0_2 billingClient = this.billingClient;
        int apiVersion = this.apiVersion;
        String sku = this.sku;
        String skuType = this.skuType;
        Bundle extras = this.extras;
        billingClient.getClass();
        BaseBundle response;
        try {
            zzap service;
            // The handle is read under the client's lock, and the local copy is used for the call,
            // even if the field is reset concurrently.
            synchronized (billingClient.OooO00o) {
                service = billingClient.OooO;
            }
            // A cleared service yields an error bundle with SERVICE_RESET_TO_NULL instead of
            // throwing.
            if (service == null) {
                return zzc.OooO0OO(com.android.billingclient.api.OooO_2.OooOO0, zzjd.SERVICE_RESET_TO_NULL);
            }
            return service.o0000o0(apiVersion, billingClient.OooO0oO.getPackageName(), sku, skuType, extras);
        } catch (DeadObjectException e) {
            BillingResult result = com.android.billingclient.api.OooO_2.OooOO0;
            String reason = ExceptionDetails.getDetails(e);
            response = zzc.OooO0OO(result, zzjd.LAUNCH_BILLING_FLOW_EXCEPTION);
            // The details key is added only when ExceptionDetails produced text, so a null never
            // goes into the bundle.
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
