/*
 * Reads one int preference when call runs, not at construction. An absent key returns the stored
 * default.
 */
package app.prefs;

import android.content.SharedPreferences;

import java.util.concurrent.Callable;

public final class IntPrefCallable implements Callable {
    public final Integer defaultValue;
    public final String key;
    public final SharedPreferences preferences;

    public IntPrefCallable(SharedPreferences sharedPreferences, String str, Integer num) {
        this.preferences = sharedPreferences;
        this.key = str;
        this.defaultValue = num;
    }

    @Override
    public final Object call() throws Exception {
        // A null default throws NullPointerException on unboxing, even when the key is present.
        return Integer.valueOf(this.preferences.getInt(this.key, this.defaultValue.intValue()));
    }
}
