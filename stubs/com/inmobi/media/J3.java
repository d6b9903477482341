/* Stand-in for an internal of the InMobi ads SDK the app had shrunk into its code; it lets the program compile and does nothing of its own. */
package com.inmobi.media;

public class J3 {
    public static void a(s3 source, J3 target) {
    }

    public static void b(s3 source) {
    }
}
