/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged app/core classes (DeviceControlManager cycle) that no job uses; it does nothing of its own. */
package com.google.android.gms.internal.cast;

/** Secret key bytes. */
public class OooO0Oo_2 {
    private final Object bytes;

    public OooO0Oo_2(Object bytes) { this.bytes = bytes; }
}
