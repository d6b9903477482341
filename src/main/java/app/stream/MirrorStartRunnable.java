/*
 * Restarts the M3U8 mirror's HTTP server: it stops and clears any running captureEngine, picks a
 * port through DeviceUtils.getAvailablePort, then starts a StreamServer on that port with DLNA set
 * from the audio flag.
 */
package app.stream;

import com.dalvevan.m3u8mirror.M3U8MirrorManager;

import fi.iki.elonen.NanoHTTPD;

import remote.common.utils.DeviceUtils;

public final class MirrorStartRunnable implements Runnable {
    public final boolean audioEnabled;

    public MirrorStartRunnable(boolean z) {
        this.audioEnabled = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i;
        StreamServer streamServer;
        NanoHTTPD nanoHTTPD = M3U8MirrorManager.captureEngine;
        if (nanoHTTPD != null) {
            nanoHTTPD.stop();
            M3U8MirrorManager.captureEngine = null;
        }
        i = DeviceUtils.defaultPort;
        M3U8MirrorManager.segmentIndex = DeviceUtils.getAvailablePort(M3U8MirrorManager.segmentIndex);
        try {
            streamServer = new StreamServer(M3U8MirrorManager.segmentIndex);
            streamServer.setDlnaEnabled(this.audioEnabled);
            streamServer.start();
            // The engine is assigned only after start succeeds, so on any exception captureEngine
            // stays null; the chosen port stays in segmentIndex either way.
            M3U8MirrorManager.captureEngine = streamServer;
        } catch (Exception unused) {
        }
    }
}
