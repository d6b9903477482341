/* Stand-in for an internal of a library the app had shrunk into its code (ad SDK), named by small app/core holders and listeners that no job uses; it lets the program compile and does nothing. */
package dramerex;

import app.core.ConstantsHolder;

public class go {
    public static final Object b = null;

    public go(ConstantsHolder constants) {
    }

    public Object a(String key, Object defaultValue, Object source) {
        return defaultValue;
    }

    public go(Object params) {
    }

    public static final Object j = null;
    public static final Object o = null;
}
