/*
 * Checks how the remote screen reacts to the state of the device registry. With no TV the pad
 * still shows, but keys open the Connect screen. A connected Chromecast takes keys itself, an LG
 * webOS TV gets a panel pointing to another app, and a failed connect offers a retry. Devices
 * enter the registry through the same events discovery sends, built by tv. cleanUp empties the
 * registry and its selection after each test, and is also called mid-test to switch TVs.
 */
package com.dalvevan.chromecast.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.activity.HomeViewModel
import app.remote.DeviceType
import app.util3.HomeItem
import com.dalvevan.chromecast.R
import com.dalvevan.chromecast.ui.view.RemindDialog
import com.dalvevan.chromecast.ui.view.RemotePadView
import device.CastDevice2
import device.DeviceEvent2
import device.DeviceInfo
import device.DeviceStatus
import devicelist.CastDeviceType
import devicelist.DeviceRegistry
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class RemoteActivityTest {

    @After
    fun cleanUp() {
        DeviceRegistry.devices.clear()
        DeviceRegistry.selection = null
    }

    /** Opens the screen the home's remote tile names. */
    @Suppress("UNCHECKED_CAST")
    private fun launch(): RemoteActivity {
        // The class comes from the home's SCREENS map, so the test opens whatever activity the
        // remote tile points to. getValue throws if REMOTE has no entry, and the final cast fails
        // if the screen is not a RemoteActivity.
        val intent = Intent().setClassName(ApplicationProvider.getApplicationContext(), HomeViewModel.SCREENS.getValue(HomeItem.REMOTE))
        val screen = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(screen, intent).setup().get() as RemoteActivity
    }

    private fun tv(type: DeviceType, status: DeviceStatus): DeviceInfo {
        // The same id, address and name go into both the device info and the discovery record,
        // with port 6466.
        val tv = DeviceInfo("1", "127.0.0.1", "Living room TV", status, app.remote.discovery.AirplayDevice("1", "127.0.0.1", "Living room TV", 6466, type), type)
        // A device list event adds the TV. Only a connected TV also gets a status event, so a
        // disconnected one stays listed but unconnected.
        DeviceRegistry.onEvent(DeviceEvent2(DeviceEvent2.Type.DEVICE_LIST, null, arrayListOf(tv)))
        if (status == DeviceStatus.CONNECTED) DeviceRegistry.onEvent(DeviceEvent2(DeviceEvent2.Type.DEVICE_STATUS, status, tv))
        return tv
    }

    @Test
    fun withoutATvTheRemoteShowsAndAKeyOpensTheConnectScreen() {
        val activity = launch()
        assertEquals("No TV connected", activity.findViewById<TextView>(R.id.tv_device_name).text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.cl_remote_container).visibility)

        // A press on the pad's upper ring sends the up key; with no TV it opens the Connect screen.
        val pad = activity.findViewById<RemotePadView>(R.id.remote_pad)
        pad.draw(Canvas(Bitmap.createBitmap(pad.width, pad.height, Bitmap.Config.ARGB_8888)))
        val x = pad.width / 2f
        // The press lands 0.28 pad widths above the centre, inside the upper ring. On a 1000 px
        // wide pad that is 280 px above the middle.
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, pad.height / 2f - pad.width * 0.28f, 0))
        assertEquals(ConnectActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        // The centre sends nothing before its release.
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, pad.height / 2f, 0))
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, pad.height / 2f, 0))
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun aChromecastGetsThePadAndAnLgTvTheUnsupportedPanel() {
        tv(DeviceType.CHROMECAST, DeviceStatus.CONNECTED)
        var activity = launch()
        assertEquals("Living room TV", activity.findViewById<TextView>(R.id.tv_device_name).text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.cl_remote_container).visibility)
        activity.findViewById<View>(R.id.iv_remote_home).performClick()
        // The key goes to the TV, not to the Connect screen.
        assertNull(shadowOf(activity).nextStartedActivity)

        // cleanUp removes the Chromecast, so the LG TV becomes the only listed device.
        cleanUp()
        tv(DeviceType.LG_WEBOS, DeviceStatus.CONNECTED)
        activity = launch()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.cl_remote_container).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.cl_remote_no_support).visibility)
        activity.findViewById<View>(R.id.btn_download).performClick()
        // The download button opens a store link whose id names the other remote app.
        assertTrue(shadowOf(activity).nextStartedActivity.dataString!!.endsWith("id=tv.remote.control.firetv"))
    }

    @Test
    fun aConnectThatFailsOffersARetryThatConnectsAgain() {
        val info = tv(DeviceType.ANDROID_TV, DeviceStatus.DISCONNECTED)
        val activity = launch()
        // Connecting sets the device to connecting, and the loading dialog is added once the
        // looper runs.
        DeviceRegistry.connectDevice(DeviceRegistry.devices.first(), CastDeviceType.REMOTE)
        ShadowLooper.idleMainLooper()
        assertTrue(activity.loadingDialog.isAdded)

        // An error event with CONNECT_FAILED for the same device leads to a RemindDialog found by
        // its tag.
        DeviceRegistry.onEvent(DeviceEvent2(DeviceEvent2.Type.ERROR, CastDevice2.CONNECT_FAILED, info))
        ShadowLooper.idleMainLooper()
        val retry = activity.supportFragmentManager.findFragmentByTag("RemindDialog") as RemindDialog
        // Buttons are searched only among the dialog root's direct children. single fails unless
        // exactly one of them reads Retry.
        val buttons = (retry.view as android.view.ViewGroup).let { v -> (0 until v.childCount).map { v.getChildAt(it) }.filterIsInstance<Button>() }
        buttons.single { it.text == "Retry" }.performClick()
        // Retry starts a new connect, so the status goes back to connecting.
        assertEquals(DeviceStatus.CONNECTING, DeviceRegistry.devices.first().deviceStatus)
    }
}
