/*
 * Handles a log message request by passing the map's "string" entry, after a fixed prefix, to
 * mu0.b with a null second argument. It then returns Unit at once without suspending.
 */
package app.core;

import dramerex.mu0;
import dramerex.tx0;

import common.Logger2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import java.util.Map;

public final class LogMessageHandler implements AdRequestHandler {
    @Override
    public final Object load(tx0 logEntry, Map map, Continuation continuation) {
        Logger2 logger = mu0.a;
        mu0.b("Received log message: " + map.get("string"), null);
        return Unit.INSTANCE;
    }

    @Override
    public final int getPriority() {
        return 29;
    }
}
