/*
 * Evaluates audience filters for one app over a batch of events and user properties, merges the
 * outcome with results stored earlier, and writes the new results back to the database. The
 * evaluate method first loads stored per-audience results into FilterState objects. It then runs
 * an EventFilterEvaluator for each event filter and a PropertyFilterEvaluator for each property
 * filter, adding each successful evaluator to its audience's FilterState. The fields set at the
 * start of evaluate carry that call's state; getFilterState reads them, and each evaluator
 * receives this instance. An audience with any failed filter is left out of the output and is not
 * stored.
 */
package app.measurement.tasks;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzacb;
import com.google.android.gms.internal.measurement.zzaee;
import com.google.android.gms.internal.measurement.zzaef;
import com.google.android.gms.internal.measurement.zzahn;
import com.google.android.gms.internal.measurement.zzfe;
import com.google.android.gms.internal.measurement.zzff;
import com.google.android.gms.internal.measurement.zzfm;
import com.google.android.gms.internal.measurement.zzfn;
import com.google.android.gms.internal.measurement.zzhg;
import com.google.android.gms.internal.measurement.zzhq;
import com.google.android.gms.internal.measurement.zzhs;
import com.google.android.gms.internal.measurement.zzih;
import com.google.android.gms.internal.measurement.zzii;
import com.google.android.gms.internal.measurement.zzik;
import com.google.android.gms.internal.measurement.zziu;
import com.google.android.gms.measurement.internal.zzfy;
import com.google.android.gms.measurement.internal.zzgu;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzpg;
import com.google.android.gms.measurement.internal.zzpk;

import java.io.IOException;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * measurementApp and measurementService, used throughout evaluate, are not declared here, so they
 * come from InitializableComponent.
 */
public final class AudienceEvaluator extends InitializableComponent {
    /**
     * App that the current evaluate call works on. It is written once per call and used in every
     * database query and in every FilterState created during that call.
     */
    public String appId;
    /**
     * Start bound passed to evaluate, in milliseconds and possibly null. It is divided by 1000
     * when a filter's stored timestamp is replaced, and replacement only happens when both bounds
     * are non-null.
     */
    public Long startTimestampMillis;
    /**
     * End bound passed to evaluate, in milliseconds and possibly null. It is the default source
     * for replaced timestamps, converted to seconds by dividing by 1000.
     */
    public Long endTimestampMillis;
    /**
     * Audience IDs with at least one failed filter in this call. Later events and properties skip
     * these audiences, and they are removed from filterStates before any results are built.
     */
    public HashSet failedAudienceIds;
    /**
     * FilterState per audience, keyed by Integer audience ID. It is replaced with an empty map on
     * every evaluate call, seeded from stored results, and then filled lazily by getFilterState.
     */
    public ArrayMapHolder.ArrayMap filterStates;

    public AudienceEvaluator(zzpg service) {
        super(service);
    }

    @Override
    public final void onInitialize() {
    }

    /**
     * Returns the audience's FilterState, creating one from only this and appId if none exists
     * yet. The new state is cached so later evaluators for the same audience share it.
     * filterStates has no initializer, so evaluate must run before this is called.
     */
    public final FilterState getFilterState(Integer audienceId) {
        if (filterStates.containsKey(audienceId)) {
            return (FilterState) filterStates.get(audienceId);
        }

        FilterState filterState = new FilterState(this, appId);
        filterStates.put(audienceId, filterState);
        return filterState;
    }

