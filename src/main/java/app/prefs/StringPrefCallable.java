/*
 * Reads one string preference when call runs, not at construction. A missing key returns the
 * stored default.
 */
package app.prefs;

import android.content.SharedPreferences;

import java.util.concurrent.Callable;

public final class StringPrefCallable implements Callable {
    public final String defaultValue;
    public final String key;
    public final SharedPreferences preferences;

    public StringPrefCallable(SharedPreferences sharedPreferences, String str, String str2) {
        this.preferences = sharedPreferences;
        this.key = str;
        this.defaultValue = str2;
    }

    @Override
    public final Object call() throws Exception {
        // Unlike the boxed readers, a null default is allowed here and is returned as null.
        return this.preferences.getString(this.key, this.defaultValue);
    }
}
