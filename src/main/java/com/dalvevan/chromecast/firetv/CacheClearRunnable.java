/*
 * A Runnable whose kind picks the work done on run. Kind 0 runs FireReceiverController's pending
 * task, and any other kind preloads the TokenCache.
 */
package com.dalvevan.chromecast.firetv;

import com.common.impl.amazon.https.TokenCache;

public final class CacheClearRunnable implements Runnable {
    public final int kind;

    public CacheClearRunnable(int i) {
        this.kind = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                FireReceiverController.runPendingTask();
                return;
            default:
                TokenCache.preloadCache();
                return;
        }
    }
}
