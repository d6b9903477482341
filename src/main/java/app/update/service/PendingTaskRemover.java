/*
 * One class with two roles, chosen by constructor. Built with a ServiceConnector and a completion
 * source, it acts as an OnCompleteListener that removes that source from the connector's pending
 * set on completion. Built with Identifiable strategies, it trims stack traces longer than 1024
 * frames. The fields owner and source hold whatever pair the constructor stored, and each method
 * casts them to the types it expects.
 */
package app.update.service;

import app.core.KeyBuilder;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import stacktrace.Identifiable;
import stacktrace.MiddleOutStrategy;
import tasks.TaskOwner;

public final class PendingTaskRemover implements OnCompleteListener, Identifiable {
    public final Object owner;
    public final Object source;

    public PendingTaskRemover(TaskOwner owner) {
        this.source = KeyBuilder.newSyncMap();
        this.owner = owner;
    }

    public PendingTaskRemover(ServiceConnector owner, TaskCompletionSource source) {
        this.owner = owner;
        this.source = source;
    }

    public PendingTaskRemover(Identifiable... identifiables) {
        this.owner = identifiables;
        this.source = new MiddleOutStrategy(1024);
    }

    // Tries the configured strategies first and falls back to the default one if the trace is still too long
    @Override
    public StackTraceElement[] trimStackTrace(StackTraceElement[] stackTrace) {
        // Traces of 1024 frames or fewer are returned unchanged.
        if (stackTrace.length <= 1024) return stackTrace;
        Object obj = owner;
        Identifiable[] arr = (Identifiable[]) obj;
        StackTraceElement[] result = stackTrace;
        for (int i = 0; i < arr.length; i++) {
            // Each entry is tried in order.
            Identifiable id = arr[i];
            // Each strategy receives the original trace, not the previous result, and the loop
            // stops at the first result of 1024 frames or fewer. For example, if the first
            // strategy yields 1500 and the second yields 900, 900 is returned.
            if (result.length <= 1024) break;
            result = id.trimStackTrace(stackTrace);
        }
        if (result.length > 1024) {
            // If no strategy got under the limit, the middle-out strategy built with 1024 cuts the
            // last result.
            result = ((MiddleOutStrategy) source).trimStackTrace(result);
        }
        return result;
    }

    @Override
    public void onComplete(Task task) {
        ServiceConnector connector = (ServiceConnector) owner;
        TaskCompletionSource completionSource = (TaskCompletionSource) source;
        // Uses the same connector lock as BindServiceTask, which adds the source to this set.
        synchronized (connector.lock) {
            connector.pendingTaskSet.remove(completionSource);
        }
    }
}
