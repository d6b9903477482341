/* Stand-in for an internal of a library the app had shrunk into its code (ad SDK), named by small app/core holders and listeners that no job uses; it lets the program compile and does nothing. */
package app.core;

public final class ConfigRegistry {
    public static Object mutableCopy(Object list) {
        return list;
    }

    public static void record(String value) {
    }
}
