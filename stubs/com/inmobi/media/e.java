/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package com.inmobi.media;

public class e {
    public static Object a() { return null; }
}
