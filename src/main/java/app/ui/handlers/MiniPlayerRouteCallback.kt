/*
 * Listens for device registry events for the mini player. It lets the base adapter handle each
 * event, then hands the status, this callback and the view to the main thread.
 */
package app.ui.handlers

import app.ui6.MainThread
import com.applovin.impl.sdk.OooOo0_2
import com.dalvevan.chromecast.ui.view.MiniPlayerView
import device.DeviceStatus
import devicelist.DeviceItem
import devicelist.DeviceRegistry

class MiniPlayerRouteCallback(
    private val view: MiniPlayerView
) : DeviceRegistry.DeviceEventAdapter() {

    var routeItem: DeviceStatus? = null

    override fun onDeviceEvent(deviceItem: DeviceItem, status: DeviceStatus?) {
        super.onDeviceEvent(deviceItem, status)
        MainThread.execute(OooOo0_2(status, this, view, 3))
    }
}
