package com.adjust.sdk

import app.cast.init.DeviceControlManager
import base.DeviceStatus
import com.common.impl.amazon.FireTvDeviceInfo

// Runs the action the kind selects on its target and argument; posted to DeviceControlManager's handler.
class OooOoo0_2(val kind: Int, val target: Any?, val argument: Any?) : Runnable {
    override fun run() {
        when (kind) {
            // A Fire TV's connection status changed.
            13 -> DeviceControlManager.updateDeviceStatus((target as FireTvDeviceInfo).rawDevice.uniqueIdentifier, argument as DeviceStatus)
        }
    }
}
