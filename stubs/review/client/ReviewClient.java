/* Stand-in for Play Core's internal review client (shrunk): the package name and the connection to the Play Store's review service, which is not on this host. */
package review.client;

import android.content.Context;
import android.content.Intent;

import review.internal.ReviewLogger;
import review.internal.ReviewServiceConnection;

public class ReviewClient {
    public static final ReviewLogger LOGGER = new ReviewLogger("ReviewService");
    public final String packageName;
    public final ReviewServiceConnection connection;

    public ReviewClient(Context context) {
        this.packageName = context.getPackageName();
        this.connection = new ReviewServiceConnection(context, LOGGER,
                new Intent("com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE").setPackage("com.android.vending"));
    }
}
