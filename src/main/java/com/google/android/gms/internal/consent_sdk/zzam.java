package com.google.android.gms.internal.consent_sdk;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.wrappers.Wrappers;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Bridges consent values to Firebase Analytics through reflection. OooO0Oo resolves getInstance,
 * setConsent and the two enum valueOf methods once, and caches them together with the outcome in
 * atomic references. OooO0O0 loads the app's manifest metadata bundle, which OooO00o later reads.
 * OooO0OO converts a map of type names to status names into enum values and calls setConsent with
 * the cached methods, so it relies on OooO0Oo having resolved them. zzao calls OooO0Oo, then
 * OooO0O0, then reads metadata, and finally calls OooO0OO.
 */
public final class zzam {
    // FirebaseAnalytics instance obtained through reflection
    public final AtomicReference OooO0O0 = new AtomicReference<>();

    // FirebaseAnalytics.setConsent method
    public final AtomicReference OooO0OO = new AtomicReference<>();

    // ConsentStatus.valueOf method
    public final AtomicReference OooO0Oo = new AtomicReference<>();

    // ConsentType.valueOf method
    public final AtomicReference OooO0o0 = new AtomicReference<>();

    // Application metadata bundle
    public final AtomicReference OooO0o = new AtomicReference<>();

    // Whether the Firebase methods could be resolved
    public final AtomicReference OooO0oO = new AtomicReference<>();
    public final Context OooO00o;

    public zzam(
            Application application) {
        // The application context is stored here. OooO0Oo treats a null context as Firebase being
        // unavailable.
        OooO00o = application.getApplicationContext();
    }

    // Reads a Boolean or String value from the application metadata.
    public final Object OooO00o(String key) {
        // Returns null when metadata was never loaded or failed to load, when the key is absent,
        // or when the value has another type such as an Integer.
        if (OooO0o.get() != null) {
            Object value = ((Bundle) OooO0o.get()).get(key);
            if (value != null) {
                if (value instanceof Boolean) {
                    return (Boolean) value;
                } else if (value instanceof String) {
                    return (String) value;
                }
            }
        }
        return null;
    }

    // Loads the application metadata if it is not loaded yet.
    public final void OooO0O0(Context context) {
        // The load happens only once on success. After a failure the reference stays null, and a
        // later call tries again.
        if (OooO0o.get() == null) {
            try {
                // Flag 128 is PackageManager.GET_META_DATA. Without it, metaData would not be
                // filled in.
                OooO0o.set(Wrappers.packageManager(context)
                        .getApplicationInfo(context.getPackageName(), 128).metaData);
            } catch (PackageManager.NameNotFoundException | NullPointerException e) {
                // The failure is only logged, so OooO00o then returns null for every key.
                Log.w("UserMessagingPlatform", "Failed to get metadata. ", e);
            }
        }
    }

    // Passes the given consent values to FirebaseAnalytics.setConsent.
    public final void OooO0OO(HashMap data) {
        Log.d("UserMessagingPlatform", "Update Firebase: " + data.toString());
        HashMap map = new HashMap();
        Iterator iterator = data.keySet().iterator();

        while (iterator.hasNext()) {
            String consentType = (String) iterator.next();

            try {
                // Each key goes through ConsentType.valueOf and its value through
                // ConsentStatus.valueOf. An unknown name throws inside invoke, and only that entry
                // is logged and skipped. For example, {"AD_STORAGE":"GRANTED","BOGUS":"DENIED"}
                // yields one entry.
                Object argType = ((Method) OooO0o0.get()).invoke(null, consentType);
                Object argStatus = ((Method) OooO0Oo.get()).invoke(null, data.get(consentType));
                map.put((Enum) argType, (Enum) argStatus);
            } catch (Exception e) {
                Log.w("UserMessagingPlatform", "Failed to invoke the Firebase static method.", e);
            }
        }

        // setConsent is called only if it was resolved and at least one entry converted. An empty
        // input map never reaches Firebase.
        if (OooO0OO.get() != null && !map.isEmpty()) {
            try {
                ((Method) OooO0OO.get()).invoke(OooO0O0.get(), map);
            } catch (Exception e) {
                Log.w("UserMessagingPlatform", "Failed to invoke Firebase method. ", e);
            }
        }
    }

    // Resolves the FirebaseAnalytics methods once and reports whether they are available.
    public final boolean OooO0Oo() {
        // Because the outcome is cached, resolution runs at most once per instance, whether it
        // succeeded or failed.
        if (OooO0oO.get() != null) {
            return (Boolean) OooO0oO.get();
        } else if (OooO00o == null) {
            OooO0oO.set(false);
            return false;
        } else {
            try {
                Method getInstance = FirebaseAnalytics.class.getDeclaredMethod("getInstance", Context.class);
                // getInstance is invoked right away, so the Firebase instance is stored alongside
                // the resolved methods.
                OooO0O0.set(getInstance.invoke(null, OooO00o));
                Method setConsent = FirebaseAnalytics.class.getDeclaredMethod("setConsent", Map.class);
                OooO0OO.set(setConsent);

                Method consentStatusValueOf = FirebaseAnalytics.ConsentStatus.class.getDeclaredMethod("valueOf", String.class);
                Method consentTypeValueOf = FirebaseAnalytics.ConsentType.class.getDeclaredMethod("valueOf", String.class);

                OooO0Oo.set(consentStatusValueOf);
                OooO0o0.set(consentTypeValueOf);
            } catch (Exception e) {
                Log.w("UserMessagingPlatform", "No Firebase class found. ", e);
                // Any missing class or method during resolution records false permanently.
                // References set before the failure keep their values.
                OooO0oO.set(false);
                return false;
            }

            // True is recorded only after all four references have been set.
            OooO0oO.set(true);
            return true;
        }
    }


}
