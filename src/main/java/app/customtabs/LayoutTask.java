/*
 * Captures the six arguments of one activity-layout event so the call can run later as a Runnable.
 * run forwards them in the order value, left, type, weight, originY, other.
 */
package app.customtabs;

import android.os.Bundle;

public final class LayoutTask implements Runnable {
    public final int left;
    public final int originY;
    public final Bundle other;
    public final ServiceCallbackStub owner;
    public final int type;
    public final int value;
    public final int weight;

    public LayoutTask(ServiceCallbackStub owner, int value, int left, int type, int weight, int originY, Bundle other) {
        this.owner = owner;
        this.value = value;
        this.left = left;
        this.type = type;
        this.weight = weight;
        this.originY = originY;
        this.other = other;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The callback is read from owner when run executes, not when the task is built.
        this.owner.callback.onActivityLayout(this.value, this.left, this.type, this.weight, this.originY, this.other);
    }
}
