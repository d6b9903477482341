/* Stand-in for an internal of a library the app had shrunk into its code (Google Mobile Ads); it lets the program compile and does nothing of its own. */
package dramerex;

import kotlin.text.Regex;

public class rw0 {
    public static final ThreadLocal<Object> g = new ThreadLocal<>();
    public static final Regex i = new Regex("([^-]+)(?:-.*)?");
}
