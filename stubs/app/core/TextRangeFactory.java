/* Stand-in for Compose's TextRange constructor (a library internal the app had shrunk into its code), named by app/core/AdUtils (DeviceControlManager cycle). */
package app.core;

/** Packs a text range in a long: start in the high 32 bits, end in the low 32 bits (read by textlayout.TextRanges). */
public final class TextRangeFactory {
    public static long of(int start, int end) {
        return ((long) start << 32) | (end & 0xffffffffL);
    }
}
