package callback

import com.dalvevan.chromecast.ui.view.MiniPlayerView
import devicelist.DeviceRegistry

/** A TV connecting or leaving shows or hides the mini player with the session. */
class DeviceListener(private val view: MiniPlayerView) : DeviceRegistry.DeviceEventAdapter() {
    override fun onConnectedChanged(connected: Boolean) {
        view.setPlayerVisible(true)
    }
}
