/* Stand-in for the Adjust SDK's internal activity handler, whose shrunk static entry points the merged com.adjust.sdk runnables and dispatchers call (branches no job uses); no attribution service runs here, so they do nothing. */
package com.adjust.sdk;

public class ActivityHandler {
    public static Object OooO0O0(Object... args) { return null; }
    public static Object OooO0oO(Object... args) { return null; }
    public static Object OooOo0(Object... args) { return null; }
    public static Object OooOoo(Object... args) { return null; }
    public static Object Oooo0oO(Object... args) { return null; }

    public static void OooOO0(ActivityHandler handler) { }

    public static void Oooo(ActivityHandler handler) { }

    public static void OooOo0o(ActivityHandler handler, Object subscription) { }

    public static void OooOOo(ActivityHandler handler, Object adRevenue) { }

    public static void Oooo0(ActivityHandler handler, Object deeplink, Object context) { }

    public static void OooOo(ActivityHandler handler, Object deeplink, Object context) { }

    public static void OoooOO0(Object thirdPartySharing, ActivityHandler handler) { }

    public static void OooOO0O(boolean paused, ActivityHandler handler) { }

    public static void OooO0OO(boolean paused, ActivityHandler handler) { }

    public static void OooOoo0(ActivityHandler handler) { }

    public static void OooO00o(ActivityHandler handler) { }

    public static void OooO(ActivityHandler handler) { }

    public static void OoooO00(ActivityHandler handler) { }

    public static void OooO0Oo(String value, ActivityHandler handler) { }

    public static void OooOOOO(String value, ActivityHandler handler) { }

    public static void OooO0o0(boolean flag, ActivityHandler handler) { }

    public static void OooOO0o(boolean flag, ActivityHandler handler) { }

    public static void OooOOO(boolean flag, ActivityHandler handler) { }

    public static void OoooOoO(boolean flag, ActivityHandler handler) { }
}
