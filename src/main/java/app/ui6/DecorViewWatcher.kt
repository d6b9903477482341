/*
 * On construction, attaches a WebBrowseLayoutListener, given this watcher, to the activity's decor
 * view. Nothing is attached when the window is missing.
 */
package app.ui6

import android.view.View
import com.dalvevan.chromecast.ui.WebBrowseActivity

class DecorViewWatcher constructor(activity: WebBrowseActivity) {

    @JvmField val decorView: View? = activity.window?.decorView
    @JvmField var keyboardHeight = 0
    @JvmField var layoutListener: com.google.android.gms.internal.cast.OooO0Oo_2? = null

    init {
        decorView?.viewTreeObserver?.addOnGlobalLayoutListener(WebBrowseLayoutListener(this))
    }


}
