/*
 * Keeps per-filter state for one appId and turns it into a message. Two BitSets hold result and
 * seen bits by filter id, one map holds the newest timestamp in seconds per id, and another holds
 * a list of timestamps in seconds per id. applyUpdate merges one FilterResult into these
 * structures, and toProto packs them into a zzhg that nests a zzii. The BitSets and the
 * lastTimestamps map passed to the first constructor are stored by reference, so the caller and
 * this object change the same instances.
 */
package app.measurement.tasks;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.measurement.zzadp;
import com.google.android.gms.internal.measurement.zzahn;
import com.google.android.gms.internal.measurement.zzhg;
import com.google.android.gms.internal.measurement.zzhq;
import com.google.android.gms.internal.measurement.zzii;
import com.google.android.gms.internal.measurement.zzik;
import com.google.android.gms.measurement.internal.zzal;
import com.google.android.gms.measurement.internal.zzfx;
import com.google.android.gms.measurement.internal.zzfy;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzpk;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class FilterState {
    public final AudienceEvaluator audienceEvaluator;
    public final String appId;
    public final boolean enabled;
    public final BitSet filterResult;
    public final BitSet seenFilters;
    public final ArrayMapHolder.ArrayMap lastTimestamps;
    public final ArrayMapHolder.ArrayMap timestamps;
    /**
     * Set only by the seeding constructor and left null by the empty one; toProto copies it into
     * the result only when it is non-null.
     */
    public zzii finalizedFilterState;

    public FilterState(AudienceEvaluator audienceEvaluator, String str, zzii finalizedFilterState, BitSet bitSet, BitSet bitSet2, ArrayMapHolder.ArrayMap arrayMap, ArrayMapHolder.ArrayMap arrayMap2) {
        Objects.requireNonNull(audienceEvaluator);
        this.audienceEvaluator = audienceEvaluator;
        this.appId = str;
        this.filterResult = bitSet;
        this.seenFilters = bitSet2;
        this.lastTimestamps = arrayMap;
        this.timestamps = new ArrayMapHolder.ArrayMap();
        // arrayMap2 must be non-null; each single stored value becomes a one-element list, so {3:
        // 1700} turns into {3: [1700]}, ready for applyUpdate to append to.
        for (Integer num : (Iterable<Integer>) (Iterable) (ArrayMapHolder.ArrayMap.KeySet) arrayMap2.keySet()) {
            ArrayList arrayList = new ArrayList();
            arrayList.add((Long) arrayMap2.get(num));
            this.timestamps.put(num, arrayList);
        }
        this.enabled = false;
        this.finalizedFilterState = finalizedFilterState;
    }

    public final void applyUpdate(@NonNull FilterResult filterResult) {
        int filterId = filterResult.getFilterId();
        // Any non-null seen value, even false, marks the filter as seen.
        if (filterResult.seen != null) {
            this.seenFilters.set(filterId, true);
        }
        Boolean enabledValue = filterResult.enabled;
        if (enabledValue != null) {
            this.filterResult.set(filterId, enabledValue.booleanValue());
        }
        // Milliseconds are cut to whole seconds, and only a larger value replaces the stored one,
        // so the map keeps the maximum: with 5 stored, 4999 ms gives 4 and is dropped, while 6000
        // ms gives 6 and is stored.
        if (filterResult.lastSeenMillis != null) {
            Long l = (Long) this.lastTimestamps.get(Integer.valueOf(filterId));
            long longValue = filterResult.lastSeenMillis.longValue() / 1000;
            if (l == null || longValue > l.longValue()) {
                this.lastTimestamps.put(Integer.valueOf(filterId), Long.valueOf(longValue));
            }
        }
        if (filterResult.timestampMillis != null) {
            ArrayMapHolder.ArrayMap arrayMap2 = this.timestamps;
            Integer valueOf = Integer.valueOf(filterId);
            List list = (List) arrayMap2.get(valueOf);
            // The list is created the first time a filter id gets a timestamp, so later lookups by
            // id always find a list.
            if (list == null) {
                list = new ArrayList();
                this.timestamps.put(valueOf, list);
            }
            if (filterResult.resetsTimestamps()) {
                list.clear();
            }
            zzahn.OooO00o();
            zzic host = (zzic) this.audienceEvaluator.owner;
            zzal config = host.Oooo0OO;
            zzfx flag = zzfy.o000000o;
            String str2 = this.appId;
            // resetsAll clears the list only when the zzfy.o000000o flag is on for this appId,
            // whereas resetsTimestamps above clears it regardless of the flag.
            if (config.OooOo00(str2, flag) && filterResult.resetsAll()) {
                list.clear();
            }
            zzahn.OooO00o();
            // With the flag on, each timestamp (in seconds) is stored only once.
            if (host.Oooo0OO.OooOo00(str2, flag)) {
                long longValue2 = filterResult.timestampMillis.longValue() / 1000;
                if (list.contains(Long.valueOf(longValue2))) {
                    return;
                }
                list.add(Long.valueOf(longValue2));
                return;
            }
            // With the flag off, duplicates are kept: 2500 ms and 2999 ms both become 2 and are
            // both appended.
            list.add(Long.valueOf(filterResult.timestampMillis.longValue() / 1000));
        }
    }

    @NonNull
    public final zzhg toProto(int i) {
        ArrayList arrayList;
        zzadp resultBuilder = zzhg.Oooo00O();
        resultBuilder.OooOO0();
        ((zzhg) resultBuilder.Oooo0).Oooo00o(i);
        resultBuilder.OooOO0();
        ((zzhg) resultBuilder.Oooo0).Oooo0OO(this.enabled);
        zzii previousState = this.finalizedFilterState;
        if (previousState != null) {
            resultBuilder.OooOO0();
            ((zzhg) resultBuilder.Oooo0).Oooo0O0(previousState);
        }
        zzadp stateBuilder = zzii.Oooo00o();
        // Both BitSets are converted into lists by zzpk.Oooo before being stored in the nested
        // state.
        ArrayList resultBits = zzpk.Oooo(this.filterResult);
        stateBuilder.OooOO0();
        ((zzii) stateBuilder.Oooo0).Oooo0o0(resultBits);
        ArrayList seenBits = zzpk.Oooo(this.seenFilters);
        stateBuilder.OooOO0();
        ((zzii) stateBuilder.Oooo0).Oooo0O0(seenBits);
        ArrayMapHolder.ArrayMap arrayMap = this.lastTimestamps;
        if (arrayMap == null) {
            arrayList = null;
        } else {
            arrayList = new ArrayList(arrayMap.size);
            for (Integer num : (Iterable<Integer>) (Iterable) (ArrayMapHolder.ArrayMap.KeySet) arrayMap.keySet()) {
                int intValue = num.intValue();
                Long l = (Long) arrayMap.get(num);
                // Entries with a null value are skipped, so the output can hold fewer entries than
                // the map.
                if (l != null) {
                    zzadp timestampBuilder = zzhq.OooOooO();
                    timestampBuilder.OooOO0();
                    ((zzhq) timestampBuilder.Oooo0).OooOooo(intValue);
                    long longValue = l.longValue();
                    timestampBuilder.OooOO0();
                    ((zzhq) timestampBuilder.Oooo0).Oooo000(longValue);
                    arrayList.add((zzhq) timestampBuilder.OooOOO0());
                }
            }
        }
        // With a null map the field is left unset, which differs from an empty list.
        if (arrayList != null) {
            stateBuilder.OooOO0();
            ((zzii) stateBuilder.Oooo0).Oooo0oO(arrayList);
        }
        ArrayMapHolder.ArrayMap arrayMap2 = this.timestamps;
        List timestampLists;
        if (arrayMap2 == null) {
            timestampLists = Collections.EMPTY_LIST;
        } else {
            ArrayList listBuilders = new ArrayList(arrayMap2.size);
            for (Integer num2 : (Iterable<Integer>) (Iterable) (ArrayMapHolder.ArrayMap.KeySet) arrayMap2.keySet()) {
                zzadp listBuilder = zzik.OooOooo();
                int intValue2 = num2.intValue();
                listBuilder.OooOO0();
                ((zzik) listBuilder.Oooo0).Oooo000(intValue2);
                List list2 = (List) arrayMap2.get(num2);
                if (list2 != null) {
                    // The stored list is sorted in place, so this object's lists stay sorted after
                    // the call; an id whose list is null still produces an entry that carries only
                    // its id.
                    Collections.sort(list2);
                    listBuilder.OooOO0();
                    ((zzik) listBuilder.Oooo0).Oooo00O(list2);
                }
                listBuilders.add((zzik) listBuilder.OooOOO0());
            }
            timestampLists = listBuilders;
        }
        stateBuilder.OooOO0();
        ((zzii) stateBuilder.Oooo0).Oooo(timestampLists);
        resultBuilder.OooOO0();
        ((zzhg) resultBuilder.Oooo0).Oooo0((zzii) stateBuilder.OooOOO0());
        return (zzhg) resultBuilder.OooOOO0();
    }

    /**
     * Starts from empty structures with enabled set to true and no finalized state, unlike the
     * seeding constructor, which sets enabled to false.
     */
    public FilterState(AudienceEvaluator audienceEvaluator, String str) {
        Objects.requireNonNull(audienceEvaluator);
        this.audienceEvaluator = audienceEvaluator;
        this.appId = str;
        this.enabled = true;
        this.filterResult = new BitSet();
        this.seenFilters = new BitSet();
        this.lastTimestamps = new ArrayMapHolder.ArrayMap();
        this.timestamps = new ArrayMapHolder.ArrayMap();
    }
}
