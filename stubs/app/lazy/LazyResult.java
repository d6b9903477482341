// Stand-in for Firebase's renamed Deferred (a value that arrives later), named by a branch of
// app/cast3/CompositeCallback that no job uses; it holds nothing.
package app.lazy;

public interface LazyResult {
    interface ReadyHandler {
        void onReady(ValueSource deferred);
    }
}
