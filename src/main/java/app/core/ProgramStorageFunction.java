/*
 * Async step that ignores its input and starts a read of the stored program. It takes the store
 * from the manager's b, submits a ProgramReadTask on the store's b executor, registers the future
 * with the store's c under the storage-get-program event, and returns that same future.
 */
package app.core;

import dramerex.oc3;
import dramerex.w53;
import dramerex.yk0;

import com.google.common.util.concurrent.ListenableFuture;

import concurrent.AsyncTransform;
import concurrent.FutureTasks;
import concurrent.TaskFuture;

public final class ProgramStorageFunction implements AsyncTransform {
    public final w53 manager;

    public ProgramStorageFunction(w53 manager) {
        this.manager = manager;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        oc3 store = (oc3) this.manager.b;
        yk0 event = yk0.EVENT_ID_DG_STORAGE_GET_PROGRAM;
        TaskFuture future = FutureTasks.submit(store.b, new ProgramReadTask(store));
        // Registration happens after submission, so the task may already be running or finished
        // when c receives the future.
        store.c.a(event, (ListenableFuture) future);
        return future;
    }
}
