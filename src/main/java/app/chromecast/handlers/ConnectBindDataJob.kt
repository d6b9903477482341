/*
 * Pushes the view model's current device list into the activity's list view, passing false.
 */
package app.chromecast.handlers

import com.dalvevan.chromecast.ui.ConnectActivity

class ConnectBindDataJob(private val activity: ConnectActivity) {
    fun execute() {
        activity.updateDeviceList(activity.connectViewModel.devices.value, false)
    }
}
