/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers (com/adjust/sdk/sig, com/adjust/sdk runnables, consent_sdk) that no job uses; it lets the program compile and does nothing. */
package futures;

public interface AsyncCall<T> {
    com.google.common.util.concurrent.ListenableFuture<T> call();
}
