/*
 * Robolectric tests for the PIN dialog on the Connect screen. The driver list is swapped for a
 * recording RemoteController that serves AMAZON devices. A Fire TV is fed into DeviceRegistry and
 * tapped in the list. PAIRING and CONNECTED status events are then sent, and the test checks what
 * the dialog shows and which commands reach the driver. The driver list, the selection and Wi-Fi
 * are put back after each test.
 */
package com.dalvevan.chromecast.ui.view

import android.os.Looper
import android.view.KeyEvent
import androidx.recyclerview.widget.RecyclerView
import app.cast.init.DeviceControlManager
import app.remote.DeviceType
import app.remote.RemoteController
import com.dalvevan.chromecast.R
import com.dalvevan.chromecast.ui.ConnectActivity
import device.DeviceEvent2
import device.DeviceInfo
import devicelist.DeviceRegistry
import devicelist.DeviceStatus
import model.DeviceEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration
import ssdp.LoopbackNetwork

@RunWith(RobolectricTestRunner::class)
class PairingDialogTest {

    init {
        // The Connect screen's ad card animates for as long as it shows: frames come only as the
        // test moves the clock.
        ShadowChoreographer.setPaused(true)
    }

    /**
     * A copy of the drivers taken when the test object is made, which tearDown puts back.
     */
    private val drivers = ArrayList(DeviceControlManager.drivers)
    /**
     * Each remoteAction call adds its command and data here in order.
     */
    private val sent = ArrayList<Pair<Any?, Any?>>()

    /** Stands for the Fire TV driver: it records what the program sends the TV. */
    private val fireTvDriver = object : RemoteController {
        override fun remoteAction(rawDevice: Any, remoteCode: Any?, data: Any?) {
            sent.add(remoteCode to data)
        }
        override fun connect(rawDevice: Any) {}
        override fun disconnect(device: Any?) {}
        // Matches the DeviceType of the test devices.
        override fun getSupportBrand() = listOf(DeviceType.AMAZON)
    }

    @After
    fun tearDown() {
        DeviceControlManager.drivers.clear()
        DeviceControlManager.drivers.addAll(drivers)
        DeviceRegistry.selection = null
        LoopbackNetwork.wifiDown()
    }

    /**
     * Moves the paused clock 20 ms and runs what is due.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    @Test
    fun aTvAskingForAPinGetsTheCodeTypedInTheDialog() {
        LoopbackNetwork.wifiUp()
        DeviceControlManager.drivers.clear()
        DeviceControlManager.drivers.add(fireTvDriver)
        val tv = DeviceInfo("fire-1", "192.168.1.20", "Fire TV Stick", DeviceStatus.DISCONNECTED, Any(), DeviceType.AMAZON)
        // A DEVICE_LIST event puts the TV into the registry, so the Connect list has one row.
        DeviceRegistry.onEvent(DeviceEvent2(DeviceEvent2.Type.DEVICE_LIST, null, listOf(tv)))
        val activity = Robolectric.buildActivity(ConnectActivity::class.java).setup().get()
        idle()
        // Tapping the only row starts connecting to the TV.
        activity.findViewById<RecyclerView>(R.id.rv_devicelist).getChildAt(0).performClick()
        idle()

        // The TV shows a PIN and asks for it: a Fire TV's PIN has 4 digits.
        DeviceRegistry.onEvent(DeviceEvent2(DeviceEvent2.Type.DEVICE_STATUS, DeviceStatus.PAIRING, tv))
        idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("PairingDialog") as PairingDialog
        // One field per PIN digit.
        assertEquals(4, dialog.codeFields.size)
        "1234".forEachIndexed { i, digit -> dialog.codeFields[i]!!.setText(digit.toString()) }
        idle()
        // The code is sent once, as a single SEND_PAIR_KEY command carrying all four digits.
        assertEquals(listOf(DeviceEvent.CommandType.SEND_PAIR_KEY to "1234"), sent)

        // The TV takes the code: the dialog closes and the TV is the connected device.
        DeviceRegistry.onEvent(DeviceEvent2(DeviceEvent2.Type.DEVICE_STATUS, DeviceStatus.CONNECTED, tv))
        idle()
        // The dialog is gone, and the registry reports the TV as the connected device.
        assertNull(activity.supportFragmentManager.findFragmentByTag("PairingDialog"))
        assertEquals("fire-1", DeviceRegistry.getConnectedDevice()?.id)
    }

    @Test
    fun cancellingThePinDialogDisconnectsTheTv() {
        LoopbackNetwork.wifiUp()
        DeviceControlManager.drivers.clear()
        DeviceControlManager.drivers.add(fireTvDriver)
        val tv = DeviceInfo("fire-2", "192.168.1.21", "Fire TV Cube", DeviceStatus.DISCONNECTED, Any(), DeviceType.AMAZON)
        DeviceRegistry.onEvent(DeviceEvent2(DeviceEvent2.Type.DEVICE_LIST, null, listOf(tv)))
        val activity = Robolectric.buildActivity(ConnectActivity::class.java).setup().get()
        idle()
        activity.findViewById<RecyclerView>(R.id.rv_devicelist).getChildAt(0).performClick()
        idle()
        DeviceRegistry.onEvent(DeviceEvent2(DeviceEvent2.Type.DEVICE_STATUS, DeviceStatus.PAIRING, tv))
        idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("PairingDialog") as PairingDialog
        // Back does not close the PIN dialog: only its cancel button does.
        dialog.dialog!!.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        dialog.dialog!!.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        idle()
        // Back leaves the same dialog shown and the TV still pairing.
        assertEquals(dialog, activity.supportFragmentManager.findFragmentByTag("PairingDialog"))
        assertEquals(DeviceStatus.PAIRING, DeviceRegistry.getDevices().single().deviceStatus)
        // Only the cancel button closes the dialog.
        dialog.vb!!.btnCancel.performClick()
        idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("PairingDialog"))
        // Cancelling turns the TV back to DISCONNECTED, and no command was sent to it.
        assertEquals(DeviceStatus.DISCONNECTED, DeviceRegistry.getDevices().single().deviceStatus)
        assertEquals(emptyList<Pair<Any?, Any?>>(), sent)
    }
}
