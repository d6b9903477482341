/* Stand-in for the Adjust attribution SDK (an analytics backend not reachable here): events are logged, no attribution or deferred deeplink ever arrives. */
package com.adjust.sdk;

public class AdjustAttribution {
    public String network;
    public String campaign;
    public String adgroup;
    public String creative;
    public String jsonResponse;
}
