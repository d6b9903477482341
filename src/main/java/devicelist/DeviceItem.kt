package devicelist

import app.remote.DeviceType
import devicemodel.DeviceInfo
import devicemodel.DeviceStatus

/**
 * Status defaults to DISCONNECTED and remoteDevice to null.
 */
data class DeviceItem(
    val name: String,
    val id: String,
    var deviceStatus: DeviceStatus = DeviceStatus.DISCONNECTED,
    var brand: DeviceType,
    var castDevice: DeviceInfo,
    var remoteDevice: DeviceInfo? = null,
) {
    /** The cast side of the device, as the cast chain reads it. */
    val device: DeviceInfo? get() = castDevice

    /** Its kind, as the remote and the PIN dialog's keyboard read it. */
    val type: types.DeviceType get() = types.DeviceType.kindOf(brand)
}
