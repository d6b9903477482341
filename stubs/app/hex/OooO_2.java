/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package app.hex;

public class OooO_2 {
    public static Object OooO00o(Object node, Object local) { return null; }
}
