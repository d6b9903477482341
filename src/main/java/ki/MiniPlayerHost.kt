package ki

import android.app.Activity
import android.graphics.Rect
import android.view.ViewTreeObserver

/**
 * Watches the window's visible height to tell when the soft keyboard opens or closes: a change of
 * more than 300 px against the last height is reported to the callback.
 */
class MiniPlayerHost(activity: Activity) : ViewTreeObserver.OnGlobalLayoutListener {

    interface Callback {
        fun onKeyboardShown()
        fun onKeyboardHidden()
    }

    private val decorView = activity.window?.decorView
    var keyboardHeight = 0
    var callback: Callback? = null

    init {
        decorView?.viewTreeObserver?.addOnGlobalLayoutListener(this)
    }

    override fun onGlobalLayout() {
        val frame = Rect()
        decorView?.getWindowVisibleDisplayFrame(frame)
        val height = frame.height()
        // The first layout only records the baseline.
        if (keyboardHeight == 0) {
            keyboardHeight = height
        } else if (keyboardHeight - height > 300) {
            callback?.onKeyboardShown()
            keyboardHeight = height
        } else if (height - keyboardHeight > 300) {
            callback?.onKeyboardHidden()
            keyboardHeight = height
        }
    }
}
