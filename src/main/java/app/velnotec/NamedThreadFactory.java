/*
 * Builds threads through the default factory, gives each one a number from a shared counter, and
 * wraps its task in a Task2 subclass.
 */
package app.velnotec;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A Thread factory for numbered threads that run their tasks through a
 * {@link Task2} wrapper.
 */
public final class NamedThreadFactory implements ThreadFactory {

    public NamedThreadFactory(AtomicLong counter) {
        this.counter = counter;
    }

    /**
     * This counter comes from the caller, so factories that share it never give out the same
     * number twice.
     */
    public final AtomicLong counter;

    @Override
    public final Thread newThread(Runnable r) {
        final Thread t = Executors.defaultThreadFactory().newThread(new RunnableWrapper(r));
        // getAndIncrement returns the old value, so a counter at 0 gives the name ending
        // "executor0", with no separator.
        t.setName(
            "awaitEvenIfOnMainThread task continuation executor"
            + counter.getAndIncrement());
        return t;
    }

    /**
     * Lets a plain Runnable run as a Task2 by forwarding execute to run.
     */
    public static final class RunnableWrapper extends Task2 {

        public final Runnable runnable;

        public RunnableWrapper(Runnable runnable) {
            this.runnable = runnable;
        }

        @Override
        public final void execute() {
            runnable.run();
        }
    }
}
