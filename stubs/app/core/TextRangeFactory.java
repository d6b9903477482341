/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged app/core and app/measurement classes (DeviceControlManager cycle) that no job uses; it does nothing of its own. */
package app.core;

/** Packs a text range into a long: start in the high half, end in the low half. */
public final class TextRangeFactory {
    public static long of(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }
}
