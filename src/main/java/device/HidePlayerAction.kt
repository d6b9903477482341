package device

import android.view.View
import com.dalvevan.chromecast.ui.view.MiniPlayerView

/** Hides the mini player and tells its listeners. */
class HidePlayerAction(private val view: MiniPlayerView) : Runnable {
    override fun run() {
        view.visibility = View.GONE
        view.visibilityListeners.forEach { it.onVisibilityChanged(false) }
    }
}
