/* Stand-in for an internal of the InMobi ads SDK the app had shrunk into its code; it lets the program compile and does nothing of its own. */
package com.inmobi.media;

import android.content.Context;

public class X1 {
    public static void a(Context context, X1 target) {
    }
}
