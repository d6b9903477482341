/*
 * Provides a FutureTask whose Comparable ordering puts high-priority tasks first and otherwise
 * orders by creation. Each constructor takes the next value of the shared counter zzhz.OoooO0O as
 * the index, and logs "Tasks index overflow" through the owner's zzic logger when that value
 * equals Long.MAX_VALUE. Failures are logged with the task's description before FutureTask records
 * them.
 */
package app.measurement.tasks;

import androidx.annotation.NonNull;

import com.google.android.gms.measurement.internal.zzgu;
import com.google.android.gms.measurement.internal.zzhz;
import com.google.android.gms.measurement.internal.zzic;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class PrioritizedFutureTask extends FutureTask implements Comparable {
    public final String description;
    public final long index;
    public final boolean highPriority;
    public final zzhz owner;

    public PrioritizedFutureTask(zzhz schedulerOwner, Callable callable, boolean highPriority) {
        super(callable);
        Objects.requireNonNull(schedulerOwner);
        this.owner = schedulerOwner;
        long nextIndex = zzhz.OoooO0O.getAndIncrement();
        this.index = nextIndex;
        // The Callable form uses this fixed text as the description for every failure it logs.
        this.description = "Task exception on worker thread";
        this.highPriority = highPriority;
        // Only the index exactly equal to Long.MAX_VALUE triggers the log line; the task is still
        // created with that index.
        if (nextIndex == Long.MAX_VALUE) {
            zzgu logger = ((zzic) schedulerOwner.Oooo0).Oooo0o;
            zzic.OooOO0o(logger);
            logger.Oooo0oO.OooO00o("Tasks index overflow");
        }
    }

    // High-priority tasks sort first, then tasks in submission order.
    @Override
    public final int compareTo(@NonNull Object other) {
        PrioritizedFutureTask task = (PrioritizedFutureTask) other;
        boolean highPriority = this.highPriority;
        // Priority is compared before index, so a high-priority task with index 9 sorts before a
        // normal task with index 7: the high-priority side returns -1 and the other side returns
        // 1.
        if (highPriority != task.highPriority) {
            if (!highPriority) {
                return 1;
            }
            return -1;
        }
        long index = this.index;
        long otherIndex = task.index;
        if (index < otherIndex) {
            return -1;
        }
        if (index > otherIndex) {
            return 1;
        }
        // Reaching here means both tasks hold the same index; this is logged under Oooo0oo
        // together with the index, and the tasks compare as equal.
        zzgu logger = ((zzic) this.owner.Oooo0).Oooo0o;
        zzic.OooOO0o(logger);
        logger.Oooo0oo.OooO0O0("Two tasks share the same index. index", Long.valueOf(index));
        return 0;
    }

    @Override
    public final void setException(Throwable throwable) {
        zzgu logger = ((zzic) this.owner.Oooo0).Oooo0o;
        zzic.OooOO0o(logger);
        logger.Oooo0oO.OooO0O0(this.description, throwable);
        super.setException(throwable);
    }

    public PrioritizedFutureTask(zzhz schedulerOwner, Runnable runnable, boolean highPriority, String description) {
        // The Runnable form completes with a null result, and the caller supplies the description
        // used when logging failures.
        super(runnable, null);
        Objects.requireNonNull(schedulerOwner);
        this.owner = schedulerOwner;
        long nextIndex = zzhz.OoooO0O.getAndIncrement();
        this.index = nextIndex;
        this.description = description;
        this.highPriority = highPriority;
        if (nextIndex == Long.MAX_VALUE) {
            zzgu logger = ((zzic) schedulerOwner.Oooo0).Oooo0o;
            zzic.OooOO0o(logger);
            logger.Oooo0oO.OooO00o("Tasks index overflow");
        }
    }
}
