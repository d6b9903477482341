/*
 * Offers one static method whose body does nothing when called.
 */
package app.runtime;

public final class NoOpHelper {
    public static void doNothing() {
    }
}
