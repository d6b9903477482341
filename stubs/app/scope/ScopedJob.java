/* Stand-in for a kotlinx.coroutines internal (ScopeCoroutine) the app had shrunk into its code; only CaptureHandler's unused fold case names it; it does nothing. */
package app.scope;

public abstract class ScopedJob {
}
