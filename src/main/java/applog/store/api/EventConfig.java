/*
 * Holds the settings of one named event store: the codec, the upload and retry policy, the
 * executor source, flags, and a registry from record class to table. Once setLocked(true) has been
 * called, every setter returns without making a change; setLocked(false) allows changes again. All
 * setters except setForegroundOnly return this, so calls can be chained.
 */
package applog.store.api;

import java.util.HashMap;
import java.util.HashSet;

public abstract class EventConfig {
    private ByteCodec codec;
    private boolean locked;
    private boolean autoUpload;
    private boolean logEnabled;
    private final HashMap<Class<? extends EventRecord>, EventTable<? extends EventRecord>> tables = new HashMap<>();
    /**
     * Holds the names already claimed, so registerTable can keep table names unique.
     */
    private final HashSet<String> tableNames = new HashSet<>();
    /**
     * These defaults hold unless set before locking: 3000 ms between uploads, 2 retries, and not
     * foreground-only.
     */
    private long uploadIntervalMillis = 3000;
    private int maxRetries = 2;
    private final String name;
    private ExecutorProvider executorProvider;
    private boolean foregroundOnly = false;

    public EventConfig(String name) {
        this.name = name;
    }

    public final ByteCodec getCodec() {
        return codec;
    }

    public int getMaxRetries() {
        return maxRetries;
    }

    public boolean isForegroundOnly() {
        return foregroundOnly;
    }

    public final boolean isAutoUpload() {
        return autoUpload;
    }

    public abstract boolean isEnabled();

    /**
     * Returns the live map, so callers see later registrations and can change it directly.
     */
    public final HashMap<Class<? extends EventRecord>, EventTable<? extends EventRecord>> getTables() {
        return tables;
    }

    public final String getName() {
        return name;
    }

    public long getUploadIntervalMillis() {
        return uploadIntervalMillis;
    }

    public final EventConfig setExecutorProvider(ExecutorProvider executorProvider) {
        if (locked) return this;
        this.executorProvider = executorProvider;
        return this;
    }

    public ExecutorProvider getExecutorProvider() {
        return executorProvider;
    }

    public void setForegroundOnly(boolean foregroundOnly) {
        if (locked) return;
        this.foregroundOnly = foregroundOnly;
    }

    public final EventConfig setLogEnabled(boolean logEnabled) {
        if (locked) return this;
        this.logEnabled = logEnabled;
        return this;
    }

    public final void setLocked(boolean locked) {
        this.locked = locked;
    }

    public final EventConfig setCodec(ByteCodec codec) {
        if (locked) return this;
        this.codec = codec;
        return this;
    }

    public final EventConfig registerTable(Class<? extends EventRecord> eventRecordClass, EventTable<? extends EventRecord> table) {
        // A null class, a null table or a locked config leaves the registry untouched.
        if (locked || eventRecordClass == null || table == null) return this;
        String tableName = table.getTableName();
        // The first table to claim a name wins. A later table with the same name is dropped
        // without notice, even under a different record class.
        if (!tableNames.contains(tableName)) {
            this.tableNames.add(tableName);
            this.tables.put(eventRecordClass, table);
        }
        return this;
    }

    public final EventConfig setAutoUpload(boolean autoUpload) {
        if (locked) return this;
        this.autoUpload = autoUpload;
        return this;
    }

    public EventConfig setUploadIntervalMillis(long uploadIntervalMillis) {
        if (locked) return this;
        this.uploadIntervalMillis = uploadIntervalMillis;
        return this;
    }

    public EventConfig setMaxRetries(int maxRetries) {
        if (locked) return this;
        this.maxRetries = maxRetries;
        return this;
    }
}
