/*
 * Bridges ConnectSDK discovery and connection callbacks to the app's RemoteController interface
 * and device event handler. Discovery callbacks filter devices, detect their brand, keep them in
 * devicesByUuid and emit NEW, UPDATE or LOST events. connect stores the device in devicesByIp and
 * attaches deviceListener, whose ready, disconnect, pairing and failure callbacks become status
 * events looked up by IP. Actions go to the ActionHandler registered for the device's brand, and a
 * device is connected or disconnected only when such a handler exists. supportBrand and
 * actionHandlers must be filled, and eventListener set, before events and actions have any effect.
 */
package app.connectsdk

import android.os.HandlerThread
import android.os.Process
import app.cast.event.CastDevice2
import model.DeviceEvent
import app.cast.event.DeviceStatus
import app.cast.init.DeviceControlManager as CastEvents
import app.remote.DeviceType
import app.remote.RemoteController
import app.roku.BraviaService
import app.roku.DeviceService
import app.roku.DlnaService
import app.roku.LegacySamsungService
import app.roku.NetCastService
import app.roku.TvService
import stringutil.StringUtils.contains
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.device.ConnectableDeviceListener
import com.connectsdk.discovery.DiscoveryManager
import com.connectsdk.discovery.DiscoveryManagerListener
import com.connectsdk.service.command.ServiceCommandError
import java.util.Locale

object ConnectSdkControl : RemoteController {

    val controlThread: HandlerThread = HandlerThread("ConnectSdkControlImpl", Process.THREAD_PRIORITY_FOREGROUND)

    /**
     * Discovered devices keyed by ConnectSDK uuid. Only discoveryListener fills and reads this
     * map, to avoid duplicate discovery events.
     */
    val devicesByUuid: MutableMap<String, BrandDevice> = mutableMapOf()

    /**
     * Devices passed to connect, keyed by IP. Every status and connection-failure event finds its
     * device here, so a device never passed to connect gets none.
     */
    val devicesByIp: MutableMap<String, BrandDevice> = mutableMapOf()

    /**
     * One handler per brand. A brand without an entry is never connected, disconnected or sent
     * actions.
     */
    val actionHandlers: MutableMap<DeviceType, ActionHandler> = mutableMapOf()

    /**
     * Receives every event; while it is null, events are dropped without notice.
     */
    var eventListener: CastEvents.DeviceEventHandler? = null

    override fun connect(rawDevice: Any) {
        if (rawDevice !is BrandDevice) return
        val brandDevice = rawDevice as BrandDevice
        val device = brandDevice.device
        val ipAddress = device.ipAddress
        // An empty IP could not be found later by the device listener, so such devices are
        // refused.
        if (ipAddress.isEmpty()) return
        // Registered before the status update and the listener callbacks, because they find the
        // device only through this map.
        devicesByIp.put(ipAddress, brandDevice)
        device.addListener(deviceListener)

        // CONNECTING is reported even when no handler exists and no connection is attempted.
        updateDeviceStatus(ipAddress, DeviceStatus.CONNECTING)
        val actionHandler = actionHandlers[brandDevice.brand]
        if (actionHandler != null) {
            device.connect()
        }
    }

    override fun disconnect(rawDevice: Any?) {

        if (rawDevice == null) return
        if (rawDevice !is BrandDevice) return
        val brandDevice = rawDevice as BrandDevice
        val device = brandDevice.device

        val ipAddress = device.ipAddress
        if (ipAddress.isEmpty()) return

        val actionHandler = actionHandlers[brandDevice.brand]
        if (actionHandler != null) {
            // No status is emitted here; DISCONNECTED comes only from deviceListener callbacks.
            device.disconnect()
        }
    }

    /**
     * The JVM name keeps this property's getter from clashing with the overriding getSupportBrand
     * below. An empty list makes discovery accept no device.
     */
    @get:JvmName("supportBrandList") val supportBrand: MutableList<DeviceType> = arrayListOf()
    override fun getSupportBrand(): List<DeviceType> = supportBrand

    override fun remoteAction(rawDevice: Any, eventCommand: Any?, eventInfo: Any?) {
        if (rawDevice !is BrandDevice) return
        val brandDevice = rawDevice as BrandDevice
        val ipAddress = brandDevice.device.ipAddress
        if (ipAddress.isEmpty()) return

        val actionHandler = actionHandlers[brandDevice.brand]
        if (actionHandler != null) {
            // The cast throws if eventCommand is non-null and not an enum, so callers must pass an
            // enum or null.
            actionHandler.handleAction(brandDevice, eventCommand as Enum<*>?, eventInfo)
        }
    }

