/* Stand-in for an internal of a library the app had shrunk into its code; it lets the program compile and does nothing of its own. */
package com.applovin.impl.sdk.utils;

public class ImageViewUtils {
    public static void OooO0Oo(android.net.Uri uri, android.widget.ImageView view) { }
    public static void OooO0o(android.net.Uri uri, android.widget.ImageView view) { }
    public static void OooO00o(android.graphics.Bitmap bitmap, android.widget.ImageView view) { }
}
