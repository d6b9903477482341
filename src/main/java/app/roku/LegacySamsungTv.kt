package app.roku

import com.connectsdk.core.Util
import com.connectsdk.discovery.DiscoveryFilter
import com.connectsdk.service.capability.listeners.ErrorListener
import com.connectsdk.service.capability.listeners.ResponseListener
import com.connectsdk.service.command.ServiceCommandError
import com.connectsdk.service.config.ServiceConfig
import com.connectsdk.service.config.ServiceDescription
import samsung.pairing.SamsungPairingCrypto

/** An older Samsung TV: pairing hands out a token; a failed pairing reply reconnects. */
class LegacySamsungService(description: ServiceDescription, config: ServiceConfig) : DeviceService(description, config) {

    var token: String? = null

    /** The pairing socket while it is open. */
    var pairingPort: okhttp3.WebSocket? = null

    /** Gets the reply of pairing step 0 as it came. */
    interface PairStep0Callback : ResponseListener<Any?>

    /** Hears how pairing steps 1 and 2 end: a failure, or the session the TV gave. */
    interface PairStep2Callback : ResponseListener<Any?>

    /** The request id the TV gave in its last pairing reply. */
    var requestId: String? = null

    /** Forgets the pairing under way (request id and session key), so the next connect pairs afresh. */
    fun resetState() {
        requestId = null
        SamsungPairingCrypto.clearSessionContext()
    }

    /** Pairing is done: the callback gets the session id the TV gave in step 2. */
    fun finishPairing(callback: PairStep2Callback) = Util.postSuccess(callback, SamsungPairingCrypto.sessionId)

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

        /** Step 1 passed: step 2 would send the server acknowledgement, but no file holds PairUrlForStep(2). */
        @JvmStatic
        fun proceedWithConnect(connectOnSuccess: Boolean?, callback: PairStep2Callback, device: LegacySamsungService) =
            device.sendError(callback, ServiceCommandError("PairUrlForStep(2) unknown"))

        /** Would open the pairing socket (PairingSocketListener); no file holds its address, so the listener hears it failed. */
        @JvmStatic
        fun connectSocket(service: LegacySamsungService) =
            service.listener?.onConnectionFailure(service, ServiceCommandError("pairing socket address unknown"))
    }
}
