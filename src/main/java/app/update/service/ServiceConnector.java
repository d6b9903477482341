/*
 * Keeps one binding to the app update service and runs service tasks once it is bound.
 * runWhenBound either runs a task at once, or queues it in pendingTasks while a bind is in flight
 * and starts that bind if none is running. When the bind fails, each queued task's completion
 * source is failed. Completion sources awaiting a reply sit in pendingTaskSet under lock; removing
 * one posts an unbind step to a background Handler, and onBinderDied fails every one still
 * waiting. Handlers are cached per tag in a static map, so connectors that share a tag share one
 * thread.
 */
package app.update.service;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.appupdate.internal.zzy;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicInteger;

public final class ServiceConnector {
    public final Context context;
    public final AppUpdateLogger logger;
    public final String tag;
    public final Intent intent;
    public final WeakReference connectionRef;
    @Nullable public ConnectionHolder connection;
    @Nullable public AppUpdateService service;
    /**
     * True from the moment bindService is called until the bind ends; while it is set, new tasks
     * are queued instead of run.
     */
    public boolean bindingInProgress;
    /**
     * Tasks waiting for the bind to finish, in arrival order.
     */
    public final ArrayList pendingTasks = new ArrayList();
    /**
     * Static, so it is shared by every connector in the process; access is synchronized on the map
     * itself.
     */
    public static final HashMap handlers = new HashMap();
    /**
     * Completion sources still waiting for a service reply; guarded by lock when entries are
     * removed.
     */
    public final HashSet pendingTaskSet = new HashSet();
    public final Object lock = new Object();
    public final ServiceDeathRecipient deathRecipient = new ServiceDeathRecipient(this);
    public final AtomicInteger bindAttempts;

    public ServiceConnector(Context context, AppUpdateLogger logger, Intent intent) {
        this.bindAttempts = new AtomicInteger(0);
        this.context = context;
        this.logger = logger;
        this.tag = "AppUpdateService";
        this.intent = intent;
        this.connectionRef = new WeakReference<>(null);
    }

    /** Runs the task now if bound, otherwise queues it and binds to the service if needed. */
    public static void runWhenBound(ServiceConnector connector, ServiceTask task) {
        // A task is queued in two cases: when this call starts the bind, and when a bind is
        // already running. It runs at once only when service is set and no bind is in progress.
        ArrayList tasks = connector.pendingTasks;
        AppUpdateLogger logger = connector.logger;
        if (connector.service == null) {
            if (!connector.bindingInProgress) {
                logger.info("Initiate binding to the service.");
                tasks.add(task);
                // The new holder replaces any earlier connection before binding starts.
                ConnectionHolder connection = connector.connection = new ConnectionHolder(connector);
                connector.bindingInProgress = true;
                // Flag 1 is Context.BIND_AUTO_CREATE, so the service is created if it is not
                // running; a false return means the system refused the bind.
                if (!connector.context.bindService(connector.intent, connection, 1)) {
                    logger.info("Failed to bind to the service.");
                    connector.bindingInProgress = false;

                    // This includes the task added just above, so the caller's own completion
                    // source is failed too.
                    for (ServiceTask pending : (ArrayList<ServiceTask>) tasks) {
                        zzy error = new zzy();
                        TaskCompletionSource source = pending.completionSource;
                        if (source != null) {
                            source.trySetException(error);
                        }
                    }

                    // Cleared so that a later call starts a fresh bind with an empty queue.
                    tasks.clear();
                }

                return;
            }
        }

        if (connector.bindingInProgress) {
            logger.info("Waiting to bind to the service.");
            tasks.add(task);
        } else {
            task.run();
        }

    }

    public final Handler getHandler() {
        HashMap map = handlers;
        Handler handler;
        synchronized (map) {
            if (!map.containsKey(this.tag)) {
                // Priority 10 is Process.THREAD_PRIORITY_BACKGROUND; the thread is created only on
                // the first request for this tag and is then reused.
                HandlerThread handlerThread = new HandlerThread(this.tag, 10);
                handlerThread.start();
                map.put(this.tag, new Handler(handlerThread.getLooper()));
            }

            handler = (Handler) map.get(this.tag);
        }
        return handler;
    }

    public final void removePendingTask(TaskCompletionSource completionSource) {
        synchronized (this.lock) {
            this.pendingTaskSet.remove(completionSource);
        }

        // The unbind runs on the handler thread, not the caller's, so it is ordered after work
        // already posted there.
        UnbindServiceTask unbindTask = new UnbindServiceTask(this);
        this.getHandler().post(unbindTask);
    }

    public final void onBinderDied() {
        HashSet set = this.pendingTaskSet;
        // Every waiting source is failed with the same message, for example "AppUpdateService :
        // Binder has died.", and the set is then emptied.
        for (TaskCompletionSource source : (HashSet<TaskCompletionSource>) set) {
            source.trySetException(new RemoteException(String.valueOf(this.tag).concat(" : Binder has died.")));
        }

        set.clear();
    }
}
