/*
 * Resolves the message-info object for any class that extends zzqm by asking that class's default
 * instance through OooO0oo(3). zzc applies the same assignability test, so callers can check
 * support before calling zzb.
 */
package com.google.android.gms.internal.consent_sdk;

public final class ooOO_2 implements o0OOO0o_2 {
    public static final ooOO_2 OooO00o = new ooOO_2();

    @Override
    public final o0ooOoO_2 zzb(Class cls) {
        // Any other class fails at once with an IllegalArgumentException that names the class.
        if (!zzqm.class.isAssignableFrom(cls)) {
            String valueOf = String.valueOf(cls.getName());
            throw new IllegalArgumentException(valueOf.length() != 0 ? "Unsupported message type: ".concat(valueOf) : new String("Unsupported message type: "));
        }
        try {
            return (o0ooOoO_2) zzqm.OooOO0o(cls.asSubclass(zzqm.class)).OooO0oo(3);
        } catch (Exception e) {
            String valueOf2 = String.valueOf(cls.getName());
            throw new RuntimeException(valueOf2.length() != 0 ? "Unable to get message info for ".concat(valueOf2) : new String("Unable to get message info for "), e);
        }
    }

    @Override
    public final boolean zzc(Class cls) {
        return zzqm.class.isAssignableFrom(cls);
    }
}
