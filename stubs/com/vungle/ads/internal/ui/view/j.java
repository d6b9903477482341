/* Stand-in for an internal of an ad SDK the app had shrunk into its code, named by the merged touch listeners (app/ads/dispatch/TouchHandler, GestureTouchHandler) in branches no job uses; it does nothing. */
package com.vungle.ads.internal.ui.view;

public class j {
    public static boolean a(j target, android.view.View view, android.view.MotionEvent event) { return false; }
}
