// Stand-in for the Google Mobile Ads SDK's loaded native ad (the ad the native-ad cache, app/ads2/ExitRegistry, holds); no ad loads here.
package ads.model;

public interface ResourceHolder {
    void destroy();

    default String getHeadline() { return null; }
}
