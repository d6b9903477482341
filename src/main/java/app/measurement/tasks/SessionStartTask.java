/*
 * When executed, records engagement in the session manager using the current elapsedRealtime with
 * both flags false, then passes a fresh elapsedRealtime reading to the app's reporter through
 * OooOO0o.
 */
package app.measurement.tasks;

import android.os.SystemClock;

import com.google.android.gms.measurement.internal.zzd;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzoc;

import java.util.Objects;

public final class SessionStartTask extends BaseTask {
    public final SessionManager2 sessionManager;

    public SessionStartTask(SessionManager2 sessionManager, ServiceProvider serviceProvider) {
        super(serviceProvider);
        Objects.requireNonNull(sessionManager);
        this.sessionManager = sessionManager;
    }

    @Override // app.measurement.tasks.BaseTask
    public final void execute() {
        SessionManager2 session = sessionManager;
        zzoc helper = session.helper;
        helper.OooO();
        zzic app = (zzic) helper.Oooo0;
        app.OoooO0.getClass();
        session.recordEngagement(SystemClock.elapsedRealtime(), false, false);
        zzd reporter = app.OoooOO0;
        zzic.OooO(reporter);
        // The clock is read a second time instead of reusing the first value, so the reporter's
        // time is taken after recordEngagement has finished.
        app.OoooO0.getClass();
        reporter.OooOO0o(SystemClock.elapsedRealtime());
    }
}
