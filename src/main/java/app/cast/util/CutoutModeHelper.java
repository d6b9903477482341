/*
 * Sets a window's layout parameters to the default display-cutout behaviour, editing the passed
 * object in place.
 */
package app.cast.util;

import android.view.WindowManager;

public final class CutoutModeHelper {

    public static void useDefaultCutoutMode(
            WindowManager.LayoutParams params
    ) {
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT;
    }

}
