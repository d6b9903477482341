/*
 * Runs an EncryptionTask for a z73 client inside an sh3 trace tagged EVENT_ID_ENCRYPTION and
 * returns the task's result as a String. The trace starts with b() before the task runs. It is
 * closed with a() on both the success path and the failure path. On failure, the error goes to
 * a(e) first and is then rethrown.
 */
package app.core;

import dramerex.sh3;
import dramerex.vi3;
import dramerex.yk0;
import dramerex.z73;

import java.util.concurrent.Callable;

public final class EncryptionCallable implements Callable {
    public final z73 source;

    public EncryptionCallable(z73 client) {
        this.source = client;
    }

    @Override
    public final Object call() throws Exception {
        z73 client = this.source;
        // getClass serves as a null check, so a null source fails here with NullPointerException
        // before any tracing starts.
        client.getClass();
        yk0 eventId = yk0.EVENT_ID_ENCRYPTION;
        EncryptionTask task = new EncryptionTask(client);
        vi3 tracing = client.g;
        // The trace is built from fields b and a of the client's vi3 held in field g.
        sh3 trace = new sh3(eventId, tracing.b, tracing.a);
        Object result;
        try {
            trace.b();
            result = task.call();
        } catch (Throwable e) {
            try {
                trace.a(e);
                throw e;
            } finally {
                // finally makes the trace close even while the failure is being rethrown.
                trace.a();
            }
        }
        trace.a();
        // If the task returns something that is not a String, this cast throws ClassCastException
        // after the trace is closed.
        return (String) result;
    }
}
