/*
 * Keeps a process-wide registry of discovered cast and remote devices and sends every change in it
 * to subscribers. Callbacks from the cast, Fire TV and device SDK listeners are posted as
 * runnables to mainHandler, and DeviceEventHandler turns discovery, status and error events into
 * calls on updateDevice, updateDeviceStatus and removeDevicesById. Each of those edits the shared
 * devices list and then reports the result through dispatchEvent to every entry in eventListeners.
 * Connect, disconnect and remote actions go to each registered RemoteController whose supported
 * brands include the device's type. mainHandler must be assigned before any listener callback
 * fires.
 */
package app.cast.init

import android.os.Handler
import android.os.HandlerThread
import android.os.Process
import androidx.mediarouter.media.MediaRouter
import androidx.mediarouter.media.OooOOoo_2
import app.cast.listener.CastEventListener
import app.cast3.CastEvent
import app.cast3.CastManager
import app.connectsdk.BrandDevice
import app.core.TaskDispatcher
import app.core.TaskDispatcher2
import app.remote.DeviceType
import app.remote.RemoteController
import app.remote.discovery.AirplayDevice
import app.util2.BackgroundTask
import base.CastDevice2
import model.DeviceEvent
import device.DeviceEvent2
import base.DeviceEventListener
import base.DeviceInfo
import base.DeviceStatus
import com.common.impl.amazon.FireTvController
import com.common.impl.amazon.FireTvDeviceInfo
import devicelist.DeviceRegistry
import java.util.concurrent.CopyOnWriteArrayList
import network.NetworkMonitor
import util.StringUtils

object DeviceControlManager {
	/**
	 * Callback set for discovery and session updates, keyed by device id, that connectSdkListener
	 * implements.
	 */
	interface DeviceCallback {
		fun onDeviceFound(deviceInfo: AirplayDevice)
		fun onDeviceError2(deviceId: String, error: CastDevice2)
		fun onDeviceLost(deviceId: String)
		fun onCommonEvent(dispatchListener: DeviceEvent)
		fun onDeviceIdle(deviceId: String?)
		fun onDeviceStatusChange2(deviceId: String, status: DeviceStatus)
	}

	val workerThread = HandlerThread("UniversalDeviceControl", Process.THREAD_PRIORITY_BACKGROUND)
	/**
	 * Every listener below posts through this handler, so reading it before assignment throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var mainHandler: Handler

	/**
	 * Copy-on-write, so loops over it during dispatch see a fixed snapshot. Entries are swapped
	 * out rather than changed in place.
	 */
	@kotlin.jvm.JvmField
	val devices: CopyOnWriteArrayList<DeviceInfo> = CopyOnWriteArrayList()

	/**
	 * Filled only by registerDriver. Several drivers may claim the same brand, and then all of
	 * them receive the command.
	 */
	val drivers: MutableList<RemoteController> = CopyOnWriteArrayList()

