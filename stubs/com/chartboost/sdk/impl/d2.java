/* Stand-in for an internal of a library the app had shrunk into its code; it lets the program compile and does nothing of its own. */
package com.chartboost.sdk.impl;

import com.chartboost.sdk.ads.Banner;
import com.chartboost.sdk.callbacks.BannerCallback;

public class d2 {
    public static Object b(BannerCallback callback, Banner banner, d_2.a event) {
        return kotlin.Unit.INSTANCE;
    }
}
