/*
 * Callback contract for session lifecycle events. Every callback receives the affected
 * AirplayDevice, and resume and end also carry nullable details.
 */
package app.cast.listener

import app.remote.discovery.AirplayDevice
import app.device.CastDevice2
import app.device.DeviceStatus

interface CastEventListener {
    fun onSessionStarted(device: AirplayDevice)
    fun onSessionResumed(device: AirplayDevice, castDevice: CastDevice2?)
    fun onSessionEnded(device: AirplayDevice, status: DeviceStatus?)
    fun onSessionSuspended(device: AirplayDevice)
}
