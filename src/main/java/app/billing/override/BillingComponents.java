/*
 * Groups the context, a BillingConfig, a PlayBillingLogger and two ServiceConnector instances,
 * each built with this holder. The primary connector gets true and the fallback gets false. The
 * connected flag starts false.
 */
package app.billing.override;

import android.content.Context;

public final class BillingComponents {
    public final Context context;
    public final BillingConfig listener;
    public final PlayBillingLogger config;
    public final ServiceConnector fallbackConnector;
    public final ServiceConnector primaryConnector;
    public boolean connected;

    public BillingComponents(Context context, BillingConfig listener, PlayBillingLogger config) {
        this.context = context;
        this.listener = listener;
        this.config = config;
        this.primaryConnector = new ServiceConnector(this, true);
        this.fallbackConnector = new ServiceConnector(this, false);
    }

}
