/*
 * Buffers event records per record type in memory and writes them in batches to SQLite tables
 * through a lazily built DatabaseHelper. Records enter through addEvent, either directly or via
 * postEventAsync's priority executor, and wait in their RecordStore's item list until a size
 * threshold, a first-retry record or a delayed send-thread message triggers flushBatch. Two
 * handler threads share handleMessage as their callback: the send thread carries delayed 1001
 * flush messages and the retry thread carries delayed 1002 load messages. Startup trims expired
 * rows and schedules each store's first load, but only once both threads have built their
 * handlers.
 */
package applog.store;

import app.core.RandomUtil;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteFullException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.process.ExecutorHolder;
import app.process.NamedThreadFactory;
import applog.stats.EventMonitor;
import applog.store.api.ByteCodec;
import applog.store.api.EventConfig;
import applog.store.api.EventRecord;
import applog.store.api.EventSink;
import applog.store.api.EventTable;
import applog.store.api.ExecutorProvider;

import SheetState.DebugFlags;

public final class EventStore implements Handler.Callback, EventSink {
    public final EventConfig config;
    /**
     * One RecordStore per configured record class, keyed by the exact class, so addEvent finds no
     * store for a subclass unless that subclass is registered itself.
     */
    public final ConcurrentHashMap<Class<? extends EventRecord>, RecordStore<? extends EventRecord>> stateByType = new ConcurrentHashMap<>();
    /**
     * Volatile so that the double-checked creation in getDbHelper publishes a fully built helper
     * to every thread.
     */
    public volatile DatabaseHelper dbHelper;
    /**
     * Set only after trimAndMarkReady has gone through every store, which requires both handlers
     * to exist.
     */
    public volatile boolean initialized = false;
    /**
     * Bound to the "AppLogU" looper; it receives the 1002 load messages and the monitor's
     * messages.
     */
    public volatile Handler retryHandler;
    /**
     * Bound to the "AppLogS" looper; it receives the delayed 1001 flush messages.
     */
    public volatile Handler sendHandler;
    public final Context context;

    public EventStore(Context context, EventConfig eventConfig) {
        this.context = context;
        this.config = eventConfig;
        // The configuration is locked before the stores are built from its table map.
        this.config.setLocked(true);
        for (Map.Entry<Class<? extends EventRecord>, EventTable> entry : eventConfig.getTables().entrySet()) {
            Class<? extends EventRecord> key = entry.getKey();
            this.stateByType.put(key, new RecordStore<>(this, entry.getValue()));
            Objects.toString(key);
        }
        // Each handler thread builds its handler on its own looper and then calls
        // trimAndMarkReady; whichever thread finishes second finds both handlers set and does the
        // startup work.
        new HandlerThread("AppLogS") {
            @Override
            public final void onLooperPrepared() {
                EventStore.this.sendHandler = new Handler(getLooper(), EventStore.this);
                EventStore.trimAndMarkReady(EventStore.this);
            }
        }.start();
        new HandlerThread("AppLogU") {
            @Override
            public final void onLooperPrepared() {
                EventStore.this.retryHandler = new Handler(getLooper(), EventStore.this);
                EventStore.trimAndMarkReady(EventStore.this);
            }
        }.start();
    }

