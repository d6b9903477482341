package app.roku

import app.channel.ChannelInfo
import app.hisense.remote.MqttTvClient
import com.connectsdk.core.ExternalInputInfo
import com.connectsdk.discovery.DiscoveryFilter
import com.connectsdk.service.capability.ExternalInputControl
import com.connectsdk.service.capability.VolumeControl
import com.connectsdk.service.capability.listeners.ResponseListener
import com.connectsdk.service.config.ServiceConfig
import com.connectsdk.service.config.ServiceDescription

/** The Hisense TV's service: talks to the TV over MQTT through [MqttTvClient]. */
class HisenseService(description: ServiceDescription, config: ServiceConfig) : DeviceService(description, config) {

    enum class ConnectionState { INITIAL, CONNECTED }

    val uuid: String = description.getUUID() ?: ""
    internal val mqttTvClient = MqttTvClient(uuid).also { it.pairingSession = this }
    var state = ConnectionState.INITIAL
    var connectionState: ConnectionState
        get() = state
        set(value) { state = value }
    var connecting = false
    var hasToken = false

    /** The TV shows a code that the user types in. */
    val deviceInfo = PairingType.PIN_CODE
    val inputSources = ArrayList<ExternalInputInfo>()
    var inputListListener: ExternalInputControl.ExternalInputListListener? = null
    val inputList = ArrayList<ChannelInfo>()
    var pendingListener: ResponseListener<List<ChannelInfo>>? = null
    var volumeListener: VolumeControl.VolumeListener? = null

    /** Connected once the TV has handed out a token; until then the MQTT pairing runs. */
    override fun connect() {
        if (state == ConnectionState.CONNECTED) {
            connecting = false
            super.connect()
        } else {
            connecting = true
        }
    }

    companion object {
        @JvmStatic
        fun discoveryFilter(): DiscoveryFilter {
            return DiscoveryFilter("Hisense", "urn:schemas-upnp-org:device:MediaRenderer:1")
        }
    }
}
