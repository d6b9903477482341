/*
 * Contract that resolves a d33 request with a z1 config, either returning a ValueResolver2
 * directly or reporting through a CallbackHolder.
 */
package app.core;

import dramerex.d33;
import dramerex.z1;

import app.measurement.tasks.CallbackHolder;

public interface AdRequester {

    ValueResolver2 request(
            d33 request, z1 config, ContextHandlerFactory handlerFactory);

    void requestAsync(
            d33 request,
            z1 config,
            ContextHandlerFactory handlerFactory,
            CallbackHolder onConfigurationResolvedCallback);

    /**
     * Defaults to doing nothing, so implementers may leave it out.
     */
    default void onEvent(ComponentProvider event) {}
}
