package com.applovin.impl

import app.cast.init.DeviceControlManager
import app.remote.discovery.AirplayDevice
import base.DeviceStatus

// Runs the action the kind selects on its target and argument; posted to DeviceControlManager's handler.
class o00000O0_2(val kind: Int, val target: Any?, val argument: Any?) : Runnable {
    override fun run() {
        when (kind) {
            // An AirPlay session ended: the device takes the reported status.
            4 -> DeviceControlManager.updateDeviceStatus((target as AirplayDevice).id, argument as DeviceStatus)
        }
    }
}
