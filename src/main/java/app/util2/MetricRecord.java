/*
 * Record of a named metric with a path, creation time, size limit, count, version, level array and
 * an Integer-to-Integer histogram.
 */
package app.util2;

import androidx.annotation.NonNull;

import java.util.TreeMap;

public final class MetricRecord {
    @NonNull
    public final String name;

    @NonNull
    public final String path;
    public final long createdAt;

    @NonNull
    public final TreeMap<Integer, Integer> histogram;
    public int maxSize;
    @NonNull
    public int[] levels;
    public long lastUsedAt;
    public final int count;
    public final int version;

    public MetricRecord(@NonNull String str, @NonNull String path,
                        long createdAt, int maxSize, int count ,int version, @NonNull int[] levels,@NonNull TreeMap<Integer,Integer> map) {
        this.name=str;
        this.path=path;
        this.createdAt=createdAt;
        // lastUsedAt always starts at 0, whatever the arguments. maxSize, levels and lastUsedAt
        // stay mutable. levels and histogram keep the caller's own objects, since no copy is made.
        this.lastUsedAt=0;
        this.maxSize=maxSize;
        this.count=count;
        this.version=version;
        this.levels=levels;
        this.histogram=map;
    }
}