    /**
     * Does nothing until both handlers are set. For each store it then deletes rows older than the
     * table's window, schedules a delayed load and starts the monitor on the retry looper.
     * Exceptions are caught per store, so one failing table does not stop the others from being
     * set up.
     */
    public static void trimAndMarkReady(EventStore eventStore) {
        EventMonitor eventMonitor;
        if (eventStore.retryHandler != null && eventStore.sendHandler != null) {
            for (RecordStore<? extends EventRecord> recordStore : eventStore.stateByType.values()) {
                try {
                    SQLiteOpenHelper dbHelper = eventStore.getDbHelper();
                    eventMonitor = recordStore.stats;
                    EventTable eventTable = recordStore.schema;
                    long lastUpdateTime = eventTable.getLastUpdateTime();
                    // A window of zero or less turns trimming off. With a window of 86400000 ms,
                    // only rows whose create_time is more than a day before now are deleted.
                    if (lastUpdateTime > 0) {
                        try {
                            int delete = dbHelper.getWritableDatabase().delete(eventTable.getTableName(), "create_time < ?", new String[]{String.valueOf(System.currentTimeMillis() - lastUpdateTime)});
                            if (delete > 0 && eventMonitor != null) {
                                eventMonitor.addCount(4, delete);
                            }
                        } catch (Throwable e) {
                            if (eventMonitor != null) {
                                eventMonitor.addCount(10003, 1);
                            }
                        }
                    }
                    // Uses a randomized, backed-off delay rather than an immediate load, so
                    // startup does not run a load for every table at once.
                    eventStore.scheduleRetry(recordStore, false);
                    eventMonitor = recordStore.stats;
                    if (eventMonitor != null) {
                        eventMonitor.start(eventStore.retryHandler.getLooper(), recordStore);
                    }
                } catch (Exception ignored) {
                }
            }
            eventStore.initialized = true;
        }
    }
    /**
     * Writes a snapshot of the store's buffered records in a single transaction, then removes only
     * those records from the buffer. Records added while the write runs stay buffered for the next
     * flush. On success it deletes the ids queued in pendingIds; on failure it hands over to the
     * store's flushPending.
     */
    public final void flushBatch(RecordStore<? extends EventRecord> recordStore) {
        if (recordStore.items.size() == 0) {
            Objects.toString(recordStore.schema);
            return;
        }
        EventConfig eventConfig = this.config;
        SQLiteOpenHelper dbHelper = getDbHelper();
        ArrayList batch;
        // The snapshot is copied under the list's lock so that concurrent addEvent calls cannot
        // change it during iteration.
        synchronized (recordStore.items) {
            batch = new ArrayList<>(recordStore.items);
        }
        boolean flushed = false;
        if (!batch.isEmpty()) {
            SQLiteDatabase database = null;
            try {
                database = dbHelper.getWritableDatabase();
                database.beginTransaction();
                // The compiled statement is cached on the store and reused by later flushes.
                if (recordStore.insertStatement == null) {
                    recordStore.insertStatement = database.compileStatement("INSERT OR REPLACE INTO " + recordStore.schema.getTableName() + "(data_id,data,priority,upload_retry_count,create_time) VALUES (?,?,?,?,?)");
                }
                int size = batch.size();
                // Per-record failures are counted and skipped inside the loop, so one bad record
                // does not roll back the rest of the batch.
                for (int i = 0; i < size; i++) {
                    try {
                        EventRecord eventRecord = (EventRecord) batch.get(i);
                        byte[] serialize = eventRecord.serialize();
                        if (serialize != null) {
                            if (serialize.length != 0) {
                                ByteCodec byteCodec = eventConfig.getCodec();
                                // With a codec configured, a successful encode replaces the raw
                                // bytes (count 5). A null result keeps the raw bytes and counts 6.
                                if (byteCodec != null) {
                                    byte[] encode = byteCodec.encode(serialize);
                                    if (encode != null) {
                                        EventMonitor monitor = recordStore.stats;
                                        if (monitor != null) {
                                            monitor.addCount(5, 1);
                                        }
                                        serialize = encode;
                                    } else {
                                        EventMonitor monitor = recordStore.stats;
                                        if (monitor != null) {
                                            monitor.addCount(6, 1);
                                        }
                                    }
                                }
                                recordStore.insertStatement.clearBindings();
                                recordStore.insertStatement.bindString(1, eventRecord.getDataId());
                                recordStore.insertStatement.bindBlob(2, serialize);
                                recordStore.insertStatement.bindLong(3, eventRecord.getPriority());
                                recordStore.insertStatement.bindLong(4, eventRecord.getRetryCount());
                                recordStore.insertStatement.bindLong(5, eventRecord.getCreateTime());
                                recordStore.insertStatement.executeInsert();
                                continue;
                            }
                        }
                        // Records that serialize to null or to zero bytes are never written and
                        // are counted under 9.
                        eventRecord.toString();
                        EventMonitor monitor = recordStore.stats;
                        if (monitor != null) {
                            monitor.addCount(9, 1);
                        }
                    } catch (Exception e) {
                        EventMonitor monitor = recordStore.stats;
                        if (monitor != null) {
                            monitor.addCount(12, 1);
                        }
                    }
                }
                database.setTransactionSuccessful();
                batch.size();
                flushed = true;
            } catch (SQLiteFullException e) {
                batch.size();
                EventMonitor monitor = recordStore.stats;
                if (monitor != null) {
                    monitor.addCount(10006, 1);
                }
            } catch (Throwable e) {
                EventMonitor monitor = recordStore.stats;
                if (monitor != null) {
                    monitor.addCount(10004, 1);
                }
            } finally {
                if (database != null) {
                    try {
                        // If setTransactionSuccessful was not reached, ending the transaction here
                        // rolls back every insert in the batch.
                        if (database.inTransaction()) {
                            database.endTransaction();
                        }
                    } catch (Exception ignored) {
                    }
                }
            }
            if (flushed) {
                recordStore.lastFlushTime = SystemClock.elapsedRealtime();
                recordStore.loadAttempts.addAndGet(batch.size());
                synchronized (recordStore.items) {
                    // removeAll drops exactly the snapshot, so any record appended after the copy
                    // survives.
                    recordStore.items.removeAll(batch);
                    batch.size();
                }
                if (!recordStore.pendingIds.isEmpty()) {
                    HashSet<String> ids;
                    // The ids are copied and cleared under one lock, so ids queued during the
                    // deletes below wait for the next successful flush.
                    synchronized (recordStore.pendingIds) {
                        ids = new HashSet<>(recordStore.pendingIds);
                        recordStore.pendingIds.clear();
                    }
                    database = null;
                    try {
                        database = dbHelper.getWritableDatabase();
                        database.beginTransaction();
                        HashSet<String> missingIds = new HashSet<>();
                        for (String id : ids) {
                            // Ids whose delete touches no row are collected in missingIds.
                            if (database.delete(recordStore.schema.getTableName(), "data_id = ?", new String[]{id}) == 0) {
                                missingIds.add(id);
                            }
                        }
                        database.setTransactionSuccessful();
                        ids.size();
                        missingIds.size();
                    } catch (Throwable e) {
                        EventMonitor monitor = recordStore.stats;
                        if (monitor != null) {
                            monitor.addCount(10002, 1);
                        }
                    } finally {
                        if (database != null) {
                            try {
                                if (database.inTransaction()) {
                                    database.endTransaction();
                                }
                            } catch (Exception ignored) {
                            }
                        }
                    }
                }
            }
        }
        Objects.toString(recordStore.schema);
        if (this.retryHandler != null) {
            if (flushed) {
                // After a successful flush, idle means no load is pending for this store and no
                // ids are active.
                boolean idle = !this.retryHandler.hasMessages(1002, recordStore) && recordStore.activeIds.isEmpty();
                // The load is immediate when the configuration is not foreground-only and delayed
                // when it is, unless the busy-and-refreshing branch below forces it to be
                // immediate.
                boolean immediate = true ^ eventConfig.isForegroundOnly();
                boolean schedule = true;
                // A load is scheduled when the store is idle. If it is busy but refreshing and
                // loadAttempts has reached the table version, the pending load is replaced by an
                // immediate one. For example, with refreshing set, a version of 100 and 120
                // attempts, a busy store is rescheduled with zero delay. Otherwise nothing is
                // scheduled.
                if (idle || !recordStore.refreshing || recordStore.loadAttempts.get() < recordStore.schema.getVersion()) {
                    schedule = idle;
                } else {
                    Objects.toString(recordStore.schema);
                    immediate = true;
                }
                if (schedule) {
                    scheduleRetry(recordStore, immediate);
                }
            } else {
                getDbHelper();
                recordStore.flushPending();
            }
        }
    }

