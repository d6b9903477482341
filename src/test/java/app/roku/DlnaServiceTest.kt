/*
 * Runs DlnaService and the app's cast session code against a MockWebServer that acts as a UPnP
 * renderer. A GET returns the device description, and each POST is a SOAP action whose name, path
 * and body are recorded. Devices arrive through DiscoveryManager from an SsdpDevice that points at
 * the server, and results come back on other threads, so awaitMain idles the main looper until a
 * condition holds. The later tests start progress polling through MediaLaunchListener or
 * CastMediaSession.PlayLaunchListener and check that a second launch or a disconnect ends the
 * polling thread.
 */
package app.roku

import android.net.Uri
import android.os.Looper
import app.channel.ChannelInfo
import app.cast2.CastDevice2
import app.cast2.CastSeekRunnable
import app.cast2.CastSessionManager
import app.cast2.MediaLaunchListener
import app.connectsdk.BrandDevice
import app.remote.DeviceType
import com.connectsdk.core.MediaInfo
import com.dalvevan.chromecast.cast.drive.DriveImageItem
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.discovery.DiscoveryManager
import com.connectsdk.discovery.DiscoveryManagerListener
import com.connectsdk.discovery.provider.SSDPDiscoveryProvider
import com.connectsdk.service.capability.MediaControl
import com.connectsdk.service.capability.MediaPlayer
import com.connectsdk.service.capability.listeners.ResponseListener
import com.connectsdk.service.command.ServiceCommand
import com.connectsdk.service.command.ServiceCommandError
import com.connectsdk.service.config.ServiceConfig
import com.connectsdk.service.config.ServiceDescription
import device.DeviceEvent2
import device.DeviceInfo
import device.DeviceStatus
import devicelist.DeviceItem
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import remote.common.media.local.video.VideoItem
import ssdp.SsdpDevice
import valnovex.CastMediaSession
import valnovex.ConnectSdkLaunchSession
import valnovex.ConnectSession
import java.net.InetAddress
import java.net.URL
import java.util.concurrent.CopyOnWriteArrayList

/** A UPnP media renderer on 127.0.0.1: its description, and SOAP replies per action. */
@RunWith(RobolectricTestRunner::class)
class DlnaServiceTest {
    private val server = MockWebServer()
    /**
     * These lists are written on the server's thread and read on the test thread. All three get
     * one entry per recorded request, so the same index refers to the same request.
     */
    private val actions = CopyOnWriteArrayList<String>()
    private val bodies = CopyOnWriteArrayList<String>()
    private val paths = CopyOnWriteArrayList<String>()
    /**
     * States are handed out one per successful SOAP reply, and the last one repeats once the
     * others are used up. The sequence is TRANSITIONING, PLAYING, then STOPPED for every reply
     * after that.
     */
    private val transportStates = ArrayDeque(listOf("TRANSITIONING", "PLAYING", "STOPPED"))
    /**
     * The action answered with HTTP 500. A test sets it before sending that action.
     */
    private var failing = ""

