/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged app/core classes (DeviceControlManager cycle) that no job uses; it does nothing of its own. */
package com.google.android.gms.internal.consent_sdk;

/** Protobuf wire-size helpers. */
public final class zzpv {
    /** The bytes an unsigned varint takes. */
    public static int OooO0OO(int value) {
        if ((value & 0xFFFFFF80) == 0) return 1;
        if ((value & 0xFFFFC000) == 0) return 2;
        if ((value & 0xFFE00000) == 0) return 3;
        if ((value & 0xF0000000) == 0) return 4;
        return 5;
    }
}
