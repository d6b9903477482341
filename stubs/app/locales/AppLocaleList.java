/* Stand-in for androidx.appcompat internals (AppCompatDelegate locale sync) under renamed names, named by a branch of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package app.locales;

public class AppLocaleList {
    public static final AppLocaleList EMPTY = new AppLocaleList(new PlatformLocaleList(null));
    public PlatformLocaleList impl;

    public AppLocaleList(PlatformLocaleList impl) { this.impl = impl; }
}