    /**
     * Lazily creates the helper with double-checked locking, so concurrent first callers share one
     * instance.
     */
    public final DatabaseHelper getDbHelper() {
        if (this.dbHelper == null) {
            synchronized (this) {
                if (this.dbHelper == null) {
                    this.dbHelper = new DatabaseHelper(this.context, this, this.config);
                }
            }
        }
        return this.dbHelper;
    }

    /**
     * Requires retryHandler to be set. It replaces any pending 1002 message for this store, so
     * each store has at most one scheduled load.
     */
    public final void scheduleRetry(RecordStore<? extends EventRecord> recordStore, boolean immediate) {
        long j;
        if (immediate) {
            j = 0;
        } else {
            // The randomized delay falls back to 15 s when it is not positive or is over ten
            // minutes. With dirtyCount at 3, a 15000 ms delay becomes 15000 × 8 = 120000 ms; with
            // dirtyCount at 6 it would be 960000 ms, so it is capped at 600000.
            j = (long) (recordStore.schema.getMaxAgeMillis() * RandomUtil.randomFactor(false));
            if (j <= 0 || j > 600000) {
                j = 15000;
            }
            // exponential backoff, capped at ten minutes
            if (recordStore.dirtyCount.get() >= 2) {
                j = (long) Math.min(600000.0d, j * Math.pow(2.0d, recordStore.dirtyCount.get()));
                recordStore.dirtyCount.get();
            }
        }
        this.retryHandler.removeMessages(1002, recordStore);
        this.retryHandler.sendMessageDelayed(this.retryHandler.obtainMessage(1002, recordStore), j);
        Objects.toString(recordStore.schema);
    }

