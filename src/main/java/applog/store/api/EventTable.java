/*
 * Describes one event table: its name, version, retention and batch limits, and uploader, plus the
 * hooks that insert rows and process batches of records. getCreateTableSql builds the schema from
 * getTableName.
 */
package applog.store.api;

import java.util.ArrayList;

public abstract class EventTable<T extends EventRecord<?>> {

    public final String getCreateTableSql() {
        // data_id is UNIQUE, so at most one row exists per id; priority and upload_retry_count
        // default to 0.
        return "CREATE TABLE IF NOT EXISTS "
                + getTableName()
                + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, data_id TEXT UNIQUE, data BLOB, priority INTEGER DEFAULT 0, upload_retry_count INTEGER DEFAULT 0, create_time INTEGER);";
    }

    public abstract String getTableName();

    public abstract int getVersion();

    public abstract long getRetentionMillis();

    public abstract int getBatchSize();

    public abstract boolean isUploadEnabled();

    public abstract long getLastUpdateTime();

    public abstract EventUploader getUploader();

    public abstract T insert(String dataId, byte[] data, int eventType, int priority);

    public abstract void processRecords(ArrayList<T> rows, ResultCallback2<T> callback);

    public abstract int getCount();

    public abstract long getMaxAgeMillis();

}
