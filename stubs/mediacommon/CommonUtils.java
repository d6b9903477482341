/* Stand-in: media3's Util.SDK_INT under the shrunk name the merged com/adjust/sdk/OooO00o_2 reads. */
package mediacommon;

public class CommonUtils {
    public static final int sdkLevel = android.os.Build.VERSION.SDK_INT;
}
