// Stand-in for the Google Mobile Ads SDK's native ad request types (ads/model/NativeAdConfig); no ad network runs here.
package ads.model;

public final class NativeAdSettings {
    public enum MediaAspectRatio { UNKNOWN, ANY, LANDSCAPE, PORTRAIT, SQUARE }

    public enum AdType { NATIVE, CUSTOM_NATIVE, BANNER }

    public static final class AdOptions {
    }
}
