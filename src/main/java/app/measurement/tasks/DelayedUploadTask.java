/*
 * Task that, when run, calls OooOOO on the held zzok, logs a start message through the zzgu found
 * on the zzic it holds, and then calls OooOOo0 on its Oooo0O0 to begin the work.
 */
package app.measurement.tasks;

import com.google.android.gms.measurement.internal.zzgu;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzok;

import java.util.Objects;

public final class DelayedUploadTask extends BaseTask {
    public final zzok uploadService;

    public DelayedUploadTask(zzok uploadService, ServiceProvider provider) {
        super(provider);
        Objects.requireNonNull(uploadService);
        this.uploadService = uploadService;
    }

    @Override
    public final void run() {
        zzok uploader = this.uploadService;
        uploader.OooOOO();
        // The zzgu comes from the zzok's Oooo0 cast to zzic, so that field must hold a zzic; it is
        // handed to zzic.OooOO0o before its o000oOoO writes the message.
        zzgu log = ((zzic) uploader.Oooo0).Oooo0o;
        zzic.OooOO0o(log);
        log.o000oOoO.OooO00o("Starting upload from DelayedRunnable");
        uploader.Oooo0O0.OooOOo0();
    }
}
