/*
 * Creates a DelegateLastClassLoader from the dex path str, with classLoader as its parent.
 */
package app.runtime;

import dalvik.system.DelegateLastClassLoader;

public final class ClassLoaderFactory {
    public static DelegateLastClassLoader createDelegateLoader(ClassLoader classLoader, String str) {
        return new DelegateLastClassLoader(str, classLoader);
    }
}
