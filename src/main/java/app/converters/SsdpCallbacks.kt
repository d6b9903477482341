package app.converters

import app.iot.mdns.IotSsdpDiscoveredDevice
import app.iot.mdns.ResolvedDevice
import com.dalvevan.chromecast.utils.iot.IotDiscoveryDatabase
import iot.discovery.IotDiscoveredDeviceEntity
import iot.discovery.IotDiscovery
import java.util.concurrent.Executors

/** Hears each device an SSDP scan has described. */
fun interface SsdpDeviceCallback {
    fun onDevice(device: IotSsdpDiscoveredDevice)
}

/** Tells the SSDP scanner which device keys ("ssdp|uuid" or "ssdp|hash") it leaves out. */
fun interface SsdpSearchCallback : (String) -> Boolean

private val storeExecutor = Executors.newSingleThreadExecutor()

/** Keeps a found device in the discovery database once (by fingerprint), off the caller's thread. */
private fun store(entity: IotDiscoveredDeviceEntity) {
    val database: IotDiscoveryDatabase = IotDiscovery.database ?: return
    storeExecutor.execute {
        val dao = database.deviceDao()
        if (dao.findByFingerprint(entity.fingerprint) == null) dao.insert(entity)
    }
}

/** kind 11: stores an SSDP device. */
class ArgumentConverter(val kind: Int) : SsdpDeviceCallback {
    override fun onDevice(device: IotSsdpDiscoveredDevice) {
        store(
            IotDiscoveredDeviceEntity(
                device.fingerprint, "ssdp", device.serviceType, device.ip, device.port, device.serviceName,
                device.uuid, device.friendlyName, System.currentTimeMillis(), device.server, null
            )
        )
    }
}

/** kind 7: the background collection keeps every SSDP device, so no key is left out. */
class SwitchFunction1(val kind: Int) : SsdpSearchCallback {
    override fun invoke(key: String): Boolean = false
}

/** kind 6: stores an mDNS device. */
class TimeoutPolicy(val kind: Int) : (ResolvedDevice) -> Unit {
    companion object {
        /** How long a Roku TV may stay connecting before it counts as failed. */
        const val CONNECT_ROKU = 10_000L
    }

    override fun invoke(device: ResolvedDevice) {
        val hints = device.hints
        store(
            IotDiscoveredDeviceEntity(
                device.fingerprint, "mdns", hints.normalizedServiceType, hints.host, hints.port, hints.serviceName,
                null, hints.serviceName, System.currentTimeMillis(), null,
                hints.txtRecords.entries.joinToString(";") { "${it.key}=${it.value}" }
            )
        )
    }
}
