package devicelist

import android.os.Handler
import android.os.Looper
import app.cast.init.DeviceControlManager
import app.remote.DeviceType
import app.ui6.Preferences
import com.dalvevan.chromecast.ChromecastApp
import device.CastDevice2
import device.DeviceEvent2
import device.DeviceEventListener
import device.DeviceInfo
import device.DeviceStatus
import java.util.concurrent.CopyOnWriteArrayList
import model.DeviceEvent
import network.NetworkMonitor

/**
 * The devices the screens show: one DeviceItem per device DeviceControlManager reports, its
 * connection state, and the device the user chose ([selection]). It hears DeviceControlManager's
 * events through [onEvent] and tells its listeners.
 */
object DeviceRegistry : DeviceEventListener {

    /**
     * Every callback the registry sends. Names that mean one thing forward to each other, so a
     * listener overrides whichever name it knows.
     */
    open class DeviceEventAdapter {
        open fun onStatusChanged(deviceItem: DeviceItem, status: DeviceStatus) = onDeviceStateChanged(deviceItem, status)
        open fun onDeviceStateChanged(deviceItem: DeviceItem, status: DeviceStatus) = onDeviceStatusChanged(deviceItem, status)
        open fun onDeviceStatusChanged(deviceItem: DeviceItem, status: DeviceStatus) = onDeviceEvent(deviceItem, status)
        open fun onDeviceEvent(deviceItem: DeviceItem, status: DeviceStatus?) {}
        open fun onDevicesUpdated(devices: ArrayList<DeviceItem>) = onDevicesRefreshed(devices)
        open fun onDevicesRefreshed(allDevices: ArrayList<DeviceItem>) = onDevicesChanged(allDevices)
        open fun onDevicesChanged(devices: ArrayList<DeviceItem>) {}
        open fun onDevicesFound(allDevices: ArrayList<DeviceItem>) {}
        open fun onDiscoveringChanged(discovering: Boolean) {}
        open fun onDeviceConnecting(id: String, brand: DeviceType?) {}
        open fun onConnectedChanged(connected: Boolean) {}
        open fun onConnectFailed(deviceId: String) {}
        open fun onConnectBlocked(deviceType: DeviceType) {}
        open fun onTooManyDevices(deviceType: DeviceType) {}
        open fun onBrandChoiceNeeded(brand: DeviceType) {}
        open fun onBrandDetected(brand: DeviceType) {}
        open fun onDeviceTypeChanged(deviceType: DeviceType?) {}
        open fun onSessionEstablished() {}
        open fun onAppLaunched(id: String, brand: DeviceType) {}
        open fun onLoadingChanged(isLoading: Boolean) {}
    }

    /** Apple TVs and Macs rank 11 and other Apple devices 12 (DeviceComparator); lower first. */
    val brandPriority: Map<DeviceType, Int> = mapOf(
        DeviceType.CHROMECAST to 1,
        DeviceType.GOOGLE_TV to 2,
        DeviceType.ANDROID_TV to 3,
        DeviceType.AMAZON to 4,
        DeviceType.ROKU to 5,
        DeviceType.SAMSUNG_TIZEN to 6,
        DeviceType.SAMSUNG to 7,
        DeviceType.LG_WEBOS to 8,
        DeviceType.LG_NetCAST to 9,
        DeviceType.SONY to 10,
        DeviceType.APPLE to 12,
        DeviceType.VIZIO to 13,
        DeviceType.HISENSE to 14,
        DeviceType.SONY_LEGACY to 15,
        DeviceType.SAMSUNG_LEGACY to 16,
        DeviceType.OTHER_TIZEN to 17,
        DeviceType.DLNA to 18,
    )

    val devices: MutableList<DeviceItem> = CopyOnWriteArrayList()

    /** What the user asked a connection for, and the device. */
    @Volatile
    var selection: Pair<CastDeviceType, DeviceItem>? = null

    private val listeners = CopyOnWriteArrayList<DeviceEventAdapter>()
    private val connectionCallbacks = CopyOnWriteArrayList<Runnable>()
    private val launchCallbacks = CopyOnWriteArrayList<(Boolean) -> Unit>()

    val instance: DeviceRegistry get() = this
    val INSTANCE: DeviceRegistry get() = this

    fun addListener(listener: DeviceEventAdapter) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun removeListener(listener: DeviceEventAdapter) {
        listeners.remove(listener)
    }

    fun register(listener: DeviceEventAdapter) = addListener(listener)
    fun unregister(listener: DeviceEventAdapter) = removeListener(listener)
    fun removeDeviceListener(listener: DeviceEventAdapter) = removeListener(listener)

    /** Runs [callback] once the current device is connected. */
    fun addConnectionCallback(callback: Runnable) {
        connectionCallbacks.add(callback)
    }

