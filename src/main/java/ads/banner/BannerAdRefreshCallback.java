/*
 * Optional refresh hooks, both no-ops by default, so implementers override only what they need.
 */
package ads.banner;

import ads.core.FloatBits;

public interface BannerAdRefreshCallback {
    default void onRefresh() {
    }

    default void onRefreshResponse(FloatBits floatBits) {
    }
}
