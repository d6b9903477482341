/*
 * Logs that the job service processed its last upload request, then passes the stored
 * JobParameters to OooO0O0 on the job service's OooO00o object.
 */
package app.measurement.tasks;

import android.app.job.JobParameters;

import com.google.android.gms.measurement.internal.zzgu;
import com.google.android.gms.measurement.internal.zznp;
import com.google.android.gms.measurement.internal.zznt;

public final class UploadJobFinishedTask implements Runnable {
    public final JobParameters jobParams;
    public final zzgu logger;
    public final zznt jobService;

    public UploadJobFinishedTask(zznt jobService, zzgu logger, JobParameters jobParams) {
        this.jobService = jobService;
        this.logger = logger;
        this.jobParams = jobParams;
    }

    @Override // java.lang.Runnable
    public final void run() {
        zznt svc = jobService;
        zzgu log = logger;
        log.o000oOoO.OooO00o("AppMeasurementJobService processed last upload request.");
        ((zznp) svc.OooO00o).OooO0O0(jobParams);
    }
}
