package t2

import androidx.lifecycle.Observer
import com.dalvevan.chromecast.ui.ConnectActivity
import devicelist.DeviceStatus

/** Redraws the list on each state change; once a TV is connected the screen closes with result 11. */
class ConnectStateObserver(private val activity: ConnectActivity) : Observer<DeviceStatus?> {
    override fun onChanged(value: DeviceStatus?) {
        activity.updateDeviceList(activity.viewModel.deviceList())
        if (value == DeviceStatus.CONNECTED) {
            activity.setResult(11)
            activity.finish()
        }
    }
}
