/*
 * Drains a shared queue of PrioritizedFutureTask items for a zzhz scheduler. The thread first
 * takes a permit via OooOoo0().acquire(), then runs tasks, dropping its OS priority to 10 for any
 * task not marked high priority. When the queue is empty it waits up to 30 seconds on its own
 * lock, and if the queue is still empty it unregisters. Unregistering releases the permit, wakes
 * threads waiting on the owner's OooOoOO() monitor, and calls the owner method that matches
 * whether this is the OooOo0O or the OooOo thread.
 */
package app.measurement.tasks;

import android.os.Process;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzhz;
import com.google.android.gms.measurement.internal.zzic;

import java.util.AbstractQueue;
import java.util.Objects;
import java.util.concurrent.BlockingQueue;

public final class TaskWorkerThread extends Thread {
    /**
     * Monitor the thread waits on while the queue is empty; only a notify on this object or the
     * timeout ends that wait early.
     */
    public final Object lock;
    public final AbstractQueue taskQueue;
    /**
     * Read and written only inside the owner's OooOoOO() monitor; once it is true, unregister does
     * nothing more.
     */
    public boolean stopped;
    public final zzhz owner;

    public TaskWorkerThread(zzhz schedulerOwner, String name, BlockingQueue queue) {
        Objects.requireNonNull(schedulerOwner);
        owner = schedulerOwner;
        stopped = false;
        Preconditions.checkNotNull(queue);
        lock = new Object();
        taskQueue = (AbstractQueue) queue;
        setName(name);
    }

    /**
     * Can be called more than once: run() calls it on the empty-queue path and again in finally,
     * and the stopped check under the owner's monitor lets the release and owner callback happen
     * only once.
     */
    public final void unregister() {
        synchronized (this.owner.OooOoOO()) {
            if (this.stopped) {
                return;
            }
            this.owner.OooOoo0().release();
            this.owner.OooOoOO().notifyAll();
            if (this == this.owner.OooOo0O()) {
                this.owner.OooOo0o();
            } else if (this == this.owner.OooOo()) {
                this.owner.OooOoO0();
            } else {
                // A thread that matches neither owner slot is logged, and it is still marked
                // stopped below.
                zzhz schedulerOwner2 = this.owner;
                ((zzic) schedulerOwner2.Oooo0).OooO0O0().OooOOO0().OooO00o("Current scheduler thread is neither worker nor network");
            }
            this.stopped = true;
        }
    }

    @Override
    public final void run() {
        // Wait until a worker slot is available.
        boolean acquired = false;
        // An interrupt does not end the wait for a permit; it is logged and acquire() is tried
        // again until a permit is obtained.
        while (!acquired) {
            try {
                this.owner.OooOoo0().acquire();
                acquired = true;
            } catch (InterruptedException e) {
                zzhz schedulerOwner = this.owner;
                ((zzic) schedulerOwner.Oooo0).OooO0O0().OooOOO().OooO0O0(String.valueOf(getName()).concat(" was interrupted"), e);
            }
        }
        try {
            // The starting priority is saved so high-priority tasks run at it, while other tasks
            // run at 10, the value of Process.THREAD_PRIORITY_BACKGROUND.
            int threadPriority = Process.getThreadPriority(Process.myTid());
            while (true) {
                PrioritizedFutureTask task = (PrioritizedFutureTask) this.taskQueue.poll();
                if (task != null) {
                    Process.setThreadPriority(task.highPriority ? threadPriority : 10);
                    task.run();
                } else {
                    synchronized (this.lock) {
                        // Checking again under the lock skips the wait when a task arrived after
                        // poll() returned null.
                        if (this.taskQueue.peek() == null) {
                            this.owner.getClass();
                            try {
                                // The wait ends after 30000 ms, on notify, or on interrupt; an
                                // interrupt is logged and handled like a timeout.
                                this.lock.wait(30000);
                            } catch (InterruptedException e) {
                                zzhz schedulerOwner2 = this.owner;
                                ((zzic) schedulerOwner2.Oooo0).OooO0O0().OooOOO().OooO0O0(String.valueOf(getName()).concat(" was interrupted"), e);
                            }
                        }
                    }
                    // Stop once the queue is still empty after waiting.
                    synchronized (this.owner.OooOoOO()) {
                        if (this.taskQueue.peek() == null) {
                            unregister();
                            return;
                        }
                    }
                }
            }
        } finally {
            // Runs when any exception escapes the loop as well; the stopped flag keeps this call
            // from releasing the permit a second time.
            unregister();
        }
    }
}
