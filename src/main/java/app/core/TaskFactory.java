/*
 * Abstract source of a Task built from an int code, a long time and an exception.
 */
package app.core;

import com.google.android.gms.tasks.Task;

public abstract class TaskFactory {
    public abstract Task failTask(int code, long time, Exception exception);
}
