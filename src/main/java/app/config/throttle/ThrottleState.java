package app.config.throttle;

import android.os.SystemClock;

public final class ThrottleState {
    public long nextAllowedTime = 0L;
    // 10 after a successful fetch, 20 after a failure, 30 after the server throttled the request.
    public int status = 0;
    public int retryCount;

    /**
     * Never negative: returns zero once nextAllowedTime has passed on the elapsed-realtime clock.
     */
    public final long getRemainingDelay() {
        return Math.max(0L, nextAllowedTime - SystemClock.elapsedRealtime());
    }
}
