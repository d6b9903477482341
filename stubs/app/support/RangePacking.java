/* Stand-in for an internal of a library the app had shrunk into its code (Compose text selection and its menu), named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package app.support;

public class RangePacking {
    public static long pack(int start, int end) { return ((long) start << 32) | (end & 0xffffffffL); }
}