    val discoveryListener = object : DiscoveryManagerListener {
        override fun onDeviceAdded(manager: DiscoveryManager?, device: ConnectableDevice?) {
            if (device == null) return
            // Devices missing a uuid, IP or friendly name are skipped entirely.
            if (device.uuid == null || device.ipAddress == null || device.friendlyName == null) { return }
            val brand = detectBrand(device)
            if (brand == null || !supportBrand.contains(brand)) return

            val wrapedDevice = BrandDevice(brand, device)
            // A uuid already known keeps its first wrapper and emits no second NEW_DEVICE.
            // Refreshes go through onDeviceUpdated.
            if (!devicesByUuid.containsKey(device.uuid)) {
                devicesByUuid[device.uuid] = wrapedDevice
                eventListener?.handleEvent(DeviceEvent(DeviceEvent.EventType.DISCOVERY_EVENT,
                        DeviceEvent.EventCommand.NEW_DEVICE, wrapedDevice))
            }
        }

        override fun onDeviceRemoved(manager: DiscoveryManager?, device: ConnectableDevice?) {
            if (device == null) return
            if (device.uuid == null || device.uuid.isEmpty()) return
            if (devicesByUuid.containsKey(device.uuid)) {
                devicesByUuid.remove(device.uuid)
                // Only the uuid is sent as the payload, and any entry in devicesByIp for this
                // device is left in place.
                eventListener?.handleEvent(DeviceEvent(DeviceEvent.EventType.DISCOVERY_EVENT, DeviceEvent.EventCommand.LOST_DEVICE, device.uuid))
            }
        }

        override fun onDeviceUpdated(manager: DiscoveryManager?, device: ConnectableDevice?) {
            if (device == null) return
            if (device.uuid == null || device.ipAddress == null || device.friendlyName == null) { return }
            // The brand is detected again on every update, so a changed description can change the
            // stored brand.
            val brand = detectBrand(device)
            if (brand == null || !supportBrand.contains(brand)) return

            val wrapedDevice = BrandDevice(brand, device)
            if (devicesByUuid.containsKey(device.uuid)) {
                if (devicesByUuid[device.uuid] != null) {
                    devicesByUuid.remove(device.uuid)
                    devicesByUuid[device.uuid] = wrapedDevice
                    eventListener?.handleEvent(DeviceEvent(DeviceEvent.EventType.DISCOVERY_EVENT, DeviceEvent.EventCommand.UPDATE_DEVICE, wrapedDevice))
                }
            } else {
                // An update for an unknown uuid is treated like a newly added device.
                devicesByUuid[device.uuid] = wrapedDevice
                eventListener?.handleEvent(DeviceEvent(DeviceEvent.EventType.DISCOVERY_EVENT, DeviceEvent.EventCommand.NEW_DEVICE, wrapedDevice))
            }

        }

        override fun onDiscoveryFailed(manager: DiscoveryManager?, error: ServiceCommandError?) {
            // The error itself is the payload; no device is attached.
            eventListener?.handleEvent(DeviceEvent(DeviceEvent.EventType.DISCOVERY_EVENT, DeviceEvent.EventCommand.ERROR, error))
        }
    }

