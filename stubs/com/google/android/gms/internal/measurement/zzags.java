/* Stand-in for an internal of a library the app had shrunk into its code (Play-services measurement flags named by AppUtilities' flag suppliers, which no job uses); every flag reads off. */
package com.google.android.gms.internal.measurement;

/**
 * Hands back fixed answers from one shared instance: get() returns that same instance, every
 * boolean getter gives false, every long getter 0 and every Object getter null, so each call gives
 * the same result.
 */
public final class zzags {
    public static final zzags Oooo0 = new zzags();

    public zzags get() { return this; }

    public boolean OooO0Oo() { return false; }

    public boolean OooOo0O() { return false; }

    public boolean OooOoO0() { return false; }

    public boolean Oooo00o() { return false; }

    public long OooO() { return 0L; }
    public long OooO00o() { return 0L; }
    public Object OooO0o() { return null; }
    public long OooO0o0() { return 0L; }
    public Object OooOO0O() { return null; }
    public Object OooOOo() { return null; }
    public Object OooOOoo() { return null; }
    public long OooOo00() { return 0L; }
    public Object OooOo0o() { return null; }
    public Object OooOoO() { return null; }
    public Object OooOoOO() { return null; }
    public Object OooOoo0() { return null; }
    public long OooOooO() { return 0L; }
    public long Oooo0() { return 0L; }
    public Object Oooo000() { return null; }
    public long Oooo00O() { return 0L; }
    public Object Oooo0o0() { return null; }
    public Object Oooo0oO() { return null; }
    public long Oooo0oo() { return 0L; }
    public long OoooO() { return 0L; }
    public Object OoooO0() { return null; }
    public long OoooO00() { return 0L; }
    public long OoooOO0() { return 0L; }
    public long OoooOOo() { return 0L; }
    public long OoooOoO() { return 0L; }
    public Object OoooOoo() { return null; }
    public Object OooooOO() { return null; }
    public Object Oooooo0() { return null; }
    public Object OoooooO() { return null; }
    public Object Ooooooo() { return null; }
    public Object o000oOoO() { return null; }
    public Object zzC() { return null; }
    public long zzR() { return 0L; }
    public long zzap() { return 0L; }
    public Object zzar() { return null; }
    public Object zzc() { return null; }
    public long zzd() { return 0L; }
    public Object zze() { return null; }
}
