package app.compose.state;

/** Invokes a pending call's callback with a long value and resumes the call's continuation with the result. */
public final class LongResumer implements app.func.OooOO0O_2 {
    public final long value;

    public LongResumer(long value) {
        this.value = value;
    }

    @Override
    public final Object invoke(Object callObj) {
        SuspendRunner.SuspendedCall call = (SuspendRunner.SuspendedCall) callObj;
        app.func.OooOO0O_2 onCancel = call.onCancel;
        oO00OoO.OooOO0O_2 cont = call.continuation;
        // Both a callback and a continuation are required; if either is null nothing is invoked or
        // resumed.
        if (onCancel != null && cont != null) {
            Object result;
            try {
                result = onCancel.invoke(value);
            } catch (Throwable t) {
                // wrap the failure as a result value
                result = ooOOooOo.OooOOOO_2.OooO00o(t);
            }
            // A throwing callback still resumes the continuation, with the wrapped failure as its
            // result.
            cont.resumeWith(result);
        }
        return kotlin.Unit.INSTANCE;
    }
}
