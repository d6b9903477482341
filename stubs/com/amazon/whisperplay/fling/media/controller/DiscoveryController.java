/* Stand-in for the Fling SDK's discovery of Fire TV media players: its WhisperPlay service is not
 * on this device, so it reports no player. Fire TVs are still found over SSDP. */
package com.amazon.whisperplay.fling.media.controller;

import android.content.Context;

public class DiscoveryController {
    public interface IDiscoveryListener {
        void playerDiscovered(RemoteMediaPlayer player);

        void playerLost(RemoteMediaPlayer player);

        void discoveryFailure();
    }

    public DiscoveryController(Context context) {
    }

    public void start(IDiscoveryListener listener) {
    }

    public void stop() {
    }
}
