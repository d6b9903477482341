// Stand-in for Connect SDK's com.connectsdk.core.Util (the SDK is not served): runs work on a
// background pool or on the main thread.
package com.connectsdk.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Util {
    private static final ExecutorService executor = Executors.newCachedThreadPool();
    private static Handler handler;

    private Util() {
    }

    public static void runInBackground(Runnable runnable) {
        executor.execute(runnable);
    }

    public static synchronized void runOnUI(Runnable runnable) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(runnable);
    }
}
