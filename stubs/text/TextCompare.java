/* Stand-in for Kotlin's compareValues under a shrunk name (app/core's StringComparator): natural order, null first. */
package text;

public final class TextCompare {
    public static int compare(String a, String b) {
        return app.text.TextCompare.compareNullable(a, b);
    }
}
