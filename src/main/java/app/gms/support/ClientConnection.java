/*
 * Binds to one service for a ConnectionSupervisor and forwards the connect and disconnect
 * callbacks to every ServiceConnection in its connections map. bind builds an intent for the key,
 * starts the bind, and posts a what-1 message on the supervisor's handler that fires after the
 * bind timeout. The connect and disconnect callbacks remove that message. The state field tracks
 * progress: 3 while a bind is pending, 1 once connected, and 2 when unbound or disconnected.
 * Callbacks change state under the lock of the supervisor's connection map, which
 * SupervisorMessageHandler also takes.
 */
package app.gms.support;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;

import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zzaf;
import com.google.android.gms.common.internal.zzah;
import com.google.android.gms.common.internal.zzn;
import com.google.android.gms.common.internal.zzr;
import com.google.android.gms.common.util.zzd;

import java.util.Collection;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class ClientConnection implements ServiceConnection, zzr {
    /**
     * Registered client connections whose values receive forwarded callbacks; when this map is
     * empty, a what-0 message unbinds this entry and drops it.
     */
    public final HashMap connections;
    public final ConnectionSupervisor supervisor;
    public final zzn key;
    public int state;
    public ComponentName componentName;
    @Nullable
    public IBinder binder;
    public boolean bound;

    public ClientConnection(ConnectionSupervisor supervisor, zzn key) {
        Objects.requireNonNull(supervisor);
        this.supervisor = supervisor;
        this.key = key;
        connections = new HashMap<>();
        // A new connection starts unbound (2) until bind runs.
        state = 2;
    }

    public final ConnectionResult bind(String action, Executor executor) {
        zzn key = this.key;
        ConnectionSupervisor supervisor = this.supervisor;
        Intent intent;
        try {
            // A zzaf thrown while building the intent becomes the ConnectionResult it carries, and
            // state stays unchanged.
            intent = zzah.OooO00o(supervisor.getContext(), key);
        } catch (zzaf exception) {
            return exception.Oooo00o;
        }
        state = 3;
        // Keeps the policy returned by zzd.OooO00o so the finally block can restore it on every
        // path.
        StrictMode.VmPolicy policy = zzd.OooO00o();
        try {
            // bound stores the tracker's result. On success, a what-1 message keyed by key is
            // posted so SupervisorMessageHandler can report a timeout if no callback arrives
            // within getBindTimeoutMillis.
            if (bound = supervisor.getConnectionTracker().OooO0OO(supervisor.getContext(), action, intent, this, 4225, executor)) {
                Message message = supervisor.getHandler().obtainMessage(1, key);
                supervisor.getHandler().sendMessageDelayed(message, supervisor.getBindTimeoutMillis());
                return ConnectionResult.Oooo0o;
            }
            // On failure, state goes back to 2 and the tracker's OooO0O0 is still called with this
            // connection. An IllegalArgumentException from that call is ignored, so the method
            // still returns error code 16.
            state = 2;
            try {
                supervisor.getConnectionTracker().OooO0O0(supervisor.getContext(), this);
            } catch (IllegalArgumentException e) {
            }
            return new ConnectionResult(16, null, null);
        } finally {
            StrictMode.setVmPolicy(policy);
        }
    }

    @Override
    public final void onBindingDied(ComponentName name) {
        // A dead binding is handled exactly like a disconnect.
        onServiceDisconnected(name);
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        ConnectionSupervisor supervisor = this.supervisor;
        synchronized (supervisor.getConnectionMap()) {
            // Cancels the pending timeout message for this key before the binder is published.
            supervisor.getHandler().removeMessages(1, key);
            this.binder = binder;
            this.componentName = name;
            for (ServiceConnection connection : (Collection<ServiceConnection>) connections.values()) {
                connection.onServiceConnected(name, binder);
            }
            // State becomes 1 only after every registered client has been notified.
            state = 1;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        ConnectionSupervisor supervisor = this.supervisor;
        synchronized (supervisor.getConnectionMap()) {
            supervisor.getHandler().removeMessages(1, key);
            this.binder = null;
            this.componentName = name;
            for (ServiceConnection connection : (Collection<ServiceConnection>) connections.values()) {
                connection.onServiceDisconnected(name);
            }
            // Back to 2, so a later what-0 message sees no pending bind and the timeout check no
            // longer applies.
            state = 2;
        }
    }
}
