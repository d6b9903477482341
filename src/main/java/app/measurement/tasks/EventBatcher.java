/*
 * Builds one batch of events, keeping each event's timestamp in a parallel list at the same index.
 * It also keeps batchSize, the running total of each event's OooO0Oo value. An event is rejected
 * if it falls in a different hour from the first event, or if it would bring the total to or past
 * a configured limit. Otherwise it is added, and the return value says whether the batch still has
 * room under a second configured count limit.
 */
package app.measurement.tasks;

import com.google.android.gms.internal.measurement.zzhs;
import com.google.android.gms.internal.measurement.zzid;
import com.google.android.gms.measurement.internal.zzfy;
import com.google.android.gms.measurement.internal.zzpg;

import java.util.ArrayList;
import java.util.Objects;

public final class EventBatcher {
    public zzid clientInfo;
    public long batchSize;
    public ArrayList events;
    public final zzpg measurementService;
    public ArrayList timestamps;

    public EventBatcher(zzpg measurementService) {
        Objects.requireNonNull(measurementService);
        this.measurementService = measurementService;
    }

    public final boolean tryAddToBatch(long timestamp, zzhs event) {
        if (this.events == null) {
            this.events = new ArrayList();
        }
        if (this.timestamps == null) {
            this.timestamps = new ArrayList();
        }
        // A batch only holds events from the same hour.
        if (!this.events.isEmpty()) {
            ArrayList arrayList = this.events;
            // Integer division by 1000, 60 and 60 turns a millisecond time into an hour number.
            // For example, 7200000 and 10799999 both give 2, so they share a batch, while 10800000
            // gives 3 and is rejected.
            if (!(event.Oooo00O() / 1000 / 60 / 60 == ((zzhs) arrayList.get(0)).Oooo00O() / 1000 / 60 / 60)) {
                return false;
            }
        }
        long newBatchSize = this.batchSize + event.OooO0Oo();
        zzpg service = this.measurementService;
        // When the o0000OO check passes, an empty batch skips the size limit and always accepts
        // its first event, even one larger than the limit; otherwise even the first event is
        // measured.
        if (service.OooooOO().OooOo00(null, zzfy.o0000OO)) {
            if (!this.events.isEmpty()) {
                service.OooooOO();
                // Math.max turns a negative configured limit into 0.
                if (newBatchSize >= Math.max(0, ((Integer) zzfy.OooOO0.OooO00o(null)).intValue())) {
                    return false;
                }
            }
        } else {
            service.OooooOO();
            if (newBatchSize >= Math.max(0, ((Integer) zzfy.OooOO0.OooO00o(null)).intValue())) {
                return false;
            }
        }
        // Fields change only here, after every check, so a rejected event leaves the batch and
        // both lists as they were.
        this.batchSize = newBatchSize;
        this.events.add(event);
        this.timestamps.add(Long.valueOf(timestamp));
        zzid info = this.clientInfo;
        // The result is true while the count is below the limit, and Math.max(1, ...) makes a
        // limit of 0 or less act as 1. The limit lookup uses the client info's OooOoO0 value, or
        // null when clientInfo is unset.
        return this.events.size() < Math.max(1, service.OooooOO().OooOOo(info != null ? info.OooOoO0() : null, zzfy.OooOO0O));
    }
}
