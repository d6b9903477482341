/* Stand-in for an internal of a library the app had shrunk into its code; it lets the program compile and does nothing of its own. */
package com.tiktok.appevents;

public class TTIdentifierFactory {
    public static void OooO00o(android.content.Context context) { }
}
