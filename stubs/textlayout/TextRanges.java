/* Stand-in for an internal of a library the app had shrunk into its code (Compose text layout); it lets the program compile and does nothing of its own. */
package textlayout;

/** A text range packed in a long: start in the high 32 bits, end in the low 32 bits. */
public final class TextRanges {
    public static int start(long range) {
        return Math.min((int) (range >> 32), (int) range);
    }

    public static int end(long range) {
        return Math.max((int) (range >> 32), (int) range);
    }

    public static int length(long range) {
        return end(range) - start(range);
    }
}
