/*
 * On each status emission, this refreshes the device list, then acts on the status ordinal.
 * Ordinal 2 finishes the activity with result 11, and ordinal 1 dismisses the connecting and PIN
 * dialogs.
 */
package app.chromecast.handlers

import com.dalvevan.chromecast.ui.ConnectActivity
import devicestate.DeviceStatus

class ConnectBindDataStateCollector(private val activity: ConnectActivity) {

    /**
     * A null status, or any other ordinal, matches no branch and only refreshes the list.
     */
    suspend fun invoke(status: DeviceStatus?) {
        val vm = activity.connectViewModel
        val states = emptyArray<DeviceStatus>()
        val devices = vm.getDevicesInStates(*states)
        activity.updateDevices(devices, false)

        // Branches on DeviceStatus ordinals
        when (status?.ordinal) {
            2 -> {
                activity.setResult(11)
                activity.finish()
            }

            1 -> {
                val connectingDlg = activity.connectingDialog
                // Either dialog may be null, and the ?. calls skip a null one.
                connectingDlg?.dismiss()
                val pinDlg = activity.pinDialog
                pinDlg?.dismiss()
            }
        }
    }
}
