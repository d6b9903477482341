package app.future;

/**
 * Every setException call throws instead of recording the failure.
 */
public final class DeferredFailure<V> extends BaseFuture<V> {
    // Not meant to be reached; always fails with a NullPointerException.
    @Override
    public final boolean setException(Throwable e) {
        throw null;
    }
}
