/* Stand-in for androidx.appcompat internals (AppCompatDelegate locale sync) under renamed names, named by a branch of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package app.localestore;

import android.content.Context;

public class LocaleStorage {
    public static String readLocales(Context context) { return ""; }
}
