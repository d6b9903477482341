/*
 * Reconnects to the last saved device when nothing is connected, run whenever the device list
 * changes through reconnectListener.
 */
package devicelist

import devicemodel.DeviceStatus
import app.ads2.SwitchSupplier
import app.ui6.Preferences

object DeviceReconnector {
    val deviceSettings by lazy(SwitchSupplier(1))

    val reconnectListener = object : DeviceRegistry.DeviceEventAdapter() {
        override fun onDevicesChanged(devices: ArrayList<DeviceItem>) {
            reconnectLastDevice()
        }
    }

    fun reconnectLastDevice() {
        val registry = DeviceRegistry.instance
        val connectedDevices = registry.getDevicesWithStatus(DeviceStatus.CONNECTED, DeviceStatus.CONNECTING)
        // A device that is connected or still connecting suppresses reconnection.
        if (connectedDevices.isNotEmpty()) return
        val deviceId = (deviceSettings as Preferences).prefs.getString("SP_CONNECT_DEVICE_ID", "") ?: ""
        if (deviceId.isEmpty()) return
        // Removing the listener after a match makes this reconnect happen once; with no match
        // nothing changes, so a later list change can try again.
        registry.getDevices().find { it.id == deviceId }?.also { savedDevice ->
            registry.connectDevice(savedDevice, CastDeviceType.AUTO)
            DeviceRegistry.removeDeviceListener(reconnectListener)
        }
    }
}
