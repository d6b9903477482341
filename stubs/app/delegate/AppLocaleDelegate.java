/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package app.delegate;

public class AppLocaleDelegate {
    public static class Api24 { public Api24(Object... args) { } }
    public static class Api33 { public Api33(Object... args) { } }
    public static Object activeDelegates;
    public static Object isAutoStorageSynced;
    public static Object requestedAppLocales;
}
