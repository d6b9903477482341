/*
 * Moves one table's stored events from SQLite into the schema's processing in batches, then clears
 * up after them. loadRecords reads rows by priority and then newest first, claims each data id in
 * activeIds, decodes the blob, builds items through schema.insert and passes them on through
 * submitBatch. flushPending does the same for the in-memory items list. BatchCallback later files
 * each batch's ids under deleteIds or retryIds. deleteRecords or incrementRetryCount then drain
 * those sets into a DELETE or an upload_retry_count increment and release the ids from activeIds,
 * which keeps a row from riding in two batches at once.
 */
package applog.store;

import app.core.RandomUtil;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

import applog.stats.EventMonitor;
import applog.store.api.ByteCodec;
import applog.store.api.EventRecord;
import applog.store.api.EventTable;
import applog.store.api.EventUploader;
import applog.store.api.ResultCallback2;

public final class RecordStore<T extends EventRecord<?>> {
    public final ArrayList<T> items = new ArrayList<>();
    public EventMonitor stats;
    public final EventStore host;
    public final EventTable<T> schema;
    /**
     * Data ids currently in a batch in flight. They are claimed in loadRecords and flushPending,
     * and released after the database follow-up or when building an item fails.
     */
    public final HashSet<String> activeIds = new HashSet<>();
    public final HashSet<String> pendingIds = new HashSet<>();
    public final HashSet<String> deleteIds = new HashSet<>();
    public final HashSet<String> retryIds = new HashSet<>();
    public final AtomicInteger loadAttempts = new AtomicInteger(0);
    public volatile boolean refreshing;
    public volatile long lastLoadTime;
    public SQLiteStatement insertStatement;
    /**
     * Failed batches since the last successful one, kept by BatchCallback.
     */
    public volatile AtomicInteger dirtyCount = new AtomicInteger(0);
    public volatile long lastChangeTime;

    public RecordStore(EventStore host, EventTable<T> schema) {
        this.host = host;
        this.schema = schema;
        // stats exists only when uploading is enabled and an uploader is present, so every counter
        // update below checks it for null.
        if (schema.isUploadEnabled()) {
            EventUploader uploader = schema.getUploader();
            if (uploader != null) {
                stats = new EventMonitor(host, schema.getTableName(), uploader);
            }
        }

        if (host.config.getRetryDelay() >= schema.getMaxAgeMillis()) {
            schema.toString();
        }
    }

    public final void deleteRecords(DatabaseHelper db) {
        ArrayList<String> deleteList;
        // Snapshot and clear under the lock, so callbacks can keep adding ids during the database
        // work. Ids added afterwards wait for the next call.
        synchronized (deleteIds) {
            deleteList = new ArrayList<>(deleteIds);
            deleteIds.clear();
        }

        SQLiteDatabase wdb = null;
        try {
            wdb = db.getWritableDatabase();
            wdb.beginTransaction();
            HashSet<String> freedIds = new HashSet<>();
            StringBuilder idPlaceholders = new StringBuilder("(");
            String[] delWhere = new String[deleteList.size()];

            for (int i = 0; i < deleteList.size(); i++) {
                delWhere[i] = deleteList.get(i);
                if (i > 0) {
                    idPlaceholders.append(",");
                }
                idPlaceholders.append("?");
            }

            idPlaceholders.append(")");
            // One placeholder per id. For example, ids a, b, c give "data_id in (?,?,?)" bound to
            // a, b, c.
            String where = "data_id in " + idPlaceholders;
            int deleted = wdb.delete(schema.getTableName(), where, delWhere);
            if (deleted == 0) {
                freedIds.addAll(deleteList);
            }

            wdb.setTransactionSuccessful();

            deleteList.size();
            freedIds.size();
            freedIds.size();
        } catch (Throwable t) {
            EventMonitor mon = stats;
            if (mon != null) {
                mon.addCount(10001, 1);
            }
        } finally {
            try {
                if (wdb != null && wdb.inTransaction()) {
                    wdb.endTransaction();
                }
            } catch (Exception e) {
            }
        }

        // Ids are released even when the delete failed, so rows that survived become loadable
        // again.
        synchronized (activeIds) {
            for (String id : deleteList) {
                activeIds.remove(id);
            }
        }
    }

