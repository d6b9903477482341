/*
 * Fallback for a failed operation: it reports the Throwable through the qm1 stored in holder.a
 * under code 20307, then returns whatever rm2.q() produces as the substitute result.
 */
package app.core;

import dramerex.qm1;
import dramerex.rm2;
import dramerex.vi3;
import dramerex.yk0;
import app.functional.FallbackFunction;

public final class ErrorLoggingFunction implements FallbackFunction {
    public final vi3 holder;

    public ErrorLoggingFunction(vi3 source) {
        this.holder = source;
    }

    @Override
    public final Object apply(Object obj) {
        Throwable error = (Throwable) obj;
        yk0 eventId = yk0.EVENT_ID_UNSPECIFIED;
        ((qm1) this.holder.a).a(20307, -1L, null, error);
        // The substitute value comes from rm2.q(), so the caller sees a result instead of the
        // exception.
        return rm2.q();
    }
}
