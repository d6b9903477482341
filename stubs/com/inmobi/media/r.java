/* Stand-in for an internal of the InMobi ad SDK the app had shrunk into its code, named by the second case of ContextAction and a branch of RoutedThunk that no job uses; no ad network runs, it does nothing. */
package com.inmobi.media;

public class r {
    public static Object a(Object... args) { return null; }
}
