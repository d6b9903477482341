/* Stand-in for an internal of a library the app had shrunk into its code (ad SDK), named by small app/core holders and listeners that no job uses; it lets the program compile and does nothing. */
package dramerex;

import java.util.LinkedHashMap;
import java.util.Map;

public class vr0 {
    private final Map entries = new LinkedHashMap();

    public static vr0 OooO0O0() {
        return new vr0();
    }

    public static Map OooO00o(vr0 m) {
        return m.entries;
    }

    public Map q() {
        return entries;
    }
}
