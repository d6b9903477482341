package action

import android.view.View
import com.dalvevan.chromecast.ui.view.MiniPlayerView

/** Shows the mini player and tells its listeners. */
class ShowPlayerAction(private val view: MiniPlayerView) : Runnable {
    override fun run() {
        view.visibility = View.VISIBLE
        view.visibilityListeners.forEach { it.onVisibilityChanged(true) }
    }
}
