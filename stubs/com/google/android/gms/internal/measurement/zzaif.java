/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package com.google.android.gms.internal.measurement;

public final class zzaif {
    public static final zzaif Oooo0 = new zzaif();

    public zzaif get() { return this; }

    public boolean zze() { return false; }

    public long zzd() { return 0L; }
}
