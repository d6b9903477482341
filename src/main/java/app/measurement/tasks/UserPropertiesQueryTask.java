/*
 * Fetches user properties with o0O0ooO and flattens the returned zzpl list into a Bundle keyed by
 * each property's Oooo0. The Bundle is handed to the callback through zzpp.Ooooo00 whether the try
 * block finishes or throws. When there is no service or a RemoteException occurs, the callback
 * gets an empty Bundle.
 */
package app.measurement.tasks;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzcs;
import com.google.android.gms.measurement.internal.zzgb;
import com.google.android.gms.measurement.internal.zzgu;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zznl;
import com.google.android.gms.measurement.internal.zzpl;
import com.google.android.gms.measurement.internal.zzpp;
import com.google.android.gms.measurement.internal.zzr;

import java.util.List;

public final class UserPropertiesQueryTask implements Runnable {
    public final String appId;
    public final zzcs callback;
    public final String origin;
    public final zzr request;
    public final boolean includeInternal;
    public final zznl serviceManager;

    public UserPropertiesQueryTask(zznl serviceManager, String appId, String origin, zzr request, boolean includeInternal, zzcs callback) {
        this.appId = appId;
        this.origin = origin;
        this.request = request;
        this.includeInternal = includeInternal;
        this.callback = callback;
        this.serviceManager = serviceManager;
    }

    @Override
    public final void run() {
        // Starts empty so the not-connected and RemoteException paths still deliver a Bundle.
        Bundle bundle = new Bundle();
        zznl serviceManager = this.serviceManager;
        try {
            try {
                zzgb service = serviceManager.Oooo0o0;
                String appId = this.appId;
                if (service == null) {
                    zzic analytics = (zzic) serviceManager.Oooo0;
                    zzgu logger = analytics.Oooo0o;
                    zzic.OooOO0o(logger);
                    logger.Oooo0oO.OooO0OO(appId, this.origin, "Failed to get user properties; not connected to service");
                } else {
                    List<zzpl> properties = service.o0O0ooO(appId, this.origin, this.includeInternal, this.request);
                    // The result is built in a separate Bundle and assigned only once the loop
                    // ends, so a throw partway through leaves the callback with the empty Bundle,
                    // never a partly filled one.
                    Bundle bundle2 = new Bundle();
                    // A null list gives an empty Bundle, and OooOo0O is still called.
                    if (properties != null) {
                        for (zzpl property : properties) {
                            String str = property.Oooo0o0;
                            String str2 = property.Oooo0;
                            // Values are tried in order: string, then long, then double. For
                            // example, Oooo0 "a" with a null Oooo0o0 and Oooo0OO 5 becomes
                            // putLong("a", 5).
                            if (str != null) {
                                // A repeated Oooo0 key replaces the value stored by an earlier
                                // property with the same key.
                                bundle2.putString(str2, str);
                            } else {
                                Long l = property.Oooo0OO;
                                if (l != null) {
                                    bundle2.putLong(str2, l.longValue());
                                } else {
                                    Double d = property.Oooo0oO;
                                    // A property whose three value fields are all null adds no
                                    // key.
                                    if (d != null) {
                                        bundle2.putDouble(str2, d.doubleValue());
                                    }
                                }
                            }
                        }
                    }
                    bundle = bundle2;
                    // Called only after o0O0ooO returned, including when it returned null.
                    serviceManager.OooOo0O();
                }
            } catch (RemoteException e) {
                zzgu logger = ((zzic) serviceManager.Oooo0).Oooo0o;
                zzic.OooOO0o(logger);
                // The RemoteException is logged and swallowed; the empty Bundle is delivered
                // below.
                logger.Oooo0oO.OooO0OO(this.appId, e, "Failed to get user properties; remote exception");
            }
        } catch (Throwable th) {
            // An unchecked failure still sends the current Bundle to the callback, then rethrows.
            zzpp utils = ((zzic) serviceManager.Oooo0).Oooo;
            zzic.OooOO0(utils);
            utils.Ooooo00(this.callback, bundle);
            throw th;
        }
        zzpp utils = ((zzic) serviceManager.Oooo0).Oooo;
        zzic.OooOO0(utils);
        // The normal exit delivers the converted Bundle, or the empty one after a logged failure.
        utils.Ooooo00(this.callback, bundle);
    }
}