	/**
	 * Starts with DeviceRegistry, so that listener is notified before any listener added later.
	 */
	@kotlin.jvm.JvmField
	val eventListeners: MutableList<DeviceEventListener> = java.util.concurrent.CopyOnWriteArrayList(mutableListOf<DeviceEventListener>(DeviceRegistry))
	val brands: MutableList<DeviceType> = mutableListOf()
	val cache = java.util.concurrent.ConcurrentHashMap<Any, Any>()
	val eventHandler = DeviceEventHandler()
	val connectivityListener: NetworkMonitor.NetworkListener = object : NetworkMonitor.NetworkListener {
		override fun onNetworkChanged() {
			dispatchEvent(DeviceEvent2(DeviceEvent2.Type.NETWORK, null, null))
		}

		override fun onWifiChanged() {
			// Losing Wi-Fi tears down each device that is connected. getDevices returns copies, so
			// disconnecting while looping does not disturb the loop.
			if (!network.NetworkMonitor.isWifiConnected()) {
				for (ds in getDevices(DeviceStatus.CONNECTED)) disconnectDevice(ds)
			}
			dispatchEvent(DeviceEvent2(DeviceEvent2.Type.WIFI, null, null))
		}
	}
	val discoveryListener: CastManager.Listener = object : CastManager.Listener {
		override fun onEvent(event: CastEvent) {
			mainHandler.post(app.ui.handlers.DeferredActionRunnable(2, event))
		}
	}
	val fireTvListener: FireTvController.FireTvControllerListener = object : FireTvController.FireTvControllerListener {
		override fun onFireTvCommonEvent(connectCommonEvent: DeviceEvent) {
			mainHandler.post(TaskDispatcher2(17, connectCommonEvent))
		}

		override fun onDeviceFound(device: FireTvDeviceInfo) {
			mainHandler.post(FireTvDiscoveryTask(device))
		}

		override fun onDeviceLost(device: FireTvDeviceInfo) {
			mainHandler.post(com.applovin.impl.OooO0oO_2(14, device))
		}

		override fun onDeviceStatusChange(device: FireTvDeviceInfo, status: DeviceStatus) {
			mainHandler.post(com.adjust.sdk.OooOoo0_2(13, device, status))
		}

		override fun onDeviceError(device: FireTvDeviceInfo, errorType: CastDevice2) {
			mainHandler.post(app.core.DelegatingRunnable(11, errorType, device))
		}
	}
	val connectSdkListener: DeviceCallback = object : DeviceCallback {
		override fun onDeviceFound(deviceInfo: AirplayDevice) {
			mainHandler.post(app.core.DispatchRunnable4(16, deviceInfo))
		}

		override fun onDeviceError2(deviceId: String, error: CastDevice2) {
			mainHandler.post(app.dispatch.DualDispatchRunnable(11, error, deviceId))
		}

		override fun onDeviceLost(deviceId: String) {
			mainHandler.post(app.dispatch.TaskRunnable2(9, deviceId))
		}

		override fun onCommonEvent(dispatchListener: DeviceEvent) {
			mainHandler.post(app.core.TaskRunnable2(13, dispatchListener))
		}

		// Idle notices are ignored, and nothing is posted for them.
		override fun onDeviceIdle(deviceId: String?) {}
		override fun onDeviceStatusChange2(deviceId: String, status: DeviceStatus) {
			mainHandler.post(app.core.DispatchRunnable3(9, status, deviceId))
		}
	}
	val deviceInfoListener: CastEventListener = object : CastEventListener {
		override fun onSessionStarted(deviceInfo: AirplayDevice) {
			mainHandler.post(BackgroundTask(1, deviceInfo))
		}

		override fun onSessionResumed(deviceInfo: AirplayDevice, error: CastDevice2?) {
			mainHandler.post(com.adjust.sdk.OooO0Oo_2(9, error, deviceInfo))
		}

		override fun onSessionEnded(deviceInfo: AirplayDevice, status: DeviceStatus?) {
			mainHandler.post(com.applovin.impl.o00000O0_2(4, deviceInfo, status))
		}

		override fun onSessionSuspended(deviceInfo: AirplayDevice) {
			mainHandler.post(TaskDispatcher(17, deviceInfo))
		}
	}

	/**
	 * Off Wi-Fi the action is dropped without any signal to the caller. On Wi-Fi it reaches every
	 * driver whose brands include device.type.
	 */
	fun sendRemoteAction(device: DeviceInfo, action: Enum<*>?, payload: Any?) {
		if (network.NetworkMonitor.isWifiConnected()) {
			for (driver in drivers) {
				if (driver.getSupportBrand().contains(device.type)) driver.remoteAction(device.device, action, payload)
			}
		}
	}

	/**
	 * All entries with the id are removed. For example, two entries "a", one CONNECTED, give one
	 * DISCONNECTED status event, then removal of both, then the list event.
	 */
	fun removeDevicesById(id: String) {
		val toRemove: MutableList<DeviceInfo> = arrayListOf()
		for (d in devices) {
			if (d.id == id) toRemove.add(d)
		}
		if (toRemove.isNotEmpty()) {
			for (r in toRemove) if (r.status == DeviceStatus.CONNECTED) dispatchEvent(DeviceEvent2(DeviceEvent2.Type.DEVICE_STATUS, DeviceStatus.DISCONNECTED, r))
			devices.removeAll(toRemove)
		}
		// Sent even when nothing matched. The list is copied so listeners cannot change the
		// registry through it.
		dispatchEvent(DeviceEvent2(DeviceEvent2.Type.DEVICE_LIST, null, ArrayList(devices)))
	}

	fun updateDeviceStatus(id: String, status: DeviceStatus) {
		// An empty id changes nothing and sends no event.
		if (id.isNotEmpty()) {
			// The last matching entry wins
			var tempIndex = -1
			for ((i, d) in devices.withIndex()) {
				if (StringUtils.isEqual(d.id, id, false)) {
					tempIndex = i
				}
			}
			if (tempIndex >= 0) {
				val device = devices[tempIndex]
				// A copy is built and written back, so DeviceInfo objects already given to
				// listeners keep their old status.
				val temp = DeviceInfo(device.id, device.ip, device.name, device.status, device.device, device.type)
				temp.status = status
				devices[tempIndex] = temp
				dispatchEvent(DeviceEvent2(DeviceEvent2.Type.DEVICE_STATUS, temp.status, temp))
			}
		}
	}

