package app.core;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Key pattern builder.
 */
public final class KeyBuilder {

    /**
     * Builds a key from a long and strings.
     *
     * @param number   number.
     * @param prefix   prefix.
     * @param suffix   suffix.
     * @return the joined key.
     */
    public static String buildKey(long number, String prefix, String suffix) {
        // No separator is inserted, so (42, "k", "x") gives "k42x".
        return new StringBuilder(prefix).append(number).append(suffix).toString();
    }

    /**
     * Appends a boolean and a string to the builder and returns its content.
     *
     * @param builder builder.
     * @param value   value.
     * @param suffix  suffix string.
     * @return the built string.
     */
    public static String appendKey(StringBuilder builder, boolean value, String suffix) {
        // Changes the caller's builder, and the result keeps its earlier text: "a" with (true,
        // "b") gives "atrueb".
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Creates a new synchronized empty map.
     *
     * @return a new synchronized map.
     */
    public static Map newSyncMap() {
        // Iterating over the map still requires synchronizing on the returned map.
        return Collections.synchronizedMap(new HashMap());
    }

    /**
     * Puts two ints in a HashMap under two keys.
     *
     * @param first   first value.
     * @param map     target map.
     * @param firstK  first key.
     * @param second  second value.
     * @param secondK second key.
     */
    public static void putPair(int first, HashMap map, String firstK, int second, String secondK) {
        // If both keys are equal, the second value replaces the first.
        map.put(firstK, first);
        map.put(secondK, second);
    }
}
