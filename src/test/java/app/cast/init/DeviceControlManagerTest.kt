/*
 * Feeds device reports into the discovery drivers and checks DeviceRegistry's list and connected
 * device, along with the events that reach DeviceControlManager.eventListeners. The first test
 * goes through fireTvListener. The others go through ServiceResolver,
 * AirplayController2.raopListener and StaleDeviceTask. After each driver call the tests idle the
 * main looper before checking, so that anything posted to it has run.
 */
package app.cast.init

import android.net.nsd.NsdServiceInfo
import app.remote.discovery.AirplayController2
import app.remote.discovery.ServiceResolver
import app.remote.discovery.StaleDeviceTask
import com.common.impl.amazon.FireDeviceDetailInfo
import com.common.impl.amazon.FireTvDeviceInfo
import device.DeviceEvent2
import device.DeviceInfo
import device.DeviceEventListener
import device.DeviceStatus
import devicelist.DeviceRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.net.InetAddress

/** The drivers' reports as the app's start joins them: through DeviceControlManager to DeviceRegistry. */
@RunWith(RobolectricTestRunner::class)
class DeviceControlManagerTest {

    @Test
    fun aTvFoundAgainKeepsItsStateAndALostConnectedTvIsDisconnectedFirst() {
        // The same tv object is found, then connected, then found again. The registry must still
        // list it once and keep it as the connected device.
        val tv = FireTvDeviceInfo(FireDeviceDetailInfo("fire-1", "Living room", "127.0.0.1", null, null, null))
        val driver = DeviceControlManager.fireTvListener
        driver.onDeviceFound(tv)
        driver.onDeviceStatusChange(tv, DeviceStatus.CONNECTED)
        driver.onDeviceFound(tv)
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("fire-1"), DeviceRegistry.getDevices().map { it.id })
        assertEquals("fire-1", DeviceRegistry.getConnectedDevice()?.id)

        // This listener is added only after the setup, so it hears just the events caused by the
        // loss. It records each event's payload, or the event's type when the payload is null.
        val heard = mutableListOf<Any?>()
        DeviceControlManager.eventListeners.add(DeviceEventListener { heard.add(it.payload ?: it.type) })
        driver.onDeviceLost(tv)
        ShadowLooper.idleMainLooper()
        // Order matters: the DISCONNECTED status comes before the new, empty device list.
        assertEquals(listOf(DeviceStatus.DISCONNECTED, DeviceEvent2.Type.DEVICE_LIST), heard)
        assertEquals(0, DeviceRegistry.devices.size)
        assertNull(DeviceRegistry.currentDevice())
    }

    @Test
    fun anAirPlayReceiverIsListedOnceAndLostByItsServiceNameOrAMinuteUnseen() {
        // Builds a resolved NSD record on loopback. Its service type decides how the name and the
        // id are read from it.
        fun service(name: String, type: String, port: Int) = NsdServiceInfo().apply {
            serviceName = name
            serviceType = type
            host = InetAddress.getByName("127.0.0.1")
            this.port = port
        }
        val lists = mutableListOf<List<String>>()
        DeviceControlManager.eventListeners.add(DeviceEventListener { event ->
            if (event.type == DeviceEvent2.Type.DEVICE_LIST) lists.add((event.extra as List<*>).map { (it as DeviceInfo).name })
        })
        // The same _raop._tcp. record is resolved twice. The id is taken from before "@" and the
        // name from after it. The second resolve must add neither a second entry nor a second list
        // event.
        repeat(2) { ServiceResolver().onServiceResolved(service("AA11@Den", "_raop._tcp.", 7000)) }
        // Under _airplay._tcp. the service name is the name, and the deviceid without colons the id.
        ServiceResolver().onServiceResolved(service("Kitchen", "_airplay._tcp.", 7001).apply { setAttribute("deviceid", "BB:22") })
        ShadowLooper.idleMainLooper()
        // One list event per new receiver, and each event carries the whole list so far.
        assertEquals(listOf(listOf("Den"), listOf("Den", "Kitchen")), lists)
        assertEquals(setOf("AA11", "BB22"), DeviceRegistry.devices.map { it.id }.toSet())

        // A name without "id@" names no receiver.
        AirplayController2.raopListener.onServiceLost(NsdServiceInfo().apply { serviceName = "Den" })
        // Losing "AA11@Den" removes the receiver with id AA11, which leaves the list [Kitchen].
        AirplayController2.raopListener.onServiceLost(NsdServiceInfo().apply { serviceName = "AA11@Den" })
        // Kitchen is the only receiver left. Backdating its lastSeen by 61 s puts it past the
        // one-minute limit, so the next StaleDeviceTask run drops it and publishes an empty list.
        AirplayController2.devices.values.single().lastSeen -= 61_000
        StaleDeviceTask().run()
        ShadowLooper.idleMainLooper()
        // drop(2) skips the two lists that came from the finds.
        assertEquals(listOf(listOf("Kitchen"), emptyList<String>()), lists.drop(2))
        assertEquals(0, DeviceRegistry.devices.size)
    }

    @Test
    fun aTappedAirPlayReceiverConnectsAtOnce() {
        ServiceResolver().onServiceResolved(NsdServiceInfo().apply {
            serviceName = "AA11@Den"
            serviceType = "_raop._tcp."
            host = InetAddress.getByName("127.0.0.1")
            port = 7000
        })
        ShadowLooper.idleMainLooper()
        // The single listed receiver is connected as CAST. After one looper idle it must already
        // be the connected device, with no further answer from the receiver.
        DeviceRegistry.connectDevice(DeviceRegistry.getDevices().single(), devicelist.CastDeviceType.CAST)
        ShadowLooper.idleMainLooper()
        assertEquals("AA11", DeviceRegistry.getConnectedDevice()?.id)
    }
}