	/**
	 * Adds a device or refreshes an existing entry from one of four source types. Missing names,
	 * ids or IPs become "", and the status starts as DISCONNECTED.
	 */
	fun updateDevice(device: Any?, deviceId: String) {
		var tempIndex = -1
		if (deviceId.isNotEmpty()) {
			// The last matching entry wins
			for ((i, d) in devices.withIndex()) {
				if (d.id == deviceId) {
					tempIndex = i
				}
			}
			// Any other type, null included, reaches the NullPointerException below, and the list
			// stays unchanged.
			val target: DeviceInfo = if (device is BrandDevice) DeviceInfo(device.device.uuid ?: "", device.device.ipAddress ?: "", device.device.friendlyName ?: "", DeviceStatus.DISCONNECTED, device, device.brand)
			else if (device is FireTvDeviceInfo) DeviceInfo(device.rawDevice.uniqueIdentifier ?: "", device.rawDevice.ip, device.rawDevice.name ?: "", DeviceStatus.DISCONNECTED, device, DeviceType.AMAZON)
			else if (device is MediaRouter.RouteInfo) DeviceInfo(device.id, "", device.name ?: "", DeviceStatus.DISCONNECTED, device, DeviceType.CHROMECAST)
			else if (device is AirplayDevice) DeviceInfo(device.id, device.ipAddress, device.name, DeviceStatus.DISCONNECTED, device, device.brand)
			else throw NullPointerException()
			// For example, if the entry at index 3 is CONNECTED, the new entry goes in at index 3
			// and keeps CONNECTED instead of the fresh DISCONNECTED.
			if (tempIndex < 0) devices.add(target) else {
				// Keep the known connection status of the replaced entry
				val old = devices[tempIndex]
				target.status = old.status
				devices[tempIndex] = target
			}
			dispatchEvent(DeviceEvent2(DeviceEvent2.Type.DEVICE_LIST, null, ArrayList(devices)))
		}
	}

	fun postError(error: CastDevice2, device: DeviceInfo) {
		dispatchEvent(DeviceEvent2(DeviceEvent2.Type.ERROR, error, device))
	}

	/**
	 * Asks each matching driver to connect. The registry status changes only later, through
	 * DEVICE_STATUS events.
	 */
	fun connectDevice(device: DeviceInfo) {
		for (rc in drivers) if (rc.getSupportBrand().contains(device.type)) rc.connect(device.device)
	}

	fun disconnectDevice(device: DeviceInfo) {
		for (rc in drivers) if (rc.getSupportBrand().contains(device.type)) rc.disconnect(device.device)
	}

	fun registerDriver(rc: RemoteController) {
		drivers.add(rc)
	}

	/**
	 * With no arguments it returns copies of all entries. Otherwise it returns copies of entries
	 * whose status is among the arguments, so callers cannot change the registry.
	 */
	fun getDevices(vararg e: DeviceStatus): ArrayList<DeviceInfo> {
		val result = ArrayList<DeviceInfo>()
		if (e.isEmpty()) for (d in devices) result.add(DeviceInfo(d.id, d.ip, d.name, d.status, d.device, d.type))
		else for (d in devices) for (x in e) if (x == d.status) result.add(DeviceInfo(d.id, d.ip, d.name, d.status, d.device, d.type))
		return result
	}

	/**
	 * Runs on the caller's thread in list order. A listener that throws stops the listeners after
	 * it.
	 */
	fun dispatchEvent(event: DeviceEvent2) {
		for (listener in eventListeners) listener.onEvent(event)
	}

	class DeviceEventHandler {
		/**
		 * Unpacks an SDK event, where value carries the command or status and payload carries the
		 * device or id.
		 */
		fun handleEvent(event: DeviceEvent) {
			val command = event.value
			val payload = event.payload
			when (event.kind) {
				DeviceEvent.EventType.DISCOVERY_EVENT -> {
					// New and updated devices both go to updateDevice. A null uuid makes the !!
					// throw before the registry is touched.
					if (command == DeviceEvent.EventCommand.NEW_DEVICE || command == DeviceEvent.EventCommand.UPDATE_DEVICE) {
						val device = payload as BrandDevice
						updateDevice(device, device.device.uuid!!)
					} else if (command == DeviceEvent.EventCommand.LOST_DEVICE) removeDevicesById(payload as String)
				}

				DeviceEvent.EventType.DEVICE_STATUS -> {
					val uuid = (payload as BrandDevice).device.uuid
					// Here value holds the new DeviceStatus, and payload must be a BrandDevice
					// that has a uuid.
					val status = command as DeviceStatus
					updateDeviceStatus(uuid!!, status)
				}

				DeviceEvent.EventType.DEVICE_CUSTOM_EVENT -> {
					// Custom events are not handled here but passed on through mainHandler.
					mainHandler.post(OooOOoo_2(15, event))
				}

				DeviceEvent.EventType.ERROR -> {
					// Report the error against the known device entry when there is one
					var temp: Any? = payload
					// If several entries share the uuid, the last one found is reported.
					if (payload is BrandDevice) {
						for (d in devices) if (d.id == payload.device.uuid) temp = d
					}
					dispatchEvent(DeviceEvent2(DeviceEvent2.Type.ERROR, command, temp))
				}
			}
		}
	}
}
