/*
 * Contract for a banner ad. It adds refresh and event callbacks, reports its AdSize, and supplies
 * its display view either with or without an Activity.
 */
package ads.banner;

import dramerex.vw2;

import android.app.Activity;

import ads.BannerAdEventListener;
import ads.BannerRefreshListener;
import ads.core.AdBase;

public interface BannerAd extends AdBase {
    void setBannerAdRefreshCallback(BannerRefreshListener callback);
    void setAdEventCallback(BannerAdEventListener callback);
    AdSize getAdSize();
    @ooOOooOo.OooO0Oo_2
    vw2 getView(Activity activity);
    /**
     * BannerAttachJob falls back to this overload when the host view's context is not an Activity.
     */
    vw2 getView();
}
