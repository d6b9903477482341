/* Stand-in for an internal of a library the app had shrunk into its code (Google Mobile Ads); it lets the program compile and does nothing of its own. */
package dramerex;

import java.util.HashMap;
import java.util.Map;

public enum q9 {
    UNKNOWN, ONE_PIXEL, CPM, CPC;

    public static Object b = UNKNOWN;
    public static final Map<Integer, q9> c = new HashMap<>();
}
