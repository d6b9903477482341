package app.core

import app.cast.init.DeviceControlManager
import base.CastDevice2
import base.DeviceInfo
import com.common.impl.amazon.FireTvDeviceInfo

// Runs the action the type selects on its target and extra argument; posted to DeviceControlManager's handler.
class DelegatingRunnable(val type: Int, val target: Any?, val extra: Any?) : Runnable {
    override fun run() {
        when (type) {
            // A Fire TV reported an error: it is posted against the listed entry with its id.
            11 -> {
                var deviceInfo: DeviceInfo? = null
                for (next in DeviceControlManager.devices) {
                    if (next.id == (extra as FireTvDeviceInfo).rawDevice.uniqueIdentifier) deviceInfo = next
                }
                if (deviceInfo != null) DeviceControlManager.postError(target as CastDevice2, deviceInfo)
            }
        }
    }
}
