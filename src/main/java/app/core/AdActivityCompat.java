package app.core;

import com.google.android.libraries.ads.mobile.sdk.common.AdActivity;

/**
 * Helper for {@link AdActivity}.
 */
public final class AdActivityCompat {

    /**
     * Lets the activity show over the lock screen.
     *
     * @param adActivity the activity.
     */
    public static void showWhenLocked(AdActivity adActivity) {
        // This helper only enables showing over the lock screen; nothing here turns it off.
        adActivity.setShowWhenLocked(true);
    }
}
