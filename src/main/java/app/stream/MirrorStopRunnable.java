/*
 * Stops the M3U8 mirror's capture server if one is running and clears the static reference to it.
 */
package app.stream;

import com.dalvevan.m3u8mirror.M3U8MirrorManager;

import fi.iki.elonen.NanoHTTPD;

public final class MirrorStopRunnable implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        NanoHTTPD nanoHTTPD = M3U8MirrorManager.captureEngine;
        if (nanoHTTPD != null) {
            nanoHTTPD.stop();
        }
        // Cleared so that MirrorStartRunnable later finds nothing left to stop.
        M3U8MirrorManager.captureEngine = null;
    }
}
