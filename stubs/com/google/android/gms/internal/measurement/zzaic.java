/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged app/core classes (DeviceControlManager cycle) that no job uses; it does nothing of its own. */
package com.google.android.gms.internal.measurement;

/** A measurement flag group; every flag reads off here. */
public final class zzaic {
    public static final zzaic Oooo0 = new zzaic();

    public zzaic get() { return this; }

    public Object zza() { return Boolean.FALSE; }
}
