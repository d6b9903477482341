/* Stand-in for an internal of a library the app had shrunk into its code (ad SDK), named by small app/core holders and listeners that no job uses; it lets the program compile and does nothing. */
package dramerex;

import java.util.LinkedHashMap;
import java.util.Map;

public class g1 {
    private final Map entries = new LinkedHashMap();

    public static g1 OooO0o() {
        return new g1();
    }

    public static Map OooO0O0(g1 m) {
        return m.entries;
    }

    public Map s() {
        return entries;
    }
}
