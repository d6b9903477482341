/*
 * Drives MdnsScanner through MdnsDiscoveryListener against Robolectric's NsdManager shadow. The
 * tests take the listener of each pending resolve from the shadow and answer it by hand. They
 * check that resolves run one at a time, that a failure frees the slot for the queued service, and
 * that a TXT key without a value still leaves a usable record. A last test checks that a refused
 * discovery is retried after 400 ms.
 */
package app.iot.mdns

import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.os.Handler
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import iot.discovery.DeviceNaming
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNsdManager
import java.net.InetAddress

@RunWith(RobolectricTestRunner::class)
class MdnsScannerTest {

    private fun service(name: String, type: String) = NsdServiceInfo().apply {
        serviceName = name
        serviceType = type
    }

    /** A scanner searching with the system's NSD, adding what it resolves to [found]. */
    private fun startedScanner(found: MutableList<ResolvedDevice>): MdnsScanner {
        val app = ApplicationProvider.getApplicationContext<android.content.Context>()
        return MdnsScanner(app, Handler(Looper.getMainLooper())) { found.add(it) }.apply {
            nsdManager = app.getSystemService(NsdManager::class.java)
            started = true
        }
    }

    @Test
    fun servicesResolveOneAtATimeAndLostOnesAreNotReported() {
        val found = ArrayList<ResolvedDevice>()
        val scanner = startedScanner(found)
        val nsd = shadowOf(scanner.nsdManager!!)
        val listener = MdnsDiscoveryListener(scanner)
        val kitchen = service("Kitchen", "_googlecast._tcp.")
        val den = service("Den", "_airplay._tcp.")
        // Hands the pending resolve's listener over as NSD does, forgetting the request.
        fun answer(info: NsdServiceInfo) = nsd.getResolveListeners(info)!![0].also { ShadowNsdManager.reset() }

        // Both services are found before the looper runs. Only the first gets a resolve request,
        // and the second waits.
        listener.onServiceFound(kitchen)
        listener.onServiceFound(den)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, nsd.getResolveListeners(kitchen)!!.size)
        assertEquals(0, nsd.getResolveListeners(den).orEmpty().size)

        answer(kitchen).onServiceResolved(service("Kitchen", "_googlecast._tcp.").apply {
            host = InetAddress.getByName("192.168.1.20")
            port = 8009
            setAttribute("md", "Chromecast")
            setAttribute("fn", "Kitchen speaker")
        })
        // The lost call comes after the resolve answer but before the looper runs, and Kitchen
        // must still end up in found.
        listener.onServiceLost(kitchen)
        shadowOf(Looper.getMainLooper()).idle()
        // The slot is free again: the queued service is resolved next; a failure frees it too.
        answer(den).onResolveFailed(den, NsdManager.FAILURE_INTERNAL_ERROR)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, found.size)
        // The fingerprint joins the source, service type, service name and host:port with "|".
        assertEquals("mdns|_googlecast._tcp.|Kitchen|192.168.1.20:8009", found[0].fingerprint)
        // The key joins the type without its leading underscore, the md value, and the fn value
        // with its space turned into an underscore.
        assertEquals("googlecast._tcp.|Chromecast|Kitchen_speaker", DeviceNaming.buildDeviceKeyFromRecord(found[0].hints))
    }

    @Test
    fun aTxtKeyWithoutValueKeepsTheOtherRecords() {
        val found = ArrayList<ResolvedDevice>()
        val scanner = startedScanner(found)
        val nsd = shadowOf(scanner.nsdManager!!)
        val kitchen = service("Kitchen", "_googlecast._tcp.")
        MdnsDiscoveryListener(scanner).onServiceFound(kitchen)
        shadowOf(Looper.getMainLooper()).idle()

        nsd.getResolveListeners(kitchen)!![0].onServiceResolved(service("Kitchen", "_googlecast._tcp.").apply {
            host = InetAddress.getByName("192.168.1.20")
            port = 8009
            setAttribute("md", "Chromecast")
            setAttribute("fn", "Kitchen speaker")
            // This key is set with a null value. The other attributes must still reach the hints
            // and give the same key as in the first test.
            setAttribute("nf", null as String?)
        })
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("googlecast._tcp.|Chromecast|Kitchen_speaker", DeviceNaming.buildDeviceKeyFromRecord(found[0].hints))
    }

    @Test
    fun aRefusedDiscoveryIsTriedAgain400msLater() {
        val app = ApplicationProvider.getApplicationContext<android.content.Context>()
        val scanner = MdnsScanner(app, Handler(Looper.getMainLooper())) { }
        val manager = app.getSystemService(NsdManager::class.java)
        scanner.started = true
        val listener = MdnsDiscoveryListener(scanner)
        // The listener is busy, so NSD refuses the first discovery.
        manager.discoverServices("_airplay._tcp.", NsdManager.PROTOCOL_DNS_SD, listener)
        scanner.discoverWithRetry(manager, "_googlecast._tcp.", listener, 0)
        // Resetting the shadow forgets the busy listener, so the retry scheduled on the handler
        // can register.
        ShadowNsdManager.reset()
        // Nothing is registered after 399 ms. One more millisecond reaches the 400 ms delay, and
        // the retry then registers the same listener for the type.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(399))
        assertEquals(0, shadowOf(manager).getDiscoveryListeners("_googlecast._tcp.").orEmpty().size)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1))
        assertEquals(listOf(listener), shadowOf(manager).getDiscoveryListeners("_googlecast._tcp."))
    }
}
