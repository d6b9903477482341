/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged app/core classes (DeviceControlManager cycle) that no job uses; it does nothing of its own. */
package app.core;

public final class IntervalList {
    public static int bitIndex(int value) { return value; }

    public static IntervalList[] values(int count) { return new IntervalList[count]; }
}
