/* Stand-in for the Adjust attribution SDK (an analytics backend not reachable here): events are logged, no attribution or deferred deeplink ever arrives. */
package com.adjust.sdk;

public class AdjustEvent {
    final String token;
    double revenue;
    String currency;

    public AdjustEvent(String eventToken) {
        token = eventToken;
    }

    public void setRevenue(double revenue, String currency) {
        this.revenue = revenue;
        this.currency = currency;
    }
}
