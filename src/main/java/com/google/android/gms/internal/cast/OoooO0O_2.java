/*
 * Declares atomic operations on a zzpy's listener, value and waiter fields and on waiter links.
 * OoooOOO_2 implements them with field updaters, and OoooOo0_2 implements them with locks.
 */
package com.google.android.gms.internal.cast;

public abstract class OoooO0O_2
{
    public abstract boolean OooO0o0(final zzpy future, final o000oOoO_2 expect, final o000oOoO_2 update);
    
    public abstract boolean OooO0o(final zzpy future, final Object expect, final Object update);
    
    public abstract boolean OooO0oO(final zzpy future, final Ooooo00_2 expect, final Ooooo00_2 update);
    
    public abstract o000oOoO_2 OooO00o(final zzpy future, final o000oOoO_2 update);
    
    public abstract Ooooo00_2 OooO0O0(final zzpy future);
    
    public abstract void OooO0OO(final Ooooo00_2 waiter, final Ooooo00_2 next);
    
    public abstract void OooO0Oo(final Ooooo00_2 waiter, final Thread thread);
}
