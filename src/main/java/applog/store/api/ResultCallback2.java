/*
 * Callback passed to EventTable.processRecords; it receives a list of records and a boolean.
 */
package applog.store.api;

import java.util.ArrayList;

public interface ResultCallback2<T extends EventRecord> {
    void onResult(ArrayList<T> rows, boolean moreQueue);
}
