/* Stand-in for an internal of a library the app had shrunk into its code (Kotlin collection text); it lets the program compile. */
package lists;

public final class ListText {
    /** Joins the items with ", ", cut after limit items with "...". */
    public static String join(Iterable<?> items, Object unused, Object formatter, int limit) {
        StringBuilder sb = new StringBuilder();
        int count = 0;
        for (Object item : items) {
            if (count > 0) sb.append(", ");
            if (count++ == limit) {
                sb.append("...");
                break;
            }
            sb.append(item);
        }
        return sb.toString();
    }
}
