/*
 * Failure handler for an update attempt. It always returns the HTTP runtime exception result. When
 * updater.f is set and attempt is below updater.g, it also schedules the next attempt on
 * updater.e.
 */
package app.core;

import dramerex.vm3;
import dramerex.ym3;
import dramerex.zm3;

import transforms.ValueTransform;

public final class RetryScheduler implements ValueTransform {
    public final int attempt;
    public final zm3 programUpdater;

    public RetryScheduler(zm3 updater, int i) {
        this.programUpdater = updater;
        this.attempt = i;
    }

    @Override
    public final Object apply(Object obj) {
        int i;
        vm3 failure = (vm3) obj;
        zm3 updater = this.programUpdater;
        // Exponential backoff: base delay * 2^attempt
        if (updater.f && (i = this.attempt) < updater.g) {
            // Example: with base updater.h of 1000 and attempt 3, the delay is 1000 * 8 = 8000.
            updater.e.a(new DelayedTask(i, 0, updater), updater.h * ((long) Math.pow(2.0d, i)));
        }
        return ym3.RESULT_FAILURE_FETCHER_HTTP_RUNTIME_EXCEPTION;
    }
}