    val deviceListener = object : ConnectableDeviceListener {

        override fun onDeviceReady(device: ConnectableDevice?) {
            // A null device maps to the empty IP, which connect never stores, so no event follows.
            val ipAddress = device?.ipAddress ?: ""
            updateDeviceStatus(ipAddress,DeviceStatus.CONNECTED)
        }

        override fun onDeviceDisconnected(device: ConnectableDevice?) {
            val ipAddress = device?.ipAddress ?: ""
            updateDeviceStatus(ipAddress, DeviceStatus.DISCONNECTED)
        }

        override fun onPairingRequired(device: ConnectableDevice?, service: DeviceService?, pairingType: DeviceService.PairingType?) {
            // Pairing is reported only for devices that went through connect.
            val brandDevice = device?.ipAddress?.let { devicesByIp[it] }
            if (brandDevice != null) {
                updateDeviceStatus(brandDevice.device.ipAddress, DeviceStatus.PAIRING)
                // Status PAIRING is emitted first, then a custom event whose payload is the
                // pairing type.
                eventListener?.handleEvent(DeviceEvent(DeviceEvent.EventType.DEVICE_CUSTOM_EVENT, DeviceEvent.PairingCommand.REQUIRE_PAIRING, pairingType))
            }
        }

        override fun onCapabilityUpdated(device: ConnectableDevice?, added: MutableList<String>?, removed: MutableList<String>?) {
        }

        override fun onConnectionFailed(device: ConnectableDevice?, error: ServiceCommandError?) {
            val ipAddress = device?.ipAddress ?: ""
            updateDeviceStatus(ipAddress, DeviceStatus.DISCONNECTED)
            // Maps the error message to a failure code. For example, the message BLOCKED gives
            // CastDevice2.BLOCKED, while a null or unknown message gives CONNECT_FAILED. The
            // device payload is null for an IP that connect never saw.
            eventListener?.handleEvent(DeviceEvent(DeviceEvent.EventType.ERROR, when (error?.message) {
                "TIME_OUT" -> CastDevice2.TIME_OUT
                "TYPE_UNAUTHORIZED" -> CastDevice2.UNAUTHORIZED
                "TOO_MANY_PAIRED_DEVICES" -> CastDevice2.TOO_MANY_PAIRED_DEVICES
                "BLOCKED" -> CastDevice2.BLOCKED
                else -> CastDevice2.CONNECT_FAILED
            }, devicesByIp[ipAddress]))
        }

    }

    // Guesses the brand from the device's JSON description and the type of its service
    fun detectBrand(device: ConnectableDevice): DeviceType? {
        // Upper-casing lets every check below use upper-case literals. The whole JSON text is
        // searched, so a matching word anywhere in it counts.
        val jsonString = device.toJSONObject().toString().toUpperCase(Locale.ROOT)

        // Branch order settles overlaps: JSON holding both ROKU and AIRPLAY yields ROKU, and TIZEN
        // wins over SAMSUNG.
        if (contains(jsonString, "TIZEN", false)) {
            // Tizen devices reached through TvService are split by the Samsung name; any other
            // service is treated as DLNA.
            return if (contains(jsonString, "SAMSUNG", false) && device.getService() is TvService) {
                DeviceType.SAMSUNG_TIZEN
            } else if (device.getService() is TvService) {
                DeviceType.OTHER_TIZEN
            } else {
                DeviceType.DLNA
            }

        } else if (contains(jsonString, "ROKU", false)) {
            return DeviceType.ROKU
        } else if (contains(jsonString, "LG", false) && contains(jsonString, "WEBOS", false)) {
            // A webOS TV found only through its DlnaService is classed as DLNA.
            return if (device.getService() is DlnaService) {
                DeviceType.DLNA
            } else {
                DeviceType.LG_WEBOS
            }
        } else if (contains(jsonString, "AIRPLAY", false)) {
            return DeviceType.APPLE
        } else if (contains(jsonString, "SAMSUNG", false) && !contains(jsonString, "TIZEN", false)) {
            // Without LegacySamsungService a Samsung device falls back to DLNA, and the same
            // pattern holds for NetCast and Bravia below.
            return if (device.getService() is LegacySamsungService) {
                DeviceType.SAMSUNG_LEGACY
            } else {
                DeviceType.DLNA
            }
        } else if (contains(jsonString, "LG", false) && !contains(jsonString, "WEBOS", false)) {
            return if (device.getService() is NetCastService) {
                DeviceType.LG_NetCAST
            } else {
                DeviceType.DLNA
            }
        } else if (contains(jsonString, "VIZIO", false)) {
            return DeviceType.VIZIO
        } else if (contains(jsonString, "SONY CORPORATION", false)) {
            return if (device.getService() is BraviaService) {
                DeviceType.SONY_LEGACY
            } else {
                DeviceType.DLNA
            }
        } else if (contains(jsonString, "HISENSE", false)) {
            return DeviceType.HISENSE
        } else if (device.getService() is DlnaService) {
            return DeviceType.DLNA
        }

        // Null makes discovery ignore the device.
        return null
    }

    /**
     * Emits a status event only for an IP registered by connect; for any other IP the call does
     * nothing.
     */
    fun updateDeviceStatus(ipAddress: String, deviceStatus: DeviceStatus) {
        val brandDevice = devicesByIp[ipAddress]
        if (brandDevice != null) {
            eventListener?.handleEvent(DeviceEvent(DeviceEvent.EventType.DEVICE_STATUS, deviceStatus, brandDevice))
        }
    }

}
