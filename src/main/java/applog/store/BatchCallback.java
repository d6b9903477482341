/*
 * Receives the outcome of one batch that a RecordStore passed to its schema, and routes the
 * batch's data ids into the store's follow-up work. On success the ids go into deleteIds and a
 * delayed message 1003 is queued on the host's retryHandler. On failure they go into retryIds with
 * message 1004, and dirtyCount grows by one. Either way the host's maybeScheduleRetry is then
 * called, and the optional observer gets the records and the success flag.
 */
package applog.store;

import java.util.ArrayList;

import applog.stats.EventMonitor;
import applog.store.api.EventRecord;
import applog.store.api.EventTable;
import applog.store.api.ResultCallback2;

public final class BatchCallback implements ResultCallback2<EventRecord<?>> {
    public final RecordStore store;
    /**
     * True for the full batches that loadRecords submits, and false for its trailing partial batch
     * and for flushPending batches.
     */
    public final boolean forceFlush;
    public final androidx.lifecycle.OooO0O0_2 observer;

    public BatchCallback(RecordStore store, boolean forceFlush, androidx.lifecycle.OooO0O0_2 observer) {
        this.store = store;
        this.forceFlush = forceFlush;
        this.observer = observer;
    }

    @Override
    public final void onResult(ArrayList<EventRecord<?>> records, boolean success) {
        RecordStore store = this.store;
        store.refreshing = success;
        int count = records.size();
        EventTable table = store.schema;
        // The flush is also forced when lastChangeTime is newer than lastLoadTime, which
        // submitBatch stamps. For example, a batch submitted at 5000 ms with a change at 5200 ms
        // is forced.
        boolean effectiveForce = forceFlush || store.lastChangeTime > store.lastLoadTime;
        if (success) {
            // Captured before the reset, so the host learns that failures came before this
            // success.
            boolean hadPending = store.dirtyCount.get() > 0;
            store.dirtyCount.set(0);
            RecordStore target = store;
            target.getClass();
            if (!records.isEmpty()) {
                // Locked on the same set that deleteRecords snapshots and clears.
                synchronized (target.deleteIds) {
                    for (int i = 0; i < records.size(); i++) {
                        EventRecord<?> rec = records.get(i);
                        target.deleteIds.add(rec.getDataId());
                    }
                }

                EventStore host = target.host;
                // If a 1003 message for this store is already waiting, no new one is queued.
                // Batches that finish within one delay share that message, which then sees all
                // their ids.
                if (!host.retryHandler.hasMessages(1003, target)) {
                    host.retryHandler.sendMessageDelayed(
                            host.retryHandler.obtainMessage(1003, target),
                            host.config.getRetryDelay());
                }
            }

            RecordStore s2 = store;
            s2.host.maybeScheduleRetry(s2, effectiveForce, true, hadPending);
        } else {
            // Counts failed batches since the last success.
            store.dirtyCount.getAndAdd(1);
            RecordStore target = store;
            target.getClass();
            if (!records.isEmpty()) {
                synchronized (target.retryIds) {
                    for (int i = 0; i < records.size(); i++) {
                        EventRecord<?> rec = records.get(i);
                        target.retryIds.add(rec.getDataId());
                    }
                }

                EventStore host = target.host;
                if (!host.retryHandler.hasMessages(1004, target)) {
                    host.retryHandler.sendMessageDelayed(
                            host.retryHandler.obtainMessage(1004, target),
                            host.config.getRetryDelay());
                }
            }

            RecordStore s2 = store;
            s2.host.maybeScheduleRetry(s2, effectiveForce, false, false);
        }

        androidx.lifecycle.OooO0O0_2 obs = observer;
        if (obs != null) {
            obs.OooO00o(records, success);
        }

        if (success) {
            EventMonitor mon = store.stats;
            if (mon != null) {
                mon.addCount(2, count);
            }
        }
    }
}
