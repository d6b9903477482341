/*
 * Global, mutable slot for a shared thread pool; the field is null until some code assigns it, so
 * readers must allow for that.
 */
package app.process;

import java.util.concurrent.ThreadPoolExecutor;

public final class ExecutorHolder {
    public static ThreadPoolExecutor executor;
}
