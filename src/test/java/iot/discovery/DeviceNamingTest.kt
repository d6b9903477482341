/*
 * Checks how DeviceNaming makes a device key from an mDNS record (service type, name, TXT entries)
 * or from separate fields, and a unique id from a UPnP type or uuid. Some service types get a
 * fixed key or a brand prefix. Others join the type without its leading underscore, then maker,
 * model and name, with '|'. Keys are capped at 100 characters, and with no usable parts they fall
 * back to the device id.
 */
package iot.discovery

import app.iot.mdns.ResolvedHints
import org.junit.Assert.assertEquals
import org.junit.Test

class DeviceNamingTest {

    /**
     * Every record shares one address and port, and the name defaults to Room.
     */
    private fun record(type: String, txt: Map<String, String>, name: String = "Room") =
        ResolvedHints(type, name, "10.0.0.2", 80, txt)

    @Test
    fun brandsGetTheirOwnKeysAndOthersJoinTheirParts() {
        assertEquals("have_Philips_HUE", DeviceNaming.buildDeviceKeyFromRecord(record("_hue._tcp.", emptyMap())))
        assertEquals("Sonos_ZP_Play:1", DeviceNaming.buildDeviceKeyFromRecord(record("_sonos._tcp.", mapOf("type" to "ZP", "model" to "Play:1"))))
        // Model and type equal but for case are kept once; the service name stands in for fn.
        assertEquals("airplay._tcp.|Apple|AppleTV6,2|Den",
            DeviceNaming.buildDeviceKeyFromRecord(record("_airplay._tcp.", mapOf("MODEL" to "AppleTV6,2", "ty" to "appletv6,2", "mf" to "Apple"), "Den")))
    }

    @Test
    fun keysStayWithinTheCapAndFallBackToTheDeviceId() {
        // Four 60-character values would far exceed the cap, so the key is cut to exactly 100.
        val long = DeviceNaming.buildDeviceKeyFromRecord(record("_http._tcp.", mapOf("mf" to "m".repeat(60), "model" to "x".repeat(60), "fn" to "f".repeat(60), "ve" to "v".repeat(60))))
        assertEquals(100, long.length)
        // With a bare-underscore type and no other values, only ssdp and the device id remain.
        assertEquals("ssdp|dev-9", DeviceNaming.buildDeviceKeyFromFields("___", null, null, null, null, null, "", "dev-9", null, null))
        // A UPnP device URN keeps only its last two segments.
        assertEquals("MediaRenderer:1", DeviceNaming.buildUniqueId("urn:schemas-upnp-org:device:MediaRenderer:1"))
        // A uuid keeps 16 characters, whatever the case of its marker.
        assertEquals("UUID:0a1b2c3d-4e", DeviceNaming.buildUniqueId("UUID:0a1b2c3d-4e5f-6789"))
    }
}
