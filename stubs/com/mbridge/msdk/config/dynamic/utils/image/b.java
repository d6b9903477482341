/* Stand-in for an internal of a library the app had shrunk into its code; it lets the program compile and does nothing of its own. */
package com.mbridge.msdk.config.dynamic.utils.image;

public class b {
    public static void OooO0O0(android.graphics.Bitmap bitmap, android.widget.ImageView view) { }
}
