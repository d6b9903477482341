/*
 * A Closeable whose close does nothing, shared through a single instance for places that need
 * something closable with nothing to release.
 */
package com.google.android.gms.internal.stats;

import java.io.Closeable;

public final class zzb implements Closeable {
    public static final zzb Oooo00o = new zzb();

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
    }
}
