/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package androidx.media3.exoplayer.source;

public class OooO0oo_2 {
    public static class OooO0O0_2 { public OooO0O0_2(Object... args) { } }
}
