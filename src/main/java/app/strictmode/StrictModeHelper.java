/*
 * Permits unsafe intent launches on a StrictMode VM policy builder and returns that builder for
 * further chaining.
 */
package app.strictmode;

import android.os.StrictMode;

public final class StrictModeHelper {
    public static StrictMode.VmPolicy.Builder allowUnsafeIntentLaunch(StrictMode.VmPolicy.Builder builder) {
        return builder.permitUnsafeIntentLaunch();
    }
}
