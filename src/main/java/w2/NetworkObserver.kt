package w2

import androidx.lifecycle.Observer
import com.dalvevan.chromecast.ui.ConnectActivity

/** Wi-Fi coming or going switches between the device list and the no-Wi-Fi panel. */
class NetworkObserver(private val activity: ConnectActivity) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        activity.updateDeviceList(activity.viewModel.deviceList())
    }
}
