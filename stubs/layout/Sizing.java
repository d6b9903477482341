/* Stand-in for an internal of a library the app had shrunk into its code (Compose, ad SDKs), named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package layout;

public class Sizing {
    public static final Object fillAll = null;

    public static Object sized(Object modifier, int size) { return modifier; }

    public static Object fillFraction(Object modifier, float fraction) { return modifier; }
}
