/*
 * Static accessors that return the progress, swipe edge and touch coordinates of an
 * android.window.BackEvent, marked @JvmStatic so Java callers need no INSTANCE reference.
 */
package app.dispatch

import android.window.BackEvent

object BackEventHelper {
    @JvmStatic
    fun readProgress(backEvent: BackEvent): Float {
        return backEvent.progress
    }

    @JvmStatic
    fun readSwipeEdge(backEvent: BackEvent): Int {
        return backEvent.swipeEdge
    }

    @JvmStatic
    fun readTouchX(backEvent: BackEvent): Float {
        return backEvent.touchX
    }

    @JvmStatic
    fun readTouchY(backEvent: BackEvent): Float {
        return backEvent.touchY
    }
}
