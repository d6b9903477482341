/* Stand-in for an internal of a library the app had shrunk into its code, named by a branch of the merged samsung/pairing/SamsungPairingCrypto that no job uses; it does nothing of its own. */
package com.google.android.gms.internal.measurement;

public final class zzaix {
    public static final zzaix Oooo0 = new zzaix();
    public final Holder Oooo00o = new Holder();

    public static final class Holder {
        public final Object Oooo00o = new zzaiy();
    }
}
