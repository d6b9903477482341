/*
 * A Function1 that casts its argument to Long and returns what
 * FireReceiverController.onIntervalTick gives for it.
 */
package com.dalvevan.chromecast.firetv;

import kotlin.jvm.functions.Function1;

public final class LongMappingFunction implements Function1 {

    @Override
    public final Object invoke(Object it) {
        return FireReceiverController.onIntervalTick((Long) it);
    }
}
