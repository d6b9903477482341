/*
 * Thread that, once started, drops its own priority and then blocks on its own monitor until it is
 * interrupted.
 */
package app.runtime;

import android.os.Process;

public final class PriorityThread extends Thread {
    @Override
    public final void run() {
        Process.setThreadPriority(19);
        // Parks forever at the lowest priority until interrupted.
        synchronized (this) {
            try {
                while (true) {
                    // wait requires the monitor held. The loop re-waits after a notify or spurious
                    // wakeup, so only an interrupt ends run.
                    wait();
                }
            } catch (InterruptedException unused) {
            }
        }
    }

    public PriorityThread(ThreadGroup threadGroup, String str) {
        super(threadGroup, str);
    }
}
