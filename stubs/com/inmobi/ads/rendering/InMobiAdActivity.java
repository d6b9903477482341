/* Stand-in for the InMobi SDK's ad screen, named by the merged touch listener (app/ads/dispatch/TouchHandler) in a branch no job uses; no ad network runs here, so nothing starts it. */
package com.inmobi.ads.rendering;

public class InMobiAdActivity extends android.app.Activity {
    public static boolean d(InMobiAdActivity activity, android.view.View view, android.view.MotionEvent event) { return false; }
}
