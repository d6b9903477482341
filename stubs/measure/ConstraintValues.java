/* Stand-in for an internal of a library the app had shrunk into its code (Compose/coroutines/Rx internals); it lets the program compile and does nothing of its own. */
package measure;

/** Reads the maxima of constraints packed in a long: width in the low half, height in the high half. */
public final class ConstraintValues {
    public static int maxWidth(long constraints) {
        return (int) constraints;
    }

    public static int maxHeight(long constraints) {
        return (int) (constraints >>> 32);
    }
}
