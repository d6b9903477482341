/* Stand-in for the Adjust SDK's internal activity handler, whose shrunk static entry points the merged com.adjust.sdk runnables call; no attribution service runs here, so they do nothing. */
package com.adjust.sdk;

public class ActivityHandler {
    public static void OooOO0(ActivityHandler handler) { }

    public static void OooOOo(ActivityHandler handler, Object adRevenue) { }

    public static void Oooo0(ActivityHandler handler, Object deeplink, Object context) { }

    public static void OooOo(ActivityHandler handler, Object deeplink, Object context) { }

    public static void OoooOO0(Object thirdPartySharing, ActivityHandler handler) { }
}
