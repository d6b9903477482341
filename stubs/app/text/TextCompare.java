/* Stand-in for Kotlin's compareValues under a shrunk name (app/core's comparators): natural order, null first. */
package app.text;

public final class TextCompare {
    public static int compare(String a, String b) {
        return compareNullable(a, b);
    }

    public static int compareNullable(String a, String b) {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        return a.compareTo(b);
    }
}
