package billing;

import app.ads2.AdManager;
import app.billing.SubscriptionManager;

/** The Pro state as the home's ad code asks it. */
public final class PurchaseManager {
    public static boolean isPremium() {
        return SubscriptionManager.hasAnyPurchase();
    }

    /** The home loads its ad again while ads are on (refreshAdsEnabled turns them off with a purchase). */
    public static boolean shouldReloadAds() {
        return AdManager.adsEnabled;
    }
}
