/*
 * Checks how the remote's key buttons reach a TV. Setup brings Wi-Fi up on a loopback network,
 * adds a recording driver to DeviceControlManager and selects a connected HISENSE TV for the
 * remote; teardown undoes both. ItemClickHandler must run its callback once and send one
 * KEY_EVENT. ContextClickHandler must send nothing while keyEventState is false.
 */
package app.callback2

import android.view.KeyEvent
import androidx.test.core.app.ApplicationProvider
import app.activity.RemoteViewModel
import app.cast.init.DeviceControlManager
import app.remote.DeviceType
import app.remote.RemoteController
import device.DeviceInfo
import device.DeviceStatus
import devicelist.CastDeviceType
import devicelist.DeviceItem
import devicelist.DeviceRegistry
import model.DeviceEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ssdp.LoopbackNetwork

@RunWith(RobolectricTestRunner::class)
class RemoteKeyHandlerTest {

    /**
     * Each remoteAction call adds its command and payload, so a repeated send would show as a
     * second entry.
     */
    private val sent = mutableListOf<Pair<Any?, Any?>>()

    // A driver for a brand no other driver serves, so the keys it records are all that was sent.
    private val driver = object : RemoteController {
        override fun remoteAction(rawDevice: Any, remoteCode: Any?, data: Any?) {
            sent.add(remoteCode to data)
        }

        override fun connect(rawDevice: Any) {}

        override fun disconnect(device: Any?) {}

        override fun getSupportBrand() = listOf(DeviceType.HISENSE)
    }

    @Before
    fun setUp() {
        LoopbackNetwork.wifiUp()
        // DeviceControlManager.drivers is shared between tests, so the driver is removed again in
        // tearDown.
        DeviceControlManager.drivers.add(driver)
        // The same DeviceInfo fills both device fields of the item, so the key reaches the driver
        // whichever field is used.
        val tv = DeviceInfo("9", "127.0.0.1", "TV 9", DeviceStatus.CONNECTED, Any(), DeviceType.HISENSE)
        DeviceRegistry.selection =
            CastDeviceType.REMOTE to DeviceItem("TV 9", "9", DeviceStatus.CONNECTED, DeviceType.HISENSE, tv, tv)
    }

    @After
    fun tearDown() {
        // Clearing the selection keeps this TV out of later tests.
        DeviceRegistry.selection = null
        DeviceControlManager.drivers.remove(driver)
    }

    @Test
    fun keyButtonRunsItsCallbackThenSendsTheKeyOnce() {
        var clicks = 0
        ItemClickHandler({ clicks++ }, RemoteViewModel(), ApplicationProvider.getApplicationContext())
            .invoke(KeyEvent.KEYCODE_DPAD_UP)

        assertEquals(1, clicks)
        assertEquals(listOf<Pair<Any?, Any?>>(DeviceEvent.CommandType.KEY_EVENT to KeyEvent.KEYCODE_DPAD_UP), sent)
    }

    @Test
    fun keyIsDroppedWhileTheTvTakesNoKeys() {
        val viewModel = RemoteViewModel()
        // With keyEventState false the key is dropped before any driver is called, so sent stays
        // empty.
        viewModel.keyEventState.value = false
        ContextClickHandler({ }, viewModel, ApplicationProvider.getApplicationContext(), 0)
            .invoke(KeyEvent.KEYCODE_HOME)

        assertEquals(emptyList<Pair<Any?, Any?>>(), sent)
    }
}
