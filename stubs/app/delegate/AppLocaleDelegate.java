/* Stand-in for androidx.appcompat internals (AppCompatDelegate locale sync) under renamed names, named by a branch of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package app.delegate;

import android.content.Context;
import app.locales.AppLocaleList;
import java.util.Collections;
import java.util.Iterator;

public class AppLocaleDelegate {
    public static class Api24 {
        public static Object forLanguageTags(String tags) { return null; }
    }

    public static class Api33 {
        public static Object getApplicationLocales(Object localeManager) { return null; }

        public static void setApplicationLocales(Object localeManager, Object locales) {}
    }

    public static class DelegateSet {
        public class ValueIterator implements Iterator<Object> {
            private final Iterator<Object> it = Collections.emptyIterator();

            @Override
            public boolean hasNext() { return it.hasNext(); }

            @Override
            public Object next() { return it.next(); }
        }
    }

    public static DelegateSet activeDelegates = new DelegateSet();
    public static boolean isAutoStorageSynced;
    public static AppLocaleList requestedAppLocales;

    public Context findContext() { return null; }
}