    // ── queries ──

    /** The devices in any of [status], or all of them when none is given, in brand order. */
    fun getDevices(vararg status: DeviceStatus): ArrayList<DeviceItem> {
        val list = devices.filter { status.isEmpty() || it.deviceStatus in status }
        return ArrayList(list.sortedWith(DeviceComparator<DeviceItem>()))
    }

    fun getDevicesWithStatus(vararg status: DeviceStatus) = getDevices(*status)
    fun getItems(vararg status: DeviceStatus) = getDevices(*status)

    fun currentSelection(): Pair<CastDeviceType, DeviceItem>? = selection

    /** The chosen device unless it is disconnected. */
    fun currentDevice(): DeviceItem? = selection?.second?.takeIf { it.deviceStatus != DeviceStatus.DISCONNECTED }

    fun getCurrentDevice() = currentDevice()
    fun selectedDevice() = currentDevice()
    fun getActiveDevice() = currentDevice()

    /** The chosen device while it is connected. */
    fun getConnectedDevice(): DeviceItem? = currentDevice()?.takeIf { it.deviceStatus == DeviceStatus.CONNECTED }

    fun isConnected(): Boolean = getConnectedDevice() != null
    fun isConnected(device: DeviceItem?): Boolean = device?.deviceStatus == DeviceStatus.CONNECTED
    val isCastConnected: Boolean get() = isConnected()
    fun isRegistered(): Boolean = isConnected()

    fun isConnecting(): Boolean = devices.any { it.deviceStatus == DeviceStatus.CONNECTING || it.deviceStatus == DeviceStatus.PAIRING }
    fun isAnyDeviceConnected(): Boolean = devices.any { it.deviceStatus == DeviceStatus.CONNECTED }
    fun hasAnyConnectedDevice() = isAnyDeviceConnected()
    fun hasDevices(): Boolean = devices.isNotEmpty()

    fun isNetworkAvailable(): Boolean = NetworkMonitor.isAnyNetworkConnected()

    /** The brand's name, as analytics report it. */
    fun getDeviceTypeName(device: DeviceItem?): String? = device?.brand?.name
    fun getDeviceType(device: DeviceItem?) = getDeviceTypeName(device)
    fun deviceTypeName(device: DeviceItem?) = getDeviceTypeName(device)

    // ── actions ──

    /**
     * Chooses [device] for [type] and marks it connecting, letting the current TV go; [qr] tells a
     * connect from a QR code.
     */
    fun connectDevice(device: DeviceItem?, type: CastDeviceType, qr: Boolean = false) {
        if (device == null) return
        currentDevice()?.takeIf { it.id != device.id }?.let { disconnect(it, false) }
        synchronized(this) { selection = type to device }
        if (device.deviceStatus == DeviceStatus.CONNECTED) {
            notifyStatus(device, DeviceStatus.CONNECTED)
            return
        }
        device.deviceStatus = DeviceStatus.CONNECTING
        listeners.forEach { it.onDeviceConnecting(device.id, device.brand) }
        notifyStatus(device, DeviceStatus.CONNECTING)
        DeviceControlManager.connectDevice(device.castDevice)
    }

    /** Connects the current device for casting; [callback] hears whether it connected. */
    fun launch(callback: (Boolean) -> Unit) {
        val device = currentDevice() ?: return callback(false)
        if (isConnected(device)) return callback(true)
        launchCallbacks.add(callback)
        connectDevice(device, CastDeviceType.CAST)
    }

    /** Whether [device] is chosen for remote control only, so it cannot take a cast. */
    fun isSupportedDevice(device: DeviceItem?): Boolean =
        device != null && selection?.let { it.first == CastDeviceType.REMOTE && it.second.id == device.id } == true

    /** Marks [device] disconnected; [forget] drops it as the chosen device too. */
    fun disconnect(device: DeviceItem, forget: Boolean) {
        device.deviceStatus = DeviceStatus.DISCONNECTED
        DeviceControlManager.disconnectDevice(device.castDevice)
        if (forget && selection?.second?.id == device.id) selection = null
        notifyStatus(device, DeviceStatus.DISCONNECTED)
        listeners.forEach { it.onConnectedChanged(isConnected()) }
    }

    fun forgetDevice(device: DeviceItem, disconnect: Boolean) {
        if (disconnect && device.deviceStatus != DeviceStatus.DISCONNECTED) disconnect(device, true)
        else if (selection?.second?.id == device.id) selection = null
    }

