/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package app.ui;

public class Oooo000 {
    public static class OooO0Oo_2 { public static void OooO00o(String message) { } }
}
