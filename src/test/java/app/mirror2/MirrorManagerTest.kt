package app.mirror2

import app.airplay.DeviceEventHandler
import app.airplay.MirrorStateListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MirrorManagerTest {

    @Test
    fun theTvPageClosingItsSocketStopsTheWebMirrorAndEndsItsSession() {
        val ended = ArrayList<Any?>()
        // The flags value set here is what clear must receive.
        DeviceEventHandler.flags = "tv"
        DeviceEventHandler.mirrorStateListener = object : MirrorStateListener {
            override fun showMirroring(flags: Any?) {}
            override fun clear(flags: Any?) { ended.add(flags) }
            override fun hide(flags: Any?) {}
        }
        MirrorManager.eventDispatcher.dispatchEvent("127.0.0.1", "EVENT_HOST_CONNECT_SUCCESS")
        MirrorManager.eventDispatcher.dispatchEvent("127.0.0.1", "EVENT_SOCKET_CLOSE")
        assertEquals(MirrorMode.DISCONNECTED, MirrorManager.state)
        assertEquals(listOf("tv"), ended)
    }
}
