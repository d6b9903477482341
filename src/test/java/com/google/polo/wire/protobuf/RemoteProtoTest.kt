package com.google.polo.wire.protobuf

import android.view.KeyEvent
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

/** The Android TV remote's key message as RemoteClient.sendKey writes it to the TV's socket. */
class RemoteProtoTest {

    @Test
    fun aVolumeKeyPressGoesOutAsALengthPrefixedKeyInjectAndReadsBack() {
        val out = ByteArrayOutputStream()
        // sendKey(KEYCODE_VOLUME_UP, 0): the press; the direction on the wire is keyDirection + 1.
        val command = RemoteProto.KeyInject.newBuilder().setKeyCode(KeyEvent.KEYCODE_VOLUME_UP).setDirection(0 + 1).build()
        RemoteProto.RemoteMessage.newBuilder().setKeyInject(command).build().writeDelimitedTo(out)

        // length 6; field 10 (key inject), 4 bytes: key code 24, direction 1
        assertArrayEquals(byteArrayOf(6, 0x52, 4, 0x08, 24, 0x10, 1), out.toByteArray())
        val back = RemoteProto.RemoteMessage.parseDelimitedFrom(ByteArrayInputStream(out.toByteArray()))
        assertEquals(KeyEvent.KEYCODE_VOLUME_UP, back.keyInject.keyCode)
        assertEquals(1, back.keyInject.direction)
    }
}
