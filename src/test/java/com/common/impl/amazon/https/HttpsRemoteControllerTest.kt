package com.common.impl.amazon.https

import android.os.Looper
import android.view.KeyEvent
import androidx.test.core.app.ApplicationProvider
import device.CastDevice2
import device.DeviceEvent2
import device.DeviceStatus
import model.DeviceEvent
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * The Fire TV controller against two loopback servers standing in for the TV: plain HTTP on 8009
 * (the presence probe) and HTTPS on 8080 (the remote API). The TV's address is the device's ip.
 */
@RunWith(RobolectricTestRunner::class)
class HttpsRemoteControllerTest {
    private val ip = "127.0.0.1"
    private val probe = MockWebServer()
    private val api = MockWebServer()
    private val events = LinkedBlockingQueue<DeviceEvent2>()
    private val listener = object : HttpsRemoteController.HttpsEventListener {
        override fun onEvent(ip: String, event: DeviceEvent2) {
            events.add(event)
        }
    }

    @Before
    fun setUp() {
        if (!started) {
            HttpsRemoteController.init(ApplicationProvider.getApplicationContext())
            started = true
        }
        HttpsRemoteController.addEventListener(listener)
        val cert = HeldCertificate.Builder().addSubjectAlternativeName(ip).build()
        val tls = HandshakeCertificates.Builder().heldCertificate(cert).build()
        api.useHttps(tls.sslSocketFactory(), false)
    }

    @After
    fun tearDown() {
        HttpsRemoteController.removeEventListener(listener)
        probe.shutdown()
        api.shutdown()
    }

    /** Waits for the next event, letting the main looper run the controller's retry delays. */
    private fun nextEvent(): DeviceEvent2 {
        repeat(200) {
            events.poll(50, TimeUnit.MILLISECONDS)?.let { return it }
            shadowOf(Looper.getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS)
        }
        throw AssertionError("no event from the controller")
    }

    private fun expect(type: DeviceEvent2.Type, payload: Any?, extra: Any? = null) {
        val event = nextEvent()
        assertEquals(type, event.type)
        assertEquals(payload, event.payload)
        assertEquals(extra, event.extra)
    }

    @Test
    fun pairsWithThePinThenSendsKeysAndVolume() {
        probe.enqueue(MockResponse())
        api.enqueue(MockResponse())
        api.enqueue(MockResponse().setBody("{\"description\":\"token-1\"}"))
        api.enqueue(MockResponse().setBody("{\"isVolumeControlsSupported\":true}"))
        api.enqueue(MockResponse())
        api.enqueue(MockResponse())
        probe.start(InetAddress.getByName(ip), 8009)
        api.start(InetAddress.getByName(ip), 8080)
        val key = ApplicationProvider.getApplicationContext<android.content.Context>()
            .getString(com.dalvevan.chromecast.R.string.amazon_api_key)

        HttpsRemoteController.connect("tv-1", ip)
        expect(DeviceEvent2.Type.DEVICE_STATUS, DeviceStatus.CONNECTING)
        assertEquals("/apps/FireTVRemote", probe.takeRequest(5, TimeUnit.SECONDS)!!.path)
        expect(DeviceEvent2.Type.DEVICE_STATUS, DeviceStatus.PAIRING)
        expect(DeviceEvent2.Type.DEVICE_CUSTOM_EVENT, DeviceEvent.PairingCommand.REQUIRE_PAIRING, DeviceEvent.Field.PIN_CODE)
        val display = api.takeRequest()
        assertEquals("/v1/FireTV/pin/display", display.path)
        assertEquals(key, display.getHeader("x-api-key"))

        HttpsRemoteController.sendPin("tv-1", ip, "1234")
        expect(DeviceEvent2.Type.DEVICE_STATUS, DeviceStatus.CONNECTED)
        expect(DeviceEvent2.Type.DEVICE_CUSTOM_EVENT, DeviceEvent.Field.VOLUME_CAPABILITY, true)
        val verify = api.takeRequest()
        assertEquals("/v1/FireTV/pin/verify", verify.path)
        assertEquals("{\"pin\":\"1234\"}", verify.body.readUtf8())
        assertEquals("token-1", api.takeRequest().getHeader("x-client-token"))
        assertEquals("token-1", TokenCache.getToken("tv-1"))

        HttpsRemoteController.sendKey("tv-1", ip, KeyEvent.KEYCODE_ENTER)
        HttpsRemoteController.sendKey("tv-1", ip, KeyEvent.KEYCODE_VOLUME_UP)
        val select = api.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("POST", select.method)
        assertEquals("/v1/FireTV?action=select", select.path)
        assertEquals("token-1", select.getHeader("x-client-token"))
        assertEquals("/v1/FireTV?action=volume_up", api.takeRequest(5, TimeUnit.SECONDS)!!.path)
    }

    @Test
    fun anUnauthorizedKeyDisconnects() {
        api.enqueue(MockResponse().setResponseCode(403).setBody("Unauthorized client"))
        api.start(InetAddress.getByName(ip), 8080)

        HttpsRemoteController.sendKey("tv-2", ip, KeyEvent.KEYCODE_HOME)
        expect(DeviceEvent2.Type.DEVICE_STATUS, DeviceStatus.DISCONNECTED)
        assertNotNull(api.takeRequest(5, TimeUnit.SECONDS))
    }

    @Test
    fun aTvThatNeverAnswersReportsConnectFailed() {
        // Nothing listens on 8009: the probe is retried, then the controller gives up.
        HttpsRemoteController.connect("tv-3", ip)
        var event = nextEvent()
        while (event.payload == DeviceStatus.CONNECTING) event = nextEvent()
        assertEquals(DeviceStatus.DISCONNECTED, event.payload)
        expect(DeviceEvent2.Type.ERROR, CastDevice2.CONNECT_FAILED)
    }

    companion object {
        private var started = false
    }
}
