/* Stand-in for an internal of a library the app had shrunk into its code (Google Mobile Ads); it lets the program compile and does nothing of its own. */
package dramerex;

import java.util.HashMap;
import java.util.Map;

public class a21 {
    public int a = 200;
    public String b;
    public Map<String, String> c = new HashMap<>();
    public Body d;

    public static class Body {
        public byte[] a;
    }
}
