/*
 * Holds one websocket session to a TV at ipAddress: an OkHttp client set to accept any TLS
 * certificate and hostname, the socket, an IME flag and the installed-app list. SocketListener
 * drives it. After the connect event it calls requestInstalledApps, and the reply reaches
 * updateAppList, which rebuilds apps and asks for every icon through requestAppIcons. Each icon
 * reply goes to handleAppIcon, which posts the list to the device's channel listener once the last
 * app in the list has its bitmap. Requests go out only while socket is non-null, and disconnect
 * sets it back to null.
 */
package webos.client

import android.graphics.BitmapFactory
import android.util.Base64
import app.channel.ChannelInfo
import app.net.tls.AcceptAllHostnameVerifier
import okhttp3.OkHttpClient
import app.roku.TvService
import com.connectsdk.core.Util
import com.connectsdk.discovery.DiscoveryManager
import com.connectsdk.service.capability.listeners.ResponseListener
import com.connectsdk.service.command.ExtendFromServiceCommand
import java.security.SecureRandom
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import okhttp3.internal.ws.RealWebSocket
import org.json.JSONObject

internal
class ChannelClient(
    val deviceUuid: String,
    val pairingLevel: DiscoveryManager.PairingLevel,
    val ipAddress: String,
    val deviceName: String,
    val device: TvService
) {
    /**
     * Started by SocketListener.onOpen when a cached token exists, and cancelled on the connect,
     * unauthorized and timeout events.
     */
    val timeoutTimer = ConnectTimeoutTimer(this)
    /**
     * Set to true by the ms.remote.imeStart event and to false by ms.remote.imeEnd.
     */
    var imeActive = false
    /**
     * Cleared and refilled by each updateAppList call; the order of its entries decides which icon
     * reply triggers the final report.
     */
    val apps = ArrayList<ChannelInfo>()
    val httpClient: OkHttpClient
    var socket: RealWebSocket? = null
    val socketListener: SocketListener

    /**
     * The TrustAllManager context is installed only when both the manager and the socket factory
     * were created; otherwise the builder keeps its default TLS setup, while the hostname verifier
     * is replaced in every case.
     */
    init {
        val httpClientBuilder = okhttp3.OkHttpClient.Builder()
        var trustManager: TrustAllManager? = null
        var sslSocketFactory: SSLSocketFactory? = null
        try {
            trustManager = TrustAllManager()
        } catch (_: Exception) {}
        try {
            val sSLContext = SSLContext.getInstance("TLS")
            trustManager.let {
                sSLContext.init(
                    null,
                    arrayOf<TrustManager?>(trustManager),
                    SecureRandom()
                )
            }
            sslSocketFactory = sSLContext.socketFactory
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (trustManager != null && sslSocketFactory != null) {
            httpClientBuilder.sslSocketFactory(sslSocketFactory, trustManager)
        }
        httpClientBuilder.hostnameVerifier(AcceptAllHostnameVerifier())
        httpClient = httpClientBuilder.build()
        // Created after httpClient because the listener keeps a reference to this session.
        socketListener = SocketListener(this)
    }

    /**
     * Errors are printed, not thrown, and with a null socket nothing happens, so repeated calls
     * are harmless.
     */
    fun disconnect() {
        try {
            if (socket != null) {
                socket!!.cancel()
            }
            if (socket != null) {
                socket!!.close(1000, "release")
                socket = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends a plain-HTTP POST to port 8001 for appId, separate from the websocket, and hands
     * listener to the command.
     */
    fun launchApp(appId: String, deviceService: TvService, listener: ResponseListener<Any>?) {
        val url = "http://$ipAddress:8001/api/v2/applications/$appId"
        ExtendFromServiceCommand<ResponseListener<Any>>(
            deviceService, url, null, listener
        ).apply {
            httpMethod = "POST"
            send()
        }
    }

    /**
     * Expects the shape {"data":{"data":[...]}}. If either level is missing, the current list is
     * left as it was. Entries that are not objects are skipped, so an array holding two objects
     * and one string gives two apps and two icon requests. The icon field keeps the icon path that
     * later serves as the lookup key.
     */
    fun updateAppList(json: JSONObject) {
        try {
            val dataObj = json.optJSONObject("data") ?: return
            val arr = dataObj.optJSONArray("data") ?: return
            apps.clear()
            for (i in 0 until arr.length()) {
                val item = arr[i]
                if (item is JSONObject) {
                    val app = ChannelInfo(deviceUuid, item.optString("appId"), item.optString("name"), "")
                    app.icon = item.optString("icon")
                    item.optInt("app_type")
                    apps.add(app)
                }
            }
            requestAppIcons()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun handleAppIcon(json: JSONObject) {
        try {
            val dataObj = json.optJSONObject("data") ?: return
            val iconPath = dataObj.optString("iconPath")
            val b64 = dataObj.optString("imageBase64")
            // An empty iconPath never matches, so such a reply is dropped. If two apps share a
            // path, only the first one gets the bitmap.
            val target = apps.firstOrNull { iconPath.isNotEmpty() && it.icon == iconPath }
            target ?: return
            // Invalid Base64 throws and is caught below; an empty result returns without setting a
            // bitmap.
            val decodedString: ByteArray = Base64.decode(b64, Base64.DEFAULT).takeIf { it.isNotEmpty() } ?: return
            target.iconBitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
            // The list is reported only when the matched app has the same id as the last entry,
            // whether or not earlier apps already have their bitmaps.
            if (target.id == apps.last().id) {
                Util.postSuccess(device.channelListener, apps)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends one ms.channel.emit per app, shaped
     * {"method":"ms.channel.emit","params":{"data":{"iconPath":...},"event":"ed.apps.icon","to":"host"}};
     * with no socket, nothing is sent.
     */
    fun requestAppIcons() {
        try {
            for (cti in apps) {
                val icon = mapOf("iconPath" to cti.icon)
                val data = mapOf("data" to icon, "event" to "ed.apps.icon", "to" to "host")
                val params = mapOf("method" to "ms.channel.emit", "params" to data)
                val json = JSONObject(params).toString()
                (socket ?: continue).send(json)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * The reply comes back as an ed.installedApp.get event, which SocketListener passes to
     * updateAppList.
     */
    fun requestInstalledApps() {
        try {
            val data = mapOf("data" to "", "event" to "ed.installedApp.get", "to" to "host")
            val params = mapOf("method" to "ms.channel.emit", "params" to data)
            val json = JSONObject(params).toString()
            socket?.send(json)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
