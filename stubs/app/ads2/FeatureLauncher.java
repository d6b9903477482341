/* Stand-in for the ad gate the app puts before opening a feature (an interstitial by feature name); no ad network runs here, so the feature opens at once. */
package app.ads2;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

public final class FeatureLauncher {
    public enum Feature { BROWSER_PHOTO }

    public static void launch(Activity activity, Feature feature, Function0<?> open) {
        open.invoke();
    }
}
