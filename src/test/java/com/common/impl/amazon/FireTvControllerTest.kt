/*
 * Runs the controller against a TV on loopback. Each test queues canned answers on the probe and
 * API servers, starts them, and lets discovery report the device. It then drives connect or
 * remoteAction and checks both what the listener reported and what the servers received. All
 * listener callbacks feed one queue, which next() drains while moving the main looper's clock so
 * that delayed retries fire. Each MockWebServer answers requests in the order its responses were
 * queued, so every test's enqueue list mirrors the sequence of requests the controller is expected
 * to make.
 */
package com.common.impl.amazon

import android.app.Application
import android.os.Looper
import android.view.KeyEvent
import androidx.test.core.app.ApplicationProvider
import com.common.impl.amazon.https.TokenCache
import com.dalvevan.chromecast.ChromecastApp
import com.dalvevan.chromecast.R
import device.CastDevice2
import device.DeviceStatus
import model.DeviceEvent
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ssdp.LoopbackNetwork
import ssdp.LoopbackTv
import ssdp.LoopbackTvs
import java.net.InetAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * A Fire TV on this machine: it answers SSDP searches as an Amazon device, and two loopback
 * servers stand in for its remote API, plain HTTP on 8009 (the presence probe) and HTTPS on 8080.
 * The controller takes the TV's address from what discovery found.
 */
@RunWith(RobolectricTestRunner::class)
class FireTvControllerTest {
    /**
     * Answers the first request of connect. Tests assert its path and, in the retry test, how many
     * times it was hit.
     */
    private val probe = MockWebServer()
    /**
     * Speaks HTTPS once setUp has installed the certificate, and serves the pin, token,
     * capability, key and text requests.
     */
    private val api = MockWebServer()
    /**
     * A single queue for every callback keeps the relative order of statuses, events, errors and
     * found devices, which the tests assert through next().
     */
    private val heard = LinkedBlockingQueue<Any>()
    private val listener = object : FireTvController.FireTvControllerListener {
        override fun onDeviceFound(device: FireTvDeviceInfo) {
            heard.add(device)
        }

        // Nothing is queued for a lost device, so it never shows up in next().
        override fun onDeviceLost(device: FireTvDeviceInfo) {}

        override fun onDeviceStatusChange(device: FireTvDeviceInfo, status: DeviceStatus) {
            heard.add(status)
        }

        override fun onDeviceError(device: FireTvDeviceInfo, error: CastDevice2) {
            heard.add(error)
        }

        override fun onFireTvCommonEvent(event: DeviceEvent) {
            // Only the event's value is queued, so tests compare it with constants such as
            // REQUIRE_PAIRING or VOLUME_CAPABILITY.
            heard.add(event.value!!)
        }
    }

    @Before
    fun setUp() {
        // The app's start has set the controller going (ChromecastApp.initialize); this listener
        // takes DeviceControlManager's place.
        FireTvController.setFireTvListener(listener)
        // The TV's API port is the app's own media-server port; on this one machine the app gives way.
        ApplicationProvider.getApplicationContext<ChromecastApp>().streamServer.server.stop()
        val cert = HeldCertificate.Builder().addSubjectAlternativeName("127.0.0.1").build()
        // The false argument means no proxy tunnel: the server speaks TLS directly on its port.
        api.useHttps(HandshakeCertificates.Builder().heldCertificate(cert).build().sslSocketFactory(), false)
    }

    @After
    fun tearDown() {
        // Detaching the listener keeps callbacks that arrive after the test from reaching this
        // instance. Shutting down both servers frees 8009 and 8080 for the next test.
        FireTvController.setFireTvListener(null)
        probe.shutdown()
        api.shutdown()
    }

    /** The next thing the listener heard, letting the main looper run the controller's retry delays. */
    private fun next(): Any {
        // Each round polls for 50 ms before advancing the looper, so a report already queued
        // returns without moving the clock. After 200 empty rounds, about 10 s of real waiting and
        // 40 s of looper time, the helper fails.
        repeat(200) {
            heard.poll(50, TimeUnit.MILLISECONDS)?.let { return it }
            shadowOf(Looper.getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS)
        }
        throw AssertionError("the controller reported nothing")
    }

