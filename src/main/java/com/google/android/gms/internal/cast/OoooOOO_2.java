/*
 * Implements the OoooO0O_2 operations lock-free with five AtomicReferenceFieldUpdaters, one per
 * field by type: a waiter's Thread, a waiter's next link, and a zzpy's waiter head, listener head
 * and value. Compare-and-set calls go through zzpz.OooO00o with the matching updater, swaps use
 * getAndSet, and waiter writes use lazySet.
 */
package com.google.android.gms.internal.cast;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class OoooOOO_2 extends OoooO0O_2
{
    public final AtomicReferenceFieldUpdater<Ooooo00_2, Thread> OooO00o;
    public final AtomicReferenceFieldUpdater<Ooooo00_2, Ooooo00_2> OooO0O0;
    public final AtomicReferenceFieldUpdater<zzpy, Ooooo00_2> OooO0OO;
    public final AtomicReferenceFieldUpdater<zzpy, o000oOoO_2> OooO0Oo;
    public final AtomicReferenceFieldUpdater<zzpy, Object> OooO0o0;
    
    /**
     * The parameters are raw types, so only their order ties each updater to its role, and any
     * order compiles.
     */
    public OoooOOO_2(final AtomicReferenceFieldUpdater waiterThreadUpdater, final AtomicReferenceFieldUpdater waiterNextUpdater, final AtomicReferenceFieldUpdater futureWaitersUpdater, final AtomicReferenceFieldUpdater futureListenersUpdater, final AtomicReferenceFieldUpdater futureValueUpdater) {
        this.OooO00o = waiterThreadUpdater;
        this.OooO0O0 = waiterNextUpdater;
        this.OooO0OO = futureWaitersUpdater;
        this.OooO0Oo = futureListenersUpdater;
        this.OooO0o0 = futureValueUpdater;
    }
    
    @Override
    public final boolean OooO0o0(final zzpy futureState, final o000oOoO_2 futureListener, final o000oOoO_2 futureListener2) {
        return zzpz.OooO00o(this.OooO0Oo, futureState, futureListener, futureListener2);
    }
    
    @Override
    public final boolean OooO0o(final zzpy futureState, final Object o, final Object o2) {
        return zzpz.OooO00o(this.OooO0o0, futureState, o, o2);
    }
    
    @Override
    public final boolean OooO0oO(final zzpy futureState, final Ooooo00_2 futureWaiter, final Ooooo00_2 futureWaiter2) {
        return zzpz.OooO00o(this.OooO0OO, futureState, futureWaiter, futureWaiter2);
    }
    
    @Override
    public final o000oOoO_2 OooO00o(final zzpy futureState, final o000oOoO_2 futureListener) {
        return this.OooO0Oo.getAndSet(futureState, futureListener);
    }
    
    @Override
    public final Ooooo00_2 OooO0O0(final zzpy futureState) {
        // Atomically swaps in the Ooooo00_2.OooO0OO marker and returns the previous head, so one
        // caller takes the whole list. For a head A linked to B, the call returns A, and a second
        // call returns the marker.
        return this.OooO0OO.getAndSet(futureState, Ooooo00_2.OooO0OO);
    }
    
    @Override
    public final void OooO0OO(final Ooooo00_2 futureWaiter, final Ooooo00_2 futureWaiter2) {
        // lazySet is an ordered store that other threads may see later than a volatile set, and it
        // is the only write these two waiter methods make.
        this.OooO0O0.lazySet(futureWaiter, futureWaiter2);
    }
    
    @Override
    public final void OooO0Oo(final Ooooo00_2 futureWaiter, final Thread thread) {
        this.OooO00o.lazySet(futureWaiter, thread);
    }
}
