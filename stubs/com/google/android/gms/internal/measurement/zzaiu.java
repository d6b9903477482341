/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged app/core and app/measurement classes (DeviceControlManager cycle) that no job uses; it does nothing of its own. */
package com.google.android.gms.internal.measurement;

public final class zzaiu {
    public static final zzaiu Oooo0 = new zzaiu();

    public final Holder Oooo00o = new Holder();

    public static final class Holder {
        public final Object Oooo00o = new zzaiv();
    }
}
