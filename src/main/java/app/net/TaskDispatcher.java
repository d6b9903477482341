/*
 * Bundles the shared pieces for running background work and reporting results: a callback, a
 * cached thread pool, a named HandlerThread and a thread-safe list of PageInfo entries. The
 * constructor sets all of them except handler.
 */
package app.net;

import android.os.Handler;
import android.os.HandlerThread;

import com.dalvevan.chromecast.ChromecastApp;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.cast.viewmodel.ResultHandler;
import app.webview.PageInfo;

public final class TaskDispatcher {

    public final ResultHandler callback;
    public final ExecutorService executor;
    public final HandlerThread thread;
    public final CopyOnWriteArrayList<PageInfo> listeners;

    public String label;

    public TaskDispatcher(ChromecastApp application, ResultHandler callback) {
        this.callback = callback;
        // A cached pool makes threads on demand and reuses idle ones, with no upper bound.
        this.executor = Executors.newCachedThreadPool();
        // The thread is only created here, not started.
        this.thread = new HandlerThread("TaskDispatchThread");
        listeners = new CopyOnWriteArrayList<PageInfo>();
        label = "";
    }

    /**
     * Left null by the constructor; it must be assigned before use.
     */
    public Handler handler;
}
