/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package androidx.mediarouter.media;

public class OooOOOO_2 {
    public static void OooOO0O(OooO0oO_2 target) {}

    public static class OooO0oO_2 {
    }
}
