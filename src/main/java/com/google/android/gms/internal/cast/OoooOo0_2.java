/*
 * Implements OoooO0O_2 with synchronized blocks on the zzpy object instead of atomic updaters.
 * Each compare-and-set checks its field by reference identity and writes only on a match,
 * returning whether it wrote.
 */
package com.google.android.gms.internal.cast;

public final class OoooOo0_2 extends OoooO0O_2
{
    @Override
    public final boolean OooO0o0(final zzpy futureState, final o000oOoO_2 futureListener, final o000oOoO_2 futureListener2) {
        synchronized (futureState) {
            // Compares by reference, so an equal but distinct object counts as a mismatch and
            // leaves the field unchanged.
            if (futureState.Oooo0 != futureListener) {
                return false;
            }
            futureState.Oooo0 = futureListener2;
            return true;
        }
    }
    
    @Override
    public final boolean OooO0o(final zzpy futureState, final Object o, final Object o2) {
        synchronized (futureState) {
            if (futureState.Oooo00o != o) {
                return false;
            }
            futureState.Oooo00o = o2;
            return true;
        }
    }
    
    @Override
    public final boolean OooO0oO(final zzpy futureState, final Ooooo00_2 futureWaiter, final Ooooo00_2 futureWaiter2) {
        synchronized (futureState) {
            if (futureState.Oooo0O0 != futureWaiter) {
                return false;
            }
            futureState.Oooo0O0 = futureWaiter2;
            return true;
        }
    }
    
    @Override
    public final o000oOoO_2 OooO00o(final zzpy futureState, final o000oOoO_2 futureListener) {
        synchronized (futureState) {
            final o000oOoO_2 previous = futureState.Oooo0;
            // The write is skipped when the listener is already in place, but the previous value
            // is returned either way.
            if (previous != futureListener) {
                futureState.Oooo0 = futureListener;
            }
            return previous;
        }
    }
    
    @Override
    public final Ooooo00_2 OooO0O0(final zzpy futureState) {
        // Works like the updater version: the field ends holding the marker and the old head is
        // returned. A repeat call returns the marker itself and writes nothing.
        final Ooooo00_2 marker = Ooooo00_2.OooO0OO;
        synchronized (futureState) {
            final Ooooo00_2 previous = futureState.Oooo0O0;
            if (previous != marker) {
                futureState.Oooo0O0 = marker;
            }
            return previous;
        }
    }
    
    @Override
    public final void OooO0OO(final Ooooo00_2 futureWaiter, final Ooooo00_2 next) {
        // These two setters write waiter fields directly with no lock, unlike the zzpy updates
        // above.
        futureWaiter.OooO0O0 = next;
    }
    
    @Override
    public final void OooO0Oo(final Ooooo00_2 futureWaiter, final Thread thread) {
        futureWaiter.OooO00o = thread;
    }
}
