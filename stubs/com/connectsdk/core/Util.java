// Stand-in for Connect SDK's com.connectsdk.core.Util (the SDK is not served): runs work on a
// background pool or on the main thread, and hands results to listeners on the main thread.
package com.connectsdk.core;

import android.os.Handler;
import android.os.Looper;

import com.connectsdk.service.capability.listeners.ErrorListener;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommandError;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Util {
    /** The SDK's log tag. */
    public static final String T = "Connect SDK";
    private static final ExecutorService executor = Executors.newCachedThreadPool();
    private static Handler handler;

    private Util() {
    }

    public static String uniqueID() { return java.util.UUID.randomUUID().toString(); }

    public static void runInBackground(Runnable runnable) {
        executor.execute(runnable);
    }

    public static synchronized void runOnUI(Runnable runnable) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(runnable);
    }

    public static <T> void postSuccess(ResponseListener<T> listener, T object) {
        if (listener != null) runOnUI(() -> listener.onSuccess(object));
    }

    public static void postError(ErrorListener listener, ServiceCommandError error) {
        if (listener != null) runOnUI(() -> listener.onError(error));
    }
}
