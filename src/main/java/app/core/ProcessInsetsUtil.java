/*
 * Static helpers over WindowInsets, ActivityManager and WindowInsetsController, each making a
 * single platform call with a fixed argument.
 */
package app.core;

import android.app.ActivityManager;
import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import java.util.List;

public final class ProcessInsetsUtil {

    public static Insets getInsetsByType(WindowInsets windowInsets) {
        // The inset type mask is passed as the literal 128.
        return windowInsets.getInsets(128);
    }

    public static List getHistoricalExitReasons(ActivityManager activityManager, String processName, int maxNum) {
        // Passing 0 as the pid means the results are not narrowed to one process id; maxNum caps
        // how many records come back.
        return activityManager.getHistoricalProcessExitReasons(processName, 0, maxNum);
    }

    public static void noOp() {
    }

    public static void applyTransientBarsBehavior(WindowInsetsController behaviorController) {
        // The behavior value is the literal 2.
        behaviorController.setSystemBarsBehavior(2);
    }
}