    /**
     * An immediate request that is not allowed is dropped. An immediate request with force set
     * always replaces the pending load. Any other request is ignored if a load is already pending;
     * otherwise it is scheduled, and it is immediate only when both immediate and allowed are set.
     */
    public final void maybeScheduleRetry(RecordStore<? extends EventRecord> recordStore, boolean allowed, boolean immediate, boolean force) {
        if (immediate && !allowed) {
            Objects.toString(recordStore.schema);
            return;
        }
        if (immediate && force) {
            Objects.toString(recordStore.schema);
        } else if (this.retryHandler.hasMessages(1002, recordStore)) {
            return;
        }
        scheduleRetry(recordStore, immediate && allowed);
    }

    /**
     * Appends the record to its store's buffer and decides whether to flush now or later.
     * flushNow, or reaching the batch threshold, flushes on the calling thread. Otherwise a single
     * delayed 1001 message is posted, and later records join it. An unregistered record class is
     * dropped silently.
     */
    public final void addEvent(EventRecord eventRecord, boolean flushNow) {
        Objects.toString(eventRecord);
        RecordStore<? extends EventRecord> recordStore = this.stateByType.get(eventRecord.getClass());
        if (recordStore == null) {
            return;
        }
        int size = 0;
        synchronized (recordStore.items) {
            recordStore.items.add(eventRecord);
            size = recordStore.items.size();
        }
        // bit 2: flush the batch now, bit 4: also flush the store's pending work
        int flags = 1;
        // A record on its first retry sets both bits (6), which forces a flush and, when the
        // config is enabled, a flushPending call.
        if (eventRecord.getRetryCount() == 1) {
            flags = 6;
        } else {
            // The threshold is randomized per call, and it never falls below 1. For example, a
            // batch size of 20 scaled to 18 means the 19th buffered record triggers a flush.
            int batchSize = (int) (recordStore.schema.getBatchSize() * RandomUtil.randomFactor(true));
            if (batchSize <= 0) {
                batchSize = 1;
            }
            if (size > batchSize) {
                flags = 2;
            }
        }
        if ((flags & 4) == 4 && this.config.isEnabled()) {
            eventRecord.toString();
            getDbHelper();
            recordStore.flushPending();
        }
        if (!flushNow && (flags & 2) != 2) {
            // Only the first record of a quiet period posts the timer, because hasMessages blocks
            // a second 1001 message for the same store.
            if (this.sendHandler != null && !this.sendHandler.hasMessages(1001, recordStore)) {
                Handler handler = this.sendHandler;
                Message obtainMessage = this.sendHandler.obtainMessage(1001, recordStore);
                EventTable eventTable = recordStore.schema;
                long retentionMillis = (long) (eventTable.getRetentionMillis() * RandomUtil.randomFactor(true));
                // A zero or negative randomized retention falls back to 100 ms, so the flush is
                // still posted.
                if (retentionMillis <= 0) {
                    retentionMillis = 100;
                }
                handler.sendMessageDelayed(obtainMessage, retentionMillis);
                recordStore.schema.getRetentionMillis();
                RandomUtil.randomFactor(true);
            }
        } else {
            Handler handler = this.sendHandler;
            if (handler != null) {
                // Any pending timed flush is cancelled, because the flush below writes everything
                // currently buffered.
                handler.removeMessages(1001, recordStore);
            }
            eventRecord.toString();
            flushBatch(recordStore);
        }
        EventMonitor monitor = recordStore.stats;
        if (monitor != null) {
            Handler monitorHandler = monitor.handler;
            // The monitor's 60-second 10000 message is posted only if none is already pending.
            if (monitorHandler == null || monitorHandler.hasMessages(10000)) {
                return;
            }
            monitor.handler.sendEmptyMessageDelayed(10000, 60000L);
        }
    }
    /**
     * Orders tasks by descending priority: compareTo returns other minus this, so in a
     * PriorityBlockingQueue a task with priority 5 runs before one with priority 2.
     */
    public abstract static class PrioritizedTask implements Comparable, Runnable {
        public final int priority;
        public abstract void onExecute();
        public PrioritizedTask(int i) {
            this.priority = i;
        }
        @Override
        public final int compareTo(Object obj) {
            PrioritizedTask other = (PrioritizedTask) obj;
            return other.priority - this.priority;
        }
        @Override
        public final void run() {
            onExecute();
        }
    }

