package task

import app.chromecast.handlers.SplashNavigationAction

import com.dalvevan.chromecast.ChromecastApp
import com.dalvevan.chromecast.ui.SplashActivity

/**
 * Leaves the splash screen for the guide or the main screen. The guide counts as not yet shown
 * until its completion flag is saved. (TaskDispatcher2's splash branch, 15, makes the same choice
 * after first looking for a TV's IP in a QR link or the install referrer; it is still out of the
 * build, see the README.)
 */
class NavigateRunnable(private val activity: SplashActivity) : Runnable {

    override fun run() {
        val prefs = ChromecastApp.getInstance().prefs
        val guideShown = prefs != null && prefs.prefs.getBoolean("guide_page_complete", false)
        SplashNavigationAction(!guideShown, activity).invoke()
    }
}
