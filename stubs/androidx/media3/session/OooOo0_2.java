/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package androidx.media3.session;

public class OooOo0_2 {
    public static final int Oooo0oo = android.os.Build.VERSION.SDK_INT;

    public static class Oooo0oo { public Oooo0oo(Object... args) { } }

    public final Object Oooo00o = new Object();
}
