package app.roku

import com.connectsdk.etc.helper.DeviceServiceReachability
import com.connectsdk.service.config.ServiceConfig
import com.connectsdk.service.config.ServiceDescription

/**
 * A TV service found over DIAL (TvService's base): connectedState is the service's connected flag;
 * in webSocketMode the subclass connects over the TV's websocket channel, else the plain service
 * connection is used.
 */
open class LauncherClient(description: ServiceDescription, config: ServiceConfig) : DeviceService(description, config) {
    var webSocketMode = true

    var connectedState: Boolean
        get() = connected
        set(value) {
            connected = value
        }

    /** The TV's host went away. */
    open fun onLoseReachability(reachability: DeviceServiceReachability) {
    }
}
