/*
 * Pairs a ConnectSDK device with its detected brand so that calls can be routed per brand.
 */
package app.connectsdk

import app.remote.DeviceType
import com.connectsdk.device.ConnectableDevice

class BrandDevice(val brand: DeviceType, val device: ConnectableDevice) {
    override fun toString(): String {
        return " " + brand.toString() + "  " + device.toString()
    }
}
