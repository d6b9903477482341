/*
 * Gives each thread an ii3 created from that thread's CPU time on its first access. It also
 * records that ii3 in the shared WeakHashMap ji3.a, keyed by the thread.
 */
package app.core;

import dramerex.ii3;
import dramerex.ji3;

import android.os.SystemClock;

import java.util.WeakHashMap;

public final class ThreadTimingLocal extends ThreadLocal {
    @Override
    public final Object initialValue() {
        WeakHashMap weakHashMap = ji3.a;
        // Measures the time the calling thread has been running, not wall-clock time.
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        ii3 threadTiming = new ii3(currentThreadTimeMillis);
        WeakHashMap weakHashMap2 = ji3.a;
        Thread currentThread = Thread.currentThread();
        // Registers the new per-thread entry in the shared map.
        synchronized (weakHashMap2) {
            // Weak keys let a finished thread's entry be dropped once its Thread object is
            // collected.
            weakHashMap2.put(currentThread, threadTiming);
        }
        return threadTiming;
    }
}
