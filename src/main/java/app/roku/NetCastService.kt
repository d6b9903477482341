package app.roku

import app.core.LgTvDiscoveryFilter
import com.connectsdk.discovery.DiscoveryFilter
import com.connectsdk.service.config.ServiceConfig
import com.connectsdk.service.config.ServiceDescription

/** An LG NetCast TV: keeps the ids of its guide and manual channels from the app list. */
class NetCastService(description: ServiceDescription, config: ServiceConfig) : DeviceService(description, config) {

    class Channel {
        var id = ""
    }

    val guideChannel = Channel()
    val manualChannel = Channel()

    companion object {
        /** What the SSDP search asks for: media renderers, kept when they are NetCast LG TVs. */
        @JvmStatic
        fun discoveryFilter(): DiscoveryFilter = DiscoveryFilter("Netcast TV", "urn:schemas-upnp-org:device:MediaRenderer:1", LgTvDiscoveryFilter())

        /** The TV's address of an app's icon. */
        @JvmStatic
        fun appDetails(service: NetCastService, id: String, name: String): String {
            val description = service.serviceDescription
            return "http://${description.ipAddress}:${description.port}/udap/api/data?target=appicon_get&auid=$id&appname=$name"
        }
    }
}
