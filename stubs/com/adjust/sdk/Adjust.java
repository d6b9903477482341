/* Stand-in for the Adjust attribution SDK (an analytics backend not reachable here): events are logged, no attribution or deferred deeplink ever arrives. */
package com.adjust.sdk;

import android.util.Log;

public final class Adjust {
    private static AdjustConfig config;

    public static void initSdk(AdjustConfig adjustConfig) {
        config = adjustConfig;
    }

    public static void trackEvent(AdjustEvent event) {
        Log.d("Adjust", "event " + event.token + (event.currency == null ? "" : " " + event.revenue + " " + event.currency));
    }

    public static void trackAdRevenue(AdjustAdRevenue adRevenue) {
        Log.d("Adjust", "ad revenue " + adRevenue.source + " " + adRevenue.revenue + " " + adRevenue.currency
                + " impressions " + adRevenue.impressions);
    }
}
