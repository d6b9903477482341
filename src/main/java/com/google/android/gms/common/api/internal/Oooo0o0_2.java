/*
 * Holds a ConnectionResult and an int together. Oooo0oO_2.run reads both: it resolves the result
 * and passes the int on with it.
 */
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.Preconditions;

public final class Oooo0o0_2 {
    public final ConnectionResult OooO0O0;
    public final int OooO00o;

    /**
     * The result must be non-null; it is checked before being stored.
     */
    public Oooo0o0_2(ConnectionResult connectionResult, int i) {
        Preconditions.checkNotNull(connectionResult);
        this.OooO0O0 = connectionResult;
        this.OooO00o = i;
    }

    /**
     * Returns the int given to the constructor; both fields are final, so the pair never changes.
     */
    public final int OooO00o() {
        return this.OooO00o;
    }

    public final ConnectionResult OooO0O0() {
        return this.OooO0O0;
    }
}
