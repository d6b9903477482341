/*
 * A generic Runnable whose run ends by throwing a NullPointerException.
 */
package com.google.android.gms.internal.cast;

public final class OoooOOo_2<V> implements Runnable {

    @Override
    public final void run() {
        throw null;
    }
}
