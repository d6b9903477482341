/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged app/core and app/measurement classes (DeviceControlManager cycle) that no job uses; it does nothing of its own. */
package com.google.android.gms.internal.measurement;

/** A measurement flag; every flag reads off here. */
public class zzaiv {
    public Object zza() { return Boolean.FALSE; }
}
