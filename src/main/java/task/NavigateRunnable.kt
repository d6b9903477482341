package task

import app.core.TaskDispatcher2

import com.dalvevan.chromecast.ui.SplashActivity

/**
 * Leaves the splash screen for the guide or the main screen (TaskDispatcher2's splash branch).
 */
class NavigateRunnable(activity: SplashActivity) : Runnable by TaskDispatcher2(15, activity)
