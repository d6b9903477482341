package com.dalvevan.android_tv

import app.discovery.RemoteListener
import app.discovery.ServiceFoundListener
import app.remote.discovery.AirplayDevice
import errors.CastDevice2
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The Android TV / Google TV remote: keeps the TVs NSD finds and hands the state of the remote's
 * connection (RemoteClient's reports) to the screen's listener.
 */
class AndroidTVRemoteController : RemoteListener, ServiceFoundListener {
    val devices = CopyOnWriteArrayList<AirplayDevice>()
    var listener: RemoteListener? = null
    /** The kinds of TV the last NSD round found (DnsSdController's report). */
    var foundTypes: List<app.remote.DeviceType> = emptyList()

    fun onDevicesChanged(types: List<app.remote.DeviceType>) { foundTypes = types.toList() }

    /** A TV found again at the same address and port is kept once. */
    override fun onServiceFound(device: AirplayDevice) {
        if (devices.none { it.ipAddress == device.ipAddress && it.port == device.port }) devices.add(device)
    }

    override fun onConnected() {
        listener?.onConnected()
    }

    override fun onDisconnected() {
        listener?.onDisconnected()
    }

    override fun onConnectionFailed() {
        listener?.onConnectionFailed()
    }

    override fun onPairing() {
        listener?.onPairing()
    }

    override fun onError(e: CastDevice2) {
        listener?.onError(e)
    }

    companion object {
        @JvmStatic
        fun createInstance() = AndroidTVRemoteController()
    }
}
