/* Stand-in for Guava's future helpers under the shrunk name the consent copy uses; it hands on to Futures.submit. */
package futures;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class FutureTasks {
    public static <T> ListenableFuture<T> submit(Executor executor, Callable<T> task) {
        return Futures.submit(task, executor);
    }
}
