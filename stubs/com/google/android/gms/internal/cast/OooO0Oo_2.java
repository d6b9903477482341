/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged app/core classes (DeviceControlManager cycle) that no job uses; it does nothing of its own. */
package com.google.android.gms.internal.cast;

/** Secret key bytes; as the browser's keyboard callback, Oooo00o is the browser (app/ui6/WebBrowseLayoutListener). */
public class OooO0Oo_2 {
    private final Object bytes;
    public final Object Oooo00o;

    public OooO0Oo_2(Object bytes) { this.bytes = bytes; this.Oooo00o = bytes; }
}
