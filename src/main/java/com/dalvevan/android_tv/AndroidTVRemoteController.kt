package com.dalvevan.android_tv

import app.cast.init.DeviceControlManager
import app.discovery.DnsSdController
import app.discovery.RemoteClient
import app.discovery.RemoteCommand
import app.discovery.RemoteListener
import app.discovery.ServiceFoundListener
import app.remote.DeviceType
import app.remote.RemoteController
import app.remote.discovery.AirplayDevice
import com.dalvevan.chromecast.ChromecastApp
import com.dalvevan.chromecast.firetv.RewardedAdSupplier
import device.DeviceStatus
import errors.CastDevice2
import model.DeviceEvent
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The Android TV / Google TV remote: keeps the TVs NSD finds (its DnsSdController's reports), connects
 * one through RemoteClient and hands the state of the remote's connection to the manager's listeners
 * and the screen's listener.
 */
class AndroidTVRemoteController : RemoteListener, ServiceFoundListener, RemoteController {
    val devices = CopyOnWriteArrayList<AirplayDevice>()
    var listener: RemoteListener? = null
    /** The kinds of TV the last NSD round found (DnsSdController's report). */
    var foundTypes: List<app.remote.DeviceType> = emptyList()
    val discovery = DnsSdController()
    val listeners = CopyOnWriteArrayList<DeviceControlManager.DeviceCallback>()
    /** The TV being connected or connected, and its remote's connection. */
    var client: RemoteClient? = null

    fun onDevicesChanged(types: List<app.remote.DeviceType>) { foundTypes = types.toList() }

    fun addListener(callback: DeviceControlManager.DeviceCallback) {
        if (!listeners.contains(callback)) listeners.add(callback)
    }

    /** A TV found again at the same address and port is kept once. */
    override fun onServiceFound(device: AirplayDevice) {
        if (devices.none { it.ipAddress == device.ipAddress && it.port == device.port }) {
            devices.add(device)
            listeners.forEach { it.onDeviceFound(device) }
        }
    }

    override fun connect(rawDevice: Any) {
        val device = rawDevice as AirplayDevice
        client?.disconnect()
        client = RemoteClient(WeakReference(ChromecastApp.context), device, device.brand).also {
            it.controller = this
            it.startTasks()
        }
    }

    override fun disconnect(device: Any?) {
        client?.disconnect()
    }

    /**
     * The pairing code the PIN dialog sends goes to the pairing under way; a key goes to the TV's
     * remote as its press and release (RemoteClient's queue, sent while it is connected).
     */
    override fun remoteAction(rawDevice: Any, remoteCode: Any?, data: Any?) {
        if (remoteCode == DeviceEvent.CommandType.SEND_PAIR_KEY) client?.setPairingCode(data as String)
        if (remoteCode == DeviceEvent.CommandType.KEY_EVENT && data is Int) client?.run { enqueue(RemoteCommand(data, 0)); enqueue(RemoteCommand(data, 1)) }
    }

    override fun getSupportBrand() = listOf(DeviceType.ANDROID_TV, DeviceType.GOOGLE_TV)

    private fun report(status: DeviceStatus) {
        val id = client?.deviceInfo?.id ?: return
        listeners.forEach { it.onDeviceStatusChange2(id, status) }
    }

    override fun onConnected() {
        report(DeviceStatus.CONNECTED)
        listener?.onConnected()
    }

    override fun onDisconnected() {
        report(DeviceStatus.DISCONNECTED)
        listener?.onDisconnected()
    }

    override fun onConnectionFailed() {
        report(DeviceStatus.DISCONNECTED)
        listener?.onConnectionFailed()
    }

    override fun onPairing() {
        report(DeviceStatus.PAIRING)
        listener?.onPairing()
    }

    override fun onError(e: CastDevice2) {
        client?.deviceInfo?.id?.let { id -> listeners.forEach { it.onDeviceError2(id, e) } }
        listener?.onError(e)
    }

    companion object {
        @JvmStatic
        fun createInstance() = AndroidTVRemoteController()

        /** The one remote, made by the app's supplier of controller instances. */
        @JvmStatic
        val instance by lazy { RewardedAdSupplier(1).invoke() as AndroidTVRemoteController }
    }
}