    /**
     * Runs addEvent with flushNow set on an executor thread, so the flush takes place there. The
     * executor comes from the config's provider; without one, a shared pool with a priority queue
     * is created once, under the ExecutorHolder class lock.
     */
    public final void postEventAsync(final EventRecord eventRecord) {
        Executor executor;
        ExecutorProvider executorProvider = this.config.getExecutorProvider();
        if (executorProvider != null) {
            executor = executorProvider.getExecutor();
        } else {
            executor = null;
        }
        if (executor == null) {
            if (ExecutorHolder.sharedExecutor == null) {
                synchronized (ExecutorHolder.class) {
                    if (ExecutorHolder.sharedExecutor == null) {
                        ExecutorHolder.sharedExecutor = new ThreadPoolExecutor(1, 2, 60L, TimeUnit.SECONDS,
                                new PriorityBlockingQueue(), new NamedThreadFactory(0));
                    }
                }
            }
            executor = ExecutorHolder.sharedExecutor;
        }
        Objects.toString(eventRecord);
        // The record's kind is used as the task priority in the executor's queue.
        executor.execute(new PrioritizedTask(eventRecord.getKind()) {
            @Override
            public final void onExecute() {
                EventStore.this.addEvent(eventRecord, true);
            }
        });
    }

    /**
     * Serves as the callback for both handler threads. Messages are dispatched only while
     * DebugFlags.enabled is set. Every message is reported as handled, including when dispatch is
     * skipped or throws.
     */
    @Override
    public final boolean handleMessage(Message message) {
        if (DebugFlags.enabled) {
            try {
                switch (message.what) {
                    // A 1000 message adds its record without forcing a flush; a payload that is
                    // not an EventRecord is ignored.
                    case 1000:
                        Object obj = message.obj;
                        if (obj instanceof EventRecord) {
                            addEvent((EventRecord) obj, false);
                            return true;
                        }
                        obj.getClass();
                        return true;
                    case 1001:
                        flushBatch((RecordStore) message.obj);
                        return true;
                    // The configured maximum retry count is passed to the store's load.
                    case 1002:
                        ((RecordStore) message.obj).loadRecords(getDbHelper(), this.config.getMaxRetries());
                        return true;
                    case 1003:
                        ((RecordStore) message.obj).deleteRecords(getDbHelper());
                        return true;
                    case 1004:
                        ((RecordStore) message.obj).incrementRetryCount(getDbHelper());
                        return true;
                    default:
                        return true;
                }
            } catch (Exception ignored) {
            }
        }
        return true;
    }

}