    /**
     * The loopback TV answers discovery only inside use. The first report after wifi comes up must
     * be the found device, and any other report fails the cast. Wifi goes down before the TV is
     * closed.
     */
    private fun discover(uuid: String): FireTvDeviceInfo =
        LoopbackTvs(listOf(LoopbackTv("urn:dial-multiscreen-org:service:dial:1", uuid, "Fire TV Stick", "Amazon", "AFTMM"))).use {
            LoopbackNetwork.wifiUp()
            val device = next() as FireTvDeviceInfo
            LoopbackNetwork.wifiDown()
            device
        }

    private fun startTv() {
        probe.start(InetAddress.getByName("127.0.0.1"), 8009)
        api.start(InetAddress.getByName("127.0.0.1"), 8080)
    }

    @Test
    fun aFireTvFoundOnTheNetworkPairsByPinThenTakesKeysAndVolume() {
        // One probe answer, then the API answers in request order: pin display, pin verify (whose
        // description field carries the token), the request that reports volume support, then the
        // select and volume-up actions.
        probe.enqueue(MockResponse())
        api.enqueue(MockResponse())
        api.enqueue(MockResponse().setBody("{\"description\":\"token-1\"}"))
        api.enqueue(MockResponse().setBody("{\"isVolumeControlsSupported\":true}"))
        api.enqueue(MockResponse())
        api.enqueue(MockResponse())
        startTv()
        val tv = discover("firetv-pair")
        assertEquals("127.0.0.1", tv.rawDevice.ip)

        FireTvController.connect(tv)
        assertEquals(DeviceStatus.CONNECTING, next())
        assertEquals(DeviceStatus.PAIRING, next())
        assertEquals(DeviceEvent.PairingCommand.REQUIRE_PAIRING, next())
        assertEquals("/apps/FireTVRemote", probe.takeRequest().path)
        val display = api.takeRequest()
        assertEquals("/v1/FireTV/pin/display", display.path)
        val apiKey = ApplicationProvider.getApplicationContext<Application>().getString(R.string.amazon_api_key)
        assertEquals(apiKey, display.getHeader("x-api-key"))

        // The typed code goes out as the verify body. The token from the answer is sent as
        // x-client-token from the next request on, and is kept in TokenCache under the device's
        // uniqueIdentifier.
        FireTvController.remoteAction(tv, DeviceEvent.CommandType.SEND_PAIR_KEY, "1234")
        assertEquals(DeviceStatus.CONNECTED, next())
        assertEquals(DeviceEvent.Field.VOLUME_CAPABILITY, next())
        // Set from isVolumeControlsSupported in the third API answer.
        assertEquals(true, tv.isVolumeSupport)
        val verify = api.takeRequest()
        assertEquals("/v1/FireTV/pin/verify", verify.path)
        assertEquals("{\"pin\":\"1234\"}", verify.body.readUtf8())
        assertEquals("token-1", api.takeRequest().getHeader("x-client-token"))
        assertEquals("token-1", TokenCache.getToken(tv.rawDevice.uniqueIdentifier))

        FireTvController.remoteAction(tv, DeviceEvent.CommandType.KEY_EVENT, KeyEvent.KEYCODE_ENTER)
        // Key actions bring no listener report, so the test waits on the server with a timeout. If
        // nothing arrives within 5 s, the !! fails.
        val select = api.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("POST", select.method)
        assertEquals("/v1/FireTV?action=select", select.path)
        assertEquals("token-1", select.getHeader("x-client-token"))
        FireTvController.remoteAction(tv, DeviceEvent.CommandType.KEY_EVENT, KeyEvent.KEYCODE_VOLUME_UP)
        assertEquals("/v1/FireTV?action=volume_up", api.takeRequest(5, TimeUnit.SECONDS)!!.path)
    }

    @Test
    fun aTvPairedBeforeConnectsWithItsStoredTokenWithoutAPin() {
        probe.enqueue(MockResponse())
        // With a stored token, the first API request goes to /v1/FireTV/apps. The second answer
        // lacks isVolumeControlsSupported, so isVolumeSupport ends up false.
        api.enqueue(MockResponse().setBody("[]"))
        api.enqueue(MockResponse().setBody("{}"))
        startTv()
        val tv = discover("firetv-paired")
        // join ensures the token is stored before connect reads it.
        Thread { TokenCache.add(tv.rawDevice.uniqueIdentifier, "token-3") }.apply { start() }.join()

        FireTvController.connect(tv)
        assertEquals(DeviceStatus.CONNECTING, next())
        assertEquals(DeviceStatus.CONNECTED, next())
        assertEquals(DeviceEvent.Field.VOLUME_CAPABILITY, next())
        assertEquals(false, tv.isVolumeSupport)
        val check = api.takeRequest()
        assertEquals("/v1/FireTV/apps", check.path)
        assertEquals("token-3", check.getHeader("x-client-token"))
    }

