package app.roku

import app.core.LgTvDiscoveryFilter
import com.connectsdk.discovery.DiscoveryFilter
import com.connectsdk.core.AppInfo
import com.connectsdk.core.Util
import com.connectsdk.service.capability.Launcher
import com.connectsdk.service.capability.listeners.ResponseListener
import com.connectsdk.service.command.ServiceCommand
import com.connectsdk.service.command.ServiceCommandError
import com.connectsdk.service.config.ServiceConfig
import com.connectsdk.service.config.ServiceDescription
import com.connectsdk.service.sessions.LaunchSession
import com.connectsdk.service.netcast.NetcastApplicationsParser
import javax.xml.parsers.SAXParserFactory
import java.net.URLEncoder

/** An LG NetCast TV: keeps the ids of its guide and manual channels from the app list. */
class NetCastService(description: ServiceDescription, config: ServiceConfig) : DeviceService(description, config) {

    class Channel {
        var id = ""
    }

    /** Where pairing stands: a refused pairing request puts it back to INITIAL. */
    enum class State { INITIAL, CONNECTING, PAIRING, CONNECTED }

    /** A caller's listener for the info of one app (AppByNameListener answers it). */
    interface AppInfoCallback : Launcher.AppInfoListener

    /** A launch on [netCast] whose session [listener] hears (LaunchListenerAdapter). */
    class AppLaunchCallback(@JvmField val netCast: NetCastService, @JvmField val listener: Launcher.AppLaunchListener?)

    /** A launch on [service] whose session [listener] hears (NetflixLaunchListener). */
    class LaunchSessionCallback(@JvmField val service: NetCastService, @JvmField val listener: Launcher.AppLaunchListener?)

    @JvmField
    var state = State.INITIAL

    /** The first app session launched on the TV. */
    @JvmField
    var launchSession: LaunchSession? = null

    val guideChannel = Channel()
    val manualChannel = Channel()

    /** The apps of both types, filled by the count-then-list chain (AppCountDelegate, AppListLoader). */
    val applications: MutableList<Any?> = ArrayList()

    /** Asks the TV how many apps of [type] it holds; [listener] hears the number. */
    fun requestAppCount(type: Int, listener: Launcher.AppCountListener) {
        ServiceCommand<Any>(this, udapData(this, "appnum_get&type=$type"), null, object : ResponseListener<Any?> {
            override fun onSuccess(response: Any?) {
                val number = Regex("<number>\\s*(\\d+)").find(response as? String ?: "")?.groupValues?.get(1)
                Util.postSuccess(listener, number?.toInt() ?: 0)
            }

            override fun onError(error: ServiceCommandError?) = Util.postError(listener, error)
        }).send()
    }

    companion object {
        /** What the SSDP search asks for: media renderers, kept when they are NetCast LG TVs. */
        @JvmStatic
        fun discoveryFilter(): DiscoveryFilter = DiscoveryFilter("Netcast TV", "urn:schemas-upnp-org:device:MediaRenderer:1", LgTvDiscoveryFilter())

        private fun udapData(service: NetCastService, query: String): String {
            val description = service.serviceDescription
            return "http://${description.ipAddress}:${description.port}/udap/api/data?target=$query"
        }

        /** Loads the first [number] apps of [type]; [listener] hears them as a list of AppInfo. */
        @JvmStatic
        fun requestApplications(service: NetCastService, type: Int, number: Int, listener: ResponseListener<Any?>) {
            val query = "applist_get&type=$type&index=0&number=$number"
            ServiceCommand<Any>(service, udapData(service, query), null, object : ResponseListener<Any?> {
                override fun onSuccess(response: Any?) {
                    val parser = NetcastApplicationsParser()
                    try {
                        val factory = SAXParserFactory.newInstance()
                        factory.setFeature("http://xml.org/sax/features/external-general-entities", false)
                        factory.newSAXParser().parse((response as String).byteInputStream(), parser)
                    } catch (e: Exception) {
                        Util.postError(listener, ServiceCommandError(0, e.message, null))
                        return
                    }
                    val apps = (0 until parser.applications.length()).map {
                        val app = parser.applications.getJSONObject(it)
                        AppInfo(app.optString("id")).apply { name = app.optString("title") }
                    }
                    Util.postSuccess(listener, apps)
                }

                override fun onError(error: ServiceCommandError?) = Util.postError(listener, error)
            }).send()
        }

        /** The TV's address of an app's icon. */
        @JvmStatic
        fun appDetails(service: NetCastService, id: String, name: String): String {
            val description = service.serviceDescription
            return "http://${description.ipAddress}:${description.port}/udap/api/data?target=appicon_get&auid=$id&appname=${URLEncoder.encode(name, "UTF-8")}"
        }
    }
}
