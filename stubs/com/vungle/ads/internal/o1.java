/* Stand-in for an internal of a library the app had shrunk into its code (ad SDK), named by small app/core holders and listeners that no job uses; it lets the program compile and does nothing. */
package com.vungle.ads.internal;

import android.view.MotionEvent;
import android.view.View;

public class o1 {
    public static boolean a(o1 owner, View view, MotionEvent event) {
        return false;
    }
}
