/*
 * When run, stores the given session timeout through host.Oooo0o0 and then logs "Session timeout
 * duration set" with that value via host.Oooo0o.
 */
package app.measurement.tasks;

import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzlj;

import java.util.Objects;

public final class SessionTimeoutTask implements Runnable {
    public final zzlj host;
    public final long sessionTimeout;

    /**
     * The duration is kept as given, with no range check, so zero or negative values pass through
     * unchanged.
     */
    public SessionTimeoutTask(zzlj host, long sessionTimeout) {
        this.sessionTimeout = sessionTimeout;
        this.host = Objects.requireNonNull(host);
    }

    @Override
    public final void run() {
        zzic host = (zzic) this.host.Oooo0;
        // The value is stored before the log entry is written, so if storing throws, no log entry
        // is made.
        zzic.OooOO0(host.Oooo0o0);
        host.Oooo0o0.OoooO0O.OooO0O0(sessionTimeout);
        zzic.OooOO0o(host.Oooo0o);
        host.Oooo0o.OoooOO0.OooO0O0("Session timeout duration set", Long.valueOf(sessionTimeout));
    }
}
