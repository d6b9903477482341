package app.core;

import dramerex.kg0;
import dramerex.pu;

import app.fetch.FetchCallback;
import app.results.VoidResult;

public interface ResponseHandler {

    /**
     * Handles the given value.
     * @param info the value.
     */
    void handle(pu info);

    /**
     * @param listener the callback.
     * @return {@link VoidResult#INSTANCE} by default.
     */
    public default kotlin.Unit resolveWith(FetchCallback listener) {
        // The default ignores the listener and does nothing else.
        return VoidResult.INSTANCE;
    }

    /**
     * @return {@link VoidResult#INSTANCE} by default.
     */
    default Object resolve(boolean z, kg0 listMapper) {
        // The default ignores both arguments; implementers override it to use them.
        return VoidResult.INSTANCE;
    }
}
