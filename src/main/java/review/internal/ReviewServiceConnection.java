/*
 * Tracks one connection to the review service: its intent, binder proxy, bound state and the
 * completions waiting on it. Work for a service name runs on a Handler backed by one HandlerThread
 * per name. That thread is shared by every instance through a static map. The unbind and unlink
 * tasks clear service and bound on that thread, and any completions still waiting are then failed
 * rather than left hanging.
 */
package review.internal;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

public final class ReviewServiceConnection {
    /**
     * Maps a service name to its Handler. Every instance with the same name reuses one background
     * thread. Threads are created on demand and never removed.
     */
    public static final HashMap handlers = new HashMap();
    public final String serviceName;
    public final Context context;
    public final Intent serviceIntent;
    @Nullable
    public BindingConnection serviceConnection;
    /**
     * Set to null again by UnbindServiceTask and UnlinkDeathTask, which is how they mark the
     * connection as gone.
     */
    @Nullable
    public IReviewService service;
    public final WeakReference weakCallback;
    public boolean bound;
    public final ReviewLogger logger;
    public final ArrayList pendingTasks = new ArrayList();
    /**
     * Completions that are still waiting. Every access to this set shown here is guarded by lock.
     */
    public final HashSet pendingCompletions = new HashSet();
    public final Object lock = new Object();
    public final ServiceDeathRecipient deathRecipient = new ServiceDeathRecipient(this);
    public final AtomicInteger nextRequestId = new AtomicInteger(0);

    public ReviewServiceConnection(Context context, ReviewLogger logger, Intent intent) {
        this.context = context;
        this.logger = logger;
        this.serviceName = "com.google.android.finsky.inappreviewservice.InAppReviewService";
        this.serviceIntent = intent;
        this.weakCallback = new WeakReference((Object) null);
    }

    /**
     * Synchronizing on the shared map makes check-then-create atomic, so two callers racing on the
     * same name get the same Handler and only one thread starts.
     */
    public final Handler getHandler() {
        Handler handler;
        synchronized(handlers) {
            if (!handlers.containsKey(this.serviceName)) {
                // Priority 10 is Android's background thread priority.
                HandlerThread thread = new HandlerThread(this.serviceName, 10);
                thread.start();
                handlers.put(this.serviceName, new Handler(thread.getLooper()));
            }

            handler = (Handler)handlers.get(this.serviceName);
        }

        return handler;
    }

    /**
     * Fails every waiting completion with a RemoteException whose message is the service name plus
     * " : Binder has died.", then empties the set so none is failed twice.
     */
    public final void failPendingCompletions() {
        synchronized(this.lock) {
            Iterator iterator = this.pendingCompletions.iterator();

            while(iterator.hasNext()) {
                TaskCompletionSource source = (TaskCompletionSource)iterator.next();
                source.trySetException(new RemoteException(String.valueOf(this.serviceName).concat(" : Binder has died.")));
            }

            this.pendingCompletions.clear();
        }
    }
}
