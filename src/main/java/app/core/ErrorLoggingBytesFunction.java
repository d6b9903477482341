/*
 * Fallback for a failed operation that yields bytes: it reports the Throwable through the qm1 held
 * in holder.a under code 20309, then returns an empty array.
 */
package app.core;

import dramerex.qm1;
import dramerex.vi3;
import dramerex.yk0;
import app.functional.FallbackFunction;

public final class ErrorLoggingBytesFunction implements FallbackFunction {
    public final vi3 holder;

    public ErrorLoggingBytesFunction(vi3 source) {
        this.holder = source;
    }

    @Override
    public final Object apply(Object obj) {
        // Input that is not a Throwable fails here with ClassCastException, before anything is
        // reported.
        Throwable error = (Throwable) obj;
        yk0 eventId = yk0.EVENT_ID_UNSPECIFIED;
        ((qm1) this.holder.a).a(20309, -1L, null, error);
        // A new empty array goes back, so callers get zero bytes instead of the error.
        return new byte[0];
    }
}
