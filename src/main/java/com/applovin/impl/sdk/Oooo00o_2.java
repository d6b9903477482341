/*
 * Sets the ads SDK name on a topics request builder and returns that same builder so calls can be
 * chained.
 */
package com.applovin.impl.sdk;

import android.adservices.topics.GetTopicsRequest;

public final class Oooo00o_2 {
    public static GetTopicsRequest.Builder OooO00o(GetTopicsRequest.Builder builder) {
        return builder.setAdsSdkName("AppLovin");
    }
}
