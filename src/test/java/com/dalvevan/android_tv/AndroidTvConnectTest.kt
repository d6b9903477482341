package com.dalvevan.android_tv

import android.net.nsd.NsdServiceInfo
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalvevan.chromecast.R
import com.dalvevan.chromecast.ui.ConnectActivity
import devicelist.DeviceRegistry
import devicelist.DeviceStatus
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import ssdp.LoopbackNetwork
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger
import javax.net.ssl.SSLServerSocket
import javax.net.ssl.SSLSocket

@RunWith(RobolectricTestRunner::class)
class AndroidTvConnectTest {

    init {
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() {
        LoopbackNetwork.wifiDown()
    }

    private fun await(done: () -> Boolean) {
        repeat(100) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(100)
        }
        throw AssertionError("timed out")
    }

    private fun rowNames(activity: ConnectActivity): List<String> {
        val list = activity.findViewById<RecyclerView>(R.id.rv_devicelist)
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.tv_device_name)?.text?.toString() }
    }

    @Test
    fun fromTheStartAnAndroidTvReportedByNsdIsListedAndTheTappedOneConnects() {
        // The TV's remote service on loopback: TLS with a self-signed certificate, as a TV paired before.
        val certificate = HeldCertificate.Builder().commonName("tv").build()
        val tv = HandshakeCertificates.Builder().heldCertificate(certificate).build().sslContext().serverSocketFactory
            .createServerSocket() as SSLServerSocket
        tv.bind(InetSocketAddress("127.0.0.1", 0))
        val greeting = AtomicInteger()
        Thread {
            val socket = tv.accept() as SSLSocket
            socket.startHandshake()
            greeting.set(socket.inputStream.read(ByteArray(64)))
        }.apply { isDaemon = true }.start()
        LoopbackNetwork.wifiUp()
        // The Android TV as NSD reports it to the listener the start registered.
        val discovery = AndroidTVRemoteController.instance.discovery
        val found = NsdServiceInfo().apply { serviceName = "Living Room TV"; serviceType = "_androidtvremote._tcp." }
        discovery.androidTvListener.onServiceFound(found)
        val nsd = shadowOf(discovery.nsdManager!!)
        await { !nsd.getResolveListeners(found).isNullOrEmpty() }
        nsd.getResolveListeners(found)!![0].onServiceResolved(NsdServiceInfo().apply {
            serviceName = "Living Room TV"
            serviceType = "_androidtvremote._tcp."
            host = InetAddress.getByName("127.0.0.1")
            port = tv.localPort
        })
        val activity = Robolectric.buildActivity(ConnectActivity::class.java).setup().get()
        await { rowNames(activity).isNotEmpty() }
        assertEquals(listOf("Living Room TV"), rowNames(activity))

        activity.findViewById<RecyclerView>(R.id.rv_devicelist).getChildAt(0).performClick()
        await { DeviceRegistry.getConnectedDevice() != null }
        assertEquals(DeviceStatus.CONNECTED, DeviceRegistry.currentDevice()?.deviceStatus)
        assertEquals("127.0.0.1", DeviceRegistry.currentDevice()?.id)
        // The remote introduced itself to the TV (its client id packet).
        await { greeting.get() > 0 }
        tv.close()
    }
}
