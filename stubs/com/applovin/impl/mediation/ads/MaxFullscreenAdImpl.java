/* Stand-in for an internal of a library the app had shrunk into its code; it lets the program compile and does nothing of its own. */
package com.applovin.impl.mediation.ads;

public class MaxFullscreenAdImpl {
    public static void OooOO0O(MaxFullscreenAdImpl target, String value) { }
    public static void OooO0Oo(MaxFullscreenAdImpl target) { }
    public static void OooO0oO(MaxFullscreenAdImpl target) { }
    public static void OooO0OO(MaxFullscreenAdImpl target, String value) { }
    public static void OooOO0o(MaxFullscreenAdImpl target, String value) { }
    public static class b {
        public static void OooO0Oo(b target, com.applovin.mediation.MaxAd ad) { }
    }
    public static void OooO0o(MaxFullscreenAdImpl target, com.applovin.impl.g3 state) { }
    public static void OooO(MaxFullscreenAdImpl target, String placement, String customData, android.app.Activity activity,
            android.view.ViewGroup container, androidx.lifecycle.OooOO0_2 lifecycle) { }
}
