/*
 * Counts events per integer kind for one store instance and event type, and keeps the tallies in a
 * SharedPreferences file of their own. start must run first. It either sends the stored statistics
 * to the uploader and resets the file, or reloads the saved counts, and then creates the handler
 * that drives handleMessage. addCount changes the in-memory counts under a lock on the array. A
 * message with what 10000 writes the counts back as a JSON object under "event_counts".
 */
package applog.stats;

import app.core.AppContextHolder;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.SparseIntArray;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import applog.store.EventStore;
import applog.store.RecordStore;

import applog.store.api.EventRecord;
import applog.store.api.EventUploader;

import app.process.ProcessName;

import org.json.JSONObject;

public final class EventMonitor implements Handler.Callback {

    public final String eventType;
    public final EventStore table;
    public final EventUploader uploader;
    /**
     * Maps each event kind to its running total. Every access in this class locks on this array.
     */
    public final SparseIntArray counts = new SparseIntArray();
    public Handler handler;
    public final String instanceId;

    public EventMonitor(EventStore table, String eventType, EventUploader uploader) {
        this.instanceId = table.config.getName();
        this.table = table;
        this.eventType = eventType;
        this.uploader = uploader;
    }

    public final SharedPreferences getPreferences() {
        // The file name joins instanceId, eventType and the current process name, so each process
        // keeps its own counts and timestamp.
        return AppContextHolder.context.getSharedPreferences("event_monitor_" + instanceId + "_" + eventType + "_" + ProcessName.resolveProcessName(), Context.MODE_PRIVATE);
    }

    /**
     * SparseIntArray.get returns 0 for a missing kind, so the first call starts from zero; adding
     * 3 and then 2 to kind 5 leaves 5.
     */
    public final void addCount(int eventType, int count) {
        synchronized (counts) {
            int i = counts.get(eventType);
            counts.put(eventType, i + count);
        }
    }

    public final void start(Looper looper, RecordStore<? extends EventRecord> recordStore) {
        long lastUploadTime = getPreferences().getLong("last_upload_time", 0);
        // The uploader's getLastUploadTime value serves here as the minimum gap between reports.
        long uploadIntervalMillis = uploader.getLastUploadTime();
        // A stored time of 0 means no cycle has begun, so that start only stamps the time. Later
        // starts report once the gap is exceeded: stamped at 1000 with a gap of 500, a start at
        // 1600 reports.
        if (lastUploadTime > 0 && System.currentTimeMillis() - lastUploadTime > uploadIntervalMillis) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.putOpt("instance_id", instanceId);
                jsonObject.putOpt("event_type", eventType);
                int count = recordStore.countRecords(table.getDbHelper());
                jsonObject.putOpt("db_data_count", count);
                SharedPreferences sp = getPreferences();
                Map<String, ?> all = sp.getAll();
                // Every stored entry except the timestamp goes into the report, including the
                // saved "event_counts" JSON string.
                for (String key : all.keySet()) {
                    if ("last_upload_time".equals(key)) continue;
                    jsonObject.put(key, all.get(key));
                }
                uploader.setUploadResult(jsonObject.toString());
                // Clearing drops the saved counts, and only the new timestamp survives; this path
                // never loads them into memory. If anything above throws, nothing is cleared, so
                // the next start reports again.
                sp.edit().clear().putLong("last_upload_time", System.currentTimeMillis()).apply();
            } catch (Throwable ignored) {}
        } else {
            SharedPreferences sp = getPreferences();
            String countStr = sp.getString("event_counts", null);
            if (countStr != null) {
                try {
                    JSONObject jsonObject = new JSONObject(countStr);
                    Iterator<String> keys = jsonObject.keys();
                    synchronized (counts) {
                        while (keys.hasNext()) {
                            String key = keys.next();
                            // Saved values overwrite entries of the same kind added before start.
                            // A bad key stops the loop, but the entries already read are kept.
                            counts.put(Integer.parseInt(key), jsonObject.getInt(key));
                        }
                    }
                } catch (Exception ignored) {}
            }
            if (lastUploadTime == 0) {
                sp.edit().putLong("last_upload_time", System.currentTimeMillis()).apply();
            }
            Objects.toString(counts);
        }
        // handler stays null until this point; addCount does not use it.
        handler = new Handler(looper, this);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Other message codes are ignored, but they are still reported as handled.
        if (msg.what == 10000) {
            Objects.toString(counts);
            JSONObject jsonObject = new JSONObject();
            synchronized (counts) {
                try {
                    for (int i = 0; i < counts.size(); i++) {
                        int key = counts.keyAt(i);
                        int count = counts.valueAt(i);
                        jsonObject.putOpt(String.valueOf(key), count);
                    }
                } catch (Exception ignored) {
                }
            }
            // An empty snapshot writes nothing, so an earlier saved "event_counts" value stays.
            if (jsonObject.length() > 0) {
                SharedPreferences sp = getPreferences();
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("event_counts", jsonObject.toString());
                editor.apply();
            }
        }
        return true;
    }
}
