/*
 * Common contract for device backends: connect, disconnect, send actions, list types.
 */
package app.remote

interface RemoteController {

    fun remoteAction(rawDevice: Any, remoteCode: Any?, data: Any?)
    fun connect(rawDevice: Any)
    fun disconnect(device: Any?)
    fun getSupportBrand(): List<DeviceType>

}
