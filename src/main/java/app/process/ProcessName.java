/*
 * Finds the name of the current Android process and memoizes it in a static field. On API 28 and
 * up it first tries Application.getProcessName. If that yields nothing, or on older releases, it
 * reads ActivityThread.currentProcessName by reflection. Colons are then swapped for underscores,
 * and the result is null when every lookup fails.
 */
package app.process;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;

public final class ProcessName {
    /**
     * Holds the raw name with colons intact, so the underscore form is rebuilt on every call; not
     * synchronized, so concurrent first calls may each run the lookup.
     */
    public static String cachedProcessName;

    public static String resolveProcessName() {
        String res;
        // An empty cached string counts as unset, so the lookup runs again.
        if (!TextUtils.isEmpty(cachedProcessName)) {
            res = cachedProcessName;
        } else if (Build.VERSION.SDK_INT >= 28) {
            String processName = null;
            try {
                // Any failure is swallowed and leaves processName null, which sends control to the
                // reflection fallback.
                processName =  Application.getProcessName();
            } catch (Throwable e1) {
            }
            cachedProcessName = processName;
            if (!TextUtils.isEmpty(cachedProcessName)) {
                res = cachedProcessName;
            } else {
                // Cleared so that an empty string from the platform call is not kept as the cached
                // name.
                cachedProcessName = null;
                try {
                    // Loads the hidden ActivityThread class without initializing it and invokes
                    // its static currentProcessName; any reflection error leaves the cache null.
                    Class<?> clazz = Class.forName("android.app.ActivityThread", false, Application.class.getClassLoader());
                    Method method = clazz.getDeclaredMethod("currentProcessName");
                    method.setAccessible(true);
                    Object name = method.invoke(null);
                    // Only a String result is cached; null or any other type leaves the name
                    // unresolved.
                    if (name instanceof String) {
                        cachedProcessName = (String) name;
                    }
                } catch (Throwable e1) {
                }
                // Either way the field is returned, so an unresolved name yields null and the next
                // call repeats the lookup.
                if (!TextUtils.isEmpty(cachedProcessName)) {
                    res = cachedProcessName;
                } else {
                    res = cachedProcessName;
                }
            }
        } else {
            // Before API 28, only the reflection path is tried.
            cachedProcessName = null;
            try {
                Class<?> clazz = Class.forName("android.app.ActivityThread", false, Application.class.getClassLoader());
                Method method = clazz.getDeclaredMethod("currentProcessName");
                method.setAccessible(true);
                Object name = method.invoke(null);
                if (name instanceof String) {
                    cachedProcessName = (String) name;
                }
            } catch (Throwable e1) {
            }
            if (!TextUtils.isEmpty(cachedProcessName)) {
                res = cachedProcessName;
            } else {
                res = cachedProcessName;
            }
        }
        // A colon marks a secondary process, so for example app:push becomes app_push; a null or
        // empty result skips this step.
        if (!TextUtils.isEmpty(res) && res.contains(":")) {
            res = res.replace(":", "_");
        }
        return res;
    }
}
