package com.applovin.impl

import android.app.Activity
import android.content.Intent

import com.dalvevan.chromecast.ui.ConnectActivity

import devicelist.CastDeviceType
import devicelist.DeviceRegistry

/**
 * Opens the connect screen. A QR code's receiver [ip] is chosen at once for [deviceType] when that
 * device is listed already; [onConnected] runs once a device is connected.
 */
class OooOoOO_2(
    private val activity: Activity,
    private val deviceType: CastDeviceType,
    private val ip: String?,
    private val onConnected: (() -> Unit)?,
    private val flags: Int,
) : Runnable {

    override fun run() {
        if (onConnected != null) {
            DeviceRegistry.addConnectionCallback(Runnable { onConnected.invoke() })
        }
        if (ip != null) {
            DeviceRegistry.connectDevice(
                DeviceRegistry.getDevices().firstOrNull { it.castDevice.ip == ip }, deviceType, true
            )
        }
        activity.startActivity(Intent(activity, ConnectActivity::class.java))
    }
}
