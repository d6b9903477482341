/*
 * Robolectric tests for the connect screen, driven by loopback TVs, a loopback Wi-Fi switch and
 * hand-fed NSD callbacks. Each test raises Wi-Fi, builds the activity, and then polls with await
 * until background discovery has produced the rows or records it checks. Wi-Fi state is shared
 * across tests through LoopbackNetwork, so tearDown always lowers it. With the choreographer
 * paused, frames and animations advance only through idle.
 */
package com.dalvevan.chromecast.ui

import android.net.nsd.NsdServiceInfo
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ads2.AdManager
import app.remote.DeviceType
import app.remote.discovery.AirplayController2
import com.dalvevan.chromecast.ChromecastApp
import com.dalvevan.chromecast.R
import device.DeviceEvent2
import device.DeviceInfo
import devicelist.DeviceRegistry
import devicelist.DeviceStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import iot.discovery.IotDiscoveredDeviceEntity
import iot.discovery.IotDiscovery
import java.net.InetAddress
import java.time.Duration
import ssdp.LoopbackNetwork
import ssdp.LoopbackTv
import ssdp.LoopbackTvs
import u2.AdCache

@RunWith(RobolectricTestRunner::class)
class ConnectActivityTest {

    /**
     * JUnit creates a new instance for every test, so the pause is in place before each test
     * builds its activity.
     */
    init {
        // The ad card's loading sweep runs for as long as the screen shows: frames come only as
        // the test moves the clock.
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() {
        // Leaves Wi-Fi down so the next test starts with no network unless it raises one itself.
        LoopbackNetwork.wifiDown()
    }

    /**
     * Moves the paused main-looper clock 20 ms and runs whatever falls due; with the choreographer
     * paused, this is also what yields frames.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    /**
     * Returns the device names of bound rows in their on-screen child order; a bound row with no
     * tv_device_name view adds nothing.
     */
    private fun rowNames(activity: ConnectActivity): List<String> {
        val list = activity.findViewById<RecyclerView>(R.id.rv_devicelist)
        // Rows on their way out (still animating) have no adapter position.
        return (0 until list.childCount).map { list.getChildAt(it) }
            .filter { list.getChildViewHolder(it).bindingAdapterPosition != RecyclerView.NO_POSITION }
            .mapNotNull { it.findViewById<TextView>(R.id.tv_device_name)?.text?.toString() }
    }

    /** Lets the main looper and the finders' threads run until [done] holds. */
    private fun await(done: () -> Boolean) {
        // At most 100 rounds of about 20 ms looper time plus 100 ms real sleep, roughly twelve
        // seconds, before it fails.
        repeat(100) {
            // Checked before idling, so a condition that already holds returns without running the
            // looper.
            if (done()) return
            idle()
            // The real sleep gives the discovery threads time to work; idling the looper only runs
            // main-thread tasks.
            Thread.sleep(100)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun fromTheStartTheTvsFoundAreListedAndTheTappedOneConnects() {
        // Each entry gives the search target, id, friendly name, maker and model that the loopback
        // answers with.
        LoopbackTvs(listOf(
            LoopbackTv("urn:dial-multiscreen-org:service:dial:1", "fire-1", "Fire TV Stick", "Amazon", "AFTMM"),
            LoopbackTv("urn:schemas-upnp-org:device:MediaRenderer:1", "tv-1", "Bedroom TV", "Philips", "PUS8505"),
        )).use {
            LoopbackNetwork.wifiUp()
            // An AirPlay receiver as NSD reports it to the listener the start registered.
            await { AirplayController2.raopActive }
            val found = NsdServiceInfo().apply { serviceName = "AA11@Den"; serviceType = "_raop._tcp." }
            // Feeds the service to the listener the controller registered, which is expected to
            // ask NSD to resolve it.
            AirplayController2.raopListener.onServiceFound(found)
            // Answers the first resolve listener registered for that service with a loopback host
            // and port.
            shadowOf(AirplayController2.nsdManager!!).getResolveListeners(found)!![0].onServiceResolved(NsdServiceInfo().apply {
                serviceName = "AA11@Den"
                serviceType = "_raop._tcp."
                host = InetAddress.getByName("127.0.0.1")
                port = 7000
            })
            val activity = Robolectric.buildActivity(ConnectActivity::class.java).setup().get()
            await { rowNames(activity).size == 3 }
            // The expected row for the receiver is the part of its service name after the '@'.
            assertEquals(listOf("Fire TV Stick", "Den", "Bedroom TV"), rowNames(activity))
            // The background collection keeps both: a media renderer with the name its description gives.
            fun collected(id: String): IotDiscoveredDeviceEntity? {
                var entity: IotDiscoveredDeviceEntity? = null
                // The lookup runs on its own thread and is joined, which keeps the database query
                // off the main thread.
                Thread { entity = IotDiscovery.database?.deviceDao()?.findByFingerprint(id) }.apply { start() }.join()
                return entity
            }
            // Records are keyed by "ssdp|" plus the device id.
            await { collected("ssdp|tv-1") != null }
            assertEquals("urn:dial-multiscreen-org:service:dial:1", collected("ssdp|fire-1")?.serviceName)
            assertEquals("Bedroom TV", collected("ssdp|tv-1")?.friendlyName)

            // Index 2 is the third row, the media renderer, given the order asserted above.
            activity.findViewById<RecyclerView>(R.id.rv_devicelist).getChildAt(2).performClick()
            await { DeviceRegistry.getConnectedDevice() != null }
            assertEquals("tv-1", DeviceRegistry.getConnectedDevice()?.id)
            // The screen closes with the connected result.
            assertTrue(activity.isFinishing)
            assertEquals(11, shadowOf(activity).resultCode)
        }
    }

    @Test
    fun theBackgroundCollectionStopsOnReleaseAndStartsAgainOnInit() {
        // Detects the collection by looking for a live thread named iot-ssdp-response.
        fun ssdpRunning() = Thread.getAllStackTraces().keys.any { it.name == "iot-ssdp-response" && it.isAlive }
        LoopbackNetwork.wifiUp()
        await { ssdpRunning() }
        IotDiscovery.release()
        await { !ssdpRunning() }
        // Neither init nor start is enough alone; the test needs both calls, in this order, to
        // bring the thread back.
        IotDiscovery.init(ChromecastApp.instance)
        IotDiscovery.start()
        await { ssdpRunning() }
    }

    @Test
    fun withoutWifiTheNoWifiPanelShows() {
        LoopbackNetwork.wifiDown()
        val activity = Robolectric.buildActivity(ConnectActivity::class.java).setup().get()
        idle()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.cl_no_wifi).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.refresh_layout).visibility)
    }

    @Test
    fun anAdRequestWithNoFillLeavesTheListWorking() {
        AdManager.adsEnabled = true
        AdManager.adsDisabledFlag = false
        AdManager.searchNativeAdEnabled = true
        LoopbackNetwork.wifiUp()
        // Only create has run here, so this shows the native ad is requested before the screen
        // starts.
        val controller = Robolectric.buildActivity(ConnectActivity::class.java).create()
        assertTrue(AdCache.nativeAdRequested)
        val activity = controller.start().postCreate(null).resume().visible().get()
        idle()
        // The ad stand-in answers no fill: no ad is kept, and a later opening asks again.
        assertNull(AdCache.nativeAd)
        assertFalse(AdCache.nativeAdRequested)
        val tv = DeviceInfo("fire-1", "192.168.1.20", "Fire TV Stick", DeviceStatus.DISCONNECTED, Any(), DeviceType.AMAZON)
        // Sends a device list straight into the registry, without any network search, to show the
        // list still updates after the failed ad.
        DeviceRegistry.onEvent(DeviceEvent2(DeviceEvent2.Type.DEVICE_LIST, null, listOf(tv)))
        idle()
        assertEquals(listOf("Fire TV Stick"), rowNames(activity))
    }
}
