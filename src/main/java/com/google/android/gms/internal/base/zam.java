/*
 * A BoundedCache whose constructor fixes the bound passed to its superclass at 10.
 */
package com.google.android.gms.internal.base;

import cache.BoundedCache;

public final class zam extends BoundedCache {

    public zam() {
        super(10);
    }
}
