package app.mirror2

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MirrorManagerTest {

    @Test
    fun theTvPageClosingItsSocketStopsTheWebMirror() {
        MirrorManager.eventDispatcher.dispatchEvent("127.0.0.1", "EVENT_HOST_CONNECT_SUCCESS")
        MirrorManager.eventDispatcher.dispatchEvent("127.0.0.1", "EVENT_SOCKET_CLOSE")
        assertEquals(MirrorMode.DISCONNECTED, MirrorManager.state)
    }
}
