/*
 * Static forwards to three platform setters: a pending-intent background start mode of 1 on
 * activity options, identity sharing turned on for broadcast options, and handwriting bounds on a
 * search bar that move only at top and bottom, with left and right fixed at zero.
 */
package app.dispatch2;

import android.app.ActivityOptions;
import android.app.BroadcastOptions;

import com.google.android.material.search.SearchBar;

public final class ApiHelper {
    public static ActivityOptions allowBackgroundActivityStart(ActivityOptions options) {
        return options.setPendingIntentBackgroundActivityStartMode(1);
    }

    public static BroadcastOptions allowShareIdentity(BroadcastOptions options) {
        return options.setShareIdentityEnabled(true);
    }

    public static void setHandwritingOffsets(SearchBar view, float top, float bottom) {
        view.setHandwritingBoundsOffsets(
                (float) 0,
                top,
                (float) 0,
                bottom
        );
    }

}
