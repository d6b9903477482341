/*
 * Registers a billing broadcast receiver on an activity and marks a job as needing storage that is
 * not low.
 */
package app.dispatch2;

import android.app.Activity;
import android.app.job.JobInfo;
import android.content.Context;
import android.content.IntentFilter;

import com.revenuecat.purchases.amazon.purchasing.ProxyAmazonBillingActivityBroadcastReceiver;

public final class ReceiverJobHelper {
    public static void registerReceiver(Activity context, ProxyAmazonBillingActivityBroadcastReceiver receiver, IntentFilter filter) {
        // RECEIVER_EXPORTED allows broadcasts sent by other apps to reach this receiver; it must
        // later be unregistered on the same activity.
        context.registerReceiver(
                receiver,
                filter,
                Context.RECEIVER_EXPORTED
        );
    }

    public static void requireStorageNotLow(JobInfo.Builder builder) {
        builder.setRequiresStorageNotLow(true);
    }
}
