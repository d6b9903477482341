/*
 * Runs one of two jobs on the host's zzpg instance, chosen by the mode given to the constructor.
 * Mode 0 makes a bounded series of Oooo0 calls, with each loop stopping early at the first false
 * result. It then may start a client-side upload for the request's app if the app is eligible and
 * its stored config has a non-empty OooOoO() list. Any other mode hands the request to o00Oo0
 * after o000oOoO().
 */
package app.measurement.tasks;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.internal.measurement.zzgl;
import com.google.android.gms.internal.measurement.zzin;
import com.google.android.gms.measurement.internal.zzfy;
import com.google.android.gms.measurement.internal.zzht;
import com.google.android.gms.measurement.internal.zzjd;
import com.google.android.gms.measurement.internal.zzou;
import com.google.android.gms.measurement.internal.zzpg;
import com.google.android.gms.measurement.internal.zzr;

import java.util.Objects;

public final class BackgroundUploadRunnable implements Runnable {
    public final zzjd owner;
    public final zzr request;
    public final int mode;

    public BackgroundUploadRunnable(zzjd host, zzr request, int mode) {
        this.mode = mode;
        // Only modes other than 1 null-check the host; mode 1 stores it as given, and a null host
        // then throws NullPointerException in run() instead.
        switch (this.mode) {
            case 1 -> {
                owner = host;
                this.request = request;
            }
            default -> {
                this.request = request;
                Objects.requireNonNull(host);
                owner = host;
            }
        }
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0 -> {
                zzjd host = this.owner;
                host.Oooo00o.o000oOoO();
                zzpg engine = host.Oooo00o;
                engine.OooO0OO().OooO();
                engine.ooOO();
                zzr request = this.request;
                Preconditions.checkNotNull(request);
                String appId = request.Oooo00o;
                Preconditions.checkNotEmpty(appId);
                // When the o0Oo0oo flag check passes, Oooo0 runs with no app id and a cutoff of
                // now minus the OooO0o0 flag value, at most limit times; with limit 3 it stops
                // after the third call or at the first false return.
                if (engine.OooooOO().OooOo00(null, zzfy.o0Oo0oo)) {
                    ((DefaultClock) engine.OooO0o0()).getClass();
                    long currentTimeMillis = System.currentTimeMillis();
                    int limit = engine.OooooOO().OooOOo(null, zzfy.Oooooo);
                    engine.OooooOO();
                    Object flagValue = zzfy.OooO0o0.OooO00o(null);
                    long cutoff = currentTimeMillis - ((Long) flagValue).longValue();
                    for (int i = 0; i < limit && engine.Oooo0(cutoff, null); i++) {
                    }
                } else {
                    // Otherwise the bound is the OooOO0o flag value, and each call passes 0L with
                    // this request's app id.
                    engine.OooooOO();
                    Object flagValue2 = zzfy.OooOO0o.OooO00o(null);
                    long limit2 = ((Integer) flagValue2).intValue();
                    for (int i2 = 0; i2 < limit2 && engine.Oooo0(0L, appId); i2++) {
                    }
                }
                // Oooo00o runs only under the o0OO00O flag, after either loop has finished.
                if (engine.OooooOO().OooOo00(null, zzfy.o0OO00O)) {
                    engine.OooO0OO().OooO();
                    engine.Oooo00o();
                }
                zzin eligibility = zzin.OooO00o(request.ooOO);
                zzou uploader = engine.OoooO00;
                uploader.OooO();
                // Returns unless the request's ooOO value maps to CLIENT_UPLOAD_ELIGIBLE and
                // zzou.OooOO0o(appId) is false.
                if (eligibility != zzin.CLIENT_UPLOAD_ELIGIBLE || zzou.OooOO0o(appId)) {
                    return;
                }
                zzht store = uploader.Oooo0O0.Oooo00o;
                zzpg.OoooO(store);
                zzgl appConfig = store.OooOo0(appId);
                // A missing config, a false Oooo0oO(), or an empty OooOoO() list from Oooo0oo()
                // also ends the run without an upload.
                if (appConfig == null || !appConfig.Oooo0oO() || appConfig.Oooo0oo().OooOoO().isEmpty()) {
                    return;
                }
                engine.OooO0O0().o000oOoO.OooO0O0("[sgtm] Going background, trigger client side upload. appId", appId);
                ((DefaultClock) engine.OooO0o0()).getClass();
                // The upload call receives the current wall-clock time along with the app id.
                engine.OooOOo(System.currentTimeMillis(), appId);
            }
            // Mode 1 and every value other than 0 take this path.
            default -> {
                zzpg engine3 = this.owner.Oooo00o;
                engine3.o000oOoO();
                engine3.o00Oo0(this.request);
            }
        }
    }
}
