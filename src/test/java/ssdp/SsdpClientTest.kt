/*
 * Tests the SSDP discovery client under Robolectric against loopback TVs and hand-built packets.
 * They check which packets become devices: each device goes to the registered DeviceListener once,
 * with its description fields, and is keyed by uuid in SsdpClient.responses. SsdpClient is a
 * shared object, so each test adds its listener before the network comes up or answers arrive, and
 * removes it before LoopbackTvs closes. A byebye notice must drop a listed device.
 */
package ssdp

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import devicelist.DeviceRegistry
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.DatagramPacket
import java.net.InetAddress
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class SsdpClientTest {

    @Test
    fun searchOnLoopbackFindsEachTvOnceWithItsDescription() {
        // CopyOnWriteArrayList lets the listener add devices while the test thread reads the list,
        // as the await in the later test does.
        val found = CopyOnWriteArrayList<SsdpDevice>()
        val listener = collector(found)
        LoopbackTvs(listOf(
            LoopbackTv("urn:dial-multiscreen-org:service:dial:1", "tv-1", "Living Room TV", "LG", "OLED55"),
            LoopbackTv("urn:schemas-upnp-org:device:MediaRenderer:1", "tv-2", "Bedroom", "Sony", "Bravia"),
        )).use {
            SsdpClient.listeners.add(listener)
            // Two search targets are given, and each TV advertises just one of them.
            SsdpClient.start(listOf("urn:dial-multiscreen-org:service:dial:1", "urn:schemas-upnp-org:device:MediaRenderer:1"))
            LoopbackNetwork.wifiUp()
            // Each search goes out three times, so each TV answers more than once.
            Thread.sleep(3500)
            LoopbackNetwork.wifiDown()
            SsdpClient.listeners.remove(listener)
        }
        // Sorting makes the check independent of answer order, and expecting exactly two names
        // shows that repeated answers gave no repeated callbacks.
        assertEquals(listOf("Bedroom", "Living Room TV"), found.map { it.friendlyName.orEmpty() }.sorted())
        // The USN "uuid:tv-1::…" must come out as the bare uuid "tv-1".
        assertEquals("tv-1", found.first { it.manufacturer == "LG" }.uuid)
    }

    @Test
    fun byeByeAndSearchesAreNotDevices() {
        // Using text.length as the byte count holds only because these packets are plain ASCII.
        fun packet(text: String) = DatagramPacket(text.toByteArray(), text.length, InetAddress.getLoopbackAddress(), 1900)
        SsdpClient.handleResponse(SsdpResponse(packet(
            "NOTIFY * HTTP/1.1\r\nNT: upnp:rootdevice\r\nNTS: ssdp:byebye\r\nUSN: uuid:gone-1::upnp:rootdevice\r\n" +
                "LOCATION: http://127.0.0.1:9/d.xml\r\n\r\n")))
        // An M-SEARCH is another client's query, not an answer, even though it carries a USN and
        // LOCATION.
        SsdpClient.handleResponse(SsdpResponse(packet(
            "M-SEARCH * HTTP/1.1\r\nST: upnp:rootdevice\r\nUSN: uuid:search-1::upnp:rootdevice\r\n" +
                "LOCATION: http://127.0.0.1:9/d.xml\r\n\r\n")))
        assertNull(SsdpClient.responses["gone-1"])
        assertNull(SsdpClient.responses["search-1"])
    }

    @Test
    fun otherDeviceTypesAreNotDevices() {
        // Printer is a device type outside the TV types the other tests search for.
        val alive = "NOTIFY * HTTP/1.1\r\nNT: urn:schemas-upnp-org:device:Printer:1\r\nNTS: ssdp:alive\r\n" +
            "USN: uuid:printer-1::urn:schemas-upnp-org:device:Printer:1\r\nLOCATION: http://127.0.0.1:9/d.xml\r\n\r\n"
        SsdpClient.handleResponse(SsdpResponse(DatagramPacket(alive.toByteArray(), alive.length, InetAddress.getLoopbackAddress(), 1900)))
        assertNull(SsdpClient.responses["printer-1"])
    }

    @Test
    fun aTvWhoseDescriptionFailedIsFoundOnItsNextAnswer() {
        val found = CopyOnWriteArrayList<SsdpDevice>()
        val listener = collector(found)
        // Builds a unicast search answer (HTTP 200) for tv-3 whose LOCATION points to the given
        // description URL.
        fun answer(location: String) = ("HTTP/1.1 200 OK\r\nST: urn:schemas-upnp-org:device:MediaRenderer:1\r\n" +
            "USN: uuid:tv-3::urn:schemas-upnp-org:device:MediaRenderer:1\r\nLOCATION: $location\r\n\r\n").let {
            SsdpResponse(DatagramPacket(it.toByteArray(), it.length, InetAddress.getLoopbackAddress(), 1900))
        }
        LoopbackTvs(listOf(LoopbackTv("urn:schemas-upnp-org:device:MediaRenderer:1", "tv-3", "Kitchen", "Sony", "Bravia"))).use { tvs ->
            SsdpClient.listeners.add(listener)
            SsdpClient.start(listOf("urn:schemas-upnp-org:device:MediaRenderer:1"))
            // Nothing serves the first description.
            SsdpClient.handleResponse(answer("http://127.0.0.1:9/tv-3.xml"))
            // Each poll resends the answer with the working URL until the listener has a device.
            LoopbackNetwork.await {
                SsdpClient.handleResponse(answer("${tvs.baseUrl}/tv-3.xml"))
                found.isNotEmpty()
            }
            SsdpClient.listeners.remove(listener)
        }
        // A single "Kitchen" shows that the failed fetch made no device and the repeated good
        // answers made only one.
        assertEquals(listOf("Kitchen"), found.map { it.friendlyName })
    }

    @Test
    fun aTvThatSaysByeByeIsLostFromTheList() {
        fun listed() = DeviceRegistry.getDevices().map { it.id }
        // Gives up after 100 rounds, about 10 s of real sleep; each round first runs main-looper
        // tasks, which Robolectric holds until idled.
        fun await(done: () -> Boolean) {
            repeat(100) {
                if (done()) return
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                Thread.sleep(100)
            }
            throw AssertionError("timed out")
        }
        LoopbackTvs(listOf(LoopbackTv("urn:schemas-upnp-org:device:MediaRenderer:1", "tv-1", "Bedroom TV", "Philips", "PUS8505"))).use {
            LoopbackNetwork.wifiUp()
            await { "tv-1" in listed() }
            val byeBye = "NOTIFY * HTTP/1.1\r\nNT: urn:schemas-upnp-org:device:MediaRenderer:1\r\nNTS: ssdp:byebye\r\n" +
                "USN: uuid:tv-1::urn:schemas-upnp-org:device:MediaRenderer:1\r\n\r\n"
            // The byebye carries no LOCATION, so only its USN identifies the TV.
            SsdpClient.handleResponse(SsdpResponse(DatagramPacket(byeBye.toByteArray(), byeBye.length, InetAddress.getLoopbackAddress(), 1900)))
            await { "tv-1" !in listed() }
            // Found again, it would be new: the client forgot it.
            assertNull(SsdpClient.responses["tv-1"])
            LoopbackNetwork.wifiDown()
        }
    }

    /**
     * Collects each device the client reports as new.
     */
    private fun collector(found: MutableList<SsdpDevice>) = object : DeviceListener {
        override fun onNewDevice(device: SsdpDevice) {
            found.add(device)
        }
    }
}
