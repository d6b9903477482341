/*
 * Single-method callback that DeviceRegistry implements to receive DeviceEvent2 notifications.
 */
package device

fun interface DeviceEventListener {
    fun onEvent(event: DeviceEvent2)
}
