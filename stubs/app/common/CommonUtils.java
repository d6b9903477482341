/* Stand-in for media3's Util under a renamed name: the platform's SDK level. */
package app.common;

public class CommonUtils {
    public static final int SDK_INT = android.os.Build.VERSION.SDK_INT;
}
