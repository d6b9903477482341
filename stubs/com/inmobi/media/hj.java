/* Stand-in for an internal of the InMobi ads SDK the app had shrunk into its code, named by CaptureStopTask's other case, which no job uses; it does nothing. */
package com.inmobi.media;

public class hj {
    public static void c() {}
}
