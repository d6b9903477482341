package app.roku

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
        /** The TV's address of an app's icon. */
        @JvmStatic
        fun appDetails(service: NetCastService, id: String, name: String): String {
            val description = service.serviceDescription
            return "http://${description.ipAddress}:${description.port}/udap/api/data?target=appicon_get&auid=$id&appname=$name"
        }
    }
}
