/*
 * Drives the Android TV remote against TLS servers on loopback addresses. NSD is simulated by
 * calling the discovery's own listener, then the resolve listener held by the shadowed NsdManager.
 * ConnectActivity then lists the device, the test taps it, and DeviceRegistry's connected device
 * shows the result. The pairing test plays the TV's side: length-prefixed JSON messages on the
 * port above the remote port, a code derived from both public keys and a nonce, and a remote port
 * that refuses the client certificate until that code has matched. await advances the main looper
 * while the server threads run in real time.
 */
package com.dalvevan.android_tv

import android.net.nsd.NsdServiceInfo
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.discovery.RemoteListener
import app.remote.DeviceType
import app.remote.discovery.AirplayDevice
import androidx.recyclerview.widget.RecyclerView
import com.dalvevan.chromecast.R
import com.dalvevan.chromecast.ui.ConnectActivity
import com.dalvevan.chromecast.ui.RemoteActivity
import com.dalvevan.chromecast.ui.view.PairingDialog
import com.google.polo.wire.protobuf.RemoteProto
import devicelist.DeviceRegistry
import errors.CastDevice2
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import ssdp.LoopbackNetwork
import java.io.DataInputStream
import java.io.DataOutputStream
import java.math.BigInteger
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.MessageDigest
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import java.security.interfaces.RSAPublicKey
import java.time.Duration
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLServerSocket
import javax.net.ssl.SSLSocket
import javax.net.ssl.X509TrustManager
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class AndroidTvConnectTest {

    init {
        // With the Choreographer paused, frame callbacks run only as await moves the main looper's
        // clock.
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() {
        // Each test starts with wifi down, since tapTvReportedByNsd brings it up.
        LoopbackNetwork.wifiDown()
    }

    private fun await(done: () -> Boolean) {
        // The condition is checked before each step, and each round adds 20 ms of looper time and
        // 100 ms of real sleep. After 300 rounds, about 30 s, the helper fails.
        repeat(300) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(100)
        }
        throw AssertionError("timed out")
    }

    private fun rowNames(activity: ConnectActivity): List<String> {
        // Only rows currently attached as children are read, and rows lacking a name view are
        // skipped.
        val list = activity.findViewById<RecyclerView>(R.id.rv_devicelist)
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.tv_device_name)?.text?.toString() }
    }

    /** The Android TV [name] at [ip] and [port] as NSD reports it to the listener the start registered; the Connect screen lists it and it is tapped. */
    private fun tapTvReportedByNsd(name: String, ip: String, port: Int): ConnectActivity {
        LoopbackNetwork.wifiUp()
        val discovery = AndroidTVRemoteController.instance.discovery
        val found = NsdServiceInfo().apply { serviceName = name; serviceType = "_androidtvremote._tcp." }
        // The found report carries no host; resolution is what supplies the address and port.
        discovery.androidTvListener.onServiceFound(found)
        val nsd = shadowOf(discovery.nsdManager!!)
        // Waits until the discovery has asked NsdManager to resolve this service, so that a
        // resolve listener exists to answer.
        await { !nsd.getResolveListeners(found).isNullOrEmpty() }
        nsd.getResolveListeners(found)!![0].onServiceResolved(NsdServiceInfo().apply {
            serviceName = name
            serviceType = "_androidtvremote._tcp."
            host = InetAddress.getByName(ip)
            this.port = port
        })
        // The screen is built after the resolution, and await then lets its list fill in.
        val activity = Robolectric.buildActivity(ConnectActivity::class.java).setup().get()
        await { name in rowNames(activity) }
        activity.findViewById<RecyclerView>(R.id.rv_devicelist).getChildAt(rowNames(activity).indexOf(name)).performClick()
        return activity
    }

    @Test
    fun fromTheStartAnAndroidTvReportedByNsdIsListedAndTheTappedOneConnects() {
        // The TV's remote service on loopback: TLS with a self-signed certificate, as a TV paired before.
        val certificate = HeldCertificate.Builder().commonName("tv").build()
        // The certificate is self-signed, so the client must accept it without any pairing step.
        val tv = HandshakeCertificates.Builder().heldCertificate(certificate).build().sslContext().serverSocketFactory
            .createServerSocket() as SSLServerSocket
        // Port 0 picks a free port, which the NSD report then carries.
        tv.bind(InetSocketAddress("127.0.0.1", 0))
        val greeting = AtomicInteger()
        Thread {
            val socket = tv.accept() as SSLSocket
            socket.startHandshake()
            // read returns the number of bytes received, or -1 if the client closes first, so
            // await waits for a positive count.
            greeting.set(socket.inputStream.read(ByteArray(64)))
        }.apply { isDaemon = true }.start()
        tapTvReportedByNsd("Living Room TV", "127.0.0.1", tv.localPort)
        // The connected device's id is the TV's address.
        await { DeviceRegistry.getConnectedDevice()?.id == "127.0.0.1" }
        // The remote introduced itself to the TV (its client id packet).
        await { greeting.get() > 0 }
        tv.close()
    }

    @Test
    fun aGoogleTvThatClosesItsRemoteConnectionIsReportedDisconnected() {
        val certificate = HeldCertificate.Builder().commonName("tv").build()
        val tv = HandshakeCertificates.Builder().heldCertificate(certificate).build().sslContext().serverSocketFactory
            .createServerSocket(0, 5, InetAddress.getByName("127.0.0.3")) as SSLServerSocket
        // Holds the TV's socket open until the test has seen the connected state.
        val close = java.util.concurrent.CountDownLatch(1)
        thread(isDaemon = true) {
            val socket = tv.accept() as SSLSocket
            socket.startHandshake()
            close.await()
            socket.close()
        }
        val state = AtomicReference<String>()
        val remote = AndroidTVRemoteController.instance
        // This listener replaces whatever listener the app set; only the connected and
        // disconnected states are recorded.
        remote.listener = object : RemoteListener {
            override fun onConnected() = state.set("connected")
            override fun onDisconnected() = state.set("disconnected")
            override fun onConnectionFailed() {}
            override fun onPairing() {}
            override fun onError(e: CastDevice2) {}
        }
        // Connects directly, without NSD or the Connect screen.
        remote.connect(AirplayDevice("127.0.0.3", "127.0.0.3", "Study TV", tv.localPort, DeviceType.GOOGLE_TV))
        await { state.get() == "connected" }
        // The TV ends the remote connection.
        close.countDown()
        await { state.get() == "disconnected" }
        tv.close()
    }

    /** A TLS port of the TV (1.2, so a refused client certificate fails the client's handshake). */
    private fun tvPort(tv: HeldCertificate, port: Int, takesClient: () -> Boolean): SSLServerSocket {
        val clients = object : X509TrustManager {
            // Acceptance depends only on takesClient; the certificate chain itself is not checked.
            override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) { if (!takesClient()) throw CertificateException("not paired") }
            override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) {}
            override fun getAcceptedIssuers() = emptyArray<X509Certificate>()
        }
        // The TV's key pair serves as the key manager, and null keeps the default random source.
        val tls = SSLContext.getInstance("TLSv1.2").apply { init(arrayOf(HandshakeCertificates.Builder().heldCertificate(tv).build().keyManager), arrayOf(clients), null) }
        // With needClientAuth set, a client that sends no certificate also fails the handshake.
        return (tls.serverSocketFactory.createServerSocket(port, 5, InetAddress.getByName("127.0.0.2")) as SSLServerSocket).apply { needClientAuth = true }
    }

    /**
     * Drops the sign byte that toByteArray adds when the top bit is set: 128 gives [0x00, 0x80],
     * which becomes [0x80]. A lone zero byte is kept.
     */
    private fun BigInteger.bytes() = toByteArray().let { if (it[0] == 0.toByte() && it.size > 1) it.copyOfRange(1, it.size) else it }

    @Test
    fun aNewAndroidTvIsPairedByTheCodeTypedInThePinDialogAndTheRemoteSendsItsKeys() {
        // The TV: a remote port that takes only a paired client, its pairing port next to it (Polo's JSON messages).
        val tvCertificate = HeldCertificate.Builder().commonName("tv").rsa2048().build()
        // Set once the secret matches. The remote port reads it on every handshake, so connections
        // made before pairing are refused.
        val paired = AtomicBoolean()
        val remote = tvPort(tvCertificate, 0) { paired.get() }
        // The pairing port sits one above the remote port and accepts any client.
        val pairing = tvPort(tvCertificate, remote.localPort + 1) { true }
        val shown = AtomicReference<String>()
        val keys = LinkedBlockingQueue<RemoteProto.KeyInject>()
        thread(isDaemon = true) {
            val socket = pairing.accept() as SSLSocket
            val input = DataInputStream(socket.inputStream)
            val output = DataOutputStream(socket.outputStream)
            // Each message is a 4-byte big-endian length followed by that many bytes of JSON.
            fun read() = JSONObject(String(ByteArray(input.readInt()).also { input.readFully(it) }))
            // Every reply reports status 200; only its type differs.
            fun answer(type: Int) = JSONObject().put("protocol_version", 1).put("status", 200).put("type", type).toString().toByteArray()
                .let { output.writeInt(it.size); output.write(it); output.flush() }
            // Three requests are read and answered before the code is shown; their contents are
            // not checked.
            read(); answer(11); read(); answer(20); read(); answer(31)
            // The code the TV shows: the check byte of the hash over both keys and the nonce, then the nonce.
            val client = socket.session.peerCertificates[0].publicKey as RSAPublicKey
            val server = tvCertificate.certificate.publicKey as RSAPublicKey
            val nonce: Byte = 0x5C
            val hash = MessageDigest.getInstance("SHA-256").run {
                // Hash input order: client modulus, client exponent, server modulus, server
                // exponent, then the nonce byte. Each integer is hashed without a sign byte.
                listOf(client.modulus, client.publicExponent, server.modulus, server.publicExponent).forEach { update(it.bytes()) }
                update(nonce)
                digest()
            }
            // Worked: a hash starting with 0x3A would show "3A5C".
            shown.set("%02X%02X".format(hash[0], nonce))
            // The expected secret is the whole 32-byte hash written as 64 uppercase hex
            // characters. On a mismatch nothing is answered and paired stays false.
            if (read().getJSONObject("payload").getString("secret") == hash.joinToString("") { "%02X".format(it) }) {
                paired.set(true)
                answer(41)
            }
        }
        thread(isDaemon = true) {
            while (true) {
                val socket = remote.accept() as SSLSocket
                // A handshake refused before pairing closes the socket, and the loop waits for the
                // next attempt.
                try { socket.startHandshake() } catch (e: Exception) { socket.close(); continue }
                // The client's id packet (16 bytes, a flag, the id's length and the id), then the remote's messages.
                val input = DataInputStream(socket.inputStream)
                input.skipBytes(17)
                input.skipBytes(input.readInt())
                // parseDelimitedFrom returns null at the end of the stream, which ends the
                // sequence; only key injections are kept.
                generateSequence { RemoteProto.RemoteMessage.parseDelimitedFrom(input) }
                    .filter { it.requestCase == RemoteProto.RemoteMessage.RequestCase.KEYINJECT }.forEach { keys.add(it.keyInject) }
            }
        }

        // Another loopback address: the TV of the other test may still be listed.
        val connect = tapTvReportedByNsd("Bedroom TV", "127.0.0.2", remote.localPort)
        // Both are needed: the dialog to type into and the code the TV computed.
        await { connect.supportFragmentManager.findFragmentByTag("PairingDialog") != null && shown.get() != null }
        val dialog = connect.supportFragmentManager.findFragmentByTag("PairingDialog") as PairingDialog
        // The Android TV asks for 4 hexadecimal symbols.
        assertEquals(4, dialog.codeFields.size)
        // One symbol goes into each field, four fields for the four hex symbols.
        shown.get().forEachIndexed { i, symbol -> dialog.codeFields[i]!!.setText(symbol.toString()) }
        await { DeviceRegistry.getConnectedDevice()?.id == "127.0.0.2" }
        assertEquals(true, paired.get())

        val screen = Robolectric.buildActivity(RemoteActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.cl_remote_container).visibility)
        screen.findViewById<View>(R.id.iv_remote_home).performClick()
        // The TV reads the home key's press and release.
        await { keys.size == 2 }
        // Key code and direction of each message, in the order received.
        assertEquals(listOf(3 to 1, 3 to 2), keys.map { it.keyCode to it.direction })
        remote.close()
        pairing.close()
    }
}
