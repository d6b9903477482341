package com.dalvevan.chromecast.ui

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ads2.AdManager
import app.remote.DeviceType
import app.remote.discovery.AirplayDevice
import com.dalvevan.chromecast.R
import device.DeviceEvent2
import device.DeviceInfo
import devicelist.DeviceRegistry
import devicelist.DeviceStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration
import ssdp.LoopbackNetwork
import u2.AdCache

@RunWith(RobolectricTestRunner::class)
class ConnectActivityTest {

    init {
        // The ad card's loading sweep runs for as long as the screen shows: frames come only as
        // the test moves the clock.
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() {
        LoopbackNetwork.wifiDown()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    private fun rowNames(activity: ConnectActivity): List<String> {
        val list = activity.findViewById<RecyclerView>(R.id.rv_devicelist)
        // Rows on their way out (still animating) have no adapter position.
        return (0 until list.childCount).map { list.getChildAt(it) }
            .filter { list.getChildViewHolder(it).bindingAdapterPosition != RecyclerView.NO_POSITION }
            .mapNotNull { it.findViewById<TextView>(R.id.tv_device_name)?.text?.toString() }
    }

    @Test
    fun listsTheTvsAndConnectsTheTappedOne() {
        LoopbackNetwork.wifiUp()
        // A TV found before the screen opens, gone by the next list.
        DeviceRegistry.onEvent(DeviceEvent2(DeviceEvent2.Type.DEVICE_LIST, null, listOf(
            DeviceInfo("roku-1", "192.168.1.40", "Roku", DeviceStatus.DISCONNECTED, Any(), DeviceType.ROKU))))
        val activity = Robolectric.buildActivity(ConnectActivity::class.java).setup().get()
        idle()
        assertEquals(listOf("Roku"), rowNames(activity))
        val appleTv = AirplayDevice("AA11", "192.168.1.30", "Den", 7000, DeviceType.APPLE)
        val tvs = listOf(
            DeviceInfo("fire-1", "192.168.1.20", "Fire TV Stick", DeviceStatus.DISCONNECTED, Any(), DeviceType.AMAZON),
            DeviceInfo("AA11", "192.168.1.30", "Den", DeviceStatus.DISCONNECTED, appleTv, DeviceType.APPLE),
        )
        DeviceRegistry.onEvent(DeviceEvent2(DeviceEvent2.Type.DEVICE_LIST, null, tvs))
        idle()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.cl_no_wifi).visibility)
        assertEquals(listOf("Fire TV Stick", "Den"), rowNames(activity))

        activity.findViewById<RecyclerView>(R.id.rv_devicelist).getChildAt(1).performClick()
        idle()
        assertEquals("AA11", DeviceRegistry.currentDevice()?.id)
        assertEquals(DeviceStatus.CONNECTING, DeviceRegistry.currentDevice()?.deviceStatus)

        // The AirPlay driver reports the connection: the screen closes with the connected result.
        DeviceRegistry.onEvent(DeviceEvent2(DeviceEvent2.Type.DEVICE_STATUS, DeviceStatus.CONNECTED, tvs[1]))
        idle()
        assertEquals(DeviceStatus.CONNECTED, DeviceRegistry.getConnectedDevice()?.deviceStatus)
        assertTrue(activity.isFinishing)
        assertEquals(11, shadowOf(activity).resultCode)
    }

    @Test
    fun withoutWifiTheNoWifiPanelShows() {
        LoopbackNetwork.wifiDown()
        val activity = Robolectric.buildActivity(ConnectActivity::class.java).setup().get()
        idle()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.cl_no_wifi).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.refresh_layout).visibility)
    }

    @Test
    fun anAdRequestWithNoFillLeavesTheListWorking() {
        AdManager.adsEnabled = true
        AdManager.adsDisabledFlag = false
        AdManager.searchNativeAdEnabled = true
        LoopbackNetwork.wifiUp()
        val controller = Robolectric.buildActivity(ConnectActivity::class.java).create()
        assertTrue(AdCache.nativeAdRequested)
        val activity = controller.start().postCreate(null).resume().visible().get()
        idle()
        // The ad stand-in answers no fill: no ad is kept, and a later opening asks again.
        assertNull(AdCache.nativeAd)
        assertFalse(AdCache.nativeAdRequested)
        val tv = DeviceInfo("fire-1", "192.168.1.20", "Fire TV Stick", DeviceStatus.DISCONNECTED, Any(), DeviceType.AMAZON)
        DeviceRegistry.onEvent(DeviceEvent2(DeviceEvent2.Type.DEVICE_LIST, null, listOf(tv)))
        idle()
        assertEquals(listOf("Fire TV Stick"), rowNames(activity))
    }
}
