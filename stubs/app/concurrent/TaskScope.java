/* Stand-in for a coroutine-scope internal of a library the app had shrunk into its code (ad SDK), named by app/core/ExtendedRequest, which no job uses; it does nothing. */
package app.concurrent;

public interface TaskScope extends app.coroutines.CoroutineScope {
}
