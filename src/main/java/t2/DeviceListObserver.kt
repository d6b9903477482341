/*
 * Hands each list the LiveData delivers to the Connect screen's updateDeviceList unchanged, on the
 * main thread where observers run.
 */
package t2

import androidx.lifecycle.Observer
import com.dalvevan.chromecast.ui.ConnectActivity
import x2.DeviceItem

/** Shows each new device list. */
class DeviceListObserver(private val activity: ConnectActivity) : Observer<List<DeviceItem>> {
    override fun onChanged(value: List<DeviceItem>) {
        activity.updateDeviceList(value)
    }
}