    /** A connect still under way after [timeoutMs] has failed. */
    fun scheduleTimeout(device: DeviceItem, timeoutMs: Long) {
        Handler(Looper.getMainLooper()).postDelayed({
            if (device.deviceStatus == DeviceStatus.CONNECTING && devices.contains(device)) {
                updateStatus(device, DeviceStatus.DISCONNECTED)
                listeners.forEach { it.onConnectFailed(device.id) }
            }
        }, timeoutMs)
    }

    // ── events from DeviceControlManager ──

    override fun onEvent(event: DeviceEvent2) {
        when (event.type) {
            DeviceEvent2.Type.DEVICE_LIST -> {
                @Suppress("UNCHECKED_CAST")
                updateList(event.extra as? List<DeviceInfo> ?: emptyList())
            }

            DeviceEvent2.Type.DEVICE_STATUS -> {
                val info = event.extra as? DeviceInfo ?: return
                val item = devices.firstOrNull { it.id == info.id } ?: return
                item.castDevice = info
                if (item.remoteDevice?.id == info.id) item.remoteDevice = info
                updateStatus(item, event.payload as DeviceStatus)
            }

            DeviceEvent2.Type.ERROR -> {
                val info = event.extra as? DeviceInfo ?: return
                val item = devices.firstOrNull { it.id == info.id }
                val brand = item?.brand ?: info.type
                when (event.payload) {
                    CastDevice2.BLOCKED, CastDevice2.UNAUTHORIZED -> listeners.forEach { it.onConnectBlocked(brand) }
                    CastDevice2.TOO_MANY_PAIRED_DEVICES -> listeners.forEach { it.onTooManyDevices(brand) }
                    CastDevice2.LAUNCH_CHANNEL_ERROR -> {}
                    else -> {
                        if (item != null && item.deviceStatus != DeviceStatus.CONNECTED) updateStatus(item, DeviceStatus.DISCONNECTED)
                        listeners.forEach { it.onConnectFailed(info.id) }
                    }
                }
            }

            DeviceEvent2.Type.DEVICE_CUSTOM_EVENT -> {
                if (event.payload == DeviceEvent.PairingCommand.REQUIRE_PAIRING) {
                    val item = selection?.second ?: return
                    updateStatus(item, DeviceStatus.PAIRING)
                }
            }

            else -> {}
        }
    }

    /**
     * Takes DeviceControlManager's list: known devices keep their state, new ones come in with
     * theirs, and devices no longer listed are lost. A lost chosen device is no longer current.
     */
    private fun updateList(infos: List<DeviceInfo>) {
        val lost = devices.filter { item -> infos.none { it.id == item.id } }
        for (item in lost) {
            devices.remove(item)
            if (selection?.second?.id == item.id) {
                selection = null
                if (item.deviceStatus != DeviceStatus.DISCONNECTED) {
                    item.deviceStatus = DeviceStatus.DISCONNECTED
                    notifyStatus(item, DeviceStatus.DISCONNECTED)
                    listeners.forEach { it.onConnectedChanged(isConnected()) }
                }
            }
        }
        for (info in infos) {
            val item = devices.firstOrNull { it.id == info.id }
            if (item == null) {
                devices.add(DeviceItem(info.name, info.id, info.status, info.type, info, info))
            } else {
                item.castDevice = info
                item.remoteDevice = info
            }
        }
        val list = getDevices()
        listeners.forEach { it.onDevicesUpdated(list) }
    }

    private fun updateStatus(item: DeviceItem, status: DeviceStatus) {
        val wasConnected = isConnected()
        item.deviceStatus = status
        if (status == DeviceStatus.CONNECTED) {
            // A device that connects without being chosen here (a driver's own reconnect)
            // becomes the current device.
            val current = selection
            if (current == null || current.second.id != item.id) selection = (current?.first ?: CastDeviceType.OTHER) to item
            else if (current.second !== item) selection = current.first to item
        }
        notifyStatus(item, status)
        if (wasConnected != isConnected()) listeners.forEach { it.onConnectedChanged(isConnected()) }
        if (status == DeviceStatus.CONNECTED) {
            // DeviceReconnector reconnects to this device at the next start.
            Preferences(ChromecastApp.context, "connect_history").putString("SP_CONNECT_DEVICE_ID", item.id)
            val callbacks = ArrayList(connectionCallbacks)
            connectionCallbacks.clear()
            callbacks.forEach { it.run() }
        }
        if (status == DeviceStatus.CONNECTED || status == DeviceStatus.DISCONNECTED && selection?.second?.id == item.id) {
            val launches = ArrayList(launchCallbacks)
            launchCallbacks.clear()
            launches.forEach { it(status == DeviceStatus.CONNECTED) }
        }
    }

    private fun notifyStatus(item: DeviceItem, status: DeviceStatus) {
        listeners.forEach { it.onStatusChanged(item, status) }
    }
}
