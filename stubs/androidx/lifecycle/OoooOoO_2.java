/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package androidx.lifecycle;

public class OoooOoO_2 {
    public static Object OooO0O0(Object[] values) { return null; }
}
