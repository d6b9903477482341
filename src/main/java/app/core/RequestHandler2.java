/*
 * Request-handler contract in which every method has a default that returns UnitValue.INSTANCE.
 * Implementers override only the request kinds they handle, and every other call quietly completes
 * with the unit value.
 */
package app.core;

import ads.core.BaseAdRequest;
import dramerex.d33;
import app.coroutines.SuspendHandle;
import app.lang.UnitValue;

import java.util.Map;

public interface RequestHandler2 {
    default Object handleMapRequest(Map map, SuspendHandle continuation) {
        return UnitValue.INSTANCE;
    }

    default Object handleEmptyRequest(SuspendHandle continuation) {
        return UnitValue.INSTANCE;
    }

    /**
     * Unlike its siblings this takes no continuation and is typed as kotlin.Unit.
     */
    default kotlin.Unit getFallbackResult() {
        return UnitValue.INSTANCE;
    }

    default Object handleRequestInfo(BaseAdRequest baseAdRequest, SuspendHandle continuation) {
        return UnitValue.INSTANCE;
    }

    default Object handleSignal(d33 request, SuspendHandle continuation) {
        return UnitValue.INSTANCE;
    }
}
