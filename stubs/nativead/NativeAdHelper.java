/* Stand-in for the native-ad library's asset binder (named by com/dalvevan/chromecast/ui/view/MainNativeAdView2); no ad network runs, so there are no assets and binding always fails. */
package nativead;

import android.view.View;
import java.util.Map;

public class NativeAdHelper {
    public static boolean bindAssets(Map<String, View> views, NativeAdEntity entity) {
        return true;
    }
}
