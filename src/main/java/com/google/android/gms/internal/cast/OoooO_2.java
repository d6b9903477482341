/*
 * Pairs a boolean with an optional RuntimeException and keeps two shared instances for the
 * null-cause cases.
 */
package com.google.android.gms.internal.cast;

public final class OoooO_2
{
    public static OoooO_2 OooO0Oo;
    public static OoooO_2 OooO0OO;
    public final boolean OooO00o;
    public final RuntimeException OooO0O0;
    
    static {
        // When zzpy.Oooo0OO is set, both shared instances stay null. Otherwise OooO0Oo holds
        // false, OooO0OO holds true, and neither has a cause.
        if (zzpy.Oooo0OO) {
            OoooO_2.OooO0Oo = null;
            OoooO_2.OooO0OO = null;
        } else {
            OoooO_2.OooO0Oo = new OoooO_2(false, null);
            OoooO_2.OooO0OO = new OoooO_2(true, null);
        }
    }
    
    public OoooO_2(final boolean cancelled, final RuntimeException cause) {
        this.OooO00o = cancelled;
        this.OooO0O0 = cause;
    }
}