    public final void incrementRetryCount(DatabaseHelper db) {
        ArrayList<String> retryList;
        synchronized (retryIds) {
            retryList = new ArrayList<>(retryIds);
            retryIds.clear();
        }

        // Runs without a transaction. A failed update is counted, and the ids still lose their
        // claim, so their retry count is not raised for that round.
        try {
            SQLiteDatabase wdb = db.getWritableDatabase();
            StringBuilder idPlaceholders = new StringBuilder("(");
            String[] retryWhere = new String[retryList.size()];

            for (int i = 0; i < retryList.size(); i++) {
                retryWhere[i] = retryList.get(i);
                if (i > 0) {
                    idPlaceholders.append(",");
                }
                idPlaceholders.append("?");
            }

            idPlaceholders.append(")");
            // For ids a and b this gives UPDATE <table> SET upload_retry_count =
            // upload_retry_count+1 WHERE data_id IN (?,?).
            String sql = "UPDATE " + schema.getTableName() +
                    " SET upload_retry_count = upload_retry_count+1 WHERE data_id IN " +
                    idPlaceholders;
            wdb.execSQL(sql, retryWhere);
            retryList.size();
        } catch (Throwable t) {
            EventMonitor mon = stats;
            if (mon != null) {
                mon.addCount(10000, 1);
            }
        }

        synchronized (activeIds) {
            for (String id : retryList) {
                activeIds.remove(id);
            }
        }

    }

    /**
     * Returns the table's row count, or 0 when the query fails or yields no row.
     */
    public final int countRecords(DatabaseHelper db) {
        int count = 0;
        SQLiteDatabase rdb = null;
        Cursor cursor = null;
        try {
            rdb = db.getReadableDatabase();
            cursor = rdb.query(schema.getTableName(), new String[]{"count(*)"}, null, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                count = cursor.getInt(0);
            }
        } catch (Throwable t) {
            EventMonitor mon = stats;
            if (mon != null) {
                mon.addCount(10007, 1);
            }
        } finally {
            try {
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Exception ignored) {
            }
        }

        return count;
    }

    public final void submitBatch(ArrayList<T> records, boolean autoFlush, androidx.lifecycle.OooO0O0_2 callback) {
        records.size();
        // Stamped before processing starts, so BatchCallback can tell whether lastChangeTime moved
        // during the batch.
        lastLoadTime = SystemClock.elapsedRealtime();
        BatchCallback batchCallback = new BatchCallback(this, autoFlush, callback);
        // The cast holds because T extends EventRecord, the type BatchCallback accepts.
        schema.processRecords(records, (ResultCallback2<T>) (ResultCallback2) batchCallback);
    }

    public final void flushPending() {
        ArrayList<T> batch = new ArrayList<>(items.size());
        // Copied under the items lock so the batch is a stable snapshot. The size read above only
        // sets the initial capacity.
        synchronized (items) {
            for (int i = 0; i < items.size(); i++) {
                batch.add(items.get(i));
            }
        }

        // Items whose id is already claimed are dropped so no id sits in two batches; the rest are
        // claimed here.
        synchronized (activeIds) {
            Iterator<T> it = batch.iterator();
            while (it.hasNext()) {
                EventRecord<?> rec = (EventRecord<?>) it.next();
                if (activeIds.contains(rec.getDataId())) {
                    rec.toString();
                    it.remove();
                } else {
                    activeIds.add(rec.getDataId());
                }
            }
        }

        batch.size();
        // Nothing is submitted when every item was already in flight.
        if (batch.isEmpty()) {
            return;
        }
        androidx.lifecycle.OooO0O0_2 obs = new androidx.lifecycle.OooO0O0_2(this);
        submitBatch(batch, false, obs);
    }

