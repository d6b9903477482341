/*
 * Finds the first device in the shared list whose status is CONNECTED and emits it, or null if
 * none is, into the view model's timerState.
 */
package app.cast.viewmodel

import devicelist.DeviceItem
import devicelist.DeviceStatus

class DeviceListUpdater constructor(
   private val viewModel: ConnectViewModel,
   private val devices: ArrayList<DeviceItem>,
) {
   suspend fun update() {
      val activeDevice = devices.find { it.deviceStatus == DeviceStatus.CONNECTED }
      viewModel.timerState.emit(activeDevice)
   }
}
