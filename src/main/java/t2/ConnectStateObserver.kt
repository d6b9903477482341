package t2

import androidx.lifecycle.Observer
import com.dalvevan.chromecast.ui.ConnectActivity
import com.dalvevan.chromecast.ui.view.PairingDialog
import devicelist.DeviceRegistry
import devicelist.DeviceStatus

/**
 * Redraws the list on each state change; a TV asking for a code gets the PIN dialog (cancel or no
 * answer disconnects it); once a TV is connected the screen closes with result 11.
 */
class ConnectStateObserver(private val activity: ConnectActivity) : Observer<DeviceStatus?> {
    override fun onChanged(value: DeviceStatus?) {
        activity.updateDeviceList(activity.viewModel.deviceList())
        if (value == DeviceStatus.PAIRING) {
            val endPairing = { DeviceRegistry.currentDevice()?.let { DeviceRegistry.disconnect(it, false) }; Unit }
            PairingDialog().apply {
                setOnCancelCallback(endPairing)
                onDismissCallback = endPairing
            }.showDialog(activity.supportFragmentManager)
        }
        if (value == DeviceStatus.CONNECTED) {
            activity.setResult(11)
            activity.finish()
        }
    }
}
