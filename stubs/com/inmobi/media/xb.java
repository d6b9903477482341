/* Stand-in for an internal of the InMobi ad SDK the app had shrunk into its code, named by the last case of app/callback2/RequestCallback that no job uses; no ad network runs, it does nothing. */
package com.inmobi.media;

public class xb {
    public static Object a(Object... args) { return null; }
}
