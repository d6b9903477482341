package runnable

import com.dalvevan.chromecast.ui.view.MiniPlayerView

/** Tells the mini player's listeners it was shown. */
class ShowPlayerRunnable(private val view: MiniPlayerView) : Runnable {
    override fun run() {
        view.visibilityListeners.forEach { it.onVisibilityChanged(true) }
    }
}
