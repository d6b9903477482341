/* Stand-in for Guava's Ordering as Play services' FIDO library shades it (shrunk names): a comparator whose OooO00o() gives the reverse order. */
package com.google.android.gms.internal.fido;

import app.collect.ReverseOrdering;

import java.util.Comparator;

public abstract class zzcs implements Comparator {
    public zzcs OooO00o() {
        return new ReverseOrdering(this);
    }
}
