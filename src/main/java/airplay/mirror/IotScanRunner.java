/*
 * Runnable that dispatches on n: case 0 runs the controller's scheduled task, case 1 pauses media
 * on the active cast session if there is one, and case 2 starts mDNS discovery on the scanner
 * shared through IotDiscovery. For discovery, the scanner's started flag is set first so that a
 * second run returns early. The NsdManager is looked up once from the application context. One
 * listener per service type is then registered, and the discover calls are staggered on the
 * scanner's main handler.
 */
package airplay.mirror;

import android.net.nsd.NsdManager;
import android.util.Log;

import com.dalvevan.airplay_mirror_sender.AirPlayController;
import com.connectsdk.service.capability.MediaControl;
import com.inmobi.media.Lm;

import valnovex.ConnectSdkLaunchSession;

import app.cast2.CastSessionManager;
import app.cast2.NoOpResponseListener;
import app.iot.mdns.MdnsDiscoveryListener;
import app.iot.mdns.MdnsScanner;

import iot.discovery.IotDiscovery;

public final class IotScanRunner implements Runnable {
    public final int n;

    public IotScanRunner(int n) {
        this.n = n;
    }

    @Override
    public final void run() {
        switch (n) {
            case 0:
                AirPlayController.runScheduledTask();
                return;
            case 1:
                ConnectSdkLaunchSession connectSdkLaunchSession = CastSessionManager.INSTANCE.getActiveSession();
                // The session and its media control may each be null, and both are checked so that
                // the pause is skipped instead of failing.
                if (connectSdkLaunchSession != null) {
                    MediaControl mediaControl = connectSdkLaunchSession.getMediaControl();
                    if (mediaControl != null) {
                        mediaControl.pause(new NoOpResponseListener());
                    }
                }
                return;
            case 2:
                MdnsScanner mdnsScanner = IotDiscovery.networkScanner;
                // A missing scanner, or one that is already started, ends the run, so repeated
                // posts never start discovery twice.
                if (mdnsScanner == null || mdnsScanner.getStarted()) {
                    return;
                }
                mdnsScanner.setStarted(true);
                if (mdnsScanner.getNsdManager() == null) {
                    Object systemService = mdnsScanner.getContext().getApplicationContext()
                            .getSystemService("servicediscovery");
                    mdnsScanner.setNsdManager(systemService instanceof NsdManager ? (NsdManager) systemService : null);
                }
                NsdManager manager = mdnsScanner.getNsdManager();
                if (manager == null) {
                    Log.w("IotMdnsScanner", "NsdManager unavailable");
                    // The flag is cleared again so that a later run can retry once the service is
                    // available.
                    mdnsScanner.setStarted(false);
                    return;
                }
                // Discovery for each service type starts 350 ms after the previous one
                long delay = 0;
                for (String serviceType : MdnsScanner.Companion.getSERVICE_TYPES()) {
                    MdnsDiscoveryListener mdnsDiscoveryListener = new MdnsDiscoveryListener(mdnsScanner);
                    mdnsScanner.getListeners().put(serviceType, mdnsDiscoveryListener);
                    // Each listener is stored under its service type before its call is posted.
                    // With three types, for example, the calls fire at 0, 350 and 700 ms, each
                    // starting at retry count 0.
                    mdnsScanner.getMainHandler().postDelayed(() -> mdnsScanner.discoverWithRetry(manager, serviceType, mdnsDiscoveryListener, 0), delay);
                    delay += 350;
                }
                return;
            default:
                Lm.d();
        }
    }
}
