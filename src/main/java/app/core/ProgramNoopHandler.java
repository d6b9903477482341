/*
 * An async step that receives a Boolean. False logs a no-op event on updater.d and completes at
 * once with the still-valid result, while true starts an update through updater.c(0).
 */
package app.core;

import dramerex.yk0;
import dramerex.ym3;
import dramerex.zm3;

import com.google.common.util.concurrent.ListenableFuture;

import futures.AsyncTransform;
import futures.FutureFactory;

public final class ProgramNoopHandler implements AsyncTransform {
    public final zm3 programUpdater;

    public ProgramNoopHandler(zm3 updater) {
        this.programUpdater = updater;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        zm3 updater = this.programUpdater;
        if (!((Boolean) obj).booleanValue()) {
            updater.d.b(yk0.EVENT_ID_PRIMARY_UPDATE_PROGRAM_NOOP_LOCAL_PROGRAM_STILL_VALID);
            return FutureFactory.immediate(ym3.RESULT_NOOP_LOCAL_PROGRAM_STILL_VALID);
        }
        updater.getClass();
        // 0 is the first attempt. RetryScheduler schedules later attempts through DelayedTask.
        return updater.c(0);
    }
}
