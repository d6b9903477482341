/* Stand-in for the ad SDK's presenter that shows an interstitial at a placement (named by app/core/TaskRunnable's Google Photos cast): no ad network runs, so no ad shows and the follow-up runs at once. */
package adkit;

import android.app.Activity;

public final class AdPresenter {
    public static final AdPresenter INSTANCE = new AdPresenter();

    public enum Placement { CAST_GOOGLE_PHOTO }

    private AdPresenter() { }

    public void show(Activity activity, Placement placement, Runnable onClosed) {
        if (onClosed != null) {
            onClosed.run();
        }
    }
}
