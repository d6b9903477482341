/*
 * On each boolean emission, this first starts the deferred connect if the registry is not already
 * connecting and the activity is waiting for one. It then refreshes the device list and the screen
 * state.
 */
package app.chromecast.handlers

import com.dalvevan.chromecast.ui.ConnectActivity
import devicelist.DeviceRegistry
import devicestate.DeviceStatus

class ConnectBindDataBooleanCollector(private val activity: ConnectActivity) {

    suspend fun invoke(isPaired: Boolean) {
        val vm = activity.connectViewModel
        if (!DeviceRegistry.isConnecting() && activity.pendingConnect) {
            activity.connectNow()
        }

        val vm2 = activity.connectViewModel
        val states = emptyArray<DeviceStatus>()
        // No states are passed to this filter.
        val devices = vm2.getDevicesInStates(*states)
        activity.updateDevices(devices, false)
        activity.updateState()
    }
}
