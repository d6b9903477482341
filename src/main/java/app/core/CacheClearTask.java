package app.core;

import dramerex.a62;

import app.ui2.PendingRequest;

/**
 * Background task that clears the value held by {@link CachedState}.
 */
public final class CacheClearTask extends a62 {

    public CacheClearTask(PendingRequest pendingRequest) {
        super(pendingRequest);
    }

    /**
     * Drops the cached reference.
     *
     * @param objArr ignored arguments.
     * @return always null.
     */
    @Override
    public final Object doInBackground(Object[] objArr) {
        // Static field, so every reader of CachedState.current sees null afterwards, whatever
        // objArr holds.
        CachedState.current = null;
        return null;
    }
}
