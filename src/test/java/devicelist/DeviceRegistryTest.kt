/*
 * Drives the DeviceRegistry singleton through onEvent with DEVICE_LIST, DEVICE_STATUS and ERROR
 * events shaped like DeviceControlManager's. It checks the registry's list order, current device,
 * selection, DeviceManager mirror and listener callbacks. The listener records every device event,
 * counts list changes and records failed connects. setUp empties the registry's devices and
 * selection before registering the listener, and tearDown removes it, so no state carries between
 * tests. Every event carries a newly built DeviceInfo, so the tests hold only if the registry
 * matches entries by id rather than by object.
 */
package devicelist

import android.content.Context
import app.cast.init.DeviceControlManager
import app.remote.RemoteController
import app.remote.DeviceType
import com.dalvevan.chromecast.ChromecastApp
import device.CastDevice2
import device.DeviceEvent2
import device.DeviceInfo
import device.DeviceManager
import device.DeviceStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class DeviceRegistryTest {

    /**
     * Each onDeviceEvent call as device id and status, in the order they came.
     */
    private val states = mutableListOf<Pair<String, DeviceStatus?>>()
    private val failed = mutableListOf<String>()
    /**
     * How many times onDevicesChanged fired.
     */
    private var lists = 0

    // Overrides the names RemoteViewModel, MiniPlayerRouteCallback and DeviceReconnector use.
    private val listener = object : DeviceRegistry.DeviceEventAdapter() {
        override fun onDeviceEvent(deviceItem: DeviceItem, status: DeviceStatus?) {
            states.add(deviceItem.id to status)
        }

        override fun onDevicesChanged(devices: ArrayList<DeviceItem>) {
            lists++
        }

        override fun onConnectFailed(deviceId: String) {
            failed.add(deviceId)
        }
    }

    /**
     * The id also makes the IP's last octet and the name. The raw device is a new Any, distinct
     * per call, so a driver's disconnect can be matched by identity.
     */
    private fun info(id: String, type: DeviceType, status: DeviceStatus = DeviceStatus.DISCONNECTED) =
        DeviceInfo(id, "10.0.0.$id", "TV $id", status, Any(), type)

    // The events DeviceControlManager sends: copies of its entries, never the same objects.
    private fun list(vararg infos: DeviceInfo) =
        DeviceRegistry.onEvent(DeviceEvent2(DeviceEvent2.Type.DEVICE_LIST, null, ArrayList(infos.toList())))

    /**
     * Copies every field of the given info and swaps in the new status, as a fresh object.
     */
    private fun status(info: DeviceInfo, status: DeviceStatus) = DeviceRegistry.onEvent(
        DeviceEvent2(DeviceEvent2.Type.DEVICE_STATUS, status, DeviceInfo(info.id, info.ip, info.name, status, info.device, info.type))
    )

    @Before
    fun setUp() {
        // The registry is a process-wide object, so leftovers from an earlier test are cleared
        // here.
        DeviceRegistry.devices.clear()
        DeviceRegistry.selection = null
        DeviceRegistry.addListener(listener)
    }

    @After
    fun tearDown() {
        DeviceRegistry.removeListener(listener)
    }

    @Test
    fun listKeepsStatesAndOrdersByBrand() {
        val roku = info("1", DeviceType.ROKU)
        val cast = info("2", DeviceType.CHROMECAST, DeviceStatus.CONNECTED)
        list(roku, cast)
        // The Chromecast comes first although it was listed second.
        assertEquals(listOf("2", "1"), DeviceRegistry.getDevices().map { it.id })
        assertEquals(listOf("2"), DeviceRegistry.getDevices(DeviceStatus.CONNECTED).map { it.id })

        // Connecting the Roku and then sending the same list again leaves it CONNECTING, not the
        // list's DISCONNECTED. The count of two shows that connectDevice itself did not fire
        // onDevicesChanged.
        DeviceRegistry.connectDevice(DeviceRegistry.getDevices().last(), CastDeviceType.CAST)
        list(roku, cast)
        assertEquals(DeviceStatus.CONNECTING, DeviceRegistry.getDevices().last().deviceStatus)
        assertEquals(2, lists)
    }

    @Test
    fun connectingThenConnectedMakesTheCurrentDevice() {
        val tv = info("1", DeviceType.SAMSUNG)
        list(tv)
        val item = DeviceRegistry.getDevices().single()
        var ran = false
        DeviceRegistry.addConnectionCallback { ran = true }

        // connectDevice makes the item current at once, but only as connecting; the connection
        // callback waits.
        DeviceRegistry.connectDevice(item, CastDeviceType.CAST)
        assertSame(item, DeviceRegistry.currentDevice())
        assertFalse(DeviceRegistry.isConnected())
        assertTrue(DeviceRegistry.isConnecting())
        assertFalse(ran)

        // CONNECTED turns the pending connect into the current device. It keeps the CAST
        // selection, mirrors the device into DeviceManager, runs the callback and saves the id in
        // the connect_history preferences.
        status(tv, DeviceStatus.CONNECTED)
        assertTrue(DeviceRegistry.isConnected())
        assertEquals(CastDeviceType.CAST, DeviceRegistry.currentSelection()?.first)
        assertEquals("1", DeviceManager.currentDevice()?.id)
        assertEquals(DeviceStatus.CONNECTED, DeviceManager.currentDevice()?.deviceStatus)
        assertTrue(ran)
        val history = ChromecastApp.context.getSharedPreferences("connect_history", Context.MODE_PRIVATE)
        assertEquals("1", history.getString("SP_CONNECT_DEVICE_ID", ""))
        // Exactly one event per step: the connect and the status.
        assertEquals(listOf("1" to DeviceStatus.CONNECTING, "1" to DeviceStatus.CONNECTED), states)

        // A DISCONNECTED status for the current device clears it.
        status(tv, DeviceStatus.DISCONNECTED)
        assertNull(DeviceRegistry.currentDevice())
        assertFalse(DeviceRegistry.isAnyDeviceConnected())
    }

    @Test
    fun connectingAnotherTvLetsTheCurrentOneGo() {
        // Swaps the real drivers for one that serves both brands and records each disconnect;
        // finally puts them back.
        val drivers = ArrayList(DeviceControlManager.drivers)
        val letGo = ArrayList<Any?>()
        DeviceControlManager.drivers.clear()
        DeviceControlManager.drivers.add(object : RemoteController {
            override fun remoteAction(rawDevice: Any, remoteCode: Any?, data: Any?) {}
            override fun connect(rawDevice: Any) {}
            override fun disconnect(device: Any?) { letGo.add(device) }
            override fun getSupportBrand() = listOf(DeviceType.SAMSUNG, DeviceType.LG_WEBOS)
        })
        try {
            val a = info("8", DeviceType.SAMSUNG)
            val b = info("9", DeviceType.LG_WEBOS)
            list(a, b)
            DeviceRegistry.connectDevice(DeviceRegistry.getDevices().first { it.id == "8" }, CastDeviceType.REMOTE)
            status(a, DeviceStatus.CONNECTED)
            DeviceRegistry.connectDevice(DeviceRegistry.getDevices().first { it.id == "9" }, CastDeviceType.REMOTE)
            status(b, DeviceStatus.CONNECTED)
            // Connecting the second TV disconnects the first one once, by its raw device object.
            assertEquals(listOf(a.device), letGo)
            assertEquals(listOf("9"), DeviceRegistry.getDevices(DeviceStatus.CONNECTED).map { it.id })
        } finally {
            DeviceControlManager.drivers.clear()
            DeviceControlManager.drivers.addAll(drivers)
        }
    }

    @Test
    fun deviceConnectedByItsDriverBecomesCurrent() {
        val tv = info("3", DeviceType.SAMSUNG_TIZEN)
        list(tv)
        // A CONNECTED status with no connectDevice call still makes a current device, selected as
        // OTHER.
        status(tv, DeviceStatus.CONNECTED)
        assertEquals("3", DeviceRegistry.getConnectedDevice()?.id)
        assertEquals(CastDeviceType.OTHER, DeviceRegistry.currentSelection()?.first)
    }

    @Test
    fun connectErrorDisconnectsAndReportsTheDevice() {
        val tv = info("4", DeviceType.VIZIO)
        list(tv)
        DeviceRegistry.connectDevice(DeviceRegistry.getDevices().single(), CastDeviceType.CAST)
        // A TIME_OUT error is reported through onConnectFailed; the device goes back to
        // DISCONNECTED and is no longer current.
        DeviceRegistry.onEvent(DeviceEvent2(DeviceEvent2.Type.ERROR, CastDevice2.TIME_OUT, tv))
        assertEquals(listOf("4"), failed)
        assertEquals(DeviceStatus.DISCONNECTED, DeviceRegistry.getDevices().single().deviceStatus)
        assertNull(DeviceRegistry.currentDevice())
    }

    @Test
    fun connectStillUnderWayAfterTheTimeoutFails() {
        val tv = info("7", DeviceType.HISENSE)
        list(tv)
        val item = DeviceRegistry.getDevices().single()
        DeviceRegistry.connectDevice(item, CastDeviceType.CAST)
        // The timeout is posted on the main looper: at 4999 ms it has not run, and the last
        // millisecond fires it.
        DeviceRegistry.scheduleTimeout(item, 5000)
        ShadowLooper.idleMainLooper(4999, TimeUnit.MILLISECONDS)
        assertEquals(DeviceStatus.CONNECTING, item.deviceStatus)
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS)
        assertEquals(DeviceStatus.DISCONNECTED, item.deviceStatus)
        assertEquals(listOf("7"), failed)
    }

    @Test
    fun launchHearsWhetherTheCurrentDeviceConnected() {
        val tv = info("10", DeviceType.SAMSUNG)
        val other = info("11", DeviceType.LG_WEBOS)
        list(tv, other)
        val item = DeviceRegistry.getDevices().first { it.id == "10" }
        val results = mutableListOf<Boolean>()
        DeviceRegistry.connectDevice(item, CastDeviceType.CAST)
        // The launch callback gets one result for the current device: the other TV's CONNECTED
        // adds nothing.
        DeviceRegistry.launch { results.add(it) }
        status(tv, DeviceStatus.DISCONNECTED)
        status(other, DeviceStatus.CONNECTED)
        assertEquals(listOf(false), results)

        // A second launch after reconnecting hears true once the same TV connects.
        DeviceRegistry.connectDevice(item, CastDeviceType.CAST)
        DeviceRegistry.launch { results.add(it) }
        status(tv, DeviceStatus.CONNECTED)
        assertEquals(listOf(false, true), results)
    }

    @Test
    fun lostCurrentDeviceIsDisconnectedAndNoLongerCurrent() {
        val a = info("5", DeviceType.SAMSUNG)
        val b = info("6", DeviceType.LG_WEBOS)
        list(a, b)
        DeviceRegistry.connectDevice(DeviceRegistry.getDevices().first { it.id == "5" }, CastDeviceType.CAST)
        status(a, DeviceStatus.CONNECTED)
        states.clear()

        // A list without the current device drops it, clears the selection and sends a
        // DISCONNECTED event for it.
        list(b)
        assertEquals(listOf("6"), DeviceRegistry.getDevices().map { it.id })
        assertNull(DeviceRegistry.currentSelection())
        assertFalse(DeviceRegistry.isConnected())
        assertEquals(listOf("5" to DeviceStatus.DISCONNECTED), states)
    }
}
