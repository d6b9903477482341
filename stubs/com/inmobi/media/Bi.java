/* Stand-in for an internal of the InMobi ads SDK the app had shrunk into its code; it lets the program compile and does nothing of its own. */
package com.inmobi.media;

public class Bi {
    public static void a(callbacks.AdEventCallback callback, Ai event) {
    }
}
