/*
 * Settles a pending task for a CastRemoteDisplayClient when the remote side reports a disconnect
 * or an error. Each handler passes a message to the client's OooOO0O object, then hands a status,
 * a null result and the task source to TaskUtil. Callbacks not overridden here still throw through
 * UnsupportedCallbacks.
 */
package cast;

import android.os.RemoteException;

import com.google.android.gms.cast.CastRemoteDisplayClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class DisplayStopCallback extends UnsupportedCallbacks {
    public final CastRemoteDisplayClient client;
    public final TaskCompletionSource source;

    public DisplayStopCallback(CastRemoteDisplayClient castRemoteDisplayClient, TaskCompletionSource taskCompletionSource) {
        super();
        this.client = castRemoteDisplayClient;
        this.source = taskCompletionSource;
    }

    /**
     * Sends a message with no format arguments, then completes the task with the Oooo0o0 status.
     */
    @Override
    public final void o0OO00O() throws RemoteException {
        this.client.OooOO0O.OooO0O0("onDisconnected", new Object[0]);
        TaskUtil.OooO00o(Status.Oooo0o0, null, this.source);
    }

    /**
     * The code i is formatted into the message as a decimal, and the task gets Oooo0oO whatever
     * the code is.
     */
    @Override
    public final void zzd(int i) throws RemoteException {
        this.client.OooOO0O.OooO0O0("onError: %d", Integer.valueOf(i));
        TaskUtil.OooO00o(Status.Oooo0oO, null, this.source);
    }
}
