package ssdp

import android.content.Context
import android.net.ConnectivityManager
import android.net.LinkAddress
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.Closeable
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

/** Test help: a Wi-Fi network on this machine, as NetworkMonitor's callback hears of it. */
object LoopbackNetwork {
    private val cm get() = ApplicationProvider.getApplicationContext<Context>()
        .getSystemService(ConnectivityManager::class.java)
    private val network: Network = ShadowNetwork.newInstance(127)

    fun wifiUp() {
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(network, caps)
        shadowOf(cm).setLinkProperties(network, LinkProperties().apply {
            addLinkAddress(LinkAddress(InetAddress.getByName("127.0.0.1"), 8))
        })
        shadowOf(cm).networkCallbacks.forEach { it.onAvailable(network) }
    }

    fun wifiDown() {
        shadowOf(cm).networkCallbacks.forEach { it.onLost(network) }
    }
}

/** One stand-in TV: what it answers to an M-SEARCH and the description it serves. */
class LoopbackTv(
    val searchTarget: String,
    val uuid: String,
    val friendlyName: String,
    val manufacturer: String,
    val modelName: String,
    val extraHeaders: String = "",
    /** The description's serviceList, e.g. [RENDERER_SERVICES]. */
    val services: String = "",
) {
    companion object {
        /** A media renderer's AVTransport and RenderingControl, their control URLs on the TVs' server. */
        const val RENDERER_SERVICES = "<serviceList><service><serviceType>urn:schemas-upnp-org:service:AVTransport:1</serviceType>" +
            "<serviceId>urn:upnp-org:serviceId:AVTransport</serviceId><SCPDURL>/av.xml</SCPDURL><controlURL>/upnp/control/AVTransport1</controlURL>" +
            "<eventSubURL>/upnp/event/AVTransport1</eventSubURL></service><service><serviceType>urn:schemas-upnp-org:service:RenderingControl:1</serviceType>" +
            "<serviceId>urn:upnp-org:serviceId:RenderingControl</serviceId><SCPDURL>/rc.xml</SCPDURL><controlURL>/upnp/control/RenderingControl1</controlURL>" +
            "<eventSubURL>/upnp/event/RenderingControl1</eventSubURL></service></serviceList>"
    }
}

/**
 * Stand-in TVs on 127.0.0.1: one UDP socket answers every M-SEARCH whose ST one of them carries
 * (or ssdp:all), and an HTTP server serves their descriptions. Points SsdpSocket's search here.
 */
class LoopbackTvs(private val tvs: List<LoopbackTv>) : Closeable {
    private val udp = DatagramSocket(InetSocketAddress("127.0.0.1", 0))
    private val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    val baseUrl = "http://127.0.0.1:${http.address.port}"

    /** The SOAP calls the TVs got, as action to body. */
    val soapCalls = CopyOnWriteArrayList<Pair<String, String>>()

    init {
        for (tv in tvs) {
            http.createContext("/${tv.uuid}.xml") { exchange ->
                val body = ("<?xml version=\"1.0\"?><root xmlns=\"urn:schemas-upnp-org:device-1-0\"><device>" +
                    "<friendlyName>${tv.friendlyName}</friendlyName><manufacturer>${tv.manufacturer}</manufacturer>" +
                    "<modelName>${tv.modelName}</modelName><UDN>uuid:${tv.uuid}</UDN>${tv.services}</device></root>").toByteArray()
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
        }
        http.createContext("/upnp/control/") { exchange ->
            val action = exchange.requestHeaders.getFirst("SOAPACTION").substringAfter('#').trim('"')
            soapCalls.add(action to exchange.requestBody.readBytes().decodeToString())
            val body = ("<s:Envelope><s:Body><u:${action}Response><CurrentTransportState>PLAYING</CurrentTransportState>" +
                "</u:${action}Response></s:Body></s:Envelope>").toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        http.start()
        System.setProperty("ssdp.search.host", "127.0.0.1")
        System.setProperty("ssdp.search.port", udp.localPort.toString())
        Thread({
            val buffer = ByteArray(2048)
            while (!udp.isClosed) {
                val packet = DatagramPacket(buffer, buffer.size)
                try {
                    udp.receive(packet)
                } catch (_: Exception) {
                    break
                }
                val request = String(packet.data, 0, packet.length)
                val st = Regex("\r\nST: (.*)\r\n").find(request)?.groupValues?.get(1) ?: continue
                for (tv in tvs.filter { st == "ssdp:all" || st == it.searchTarget }) {
                    val answer = "HTTP/1.1 200 OK\r\nCACHE-CONTROL: max-age=1800\r\nST: ${tv.searchTarget}\r\n" +
                        "USN: uuid:${tv.uuid}::${tv.searchTarget}\r\nLOCATION: $baseUrl/${tv.uuid}.xml\r\n${tv.extraHeaders}\r\n"
                    udp.send(DatagramPacket(answer.toByteArray(), answer.length, packet.socketAddress))
                }
            }
        }, "loopback-tvs").apply { isDaemon = true }.start()
    }

    override fun close() {
        udp.close()
        http.stop(0)
    }
}
