/*
 * Two atomic counters, public and shared, that any thread can update without locking.
 */
package app.velnotec;

import java.util.concurrent.atomic.AtomicInteger;

/** Thread safe counters. */
public final class Counters {
    /**
     * Public and final, so callers share this one instance and change only its value.
     */
    public final AtomicInteger statusCount = new AtomicInteger();
    public final AtomicInteger reasonCount = new AtomicInteger();
}
