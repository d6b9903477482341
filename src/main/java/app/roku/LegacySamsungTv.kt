package app.roku

import com.connectsdk.core.Util
import com.connectsdk.discovery.DiscoveryFilter
import com.connectsdk.service.capability.listeners.ErrorListener
import com.connectsdk.service.capability.listeners.ResponseListener
import com.connectsdk.service.command.ServiceCommandError
import com.connectsdk.service.config.ServiceConfig
import com.connectsdk.service.config.ServiceDescription

/** An older Samsung TV: pairing hands out a token; a failed pairing reply reconnects. */
class LegacySamsungService(description: ServiceDescription, config: ServiceConfig) : DeviceService(description, config) {

    var token: String? = null

    /** The pairing socket while it is open. */
    var pairingPort: okhttp3.WebSocket? = null

    /** Gets the reply of pairing step 0 as it came. */
    interface PairStep0Callback : ResponseListener<Any?>

    /** A pairing step's failure goes to that step's callback. */
    fun sendError(listener: ErrorListener?, error: ServiceCommandError?) = Util.postError(listener, error)

    fun reconnect() {
        disconnect()
        connect()
    }

    /** The token the TV sent once pairing succeeded. */
    fun handleSuccess(token: String) {
        this.token = token
        connect()
    }

    companion object {
        /** What the SSDP search asks for: the older Samsung TVs' remote-control receiver. */
        @JvmStatic
        fun discoveryFilter(): DiscoveryFilter = DiscoveryFilter("Samsung Legacy", "urn:samsung.com:device:RemoteControlReceiver:1")

        @JvmStatic
        fun pairWithToken(service: LegacySamsungService, listener: AppListResponseListener, token: String) {
            Util.postSuccess(listener, token)
        }
    }
}
