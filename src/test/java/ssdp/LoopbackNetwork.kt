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
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkCapabilities
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.remote.discovery.AirplayController2
import com.dalvevan.chromecast.R
import com.dalvevan.chromecast.ui.ConnectActivity
import app.cast.controller.CastController
import app.cast.controller.PlaybackTracker
import devicelist.DeviceRegistry
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import org.robolectric.Robolectric
import java.io.Closeable
import java.io.File
import java.security.KeyStore
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.InetSocketAddress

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

    /** A media renderer found on Wi-Fi and connected from the Connect screen by a tap. */
    fun connectTv(): LoopbackTvs {
        val tvs = LoopbackTvs(listOf(LoopbackTv("urn:schemas-upnp-org:device:MediaRenderer:1", "tv-1", "Bedroom TV", "Philips", "PUS8505")))
        wifiUp()
        await { AirplayController2.raopActive }
        tvs.connect("Bedroom TV")
        return tvs
    }

    /** Runs the main looper (and lets other threads run) until [done] holds. */
    fun await(done: () -> Boolean) {
        repeat(250) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    /** An HTTPS server on this machine that the cloud clients are pointed at (cloud.api.host), trusted by this run. */
    fun cloudServer(answer: (RecordedRequest) -> MockResponse): MockWebServer {
        val cert = HeldCertificate.Builder().addSubjectAlternativeName("localhost").build()
        val store = KeyStore.getInstance("PKCS12").apply { load(null, null); setCertificateEntry("cloud", cert.certificate) }
        val file = File.createTempFile("trust", ".p12").apply { deleteOnExit(); outputStream().use { store.store(it, "test".toCharArray()) } }
        System.setProperty("javax.net.ssl.trustStore", file.path)
        System.setProperty("javax.net.ssl.trustStorePassword", "test")
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        val server = MockWebServer()
        server.useHttps(HandshakeCertificates.Builder().heldCertificate(cert).build().sslSocketFactory(), false)
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = answer(request)
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        System.setProperty("cloud.api.host", "localhost:${server.port}")
        return server
    }

    /** Points the cloud clients back at their services and this run's trust back at the default. */
    fun cloudDown() = listOf("cloud.api.host", "javax.net.ssl.trustStore", "javax.net.ssl.trustStorePassword", "javax.net.ssl.trustStoreType")
        .forEach { System.clearProperty(it) }
}

/** One stand-in TV: what it answers to an M-SEARCH and the description it serves. */
class LoopbackTv(
    val searchTarget: String,
    val uuid: String,
    val friendlyName: String,
    val manufacturer: String,
    val modelName: String,
    val extraHeaders: String = "",
    /** The description's serviceList, e.g. [RENDERER_SERVICES]; else an AVTransport on the TVs' server. */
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
 * A media renderer also takes AVTransport's SOAP calls: [soap] keeps each body.
 */
class LoopbackTvs(private val tvs: List<LoopbackTv>) : Closeable {
    val soap = java.util.concurrent.CopyOnWriteArrayList<String>()
    /** The AVTransport SOAP calls a renderer got: action to body. */
    val soapCalls = CopyOnWriteArrayList<Pair<String, String>>()
    /** What the TV answers for its transport state (TRANSITIONING: still loading). */
    @Volatile var transportState = "PLAYING"
    /** The SOAP actions the TV refuses (HTTP 500). */
    @Volatile var failing = emptySet<String>()
    private val udp = DatagramSocket(InetSocketAddress("127.0.0.1", 0))
    private val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    val baseUrl = "http://127.0.0.1:${http.address.port}"

    init {
        for (tv in tvs) {
            http.createContext("/${tv.uuid}.xml") { exchange ->
                val body = ("<?xml version=\"1.0\"?><root xmlns=\"urn:schemas-upnp-org:device-1-0\"><device>" +
                    "<friendlyName>${tv.friendlyName}</friendlyName><manufacturer>${tv.manufacturer}</manufacturer>" +
                    "<modelName>${tv.modelName}</modelName><UDN>uuid:${tv.uuid}</UDN>" + tv.services.ifEmpty { "<serviceList><service>" +
                    "<serviceType>urn:schemas-upnp-org:service:AVTransport:1</serviceType><serviceId>urn:upnp-org:serviceId:AVTransport</serviceId>" +
                    "<controlURL>/${tv.uuid}/av</controlURL><eventSubURL>/${tv.uuid}/ev</eventSubURL><SCPDURL>/${tv.uuid}/av.xml</SCPDURL>" +
                    "</service></serviceList>" } + "</device></root>").toByteArray()
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
        }
        http.createContext("/") { exchange ->
            val action = exchange.requestHeaders.getFirst("SOAPACTION")?.substringAfter('#')?.trim('"') ?: ""
            soap.add(exchange.requestBody.readBytes().decodeToString())
            soapCalls.add(action to soap.last())
            val body = ("<s:Envelope><s:Body><u:${action}Response><CurrentTransportState>$transportState</CurrentTransportState>" +
                "</u:${action}Response></s:Body></s:Envelope>").toByteArray()
            exchange.sendResponseHeaders(if (action in failing) 500 else 200, body.size.toLong())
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

    /** The media URL the renderer was given (SetAVTransportURI), once it came. */
    fun castUrl(): String {
        LoopbackNetwork.await { soap.any { it.contains("<CurrentURI>") } }
        return Regex("<CurrentURI>(.*?)</CurrentURI>").find(soap.first { it.contains("<CurrentURI>") })!!.groupValues[1]
    }

    /** From the Connect screen, as a user does: waits for [name]'s row, taps it and waits for the TV to connect. */
    fun connect(name: String) {
        LoopbackNetwork.wifiUp()
        // Screens animate for as long as they show: frames come only as the clock moves (idle with idleFor).
        ShadowChoreographer.setPaused(true)
        val screen = Robolectric.buildActivity(ConnectActivity::class.java).setup()
        val list = screen.get().findViewById<RecyclerView>(R.id.rv_devicelist)
        var tapped = false
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (!tapped) (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.tv_device_name)?.text?.toString() == name }
                ?.let { tapped = it.performClick() }
            if (DeviceRegistry.isConnected()) {
                // The screen closes on the connection.
                screen.pause().stop().destroy()
                return
            }
            Thread.sleep(100)
        }
        throw AssertionError("$name did not connect")
    }

    override fun close() {
        // The TVs go: nothing stays chosen, connected or in session for the next test.
        DeviceRegistry.devices.clear()
        DeviceRegistry.selection = null
        PlaybackTracker.sessionHandlers.clear()
        CastController.castController.sessions.clear()
        udp.close()
        http.stop(0)
    }
}
