/*
 * Callable whose mode picks the action: mode 0 forwards a request and a byte array to oc3's
 * handler, and any other mode submits the payload callable to a TaskRunner's executor.
 */
package app.core;

import dramerex.oc3;
import dramerex.rm2;

import java.util.concurrent.Callable;

import app.tasks.TaskHandle;
import app.tasks.TaskRunner;

public final class DispatchCallable implements Callable {
    public final int mode;
    public final Object target;
    public final Object payload;
    public final Object extra;

    public DispatchCallable(Object obj, Object payload, Object extra, int mode) {
        this.mode = mode;
        this.target = obj;
        this.payload = payload;
        this.extra = extra;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.mode) {
            case 0: {
                ((oc3) this.target).a.a((rm2) this.payload, null, (byte[]) this.extra);
                return null;
            }
            default: {
                TaskRunner runner = (TaskRunner) this.target;
                TaskHandle handle = (TaskHandle) this.extra;
                // Returns whatever submit returns instead of running the payload here; 15 and the
                // handle go into the wrapper unchanged.
                return runner.executor.submit(new com.adjust.sdk.OooO0oo_2(15, (Callable) this.payload, handle));
            }
        }
    }
}
