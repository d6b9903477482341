package app.cast.init

import android.net.nsd.NsdServiceInfo
import app.remote.discovery.AirplayController2
import app.remote.discovery.ServiceResolver
import com.common.impl.amazon.FireDeviceDetailInfo
import com.common.impl.amazon.FireTvDeviceInfo
import device.DeviceEvent2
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
        val tv = FireTvDeviceInfo(FireDeviceDetailInfo("fire-1", "Living room", "127.0.0.1", null, null, null))
        val driver = DeviceControlManager.fireTvListener
        driver.onDeviceFound(tv)
        driver.onDeviceStatusChange(tv, DeviceStatus.CONNECTED)
        driver.onDeviceFound(tv)
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("fire-1"), DeviceRegistry.getDevices().map { it.id })
        assertEquals("fire-1", DeviceRegistry.getConnectedDevice()?.id)

        val heard = mutableListOf<Any?>()
        DeviceControlManager.eventListeners.add(DeviceEventListener { heard.add(it.payload ?: it.type) })
        driver.onDeviceLost(tv)
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(DeviceStatus.DISCONNECTED, DeviceEvent2.Type.DEVICE_LIST), heard)
        assertEquals(0, DeviceRegistry.devices.size)
        assertNull(DeviceRegistry.currentDevice())
    }

    @Test
    fun anAirPlayReceiverResolvedAgainIsListedOnceAndLostByItsServiceName() {
        val service = NsdServiceInfo().apply {
            serviceName = "AA11@Den"
            serviceType = "_raop._tcp."
            host = InetAddress.getByName("127.0.0.1")
            port = 7000
        }
        val lists = mutableListOf<List<String>>()
        DeviceControlManager.eventListeners.add(DeviceEventListener { event ->
            if (event.type == DeviceEvent2.Type.DEVICE_LIST) lists.add((event.extra as List<*>).map { (it as device.DeviceInfo).name })
        })
        repeat(2) { ServiceResolver().onServiceResolved(service) }
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(listOf("Den")), lists)

        // A name without "id@" names no receiver.
        AirplayController2.raopListener.onServiceLost(NsdServiceInfo().apply { serviceName = "Den" })
        AirplayController2.raopListener.onServiceLost(NsdServiceInfo().apply { serviceName = "AA11@Den" })
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(listOf("Den"), emptyList<String>()), lists)
        assertEquals(0, DeviceRegistry.devices.size)
    }
}
