/* Stand-in for an internal of a library the app had shrunk into its code (Play-services measurement flags named by AppUtilities' flag suppliers, which no job uses); every flag reads off. */
package com.google.android.gms.internal.measurement;

public final class zzags {
    public static final zzags Oooo0 = new zzags();

    public zzags get() { return this; }

    public boolean OooO0Oo() { return false; }

    public boolean OooOo0O() { return false; }

    public boolean OooOoO0() { return false; }

    public boolean Oooo00o() { return false; }
}