    public final void loadRecords(DatabaseHelper db, int totalBatches) {
        loadAttempts.set(0);

        SQLiteDatabase rdb = null;
        Cursor cursor = null;
        try {
            rdb = db.getReadableDatabase();
            float tableCount = schema.getCount();
            // The batch size is getCount() scaled by RandomUtil.nextRandom(true) and truncated. A
            // product under 1 truncates to 0, so 100 is used instead.
            int random = (int) (tableCount * RandomUtil.nextRandom(true));
            if (random <= 0) {
                random = 100;
            }

            String selection = null;
            String[] selectionArgs = null;
            // At most random claimed ids are excluded in SQL, which bounds the placeholder count.
            // Any others are still skipped by the per-row check below.
            if (!activeIds.isEmpty()) {
                StringBuilder sb = new StringBuilder("data_id NOT IN (");
                ArrayList<String> args = new ArrayList<>();
                synchronized (activeIds) {
                    for (String id : activeIds) {
                        if (!args.isEmpty()) {
                            sb.append(",");
                        }
                        sb.append("?");
                        args.add(id);
                        if (args.size() >= random) {
                            break;
                        }
                    }
                }

                selection = sb.append(")").toString();
                selectionArgs = args.toArray(new String[0]);
                Arrays.toString(selectionArgs);
            }

            // Reads at most twice what totalBatches full batches need, leaving slack for skipped
            // rows. For example, random 100 and totalBatches 3 give a limit of 600. A totalBatches
            // of 0 gives limit 0, so no rows are read.
            cursor = rdb.query(schema.getTableName(), null, selection, selectionArgs, null, null, "priority DESC, create_time DESC", String.valueOf(random * totalBatches * 2));
            if (cursor == null) {
                return;
            }

            if (!cursor.moveToFirst()) {
                return;
            }

            // A missing column throws here and lands in the outer catch, so no batch is sent.
            int dataColIdx = cursor.getColumnIndexOrThrow("data");
            int idColIdx = cursor.getColumnIndexOrThrow("data_id");
            int priorityColIdx = cursor.getColumnIndexOrThrow("priority");
            int retryColIdx = cursor.getColumnIndexOrThrow("upload_retry_count");

            int batchIndex = 0;
            ArrayList<T> batch = new ArrayList<>();

            // Every skipped or consumed row advances the cursor; stop once totalBatches full batches are sent
            do {
                // Holds an id that is claimed but not yet held by a batch, so the catch below can
                // release it.
                String claimedId = null;
                try {
                    String dataId = cursor.getString(idColIdx);
                    synchronized (activeIds) {
                        if (activeIds.contains(dataId)) {
                            // Inside the do-while, continue jumps to the moveToNext condition, so
                            // rows already claimed are skipped rather than reread.
                            continue;
                        }
                        activeIds.add(dataId);
                    }
                    claimedId = dataId;

                    byte[] blob = cursor.getBlob(dataColIdx);
                    ByteCodec codec = host.config.getCodec();
                    // Decoding is optional. A null result is counted under 8 and still passed to
                    // insert.
                    if (codec != null) {
                        blob = codec.decode(blob);
                        EventMonitor mon = stats;
                        if (mon != null) {
                            mon.addCount(blob != null ? 7 : 8, 1);
                        }
                    }

                    int priority = cursor.getInt(priorityColIdx);
                    int retryCount = cursor.getInt(retryColIdx);
                    T item = schema.insert(dataId, blob, priority, retryCount);
                    // A row the schema rejects gives up its claim, so a later load can pick it up
                    // again.
                    if (item == null) {
                        synchronized (activeIds) {
                            activeIds.remove(dataId);
                        }
                        continue;
                    }
                    batch.add(item);
                    // The batch now holds the claim, so an exception after this point must not
                    // release it.
                    claimedId = null;
                    if (batch.size() < random) {
                        continue;
                    }

                    // Full batches go out with autoFlush true. A fresh list is then started rather
                    // than clearing the one just submitted.
                    submitBatch(batch, true, null);
                    batchIndex++;
                    batch = new ArrayList<>();
                } catch (Exception e) {
                    // A bad row releases its claim, is counted, and the scan moves on to the next
                    // row.
                    if (claimedId != null) {
                        synchronized (activeIds) {
                            activeIds.remove(claimedId);
                        }
                    }
                    EventMonitor mon = stats;
                    if (mon != null) {
                        mon.addCount(11, 1);
                    }
                    continue;
                }

                // Reached only right after a full batch was submitted, because every other path
                // continues; the limit counts full batches only.
                if (batchIndex >= totalBatches) {
                    break;
                }
            } while (cursor.moveToNext());

            // After the break above the list is fresh and empty, so this sends only a partial tail
            // left when the cursor ran out, with autoFlush false.
            if (!batch.isEmpty()) {
                submitBatch(batch, false, null);
            }
        } catch (Throwable t) {
            // Any failure outside the per-row handler, such as opening the database or reading the
            // columns, is counted and ends the load.
            EventMonitor mon = stats;
            if (mon != null) {
                mon.addCount(10005, 1);
            }
        } finally {
            try {
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Exception ignored) {
            }
        }

    }
}
