/*
 * Sets the network a scheduled job needs before it runs, changing the given JobInfo builder.
 */
package app.cast.util;

public final class JobNetworkHelper {

    public static void applyRequiredNetwork(
            android.app.job.JobInfo.Builder builder,
            android.net.NetworkRequest networkRequest
    ) {
        builder.setRequiredNetwork(networkRequest);
    }

}
