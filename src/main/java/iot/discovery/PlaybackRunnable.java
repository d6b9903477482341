/*
 * Runs one of three fixed actions chosen by the case number: 0 stops the mDNS scanner held in
 * IotDiscovery.networkScanner if there is one, 1 switches MirrorManager into the MIRRORING state,
 * and any other value calls Y5.P.
 */
package iot.discovery;

import com.dalvevan.chromecast.ChromecastApp;
import com.inmobi.media.Y5;

import app.iot.mdns.MdnsScanner;

import app.mirror2.MirrorManager;
import app.mirror2.MirrorMode;

public final class PlaybackRunnable implements Runnable {
    public final int caseId;

    public PlaybackRunnable(int i) {
        this.caseId = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.caseId) {
            case 0:
                MdnsScanner mdnsScanner = IotDiscovery.networkScanner;
                // With no scanner there is nothing to stop, so the runnable just returns.
                if (mdnsScanner != null) {
                    mdnsScanner.stop();
                    return;
                }
                return;
            case 1:
                ChromecastApp chromecastApp = MirrorManager.chromecastApp;
                MirrorManager.INSTANCE.setState(MirrorMode.MIRRORING);
                return;
            default:
                Y5.P();
                return;
        }
    }
}
