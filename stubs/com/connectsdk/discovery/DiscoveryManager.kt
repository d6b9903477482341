// Stand-in for Connect SDK's DiscoveryManager (the SDK is not served): searches for the registered
// service classes through the project's own SSDP client (ssdp.SsdpClient), builds a
// ConnectableDevice per found UUID with a service of each matching class, and tells the listeners,
// also of a device that leaves (ssdp:byebye).
package com.connectsdk.discovery

import android.content.Context
import app.roku.DeviceService
import com.connectsdk.core.Util
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.discovery.provider.ssdp.Service
import com.connectsdk.service.config.ServiceConfig
import com.connectsdk.service.config.ServiceDescription
import org.w3c.dom.Element
import ssdp.DeviceListener
import ssdp.SsdpClient
import ssdp.SsdpDevice
import java.net.URL
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import javax.xml.parsers.DocumentBuilderFactory

class DiscoveryManager private constructor(val context: Context) : DeviceListener {
    enum class PairingLevel { OFF, ON }

    @JvmField var pairingLevel: PairingLevel = PairingLevel.OFF

    /** The SDK's setter, as its callers name it. */
    fun setPairingLevel(level: PairingLevel) {
        pairingLevel = level
    }

    /** Registered service classes with their filters; a class registered as not enabled is never created. */
    private class Registration(val serviceClass: Class<*>, val filter: DiscoveryFilter, val enabled: Boolean)

    private val registrations = CopyOnWriteArrayList<Registration>()
    private val listeners = CopyOnWriteArrayList<DiscoveryManagerListener>()
    private val devices = ConcurrentHashMap<String, ConnectableDevice>()

    fun registerDeviceService(serviceClass: Class<*>, discoveryClass: Class<*>, enabled: Boolean) {
        // Each service class names what it searches for in its own static discoveryFilter().
        val method = serviceClass.getDeclaredMethod("discoveryFilter").apply { isAccessible = true }
        val filter = method.invoke(null) as DiscoveryFilter
        registrations.removeAll { it.serviceClass == serviceClass }
        registrations.add(Registration(serviceClass, filter, enabled))
    }

    fun addListener(listener: DiscoveryManagerListener) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun removeListener(listener: DiscoveryManagerListener) {
        listeners.remove(listener)
    }

    fun getAllDevices(): Map<String, ConnectableDevice> = devices

    fun start() {
        if (!SsdpClient.listeners.contains(this)) SsdpClient.listeners.add(this)
        SsdpClient.start(registrations.filter { it.enabled }.map { it.filter.serviceFilter }.distinct())
    }

    fun stop() {
        SsdpClient.listeners.remove(this)
    }

    override fun onNewDevice(device: SsdpDevice) {
        val description = describe(device)
        val matching = registrations.filter {
            it.enabled && it.filter.serviceFilter == device.searchTarget &&
                (it.filter.filterable == null || it.filter.filterable.willFilter(description))
        }
        if (matching.isEmpty()) return
        val owns = matching.map { registration ->
            // Each service gets its own description, named by its filter's id.
            describe(device).also { it.serviceID = registration.filter.serviceId }
        }
        // Services are made on the main thread: some start timers or handlers as they are made.
        Util.runOnUI {
            val known = devices[device.uuid]
            val connectable = known ?: ConnectableDevice(description)
            connectable.update(description)
            for ((registration, own) in matching.zip(owns)) {
                val service = registration.serviceClass
                    .getConstructor(ServiceDescription::class.java, ServiceConfig::class.java)
                    .newInstance(own, ServiceConfig(own)) as DeviceService
                connectable.addService(service)
            }
            devices[device.uuid] = connectable
            for (listener in listeners) {
                if (known == null) listener.onDeviceAdded(this, connectable)
                else listener.onDeviceUpdated(this, connectable)
            }
        }
    }

    /** A device that left (ssdp:byebye) is removed, on the main thread as it was added. */
    override fun onDeviceLost(device: SsdpDevice) {
        val connectable = devices.remove(device.uuid) ?: return
        Util.runOnUI { for (listener in listeners) listener.onDeviceRemoved(this, connectable) }
    }

    /** Reads what the SSDP client fetched of the device's UPnP description. */
    private fun describe(device: SsdpDevice): ServiceDescription {
        val description = ServiceDescription()
        description.uuid = device.uuid
        description.ipAddress = device.host
        description.port = if (device.location.port > 0) device.location.port else device.location.defaultPort
        description.friendlyName = device.friendlyName
        description.manufacturer = device.manufacturer
        description.modelName = device.modelName
        description.modelNumber = device.modelNumber
        description.modelDescription = device.elements?.get("modelDescription")
        description.secondProductCap = device.productCap
        description.serviceFilter = device.searchTarget
        description.applicationURL = device.location.toString()
        description.locationXML = device.descriptionXml
        description.serviceList = services(device.descriptionXml.orEmpty())
        return description
    }

    private fun services(xml: String): MutableList<Service> {
        val list = mutableListOf<Service>()
        if (xml.isEmpty()) return list
        try {
            val factory = DocumentBuilderFactory.newInstance()
            try {
                factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true)
            } catch (_: Exception) {
            }
            val document = factory.newDocumentBuilder().parse(xml.byteInputStream())
            val nodes = document.getElementsByTagName("service")
            for (i in 0 until nodes.length) {
                val element = nodes.item(i) as Element
                fun text(tag: String) = element.getElementsByTagName(tag).item(0)?.textContent?.trim()
                list.add(Service().apply {
                    serviceType = text("serviceType")
                    serviceId = text("serviceId")
                    SCPDURL = text("SCPDURL")
                    controlURL = text("controlURL")
                    eventSubURL = text("eventSubURL")
                })
            }
        } catch (_: Exception) {
        }
        return list
    }

    companion object {
        private var instance: DiscoveryManager? = null

        @JvmStatic
        @Synchronized
        fun init(context: Context) {
            if (instance == null) instance = DiscoveryManager(context.applicationContext ?: context)
        }

        @JvmStatic
        fun getInstance(): DiscoveryManager = instance
            ?: throw IllegalStateException("Call DiscoveryManager.init(Context) first")
    }
}
