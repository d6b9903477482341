/* Stand-in for an internal of a library the app had shrunk into its code (device facts). */
package platform;

import android.os.Build;

public final class DeviceInfo {
    public static final int sdkInt = Build.VERSION.SDK_INT;

    public static boolean useDefaultHash() {
        return false;
    }
}