    /**
     * Runs in fixed stages: an optional session-count reset, seeding FilterStates from stored
     * results, event filters, property filters, then building and storing results. It returns one
     * built result for each audience that has a FilterState and no failed filter. When
     * skipUnnecessaryResults is true, event records are still updated, but no filter runs and an
     * empty list is returned. appId must be non-empty and both lists non-null, or Preconditions
     * throws before any field changes.
     */
    public final ArrayList evaluate(String appId, List events, List properties,
                                    Long startTimestamp, Long endTimestamp, boolean skipUnnecessaryResults) {
        Preconditions.checkNotEmpty(appId);
        Preconditions.checkNotNull(events);
        Preconditions.checkNotNull(properties);
        // Every per-call field is overwritten here, so state from an earlier call cannot leak in.
        // filterStates and failedAudienceIds start as fresh empty collections.
        this.appId = appId;
        failedAudienceIds = new HashSet<>();
        filterStates = new ArrayMapHolder.ArrayMap<>();
        startTimestampMillis = startTimestamp;
        endTimestampMillis = endTimestamp;

        // A "_s" event marks the start of a new session.
        Iterator iterator = events.iterator();
        // Works as a boolean: 1 if any event in the batch is named "_s", else 0. The scan stops at
        // the first match, so an empty event list yields 0.
        int sessionStarted;
        while (true) {
            if (!iterator.hasNext()) {
                sessionStarted = 0;
                break;
            }
            if ("_s".equals(((zzhs) iterator.next()).OooOooo())) {
                sessionStarted = 1;
                break;
            }
        }
        zzahn.OooO00o();
        zzic app = (zzic) measurementApp;
        // Both flags read here must be true for the later step that loads event filters and
        // replaces stored timestamps. Each read is preceded by a zzahn.OooO00o() call.
        boolean filterTimestampsEnabled = app.Oooo0OO.OooOo00(this.appId, zzfy.o000000o);
        zzahn.OooO00o();
        boolean sessionTimestampsEnabled = app.Oooo0OO.OooOo00(this.appId, zzfy.o000000O);

        zzpg service = measurementService;
        // The current_session_count reset for all of this app's events rows runs before any event
        // record for this batch is loaded and stored below. A SQLiteException from the update is
        // only logged, and evaluation continues.
        if (sessionStarted != 0) {
            ConfigDatabase configDatabase = service.Oooooo0();
            String id = this.appId;
            configDatabase.checkReady();
            configDatabase.checkInitialized();
            Preconditions.checkNotEmpty(id);
            ContentValues values = new ContentValues();
            values.put("current_session_count", Integer.valueOf(0));
            try {
                configDatabase.getDatabase().update("events", values, "app_id = ?",
                        new String[]{id});
            } catch (SQLiteException e) {
                ((zzic) configDatabase.measurementApp).OooO0O0().OooOOO0()
                        .OooO0OO(zzgu.OooOOo0(id), e,
                                "Error resetting session-scoped event counts. appId");
            }
        }

        // Event filters by audience, only needed when timestamps are to be replaced.
        Map eventFiltersByAudience = Collections.EMPTY_MAP;
        // Unless both flags are on, the map stays empty and no timestamp replacement happens.
        // Otherwise every event filter of the app is loaded and grouped by audience ID.
        if (sessionTimestampsEnabled && filterTimestampsEnabled) {
            ConfigDatabase configDatabase = service.Oooooo0();
            zzic databaseApp = (zzic) configDatabase.measurementApp;
            String id = this.appId;
            Preconditions.checkNotEmpty(id);
            ArrayMapHolder.ArrayMap filtersByAudience = new ArrayMapHolder.ArrayMap<>();
            SQLiteDatabase database = configDatabase.getDatabase();
            Cursor cursor = null;
            try {
                cursor = database.query("event_filters", new String[]{"audience_id", "data"},
                        "app_id=?", new String[]{id}, null, null, null);
                if (cursor.moveToFirst()) {
                    do {
                        byte[] blob = cursor.getBlob(1);
                        zzff filter;
                        try {
                            filter = (zzff) ((zzfe) zzpk.OoooOO0(zzff.Oooo0o0(), blob)).OooOOO0();
                        } catch (IOException e) {
                            databaseApp.OooO0O0().OooOOO0()
                                    .OooO0OO(zzgu.OooOOo0(id), e, "Failed to merge filter. appId");
                            // A blob that fails to parse is logged and skipped. Inside a do-while,
                            // continue jumps to the moveToNext condition, so the cursor still
                            // advances.
                            continue;
                        }
                        // Only filters whose Oooo000() is true are grouped, so they are the only
                        // ones whose timestamps can be replaced later.
                        if (!filter.Oooo000()) {
                            continue;
                        }
                        Integer audienceId = cursor.getInt(0);
                        List audienceFilters = (List) filtersByAudience.get(audienceId);
                        if (audienceFilters == null) {
                            audienceFilters = new ArrayList<>();
                            filtersByAudience.put(audienceId, audienceFilters);
                        }
                        audienceFilters.add(filter);
                    } while (cursor.moveToNext());
                    // This is assigned only when the cursor had rows; an empty result leaves the
                    // empty map in place.
                    eventFiltersByAudience = filtersByAudience;
                }
            } catch (SQLiteException e) {
                databaseApp.OooO0O0().OooOOO0()
                        .OooO0OO(zzgu.OooOOo0(id), e, "Database error querying filters. appId");
                // On a database error, any partly filled map is discarded, so no replacement
                // happens for this call.
                eventFiltersByAudience = Collections.EMPTY_MAP;
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }

        // Previously stored filter results by audience.
        ConfigDatabase resultsDatabase = service.Oooooo0();
        zzic resultsApp = (zzic) resultsDatabase.measurementApp;
        String resultsAppId = this.appId;
        resultsDatabase.checkReady();
        resultsDatabase.checkInitialized();
        Preconditions.checkNotEmpty(resultsAppId);
        // Reads the serialized current_results blob of each audience of this app. These are the
        // same blobs written at the end of the previous evaluate call.
        SQLiteDatabase resultsSqlDatabase = resultsDatabase.getDatabase();
        Cursor resultsCursor = null;
        Map storedResults;
        try {
            resultsCursor = resultsSqlDatabase.query(
                    "audience_filter_values",
                    new String[]{"audience_id", "current_results"},
                    "app_id=?",
                    new String[]{resultsAppId},
                    null,
                    null,
                    null);
            // With no rows the map is empty, and the whole seeding block below is skipped.
            if (!resultsCursor.moveToFirst()) {
                storedResults = Collections.EMPTY_MAP;
            } else {
                ArrayMapHolder.ArrayMap loadedResults = new ArrayMapHolder.ArrayMap<>();
                storedResults = loadedResults;
                do {
                    int audienceId = resultsCursor.getInt(0);
                    byte[] blob = resultsCursor.getBlob(1);
                    zzii audienceResults;
                    try {
                        audienceResults = (zzii) ((zzih) zzpk.OoooOO0(zzii.Oooo00o(), blob)).OooOOO0();
                    } catch (IOException e) {
                        resultsApp.OooO0O0().OooOOO0()
                                .OooO0Oo("Failed to merge filter results. appId, audienceId, error",
                                        zzgu.OooOOo0(resultsAppId), audienceId, e);
                        // If an audience's blob fails to parse, it is logged with the audience ID
                        // and that audience is treated as having no stored results.
                        continue;
                    }
                    loadedResults.put(audienceId, audienceResults);
                } while (resultsCursor.moveToNext());
            }
        } catch (SQLiteException e) {
            resultsApp.OooO0O0().OooOOO0().OooO0OO(zzgu.OooOOo0(resultsAppId), e,
                    "Database error querying filter results. appId");
            storedResults = Collections.EMPTY_MAP;
        } finally {
            if (resultsCursor != null) {
                resultsCursor.close();
            }
        }

        // FilterStates are only pre-created when stored results exist. Otherwise each audience
        // gets an empty state from getFilterState when its first filter succeeds.
        if (!storedResults.isEmpty()) {
            // The IDs are copied before session filtering, so every stored audience still gets a
            // FilterState. This holds even when filtering drops an audience from currentResults;
            // its bitsets then start empty.
            HashSet audienceIds = new HashSet<>(storedResults.keySet());
            Map currentResults;
            if (sessionStarted != 0) {
                // Drop the session-scoped filters from the stored results.
                String currentAppId = this.appId;
                ConfigDatabase configDatabase = service.Oooooo0();
                String id = this.appId;
                configDatabase.checkReady();
                configDatabase.checkInitialized();
                Preconditions.checkNotEmpty(id);
                ArrayMapHolder.ArrayMap scopedFilters = new ArrayMapHolder.ArrayMap<>();
                Map sessionScopedFilters = scopedFilters;
                SQLiteDatabase database = configDatabase.getDatabase();
                Cursor cursor = null;
                try {
                    // The query collects (audience_id, filter_id) pairs marked session_scoped from
                    // both event and property filters. UNION also removes duplicate pairs across
                    // the two tables.
                    cursor = database.rawQuery(
                            "select audience_id, filter_id from event_filters where app_id = ? and session_scoped = 1 UNION select audience_id, filter_id from property_filters where app_id = ? and session_scoped = 1;",
                            new String[]{id, id});
                    if (cursor.moveToFirst()) {
                        do {
                            Integer audienceId = cursor.getInt(0);
                            List filterIds = (List) scopedFilters.get(audienceId);
                            if (filterIds == null) {
                                filterIds = new ArrayList<>();
                                scopedFilters.put(audienceId, filterIds);
                            }
                            filterIds.add(Integer.valueOf(cursor.getInt(1)));
                        } while (cursor.moveToNext());
                    } else {
                        sessionScopedFilters = Collections.EMPTY_MAP;
                    }
                } catch (SQLiteException e) {
                    ((zzic) configDatabase.measurementApp).OooO0O0().OooOOO0()
                            .OooO0OO(zzgu.OooOOo0(id), e,
                                    "Database error querying scoped filters. appId");
                    // After a database error no scoped filters are known, so every stored audience
                    // is copied unchanged.
                    sessionScopedFilters = Collections.EMPTY_MAP;
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                Preconditions.checkNotEmpty(currentAppId);
                ArrayMapHolder.ArrayMap filteredResults = new ArrayMapHolder.ArrayMap<>();
                if (!storedResults.isEmpty()) {
                    for (Integer audienceId : (Set<Integer>) storedResults.keySet()) {
                        zzii audienceResults = (zzii) storedResults.get(audienceId);
                        List scopedFilterIds = (List) sessionScopedFilters.get(audienceId);
                        // Audiences without session-scoped filters keep their stored results
                        // exactly as loaded.
                        if (scopedFilterIds != null && !scopedFilterIds.isEmpty()) {
                            // Builds a modified copy. Both bit lists pass through OoooO00 together
                            // with the scoped IDs, and timestamp and sequence entries whose
                            // OooOoO() ID is a scoped ID are removed. If the first OoooO00 result
                            // is empty, the audience is not put into filteredResults.
                            List resultBits = service.Ooooooo().OoooO00(
                                    (zzaee) audienceResults.OooOoo0(), scopedFilterIds);
                            if (!resultBits.isEmpty()) {
                                zzih builder = (zzih) audienceResults.OooOOo0();
                                builder.OooOOo0();
                                builder.OooOO0();
                                ((zzii) builder.Oooo0).Oooo0o0(resultBits);
                                List evaluatedBits = service.Ooooooo().OoooO00(
                                        (zzaee) audienceResults.OooOoO0(), scopedFilterIds);
                                builder.OooOOOo();
                                builder.OooOO0();
                                ((zzii) builder.Oooo0).Oooo0O0(evaluatedBits);
                                ArrayList keptTimestamps = new ArrayList<>();
                                // Example: with scoped IDs [3, 7], timestamp entries for filters 3
                                // and 7 are dropped and an entry for filter 5 is kept. The same
                                // rule applies to sequences below.
                                for (zzhq timestamp : (zzaef<zzhq>) audienceResults.OooOooO()) {
                                    if (!scopedFilterIds.contains(timestamp.OooOoO())) {
                                        keptTimestamps.add(timestamp);
                                    }
                                }
                                builder.OooOOo();
                                builder.OooOO0();
                                ((zzii) builder.Oooo0).Oooo0oO(keptTimestamps);
                                ArrayList keptSequences = new ArrayList<>();
                                for (zzik sequence : (zzaef<zzik>) audienceResults.Oooo000()) {
                                    if (!scopedFilterIds.contains(sequence.OooOoO())) {
                                        keptSequences.add(sequence);
                                    }
                                }
                                builder.OooOOoo();
                                builder.OooOO0();
                                ((zzii) builder.Oooo0).Oooo(keptSequences);
                                filteredResults.put(audienceId, (zzii) builder.OooOOO0());
                            }
                        } else {
                            filteredResults.put(audienceId, audienceResults);
                        }
                    }
                }
                currentResults = filteredResults;
            } else {
                currentResults = storedResults;
            }

            for (Integer audienceId : (HashSet<Integer>) audienceIds) {
                zzii audience = (zzii) currentResults.get(audienceId);
                // Rebuilds each audience's state from currentResults: matched and evaluated
                // bitsets plus two timestamp maps keyed by filter ID. When the audience is absent
                // from currentResults, all four start empty.
                BitSet matchedFilters = new BitSet();
                BitSet evaluatedFilters = new BitSet();
                ArrayMapHolder.ArrayMap filterTimestamps = new ArrayMapHolder.ArrayMap<>();
                if (audience != null && audience.OooOooo() != 0) {
                    for (zzhq timestamp : (zzaef<zzhq>) audience.OooOooO()) {
                        // Only entries whose OooOoO0() is true are taken; the stored value is null
                        // when OooOoo0() is false.
                        if (timestamp.OooOoO0()) {
                            filterTimestamps.put(timestamp.OooOoO(),
                                    timestamp.OooOoo0() ? Long.valueOf(timestamp.OooOoo()) : null);
                        }
                    }
                }
                ArrayMapHolder.ArrayMap sequenceTimestamps = new ArrayMapHolder.ArrayMap<>();
                if (audience != null && audience.Oooo00O() != 0) {
                    for (zzik sequence : (zzaef<zzik>) audience.Oooo000()) {
                        // The > 0 check keeps the index OooOoo() - 1 from becoming -1; the element
                        // at that index is stored for the filter.
                        if (sequence.OooOoO0() && sequence.OooOoo() > 0) {
                            sequenceTimestamps.put(sequence.OooOoO(), sequence.OooOooO(sequence.OooOoo() - 1));
                        }
                    }
                }
                if (audience != null) {
                    // Walks filter IDs from 0 up to 64 times OooOoO(). A filter counts as
                    // evaluated if its bit is set in the OooOoO0() list, and as matched if its bit
                    // is also set in the OooOoo0() list. Any filter that is not both loses its
                    // filter timestamp. Example: filter 4 evaluated but unmatched has its entry
                    // removed, while a matched filter 2 keeps its entry.
                    for (int filterId = 0; filterId < audience.OooOoO() * 64; filterId++) {
                        if (zzpk.Oooo0oo((zzaee) audience.OooOoO0(), filterId)) {
                            app.OooO0O0().OooOOOo()
                                    .OooO0OO(audienceId, filterId, "Filter already evaluated. audience ID, filter ID");
                            evaluatedFilters.set(filterId);
                            if (zzpk.Oooo0oo((zzaee) audience.OooOoo0(), filterId)) {
                                matchedFilters.set(filterId);
                                continue;
                            }
                        }
                        filterTimestamps.remove(Integer.valueOf(filterId));
                    }
                }
                // The FilterState gets the unfiltered entry from storedResults, while its bitsets
                // and maps come from the session-filtered currentResults.
                zzii storedAudience = (zzii) storedResults.get(audienceId);
                if (sessionTimestampsEnabled && filterTimestampsEnabled) {
                    List audienceFilters = (List) eventFiltersByAudience.get(audienceId);
                    if (audienceFilters != null && endTimestampMillis != null && startTimestampMillis != null) {
                        for (zzff filter : (List<zzff>) audienceFilters) {
                            int filterId = filter.OooOoO();
                            // Replacement values are in seconds: filters with Oooo0() take the
                            // start bound, all others the end bound. Example: end 9000 ms gives 9;
                            // start 4000 ms with Oooo0() true gives 4.
                            long timestampSeconds = endTimestampMillis / 1000L;
                            if (filter.Oooo0()) {
                                timestampSeconds = startTimestampMillis / 1000L;
                            }
                            Integer filterKey = filterId;
                            // Only keys already present are overwritten, so this never adds
                            // timestamps for filters that had none.
                            if (filterTimestamps.containsKey(filterKey)) {
                                filterTimestamps.put(filterKey, timestampSeconds);
                            }
                            if (sequenceTimestamps.containsKey(filterKey)) {
                                sequenceTimestamps.put(filterKey, timestampSeconds);
                            }
                        }
                    }
                }
                FilterState filterState = new FilterState(this, this.appId, storedAudience, matchedFilters,
                        evaluatedFilters, filterTimestamps, sequenceTimestamps);
                filterStates.put(audienceId, filterState);
            }
        }

        // Events are processed in list order. Each event is resolved first, and one that resolves
        // to null is skipped entirely, with no record stored and no filters run.
        if (!events.isEmpty()) {
            EventDataResolver resolver = new EventDataResolver(this);
            ArrayMapHolder.BaseArrayMap filtersByEventName = new ArrayMapHolder.ArrayMap<>();
            for (zzhs event : (List<zzhs>) events) {
                zzhs resolvedEvent = resolver.resolve(event, this.appId);
                if (resolvedEvent != null) {
                    // The record is loaded with the original event but the resolved name. It is
                    // stored to "events" even when skipUnnecessaryResults is true, and its count
                    // is handed to each event evaluator.
                    EventRecord eventRecord = service.Oooooo0().loadEventRecord(this.appId, event,
                            resolvedEvent.OooOooo());
                    service.Oooooo0().storeEventRecord("events", eventRecord);
                    if (!skipUnnecessaryResults) {
                        String eventName = resolvedEvent.OooOooo();
                        // The per-name cache for this call also holds empty maps, so each distinct
                        // event name queries the database at most once per call.
                        Map filtersByAudience = (Map) filtersByEventName.get(eventName);
                        if (filtersByAudience == null) {
                            ConfigDatabase configDatabase = service.Oooooo0();
                            zzic databaseApp = (zzic) configDatabase.measurementApp;
                            String id = this.appId;
                            configDatabase.checkReady();
                            configDatabase.checkInitialized();
                            Preconditions.checkNotEmpty(id);
                            Preconditions.checkNotEmpty(eventName);
                            ArrayMapHolder.ArrayMap loadedFilters = new ArrayMapHolder.ArrayMap<>();
                            SQLiteDatabase database = configDatabase.getDatabase();
                            Cursor cursor = null;
                            try {
                                // Loads this event name's filters grouped by audience. Unlike the
                                // earlier load, there is no Oooo000() check, so every parsed
                                // filter is kept.
                                cursor = database.query("event_filters",
                                        new String[]{"audience_id", "data"},
                                        "app_id=? AND event_name=?", new String[]{id, eventName}, null,
                                        null, null);
                                if (cursor.moveToFirst()) {
                                    do {
                                        byte[] blob = cursor.getBlob(1);
                                        zzff filter;
                                        try {
                                            filter = (zzff) ((zzfe) zzpk.OoooOO0(zzff.Oooo0o0(), blob)).OooOOO0();
                                        } catch (IOException e) {
                                            databaseApp.OooO0O0().OooOOO0()
                                                    .OooO0OO(zzgu.OooOOo0(id), e, "Failed to merge filter. appId");
                                            continue;
                                        }
                                        Integer audienceId = cursor.getInt(0);
                                        List audienceFilters = (List) loadedFilters.get(audienceId);
                                        if (audienceFilters == null) {
                                            audienceFilters = new ArrayList<>();
                                            loadedFilters.put(audienceId, audienceFilters);
                                        }
                                        audienceFilters.add(filter);
                                    } while (cursor.moveToNext());
                                    filtersByAudience = loadedFilters;
                                } else {
                                    filtersByAudience = Collections.EMPTY_MAP;
                                }
                            } catch (SQLiteException e) {
                                databaseApp.OooO0O0().OooOOO0()
                                        .OooO0OO(zzgu.OooOOo0(id), e, "Database error querying filters. appId");
                                filtersByAudience = Collections.EMPTY_MAP;
                            } finally {
                                if (cursor != null) {
                                    cursor.close();
                                }
                            }
                            filtersByEventName.put(eventName, filtersByAudience);
                        }
                        for (Integer audienceId : (Set<Integer>) filtersByAudience.keySet()) {
                            int intValue = audienceId;
                            // Once an audience has failed, its filters are not run again for later
                            // events or properties in this call.
                            if (failedAudienceIds.contains(audienceId)) {
                                app.OooO0O0().OooOOOo().OooO0O0("Skipping failed audience ID", audienceId);
                                continue;
                            }
                            boolean success = true;
                            for (zzff filter : (List<zzff>) filtersByAudience.get(audienceId)) {
                                EventFilterEvaluator evaluator = new EventFilterEvaluator(this, this.appId, intValue, filter);
                                Long start = startTimestampMillis;
                                Long end = endTimestampMillis;
                                int filterId = filter.OooOoO();
                                FilterState filterState = (FilterState) filterStates.get(audienceId);
                                // Tells the evaluator whether stored results already marked this
                                // filter evaluated. Audiences without a FilterState yet pass
                                // false.
                                boolean alreadyEvaluated = filterState == null ? false
                                        : filterState.evaluatedFilters.get(filterId);
                                success = evaluator.evaluate(start, end, resolvedEvent, eventRecord.count,
                                        eventRecord, alreadyEvaluated);
                                if (!success) {
                                    failedAudienceIds.add(audienceId);
                                    // The first failing filter stops the audience's remaining
                                    // filters for this event.
                                    break;
                                }
                                // Only evaluators that succeeded are added; getFilterState creates
                                // the state if the audience had no stored results.
                                getFilterState(audienceId).add(evaluator);
                            }
                            if (!success) {
                                failedAudienceIds.add(audienceId);
                            }
                        }
                    }
                }
            }
        }

        // Property filters follow the same per-name caching, failure skipping and lazy FilterState
        // creation as event filters, but each evaluator gets the property itself instead of an
        // event record and count.
        if (!skipUnnecessaryResults) {
            if (!properties.isEmpty()) {
                ArrayMapHolder.BaseArrayMap filtersByPropertyName = new ArrayMapHolder.ArrayMap<>();
                for (zziu property : (List<zziu>) properties) {
                    String propertyName = property.OooOoo0();
                    Map filtersByAudience = (Map) filtersByPropertyName.get(propertyName);
                    if (filtersByAudience == null) {
                        ConfigDatabase configDatabase = service.Oooooo0();
                        zzic databaseApp = (zzic) configDatabase.measurementApp;
                        String id = this.appId;
                        configDatabase.checkReady();
                        configDatabase.checkInitialized();
                        Preconditions.checkNotEmpty(id);
                        Preconditions.checkNotEmpty(propertyName);
                        ArrayMapHolder.ArrayMap loadedFilters = new ArrayMapHolder.ArrayMap<>();
                        SQLiteDatabase database = configDatabase.getDatabase();
                        Cursor cursor = null;
                        try {
                            cursor = database.query("property_filters",
                                    new String[]{"audience_id", "data"},
                                    "app_id=? AND property_name=?", new String[]{id, propertyName}, null,
                                    null, null);
                            if (cursor.moveToFirst()) {
                                do {
                                    byte[] blob = cursor.getBlob(1);
                                    zzfn filter;
                                    try {
                                        filter = (zzfn) ((zzfm) zzpk.OoooOO0(zzfn.Oooo00o(), blob)).OooOOO0();
                                    } catch (IOException e) {
                                        databaseApp.OooO0O0().OooOOO0()
                                                .OooO0OO(zzgu.OooOOo0(id), e, "Failed to merge filter");
                                        continue;
                                    }
                                    Integer audienceId = cursor.getInt(0);
                                    List audienceFilters = (List) loadedFilters.get(audienceId);
                                    if (audienceFilters == null) {
                                        audienceFilters = new ArrayList<>();
                                        loadedFilters.put(audienceId, audienceFilters);
                                    }
                                    audienceFilters.add(filter);
                                } while (cursor.moveToNext());
                                filtersByAudience = loadedFilters;
                            } else {
                                filtersByAudience = Collections.EMPTY_MAP;
                            }
                        } catch (SQLiteException e) {
                            databaseApp.OooO0O0().OooOOO0()
                                    .OooO0OO(zzgu.OooOOo0(id), e, "Database error querying filters. appId");
                            filtersByAudience = Collections.EMPTY_MAP;
                        } finally {
                            if (cursor != null) {
                                cursor.close();
                            }
                        }
                        filtersByPropertyName.put(propertyName, filtersByAudience);
                    }
                    for (Integer audienceId : (Set<Integer>) filtersByAudience.keySet()) {
                        int intValue = audienceId;
                        if (failedAudienceIds.contains(audienceId)) {
                            app.OooO0O0().OooOOOo().OooO0O0("Skipping failed audience ID", audienceId);
                            continue;
                        }
                        boolean success = true;
                        for (Object item : (List) filtersByAudience.get(audienceId)) {
                            zzfn filter = (zzfn) item;
                            // The detailed filter logging, including the definition string from
                            // Oooo0o0, is only built when Log.isLoggable allows level 2 for the
                            // tag from OooOOoo().
                            if (Log.isLoggable(app.OooO0O0().OooOOoo(), 2)) {
                                app.OooO0O0().OooOOOo()
                                        .OooO0Oo("Evaluating filter. audience, filter, property", audienceId,
                                                filter.OooOoO0() ? Integer.valueOf(filter.OooOoO()) : null,
                                                app.OooOOO0().OooO0OO(filter.OooOoo0()));
                                app.OooO0O0().OooOOOo()
                                        .OooO0O0("Filter definition", service.Ooooooo().Oooo0o0(filter));
                            }
                            // A filter whose OooOoO0() is false, or whose ID from OooOoO() is
                            // above 256, is logged as invalid and fails the whole audience. ID 256
                            // is accepted and 257 is rejected.
                            if (!filter.OooOoO0() || filter.OooOoO() > 256) {
                                app.OooO0O0().OooOOO()
                                        .OooO0OO(zzgu.OooOOo0(this.appId),
                                                String.valueOf(filter.OooOoO0() ? Integer.valueOf(filter.OooOoO()) : null),
                                                "Invalid property filter ID. appId, id");
                                success = false;
                                break;
                            }
                            PropertyFilterEvaluator evaluator = new PropertyFilterEvaluator(this, this.appId, intValue, filter);
                            Long start = startTimestampMillis;
                            Long end = endTimestampMillis;
                            int filterId = filter.OooOoO();
                            FilterState filterState = (FilterState) filterStates.get(audienceId);
                            // As with event filters, the already-evaluated flag comes from the
                            // audience's evaluatedFilters bitset, or false when no state exists
                            // yet.
                            success = evaluator.evaluate(start, end, property,
                                    filterState == null ? false : filterState.evaluatedFilters.get(filterId));
                            if (!success) {
                                failedAudienceIds.add(audienceId);
                                break;
                            }
                            getFilterState(audienceId).add(evaluator);
                        }
                        if (!success) {
                            failedAudienceIds.add(audienceId);
                        }
                    }
                }
            }

            ArrayList results = new ArrayList<>();
            // Results are built only for audiences that have a FilterState and are not in
            // failedAudienceIds. Failed IDs that never had a state do not affect the removal.
            Set audienceIds = filterStates.keySet();
            // Removing from the key set drops failed audiences from the filter states.
            audienceIds.removeAll(failedAudienceIds);
            for (Integer audienceId : (Set<Integer>) audienceIds) {
                int intValue = audienceId;
                FilterState filterState = (FilterState) filterStates.get(audienceId);
                // Every key left maps to a FilterState, because only FilterState objects are ever
                // put into this map.
                Preconditions.checkNotNull(filterState);
                // Each result is added to the returned list, and its OooOoo0() part, serialized
                // with OooO0oo(), becomes the current_results blob read at the start of the next
                // call.
                zzhg audienceResults = filterState.buildResults(intValue);
                results.add(audienceResults);
                ConfigDatabase configDatabase = service.Oooooo0();
                zzic databaseApp = (zzic) configDatabase.measurementApp;
                String id = this.appId;
                zzacb currentResults = audienceResults.OooOoo0();
                configDatabase.checkReady();
                configDatabase.checkInitialized();
                Preconditions.checkNotEmpty(id);
                Preconditions.checkNotNull(currentResults);
                byte[] data = currentResults.OooO0oo();
                ContentValues values = new ContentValues();
                values.put("app_id", id);
                values.put("audience_id", audienceId);
                values.put("current_results", data);
                try {
                    // insertWithOnConflict returns -1 on error. That case and a SQLiteException
                    // are only logged, so a storage failure does not remove the result from the
                    // returned list.
                    if (configDatabase.getDatabase().insertWithOnConflict("audience_filter_values", null, values, 5) == -1L) {
                        databaseApp.OooO0O0().OooOOO0()
                                .OooO0O0("Failed to insert filter results (got -1). appId", zzgu.OooOOo0(id));
                    }
                } catch (SQLiteException e) {
                    databaseApp.OooO0O0().OooOOO0().OooO0OO(zzgu.OooOOo0(id), e, "Error storing filter results. appId");
                }
            }
            return results;
        }
        // Reached only when skipUnnecessaryResults is true: nothing is written to
        // audience_filter_values and an empty list is returned.
        return new ArrayList<>();
    }
}
