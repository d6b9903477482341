/*
 * Wraps a required, non-null Throwable as a failure value.
 */
package com.google.android.gms.internal.cast;

public final class OoooOO0_2
{
    public final Throwable OooO00o;
    
    static {
        new OoooOO0_2(new Throwable("Failure occurred while trying to finish a future.") {
            @Override
            public final synchronized Throwable fillInStackTrace() {
                return this;
            }
        });
    }
    
    public OoooOO0_2(final Throwable failure) {
        // Null check.
        failure.getClass();
        this.OooO00o = failure;
    }
}
