/*
 * Holds one static method whose body is empty.
 */
package app.cast.util;

public final class PlaceholderHelper {

    public static void noOp() {
    }

}
