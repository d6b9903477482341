/* Stand-in for a Chartboost SDK internal (shrunk name) that app/ads/dispatch names; no ad network runs here, so it does nothing. */
package com.chartboost.sdk.impl;

public class ql {
    public static Object a() {
        return null;
    }
}
