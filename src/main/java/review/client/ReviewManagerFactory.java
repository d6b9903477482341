/*
 * Builds a review manager around a ReviewClient, choosing the longest-lived Context available from
 * the given activity.
 */
package review.client;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

public final class ReviewManagerFactory {
    @NonNull
    public static com.google.android.play.core.review.OooO0O0_2 create(@NonNull Activity activity) {
        // The application context is preferred, so the client holds no reference to the activity
        // itself. The activity is used only when getApplicationContext returns null.
        Context applicationContext = activity.getApplicationContext();
        Context context = activity;
        if (applicationContext != null) {
            context = applicationContext;
        }
        return new com.google.android.play.core.review.OooO0O0_2(new ReviewClient(context));
    }
}
