/* Stand-in for the native-ad library's loaded ad (named by com/dalvevan/chromecast/ui/view/MainNativeAdView2); no ad network runs, so it holds no ad and reports a square shape. */
package nativead;

public class NativeAdEntity {
    public float getAspectRatio() {
        return 1f;
    }

    public Object getNativeAd() {
        return null;
    }
}
