/*
 * Reports whether the caller is running on the thread that owns the main Looper.
 */
package util.looper;

import android.os.Looper;

public final class ThreadUtils {

    public static boolean isMainThread() {
        return Thread.currentThread() == Looper.getMainLooper().getThread();
    }

}
