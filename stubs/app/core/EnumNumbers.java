/* Stand-in for an internal of a library the app had shrunk into its code; it lets the program compile and does nothing of its own. */
package app.core;

public final class EnumNumbers {
    public static int getNumberForKind(Object kind) { return kind instanceof Integer ? (Integer) kind : 0; }
    public static int _getNumber(int number) { return number; }
}
