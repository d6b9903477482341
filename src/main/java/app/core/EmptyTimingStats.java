/*
 * Implements UiThreadStats with no data: every getter returns null, so callers must handle null
 * task lists, null durations and null time totals.
 */
package app.core;

import java.util.List;

public final class EmptyTimingStats implements UiThreadStats {
    @Override
    public final List getTaskList() {
        return null;
    }

    @Override
    public final List getTaskDurations() {
        return null;
    }

    @Override
    public final Long getMaxTimePerTaskInUiThreadMillis() {
        return null;
    }

    @Override
    public final Long getTotalTimeInUiThreadMillis() {
        return null;
    }
}