    @Before
    fun startRenderer() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                if (request.method == "GET") return MockResponse().setBody(DESCRIPTION)
                // The action is the part of the SOAPACTION header after '#', with the quotes
                // trimmed. For example, "...#Play" gives Play.
                val action = request.getHeader("SOAPACTION")!!.substringAfter('#').trim('"')
                actions.add(action)
                paths.add(request.path)
                bodies.add(request.body.readUtf8())
                // A failing action is still recorded, but it takes no state.
                if (action == failing) return MockResponse().setResponseCode(500)
                // Synchronized because playingOnly rewrites the queue from the test thread while
                // the server thread reads it.
                val state = synchronized(transportStates) {
                    if (transportStates.size > 1) transportStates.removeFirst() else transportStates.first()
                }
                // Every reply carries a CurrentTransportState whatever the action, so polls and
                // commands draw from the same queue.
                return MockResponse().setBody("<s:Envelope><s:Body><u:${action}Response>" +
                    "<CurrentTransportState>$state</CurrentTransportState></u:${action}Response></s:Body></s:Envelope>")
            }
        }
        // Port 0 lets the system pick a free port, which is read later through server.port.
        server.start(InetAddress.getByName("127.0.0.1"), 0)
    }

    @After
    fun stopRenderer() = server.shutdown()

    /**
     * Does not fail when it times out after 5 s. The assertions that follow report the failure
     * instead.
     */
    private fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** What discovery hands on for a renderer found over SSDP. */
    private fun discoverRenderer(): ConnectableDevice {
        // Registers DlnaService for SSDP-found devices and hands one device straight to
        // onNewDevice, with no network search. The manager then reads the description from the
        // mock server, which is where the friendly name comes from.
        DiscoveryManager.init(RuntimeEnvironment.getApplication())
        val manager = DiscoveryManager.getInstance()
        manager.registerDeviceService(DlnaService::class.java, SSDPDiscoveryProvider::class.java, true)
        val found = CopyOnWriteArrayList<ConnectableDevice>()
        manager.addListener(object : DiscoveryManagerListener {
            override fun onDeviceAdded(manager: DiscoveryManager?, device: ConnectableDevice?) { found.add(device) }
            // Both added and updated reports are counted, since the device may arrive through
            // either.
            override fun onDeviceUpdated(manager: DiscoveryManager?, device: ConnectableDevice?) { found.add(device) }
            override fun onDeviceRemoved(manager: DiscoveryManager?, device: ConnectableDevice?) {}
            override fun onDiscoveryFailed(manager: DiscoveryManager?, error: ServiceCommandError?) {}
        })
        manager.onNewDevice(SsdpDevice(URL("http://127.0.0.1:${server.port}/description.xml"), "renderer-1",
            "urn:schemas-upnp-org:device:MediaRenderer:1"))
        awaitMain { found.isNotEmpty() }
        // first() throws if nothing arrived within the wait.
        return found.first()
    }

    @Test
    fun foundRendererPlaysAUrlBySetAVTransportURIThenPlay() {
        val device = discoverRenderer()
        assertEquals("Living Room Renderer", device.friendlyName)
        assertEquals("127.0.0.1", device.ipAddress)
        var launched: MediaPlayer.MediaLaunchObject? = null
        val media = MediaInfo.Builder("http://127.0.0.1:8080/video.mp4", "video/mp4").setTitle("Clip").build()
        device.getCapability(MediaPlayer::class.java)!!.playMedia(media, false, object : MediaPlayer.LaunchListener {
            override fun onSuccess(result: MediaPlayer.MediaLaunchObject?) { launched = result }
            override fun onError(error: ServiceCommandError?) {}
        })
        awaitMain { launched != null }
        // Exactly these two actions, in this order, and both go to the AVTransport controlURL from
        // the description.
        assertEquals(listOf("SetAVTransportURI", "Play"), actions)
        assertTrue(bodies[0].contains("<CurrentURI>http://127.0.0.1:8080/video.mp4</CurrentURI>"))
        assertEquals(listOf("/upnp/control/AVTransport1", "/upnp/control/AVTransport1"), paths)
        assertNotNull(launched!!.mediaControl)
    }

    @Test
    fun playStateSubscriptionReportsEachChangeUntilFinished() {
        val control = discoverRenderer().getCapability(MediaControl::class.java)!!
        val states = CopyOnWriteArrayList<MediaControl.PlayStateStatus>()
        val listener = object : MediaControl.PlayStateListener {
            override fun onSuccess(state: MediaControl.PlayStateStatus?) { states.add(state) }
            override fun onError(error: ServiceCommandError?) {}
        }
        control.subscribePlayState(listener)
        // Each poll gets the next queued state: TRANSITIONING is reported as Buffering, PLAYING as
        // Playing and STOPPED as Finished.
        awaitMain { states.size >= 3 }
        // Stops further polls, so later STOPPED answers add no more states.
        control.unsubscribePlayState(listener)
        assertEquals(listOf(MediaControl.PlayStateStatus.Buffering, MediaControl.PlayStateStatus.Playing,
            MediaControl.PlayStateStatus.Finished), states)
    }

    @Test
    fun aSeekOnTheLaunchedItemMovesTheRendererToThatTime() {
        // A launch session that wraps the device's MediaControl becomes the active session, which
        // gives the seek runnable something to act on.
        CastSessionManager.activeSession = ConnectSdkLaunchSession(null, discoverRenderer().getCapability(MediaControl::class.java))
        // 62 000 ms is 62 s, which must be sent as the UPnP time 00:01:02.
        CastSeekRunnable(62000L, "rk_1").run()
        awaitMain { actions.contains("Seek") }
        // Cleared before the assertion, so the shared session does not outlive this test even if
        // the check fails.
        CastSessionManager.activeSession = null
        assertTrue(bodies[actions.indexOf("Seek")].contains("<Target>00:01:02</Target>"))
    }

    @Test
    fun aSecondItemLaunchedOnTheRokuStopsTheFirstItemsProgressPolling() {
        val tv = discoverRenderer()
        val launched = MediaPlayer.MediaLaunchObject(null, tv.getCapability(MediaControl::class.java))
        val video = VideoItem(3, "b.mp4", "video/mp4", 1000, "Camera", 0, 0, Uri.parse("file:///sdcard/b.mp4"),
            "/sdcard/b.mp4", 60000L, 640, 480, 0, "", "", 30f)
        // CastSessionManager is shared state. The test sets its device here, then cancels the
        // ticker and clears the device at the end.
        CastSessionManager.device = CastDevice2("rk_1", tv, tv.getCapability(MediaPlayer::class.java)!!)
        MediaLaunchListener("rk_1", video).onSuccess(launched)
        // The ticker from the first launch. The second launch on the same device must end that
        // ticker's thread.
        val first = CastSessionManager.progressTicker!!
        MediaLaunchListener("rk_1", video).onSuccess(launched)
        // Waits up to 5 s for that thread to end before checking that it is no longer alive.
        first.thread.join(5000)
        CastSessionManager.progressTicker?.cancel()
        CastSessionManager.device = null
        assertFalse(first.thread.isAlive)
    }

    @Test
    fun aDrivePhotoShownOnTheRokuStartsNoProgressPolling() {
        val tv = discoverRenderer()
        // Cleared first, so only a ticker made by this launch can be seen afterwards.
        CastSessionManager.progressTicker = null
        CastSessionManager.device = CastDevice2("rk_1", tv, tv.getCapability(MediaPlayer::class.java)!!)
        val photo = DriveImageItem(4, "c.jpg", "image/jpeg", 1000, "Drive", 0, 0, Uri.parse("file:///cache/c.jpg"),
            "/cache/c.jpg", 640, 480, 0)
        MediaLaunchListener("rk_1", photo).onSuccess(MediaPlayer.MediaLaunchObject(null, tv.getCapability(MediaControl::class.java)))
        val ticker = CastSessionManager.progressTicker
        ticker?.cancel()
        CastSessionManager.device = null
        // For the photo item, onSuccess must leave progressTicker null.
        assertNull(ticker)
    }

    @Test
    fun aRendererDisconnectedWhileAVideoPlaysStopsItsProgressPolling() {
        // With no Finished state, only the disconnect can stop the polling, which is what the test
        // checks.
        playingOnly()
        val tv = discoverRenderer()
        val info = DeviceInfo(tv.uuid, "127.0.0.1", tv.friendlyName, DeviceStatus.CONNECTED, BrandDevice(DeviceType.DLNA, tv), DeviceType.DLNA)
        // A CONNECTED event makes CastMediaSession take this device, which is then read back as a
        // ConnectSession.
        CastMediaSession.deviceStatusListener.onEvent(DeviceEvent2(DeviceEvent2.Type.DEVICE_STATUS, DeviceStatus.CONNECTED, info))
        val session = CastMediaSession.device as ConnectSession
        CastMediaSession.currentMediaItem = VIDEO
        CastMediaSession.PlayLaunchListener(VIDEO, session.sessionId)
            .onSuccess(MediaPlayer.MediaLaunchObject(null, tv.getCapability(MediaControl::class.java)))
        val fetcher = CastMediaSession.positionTimer!!
        // The same device reported as DISCONNECTED must end positionTimer's thread.
        CastMediaSession.deviceStatusListener.onEvent(DeviceEvent2(DeviceEvent2.Type.DEVICE_STATUS, DeviceStatus.DISCONNECTED, info))
        fetcher.thread.join(5000)
        assertFalse(fetcher.thread.isAlive)
    }

    @Test
    fun aRokuDisconnectedWhileAVideoPlaysStopsItsProgressPolling() {
        playingOnly()
        val tv = discoverRenderer()
        CastSessionManager.device = CastDevice2("rk_1", tv, tv.getCapability(MediaPlayer::class.java)!!)
        MediaLaunchListener("rk_1", VIDEO).onSuccess(MediaPlayer.MediaLaunchObject(null, tv.getCapability(MediaControl::class.java)))
        val ticker = CastSessionManager.progressTicker!!
        val info = DeviceInfo(tv.uuid, "127.0.0.1", tv.friendlyName, DeviceStatus.CONNECTED, BrandDevice(DeviceType.ROKU, tv), DeviceType.ROKU)
        // The status change arrives through CastSessionManager.deviceListener as a DeviceItem that
        // carries the same DeviceInfo.
        CastSessionManager.deviceListener.onStatusChanged(DeviceItem(tv.friendlyName, tv.uuid, brand = DeviceType.ROKU, castDevice = info),
            DeviceStatus.DISCONNECTED)
        ticker.thread.join(5000)
        assertFalse(ticker.thread.isAlive)
    }

    /** The renderer stays PLAYING, so no Finished state ends the polling on its own. */
    private fun playingOnly() = synchronized(transportStates) {
        transportStates.clear()
        transportStates.add("PLAYING")
    }

    @Test
    fun httpErrorFromTheRendererReachesOnError() {
        // Only Pause gets HTTP 500, and the error code reaching onError must be that status.
        failing = "Pause"
        var error: ServiceCommandError? = null
        discoverRenderer().getCapability(MediaControl::class.java)!!.pause(object : ResponseListener<Any> {
            override fun onSuccess(result: Any?) {}
            override fun onError(e: ServiceCommandError?) { error = e }
        })
        awaitMain { error != null }
        assertEquals(500, error!!.code)
    }

    @Test
    fun openingABraviaAppSendsItsUriToSetActiveApp() {
        val sent = CopyOnWriteArrayList<ServiceCommand<*>>()
        val tv = object : BraviaService(ServiceDescription().apply { ipAddress = "127.0.0.1" }, ServiceConfig("bravia-1")) {
            // The command is captured here instead of being sent, so its payload can be read
            // directly.
            override fun sendCommand(command: ServiceCommand<*>?) { sent.add(command) }
        }
        val uri = "localapp://webappruntime?url=https%3A%2F%2Fwww.example.com%2F"
        tv.openChannel(ChannelInfo("bravia-1", uri, "Example", ""), null)
        // The payload is a JSON string whose method is setActiveApp, with the app uri in the first
        // params object.
        val request = JSONObject(sent.last().payload as String)
        assertEquals("setActiveApp", request.getString("method"))
        assertEquals(uri, request.getJSONArray("params").getJSONObject(0).getString("uri"))
    }

    companion object {
        /**
         * A 60 000 ms local video used by the disconnect tests.
         */
        val VIDEO = VideoItem(3, "b.mp4", "video/mp4", 1000, "Camera", 0, 0, Uri.parse("file:///sdcard/b.mp4"),
            "/sdcard/b.mp4", 60000L, 640, 480, 0, "", "", 30f)
        /**
         * The AVTransport controlURL is the path every request in the play test must use, and
         * friendlyName is the name discovery must report.
         */
        val DESCRIPTION = """<?xml version="1.0"?>
            <root xmlns="urn:schemas-upnp-org:device-1-0"><device>
            <deviceType>urn:schemas-upnp-org:device:MediaRenderer:1</deviceType>
            <friendlyName>Living Room Renderer</friendlyName><manufacturer>Acme</manufacturer>
            <modelName>R1</modelName><UDN>uuid:renderer-1</UDN><serviceList>
            <service><serviceType>urn:schemas-upnp-org:service:AVTransport:1</serviceType>
            <serviceId>urn:upnp-org:serviceId:AVTransport</serviceId><SCPDURL>/av.xml</SCPDURL>
            <controlURL>/upnp/control/AVTransport1</controlURL><eventSubURL>/upnp/event/AVTransport1</eventSubURL></service>
            <service><serviceType>urn:schemas-upnp-org:service:RenderingControl:1</serviceType>
            <serviceId>urn:upnp-org:serviceId:RenderingControl</serviceId><SCPDURL>/rc.xml</SCPDURL>
            <controlURL>upnp/control/RenderingControl1</controlURL><eventSubURL>/upnp/event/RenderingControl1</eventSubURL></service>
            </serviceList></device></root>"""
    }
}
