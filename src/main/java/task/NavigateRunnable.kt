package task

import app.core.TaskDispatcher2
import com.dalvevan.chromecast.ui.SplashActivity

/**
 * Leaves the splash screen: TaskDispatcher2's splash branch (15) connects a TV whose IP a QR link
 * or the install referrer gives, then opens the guide or the main screen.
 */
class NavigateRunnable(private val activity: SplashActivity) : Runnable {

    override fun run() = TaskDispatcher2(15, activity).run()
}
