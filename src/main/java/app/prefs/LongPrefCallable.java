/*
 * Reads one long preference when call runs, not at construction. An absent key returns the stored
 * default.
 */
package app.prefs;

import android.content.SharedPreferences;

import java.util.concurrent.Callable;

public final class LongPrefCallable implements Callable {
    public final Long defaultValue;
    public final String key;
    public final SharedPreferences preferences;

    public LongPrefCallable(SharedPreferences sharedPreferences, String str, Long l) {
        this.preferences = sharedPreferences;
        this.key = str;
        this.defaultValue = l;
    }

    @Override
    public final Object call() throws Exception {
        // A null default throws NullPointerException on unboxing, even if the key is stored.
        return Long.valueOf(this.preferences.getLong(this.key, this.defaultValue.longValue()));
    }
}
