/*
 * Callback for the supervisor's handler that acts on two messages whose obj is a connection key.
 * It looks the key up in the supervisor's connection map while holding that map's lock. what 1 is
 * the bind timeout posted by ClientConnection.bind; what 0 drops a connection that no client uses
 * any more. Any other code returns false, which Handler.Callback treats as unhandled.
 */
package app.gms.support;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.zzn;

import java.util.Objects;

public final class SupervisorMessageHandler implements Handler.Callback {
    public final ConnectionSupervisor supervisor;

    public SupervisorMessageHandler(ConnectionSupervisor supervisor) {
        Objects.requireNonNull(supervisor);
        this.supervisor = supervisor;
    }

    @Override
    public final boolean handleMessage(Message message) {
        int what = message.what;
        if (what != 0) {
            if (what != 1) {
                return false;
            }
            ConnectionSupervisor supervisor = this.supervisor;
            synchronized (supervisor.getConnectionMap()) {
                zzn key = (zzn) message.obj;
                ClientConnection connection = (ClientConnection) supervisor.getConnectionMap().get(key);
                // Only a bind still pending (state 3) counts as timed out; a connect or disconnect
                // that already arrived changes state and removes the message.
                if (connection != null && connection.state == 3) {
                    String keyString = String.valueOf(key);
                    // 47 is the length of the fixed prefix, so a key string of 10 characters gives
                    // a builder capacity of 57.
                    int capacity = keyString.length() + 47;
                    Log.e("GmsClientSupervisor",
                            new StringBuilder(capacity).append("Timeout waiting for ServiceConnection callback ").append(keyString)
                            .toString(), new Exception());
                    // The reported name falls back from the last known component to key.OooO0OO,
                    // and then to the key's package with class "unknown".
                    ComponentName name = connection.componentName;
                    if (name == null) {
                        name = key.OooO0OO;
                    }
                    if (name == null) {
                        String packageName = key.OooO0O0;
                        Preconditions.checkNotNull(packageName);
                        name = new ComponentName(packageName, "unknown");
                    }
                    // Forwarding a disconnect notifies every client and resets state to 2.
                    connection.onServiceDisconnected(name);
                }
            }
            return true;
        }
        ConnectionSupervisor supervisor = this.supervisor;
        synchronized (supervisor.getConnectionMap()) {
            zzn key = (zzn) message.obj;
            ClientConnection connection = (ClientConnection) supervisor.getConnectionMap().get(key);
            // A connection that still has registered clients is kept; a missing key is ignored.
            if (connection != null && connection.connections.isEmpty()) {
                // Unbinds only when a bind succeeded: it cancels any pending timeout, releases the
                // binding through the tracker, and marks the connection unbound.
                if (connection.bound) {
                    ConnectionSupervisor connectionSupervisor = connection.supervisor;
                    connectionSupervisor.getHandler().removeMessages(1, connection.key);
                    connectionSupervisor.getConnectionTracker().OooO0O0(connectionSupervisor.getContext(), connection);
                    connection.bound = false;
                    connection.state = 2;
                }
                // Removed whether or not it was bound, so a later bind for this key needs a new
                // ClientConnection.
                supervisor.getConnectionMap().remove(key);
            }
        }
        return true;
    }
}
