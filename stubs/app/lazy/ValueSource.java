// Stand-in for Firebase's renamed Provider, named by a branch of app/cast3/CompositeCallback that
// no job uses.
package app.lazy;

public interface ValueSource {
    Object get();
}
