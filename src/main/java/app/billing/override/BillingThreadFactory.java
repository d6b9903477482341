/*
 * Creates threads for the billing client's executor by delegating to the JDK default factory and
 * naming each thread with a running number.
 */
package app.billing.override;

import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class BillingThreadFactory implements ThreadFactory {
    public final ThreadFactory defaultFactory;
    public final AtomicInteger threadCount;

    public BillingThreadFactory(com.android.billingclient.api.OooO0O0_2 client) {
        Objects.requireNonNull(client);
        this.defaultFactory = Executors.defaultThreadFactory();
        // Counting starts at 1, so threads are named PlayBillingLibrary-1, PlayBillingLibrary-2
        // and so on; getAndIncrement keeps the numbers unique under concurrent calls.
        this.threadCount = new AtomicInteger(1);
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        AtomicInteger count = this.threadCount;
        Thread thread = this.defaultFactory.newThread(runnable);
        thread.setName("PlayBillingLibrary-" + count.getAndIncrement());
        return thread;
    }
}
