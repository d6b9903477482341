/*
 * Static wrappers around Window, WindowInsets.Builder and ActivityManager calls that set decor
 * fitting, set insets for a type mask, and read process exit history.
 */
package app.core;

import android.app.ActivityManager;
import android.graphics.Insets;
import android.view.Window;
import android.view.WindowInsets;

import java.util.List;

public final class SystemUiCompat {

    public static void enableDecorFitting(Window window) {
        window.setDecorFitsSystemWindows(true);
    }

    public static void setBuilderInsets(WindowInsets.Builder builder, int typeMask, Insets insets) {
        builder.setInsets(typeMask, insets);
    }

    public static List getExitReasons(ActivityManager manager, String packageName) {
        // pid 0 matches any process and maxNum 1 limits the result, so at most the most recent
        // exit record for the package is returned.
        return manager.getHistoricalProcessExitReasons(packageName, 0, 1);
    }
}
