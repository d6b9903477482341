/*
 * Registry of Glide ResourceTranscoder entries grouped into named lists. getOrCreateList returns
 * the mutable list for a key and creates and registers it on first use, and callers then add
 * entries to that list directly. findConverters scans every list for result types that can be
 * reached from a source type. Both methods synchronize on the registry.
 */
package app.registry2;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

public final class ModuleRegistry {
    /**
     * keys keeps the order in which lists were first registered, and findConverters walks the
     * lists in that order.
     */
    public final ArrayList keys = new ArrayList();
    public final HashMap listsByKey = new HashMap();

    public static final class Entry<T, R> {
        public final Class<T> sourceType;
        public final Class<R> resultType;
        public final ResourceTranscoder<T, R> mapper;

        public Entry(@NonNull Class<T> sourceType, @NonNull Class<R> resultType, ResourceTranscoder<T, R> mapper) {
            this.sourceType = sourceType;
            this.resultType = resultType;
            this.mapper = mapper;
        }
    }

    /**
     * Collects the distinct result classes of entries that accept sourceType and produce a subtype
     * of resultType. For example, with a Bitmap-to-BitmapDrawable entry, a (Bitmap, Drawable)
     * query gives [BitmapDrawable], while a (Bitmap, String) query gives an empty list.
     */
    @NonNull
    public final synchronized ArrayList findConverters(@NonNull Class sourceType, @NonNull Class resultType) {
        ArrayList findings = new ArrayList();
        Iterator iterator1 = this.keys.iterator();
        while (iterator1.hasNext()) {
            Object key = iterator1.next();
            List<Entry<?, ?>> list = (List) this.listsByKey.get((String) key);
            // A key without a list is skipped.
            if (list == null) {
                continue;
            }
            for (Entry<?, ?> entry : list) {
                // The contains check keeps each result class only once, even when several entries
                // share it.
                if (entry.sourceType.isAssignableFrom(sourceType) && resultType.isAssignableFrom(entry.resultType) && !findings.contains(entry.resultType)) {
                    findings.add(entry.resultType);
                }
            }
        }
        return findings;
    }

    @NonNull
    public final synchronized List<Entry<?, ?>> getOrCreateList(@NonNull String key) {
        List<Entry<?, ?>> list;
        // A key is added only once, so its first-registration position is kept.
        if (!this.keys.contains(key)) {
            this.keys.add(key);
        }
        list = (List) this.listsByKey.get(key);
        if (list == null) {
            list = new ArrayList<>();
            this.listsByKey.put(key, list);
        }
        return list;
    }
}
