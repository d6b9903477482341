package com.applovin.impl

import app.cast.init.DeviceControlManager
import com.common.impl.amazon.FireTvDeviceInfo

// Runs the action the kind selects on its target; posted to DeviceControlManager's handler.
class OooO0oO_2(val kind: Int, val target: Any?) : Runnable {
    override fun run() {
        when (kind) {
            // A Fire TV is lost: its entry leaves the device list.
            14 -> DeviceControlManager.removeDevicesById((target as FireTvDeviceInfo).rawDevice.uniqueIdentifier)
        }
    }
}