    @Test
    fun typedTextReplacesTheTextTypedBefore() {
        // Six requests are expected: two characters, two backspaces, two characters. There is no
        // connect here; with a stored token, remoteAction goes straight to the API.
        repeat(6) { api.enqueue(MockResponse()) }
        startTv()
        val tv = discover("firetv-text")
        // As the pin exchange stores it, off the main thread.
        Thread { TokenCache.add(tv.rawDevice.uniqueIdentifier, "token-2") }.apply { start() }.join()

        // One request per character; the next text first erases the characters sent before.
        FireTvController.remoteAction(tv, DeviceEvent.CommandType.SEND_TEXT, "ab")
        // Worked: "ab" then "ac" gives two backspaces for the two characters of "ab", then both
        // characters of "ac". The shared "a" is erased and typed again.
        FireTvController.remoteAction(tv, DeviceEvent.CommandType.SEND_TEXT, "ac")
        val sent = List(6) {
            val request = api.takeRequest(5, TimeUnit.SECONDS)!!
            // Backspace requests carry an empty body, hence the trailing space in their expected
            // strings.
            request.path + " " + request.body.readUtf8()
        }
        assertEquals(listOf(
            "/v1/FireTV/text {\"text\":\"a\"}",
            "/v1/FireTV/text {\"text\":\"b\"}",
            "/v1/FireTV?action=backspace ",
            "/v1/FireTV?action=backspace ",
            "/v1/FireTV/text {\"text\":\"a\"}",
            "/v1/FireTV/text {\"text\":\"c\"}",
        ), sent)
    }

    @Test
    fun anUnauthorizedKeyDisconnects() {
        // A 403 on a key action is reported as DISCONNECTED, even though connect was never called.
        api.enqueue(MockResponse().setResponseCode(403).setBody("Unauthorized client"))
        startTv()
        val tv = discover("firetv-403")

        FireTvController.remoteAction(tv, DeviceEvent.CommandType.KEY_EVENT, KeyEvent.KEYCODE_HOME)
        assertEquals(DeviceStatus.DISCONNECTED, next())
        assertEquals("/v1/FireTV?action=home", api.takeRequest(5, TimeUnit.SECONDS)!!.path)
    }

    @Test
    fun aProbeThatFailsOnceIsTriedAgainAndThePairingGoesOn() {
        probe.enqueue(MockResponse().setResponseCode(503))
        probe.enqueue(MockResponse())
        api.enqueue(MockResponse())
        startTv()
        val tv = discover("firetv-retry")
        // Unpaired: no token kept from an earlier test.
        Thread { TokenCache.add(tv.rawDevice.uniqueIdentifier, "") }.apply { start() }.join()

        FireTvController.connect(tv)
        // CONNECTING may be reported again on each retry, so any number of them is skipped before
        // the next status.
        var heardNext = next()
        while (heardNext == DeviceStatus.CONNECTING) heardNext = next()
        assertEquals(DeviceStatus.PAIRING, heardNext)
        // The failed 503 probe plus the retry that succeeded.
        assertEquals(2, probe.requestCount)
        assertEquals("/v1/FireTV/pin/display", api.takeRequest().path)
    }

    @Test
    fun aTvWhoseRemoteNeverAnswersReportsConnectFailed() {
        val tv = discover("firetv-silent")

        // Nothing listens on 8009: the probe is tried six times, then the controller gives up.
        FireTvController.connect(tv)
        var heardNext = next()
        while (heardNext == DeviceStatus.CONNECTING) heardNext = next()
        assertEquals(DeviceStatus.DISCONNECTED, heardNext)
        // After DISCONNECTED, the controller reports the CONNECT_FAILED error.
        assertEquals(CastDevice2.CONNECT_FAILED, next())
    }
}
