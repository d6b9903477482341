/* Stand-in for an internal of a library the app had shrunk into its code (Guava's immediate future), named by branches of the merged app/core classes CertificateVerifier, ListenerAdapter and ConfigFutureMapper that no job uses: a future that is done at once with no value. */
package app.concurrent;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class ReadyFuture implements ListenableFuture<Object> {
    public static final ReadyFuture EMPTY = new ReadyFuture();

    @Override
    public void addListener(Runnable listener, Executor executor) {
        executor.execute(listener);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return true;
    }

    @Override
    public Object get() {
        return null;
    }

    @Override
    public Object get(long timeout, TimeUnit unit) {
        return null;
    }
}
