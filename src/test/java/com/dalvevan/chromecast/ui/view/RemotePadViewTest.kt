/*
 * Checks that the remote pad turns touches into D-pad key events, recording each keyCode and
 * action pair in the order the view reports them. A touch in the ring sends its direction's key
 * down, and ending that touch sends the same key up. A touch at the centre does the same with
 * DPAD_CENTER. The view is laid out and drawn at twice its design size before any touch, so the
 * distances below are in those pixels.
 */
package com.dalvevan.chromecast.ui.view

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RemotePadViewTest {

    @Test
    fun theRingSendsItsDirectionOnTouchAndTheCentreOnRelease() {
        val pad = RemotePadView(ApplicationProvider.getApplicationContext(), null)
        val sent = mutableListOf<Pair<Int, Int>>()
        // The listener gets the view, a KeyEvent key code and a KeyEvent action; only the last two
        // are kept.
        pad.setOnClickListener { _: View, keyCode: Int, action: Int -> sent.add(keyCode to action) }
        // Twice the pad's 286 dp design size: the centre button has a radius of 111 px, the ring
        // around it, where the arrows are drawn, reaches 222 px.
        pad.layout(0, 0, 572, 572)
        pad.draw(Canvas(Bitmap.createBitmap(572, 572, Bitmap.Config.ARGB_8888)))

        fun touch(action: Int, x: Float, y: Float) = pad.onTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        // 150 px straight above the centre (286 − 136): beyond the 111 px button and inside the
        // 222 px ring, so it lands on the upper arm.
        touch(MotionEvent.ACTION_DOWN, 286f, 136f)
        touch(MotionEvent.ACTION_UP, 286f, 136f)
        // 150 px right of the centre, in the ring's right arm.
        touch(MotionEvent.ACTION_DOWN, 436f, 286f)
        // A cancel, not an up, ends this touch, and the expected list still has RIGHT's key up.
        touch(MotionEvent.ACTION_CANCEL, 436f, 286f)
        // Distance 0 from the centre, inside the 111 px button.
        touch(MotionEvent.ACTION_DOWN, 286f, 286f)
        touch(MotionEvent.ACTION_UP, 286f, 286f)

        // Three touches give two events each, six pairs in all, in exactly this order.
        assertEquals(listOf(
            KeyEvent.KEYCODE_DPAD_UP to KeyEvent.ACTION_DOWN,
            KeyEvent.KEYCODE_DPAD_UP to KeyEvent.ACTION_UP,
            KeyEvent.KEYCODE_DPAD_RIGHT to KeyEvent.ACTION_DOWN,
            KeyEvent.KEYCODE_DPAD_RIGHT to KeyEvent.ACTION_UP,
            KeyEvent.KEYCODE_DPAD_CENTER to KeyEvent.ACTION_DOWN,
            KeyEvent.KEYCODE_DPAD_CENTER to KeyEvent.ACTION_UP,
        ), sent)
    }
}
