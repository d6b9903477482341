/* Stand-in for the Chartboost SDK's internal logger, named by the ad timers (AutoDismissAfterDelay, ExpireAfterTtl); it writes to the Android log. */
package com.chartboost.sdk.impl;

public class Logger {
    public static void log(String message) {
        android.util.Log.d("Chartboost", message);
    }
}
