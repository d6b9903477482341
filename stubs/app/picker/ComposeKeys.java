/* Stand-in for Compose runtime's updateChangedFlags (internal to the runtime), under the names the copied
   composable lambdas call when they restart a group: it folds each parameter's "changed" bits into "same". */
package app.picker;

public final class ComposeKeys {
    private static final int LOW_BITS = 0x12492492;
    private static final int HIGH_BITS = LOW_BITS << 1;

    private ComposeKeys() {
    }

    public static int updateChangedFlags(int flags) {
        int low = flags & LOW_BITS;
        int high = flags & HIGH_BITS;
        return (flags & ~(LOW_BITS | HIGH_BITS)) | (low | (high >> 1)) | ((low << 1) & high);
    }

    public static int updateFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static int changedFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static int changedBits(int flags) {
        return updateChangedFlags(flags);
    }

    public static int currentKey1(int flags) {
        return updateChangedFlags(flags);
    }

    public static int hashKey(int flags) {
        return updateChangedFlags(flags);
    }

    public static int keyOf(int flags) {
        return updateChangedFlags(flags);
    }

    public static int nextKey(int flags) {
        return updateChangedFlags(flags);
    }
}
