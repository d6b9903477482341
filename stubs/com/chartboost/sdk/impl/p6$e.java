/* Stand-in for a Chartboost SDK internal (shrunk name) that app/ads/dispatch names; no ad network runs here, so it does nothing. */
package com.chartboost.sdk.impl;

import java.io.File;

public class p6$e {
    public static boolean a(File file) {
        return false;
    }
}
