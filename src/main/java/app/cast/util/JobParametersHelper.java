/*
 * Calls getNetwork on the job parameters and discards the result.
 */
package app.cast.util;

public final class JobParametersHelper {

    public static void getNetwork(
            android.app.job.JobParameters jobParameters
    ) {
        jobParameters.getNetwork();
    }

}
