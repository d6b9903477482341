/* Stand-in for androidx.appcompat internals (AppCompatDelegate locale sync) under renamed names, named by a branch of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package app.locales;

import java.util.ArrayList;
import java.util.List;

public class PlatformLocaleList {
    public List<Object> localeList = new ArrayList<>();

    public PlatformLocaleList(Object locales) {}
}
