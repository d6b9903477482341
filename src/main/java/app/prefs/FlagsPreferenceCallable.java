/*
 * Opens the "google_sdk_flags" SharedPreferences in private mode (0), deferring that lookup until
 * call runs.
 */
package app.prefs;

import android.content.Context;

import java.util.concurrent.Callable;

public final class FlagsPreferenceCallable implements Callable {
    public final Context context;

    public FlagsPreferenceCallable(Context context) {
        this.context = context;
    }

    @Override
    public final Object call() throws Exception {
        return this.context.getSharedPreferences("google_sdk_flags", 0);
    }
}
