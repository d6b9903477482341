/*
 * Loads a value into a bounded cache of 20 entries when a key is missing. For a non-empty string
 * key it reads a stored record through configStore and hands the record's bytes back to
 * configStore. It then returns whatever configStore's own cache, OoooO0O, holds for that key. The
 * result is null when there is no record, and also when nothing was placed in that cache.
 */
package app.measurement.tasks;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzc;
import com.google.android.gms.measurement.internal.zzgu;
import com.google.android.gms.measurement.internal.zzht;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzpg;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public final class ConfigCacheLoader extends cache.BoundedCache {

    public final zzht configStore;

    public ConfigCacheLoader(zzht configStore) {
        super(20);
        Objects.requireNonNull(configStore);
        this.configStore = configStore;
    }

    @Override
    public final Object create(Object key) {
        String str = (String) key;
        // An empty or null key is rejected here by Preconditions.checkNotEmpty, before configStore
        // is touched.
        Preconditions.checkNotEmpty(str);
        zzht store = configStore;
        store.OooOO0();
        Preconditions.checkNotEmpty(str);

        ConfigDatabase database = store.Oooo0O0.Oooo0O0;
        zzpg.OoooO(database);
        ConfigRecord record = database.getConfigRecord(str);

        // No stored record for this key means nothing can be loaded, so null is returned without
        // reaching configStore's cache.
        if (record == null) {
            return null;
        }
        zzgu logger = ((zzic) store.Oooo0).Oooo0o;
        zzic.OooOO0o(logger);
        logger.o000oOoO.OooO0O0("Populate EES config from database on cache miss. appId", str);
        Object obj = record.data;
        // The record's data is cast to a byte array and passed through OooOOo and then OooOOo0.
        // The lookup below reads configStore.OoooO0O, so it finds an entry for str only if that
        // cache holds one after this step.
        store.OooOOo0(str, store.OooOOo(str, (byte[]) obj));
        cache.BoundedCache configCache = store.OoooO0O;
        // Copy the cache contents under its lock, then look the entry up in the copy.
        LinkedHashMap map;
        synchronized (configCache.lock) {
            map = new LinkedHashMap<>(configCache.map.entries().size());
            for (Iterator iterator = ((Iterable) configCache.map.entries()).iterator(); iterator.hasNext();) {
                Map.Entry entry = (Map.Entry) iterator.next();
                map.put(entry.getKey(), entry.getValue());
            }
        }
        // Returns null if the copied map has no entry for str, and a non-zzc value here fails the
        // cast with ClassCastException.
        return (zzc) map.get(str);
    }
}
