package app.roku

import android.os.Build
import android.util.Base64
import app.connectsdk.ObjectCache
import app.connectsdk.TokenCache2
import app.channel.ChannelInfo
import app.core.DispatchAdapter3
import com.connectsdk.core.Util
import com.connectsdk.discovery.DiscoveryFilter
import com.connectsdk.discovery.DiscoveryManager
import com.connectsdk.etc.helper.DeviceServiceReachability
import com.connectsdk.service.capability.CapabilityMethods
import com.connectsdk.service.capability.ChannelControl
import com.connectsdk.service.capability.KeyValueControl
import com.connectsdk.service.capability.TextInputControl
import com.connectsdk.service.capability.listeners.ResponseListener
import com.connectsdk.service.command.ServiceCommandError
import com.connectsdk.service.command.ServiceSubscription
import com.connectsdk.service.config.ServiceConfig
import com.connectsdk.service.config.ServiceDescription
import java.nio.charset.StandardCharsets
import java.util.ArrayList
import java.util.regex.Pattern
import okhttp3.Request
import org.json.JSONObject
import webos.client.ChannelClient

/**
 * Remote control over a websocket channel client, with key, text and channel capabilities. Without
 * webSocketMode it falls back to the parent connection.
 */
class TvService(description: ServiceDescription, config: ServiceConfig) : LauncherClient(description, config),
    KeyValueControl, TextInputControl, ChannelControl {

    companion object {

        const val DEFAULT_YEAR = 0

        @JvmStatic
        fun discoveryFilter(): DiscoveryFilter {
            return DiscoveryFilter("TIZEN", "urn:dial-multiscreen-org:service:dial:1", DispatchAdapter3(15))
        }
    }

    @JvmField var channelListener: ResponseListener<List<ChannelInfo>>? = null
    val modelYear: String
    internal val pairing: ChannelClient

    init {
        // model year is taken from a "Y" followed by four digits in the product capability
        val year = try {
            // Example: a capability containing "Y2019" yields "2019". No match or an exception
            // gives "".
            val result = Pattern.compile("Y(\\d{4})").matcher(description.getSecondProductCap())
            if (result.find()) result.group(1) else ""
        }
        catch (ex: Exception) {
            ""
        }

        modelYear = year
        pairing = createPairingClient(description)
    }

    /**
     * Check webSocket connection status
     * @return a boolean of webSocket connection status
     */
    override fun isConnected(): Boolean {
        // Both the state flag and an open socket are needed.
        return connectedState && pairing.socket != null
    }

    /**
     * webSocket connection process, adding the stored token when there is one
     */
    override fun connect() {
        if (!webSocketMode) {
            super.connect()
            return
        }

        val client = pairing
        try {
            // The socket URL is built from the client host and name, on port 8002.
            val url = "wss://" + client.ipAddress + ":8002/api/v2/channels/samsung.remote.control?name=" + client.deviceName
            val token = TokenCache2.getCacheToken(client.deviceUuid)
            // The token query is appended only when one is cached for this client id. Otherwise
            // the socket opens without it.
            val socketUrl = if (token != null) "$url&token=$token" else url
            val request = Request.Builder().url(socketUrl).build()
            client.socket = client.httpClient.newWebSocket(request, client.socketListener) as okhttp3.internal.ws.RealWebSocket
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * webSocket disconnection process
     */
    override fun disconnect() {
        // The state is cleared before the socket closes, so isConnected is false at once. The
        // failure report is posted to the UI thread.
        connectedState = false
        pairing.disconnect()
        Util.runOnUI {
            reportFailure("disconnected")
        }
    }

    /** Tells the connection listener, on the UI thread, that the TV let this app in. */
    fun reportConnected() {
        Util.runOnUI { connectionListener?.onConnectionSuccess(this) }
    }

    /**
     * Reporting failed process to connectionListener
     */
    fun reportFailure(reason: String) {
        // Without a connection listener the report is dropped.
        val connectionListener = connectionListener ?: return
        connectionListener.onConnectionFailure(this, ServiceCommandError(reason))
    }

    /**
     * createPairingClient
     */
    private fun createPairingClient(description: ServiceDescription): ChannelClient {
        val id = description.getUUID()
        val host = description.getIpAddress()
        val clientPrefix = ObjectCache.get("PARAMS_APP_NAME") as? String
        // A prefix gets a trailing space. With prefix "Remote", the name is "Remote <BRAND>
        // <MODEL>". Without a prefix it is "<BRAND> <MODEL>".
        val client = if (clientPrefix == null) "" else "$clientPrefix "
        val brand = StringBuilder(client).append(Build.BRAND).append(" ").append(Build.MODEL).toString()
        return ChannelClient(id, DiscoveryManager.getInstance().pairingLevel, host, brand, this)
    }

    /**
     * access Channel control object of webSocket
     */
    override fun getChannelControl(): ChannelControl {
        return this
    }

    override fun getChannelControlCapabilityLevel(): CapabilityMethods.CapabilityPriorityLevel {
        return CapabilityMethods.CapabilityPriorityLevel.VERY_HIGH
    }

    /**
     * get actual channel list array
     */
    override fun getChannel(): List<ChannelInfo>? {
        return pairing.apps
    }

    /**
     * set channel list listener
     */
    override fun setChannelListener(listener: ResponseListener<List<ChannelInfo>>) {
        channelListener = listener
    }

    /**
     * access KeyValue control object of webSocket
     */
    override fun getKeyValueControl(): KeyValueControl {
        return this
    }

    /** The priority level for the key control capability. */
    override fun getKeyValueControlCapabilityLevel(): CapabilityMethods.CapabilityPriorityLevel {
        return CapabilityMethods.CapabilityPriorityLevel.VERY_HIGH
    }

    /**
     * Remote action - send key action
     * @param key
     */
    override fun sendKeyValue(key: String, listener: ResponseListener<Any>) {
        val client = pairing
        try {
            // Empty keys are ignored. KEY_SEARCH is dropped while the TV's keyboard is up
            // (imeActive).
            if (key.length != 0 && (key != "KEY_SEARCH" || !client.imeActive)) {
                val params = mapOf(
                    "Cmd" to "Click",
                    "DataOfCmd" to key,
                    "TypeOfRemote" to "SendRemoteKey"
                )
                val payload = mapOf("method" to "ms.remote.control", "params" to params)
                val message = JSONObject(payload).toString()
                // With no open socket the message is silently not sent.
                client.socket?.send(message)
            }
            Util.postSuccess(listener, null)
        } catch (e: Exception) {
            e.printStackTrace()
            Util.postError(listener, ServiceCommandError(e.toString()))
        }
    }

    /**
     * access TextInput control object of webSocket
     */
    override fun getTextInputControl(): TextInputControl {
        return this
    }

    /**
     * The priority level for the text input capability.
     *
     * @return the priority level.
     */
    override fun getTextInputControlCapabilityLevel(): CapabilityMethods.CapabilityPriorityLevel {
        return CapabilityMethods.CapabilityPriorityLevel.VERY_HIGH
    }

    /**
     * Remote action - send inputString action
     * @param input  - text
     */
    override fun sendText(input: String) {
        val client = pairing
        try {
            if (input.length != 0) {
                // text is sent base64 encoded
                val encoded = if (input.length == 0) "" else Base64.encodeToString(input.toByteArray(StandardCharsets.UTF_8), Base64.DEFAULT)
                val params = mapOf(
                    "Cmd" to encoded,
                    "DataOfCmd" to "base64",
                    "TypeOfRemote" to "SendInputString"
                )
                val payload = mapOf("method" to "ms.remote.control", "params" to params)
                val message = JSONObject(payload).toString()
                client.socket?.send(message)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Remote action - subscribe text input status
     * @param listener for messages that are returned
     */
    override fun subscribeTextInputStatus(listener: TextInputControl.TextInputStatusListener): ServiceSubscription<TextInputControl.TextInputStatusListener>? {
        // Text input status is not supported, so no subscription is returned.
        return null
    }

    /**
     * Remote action - send enter action
     */
    override fun sendEnter() {
    }

    /**
     * Remote action - remove
     */
    override fun sendDelete() {
    }

    /**
     * on loseReachability
     */
    override fun onLoseReachability(reachability: DeviceServiceReachability) {
        val connected = connectedState
        if (!connected) {
            return
        }

        pairing.disconnect()
    }

    /**
     * Channel Open action
     */
    override fun openChannel(channelInfo: ChannelInfo, listener: ResponseListener<Any>) {
        val id = channelInfo.id
        // The launch goes through the pairing client. Its reply goes to the given listener.
        return pairing.launchApp(id, this, listener)
    }

    /**
     * Channel list
     */
    override fun requestChannel() {
        // The string comparison works because years are four digits: "2019" requests installed
        // apps, and "2021" gets an empty list. An unknown year ("") sorts before "2020", so it
        // also requests installed apps.
        if (modelYear.compareTo("2020") < 0) {
            pairing.requestInstalledApps()
            return
        }
        // models from 2020 on get an empty list
        Util.postSuccess(channelListener, ArrayList())
    }

    /**
     * e-Manual app
     */
    override fun openEManual() {
        // Launched with no listener, so the result is not reported.
        return pairing.launchApp("20192100004", this, null)
    }

}
