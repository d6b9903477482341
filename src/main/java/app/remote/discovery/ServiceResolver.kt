/*
 * Handles NSD resolve results for AirplayController2, one service at a time: each callback,
 * success or failure, ends with resolveNextPending so queued services keep flowing. A resolved
 * service becomes an AirplayDevice only if its host has an IPv4 address and its type is raop or
 * airplay. New devices are stored under "ip:port" and announced to listeners, while known ones
 * only get lastSeen refreshed.
 */
package app.remote.discovery

import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import app.remote.DeviceType

class ServiceResolver: NsdManager.ResolveListener {
    override fun onResolveFailed(serviceInfo: NsdServiceInfo?, errorCode: Int) {
        AirplayController2.resolveNextPending()
    }

    override fun onServiceResolved(serviceInfo: NsdServiceInfo?) {
        val airplayController2 = AirplayController2
        val device: AirplayDevice? = decodeService(serviceInfo)
        if (device != null) {
            "decodeService device= $device, serviceInfo=$serviceInfo".log()

            val key = device.ipAddress + ":" + device.port
            // A device seen again keeps its stored instance and only refreshes lastSeen, which
            // holds it past the one-minute stale sweep; listeners hear onDeviceFound once per key.
            if (airplayController2.devices.containsKey(key)) {
                airplayController2.devices[key]?.lastSeen = System.currentTimeMillis()
            } else {
                airplayController2.devices[key] = device
                airplayController2.listeners.forEach { it.onDeviceFound(device) }
            }
        }
        // Must run even when decoding fails, or queued services would never be resolved.
        airplayController2.resolveNextPending()
    }

    private fun decodeService(serviceInfo: NsdServiceInfo?): AirplayDevice? {
        val info = serviceInfo ?: return null
        val host = info.host ?: return null
        val ip = host.hostAddress ?: return null
        // Rejects IPv6 hosts such as "fe80::1" before any device is built.
        if (ip.isEmpty() || !ip.contains(".") ||
            !AirplayController2.IPV4_PATTERN.matches(ip) ||
            !ip.contains(".")
        ) {
            return null
        }

        return if (info.serviceType.contains("raop")) {
            val atIndex = info.serviceName.indexOf('@')
            // RAOP names look like "A1B2C3@Kitchen", giving id "A1B2C3" and name "Kitchen"; no
            // '@', a leading '@' or a trailing '@' yields null.
            if (atIndex <= 0 || atIndex >= info.serviceName.length - 1) return null

            val parts = info.serviceName.split("@")
            AirplayDevice(
                id = parts.firstOrNull() ?: ip,
                ipAddress = ip,
                name = parts.lastOrNull() ?: "",
                port = info.port,
                brand = DeviceType.APPLE
            ).apply {
                // TXT values are bytes; a missing "am" or "ov" key gives an empty string rather
                // than null.
                modelName = (info.attributes?.get("am") ?: ByteArray(0)).toString(Charsets.UTF_8)
                lastSeen = System.currentTimeMillis()
                osVersion = (info.attributes?.get("ov") ?: ByteArray(0)).toString(Charsets.UTF_8)
            }
        } else if (info.serviceType.contains("airplay")) {
            // Colons are stripped, so "AA:BB:CC:DD:EE:FF" becomes "AABBCCDDEEFF"; a missing or
            // empty deviceid falls back to the IP.
            val deviceId = (info.attributes?.get("deviceid") ?: ByteArray(0)).toString(Charsets.UTF_8)
                .replace(":", "")
                .ifEmpty { ip }

            AirplayDevice(
                id = deviceId,
                ipAddress = ip,
                name = info.serviceName,
                port = info.port,
                brand = DeviceType.APPLE
            ).apply {
                modelName = (info.attributes?.get("model") ?: ByteArray(0)).toString(Charsets.UTF_8)
                lastSeen = System.currentTimeMillis()
                osVersion = (info.attributes?.get("osvers") ?: ByteArray(0)).toString(Charsets.UTF_8)
            }
        } else {
            null
        }
    }

}
