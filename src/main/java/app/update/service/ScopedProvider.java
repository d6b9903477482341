/*
 * Wraps a provider so that its value is computed once and then reused, with both fields volatile
 * so other threads see the cached value.
 */
package app.update.service;

public final class ScopedProvider implements Provider2 {
    /**
     * Sentinel for the not-yet-computed state, so a delegate that returns null can still be
     * cached.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Object value;
    public volatile Provider2 provider;

    public static Provider2 scoped(Provider2 provider) {
        // Already-scoped providers are returned as they are, avoiding a second caching layer.
        if (provider instanceof ScopedProvider) return provider;
        ScopedProvider scoped = new ScopedProvider();
        scoped.value = UNINITIALIZED;
        scoped.provider = provider;
        return scoped;
    }

    // Double-checked lazy initialization; the delegate is dropped once the value is cached
    @Override
    public final Object get() {
        Object obj = value;
        Object obj2 = UNINITIALIZED;
        if (obj == obj2) {
            synchronized (this) {
                obj = value;
                if (obj == obj2) {
                    obj = provider.get();
                    // Synchronized locks are reentrant, so the delegate may have called get on
                    // this object and stored a value. Two different results signal a dependency
                    // cycle.
                    Object obj3 = value;
                    if (obj3 != obj2 && obj3 != obj) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + obj3 + " & " + obj + ". This is likely due to a circular dependency.");
                    }
                    value = obj;
                    provider = null;
                }
            }
        }
        return obj;
    }
}
