package device

import devicelist.DeviceRegistry

/** DeviceRegistry's current device (its kind, as the remote reads it); the connected one as its cast driver sees it. */
object DeviceManager {
    fun currentDevice() = DeviceRegistry.currentDevice()
    fun getCurrentDevice() = currentDevice()
    fun getConnectedDevice(): DeviceInfo? = DeviceRegistry.getConnectedDevice()?.castDevice
    fun isConnected() = DeviceRegistry.isConnected()
    fun getDeviceType(device: DeviceInfo?): String? = device?.type?.name
}
