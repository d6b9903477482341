package device

import devicelist.DeviceRegistry

/** The current device as its cast driver sees it; DeviceRegistry keeps it. */
object DeviceManager {
    fun currentDevice(): DeviceInfo? = DeviceRegistry.currentDevice()?.castDevice
    fun getCurrentDevice() = currentDevice()
    fun getConnectedDevice(): DeviceInfo? = DeviceRegistry.getConnectedDevice()?.castDevice
    fun isConnected() = DeviceRegistry.isConnected()
    fun getDeviceType(device: DeviceInfo?): String? = device?.type?.name
}
