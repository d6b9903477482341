package com.google.android.gms.internal.consent_sdk;

import android.app.Application;
import android.content.Context;

public abstract class zza {
    public static OooO0Oo_2 OooO00o = null;

    /**
     * Get singleton instance of this component
     *
     * @param context context whose application is used to create the component
     * @return current component instance
     */
    public static zza OooO00o(Context context) {
        OooO0Oo_2 instance;
        // Locking on the class makes the lazy creation happen once across threads.
        synchronized (zza.class) {
            if (OooO00o == null) {
                // The application context is used, so the component never holds on to the Context
                // passed in.
                Application application = (Application) context.getApplicationContext();
                if (application != null) {
                    OooO00o = new OooO0Oo_2(application);
                } else {
                    // A null application context fails here, before any instance is stored.
                    throw new NullPointerException();
                }
            }
            instance = OooO00o;
        }

        return instance;
    }

    public abstract zzj OooO0O0();

    public abstract zzbq OooO0OO();

    public abstract zzcr OooO0Oo();

}
