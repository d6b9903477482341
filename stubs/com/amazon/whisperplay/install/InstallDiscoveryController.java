/* Stand-in for the Fling SDK's discovery of Fire TV install services: its WhisperPlay service is
 * not on this device, so it reports none. */
package com.amazon.whisperplay.install;

import android.content.Context;

public class InstallDiscoveryController {
    public interface IInstallDiscoveryListener {
        void installServiceDiscovered(RemoteInstallService service);

        void installServiceLost(RemoteInstallService service);

        void discoveryFailure();
    }

    public InstallDiscoveryController(Context context) {
    }

    public void start(IInstallDiscoveryListener listener) {
    }

    public void stop() {
    }
}
