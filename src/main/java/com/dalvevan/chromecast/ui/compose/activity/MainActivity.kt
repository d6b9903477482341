/*
 * Hosts the home screen in Compose and counts each creation in a process-wide counter. Callers
 * open it through start or Launcher.launch, and both put the from-splash flag in the intent. After
 * that, every resume runs an EventRunnable bound to this activity.
 */
package com.dalvevan.chromecast.ui.compose.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity

import app.activity.HomeViewModel
import app.core.EventRunnable
import app.ui.home.MainScene

/**
 * The main screen: the home screen with the casting tools.
 */
class MainActivity : FragmentActivity() {

    /**
     * The view model is created lazily and scoped to this activity. The first read makes it, and
     * every later read, including Java reads through the field, gets the same instance.
     */
    @JvmField
    val homeViewModelLazy: Lazy<HomeViewModel> = viewModels<HomeViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The count rises before the content is set, so a recreation such as a rotation also adds
        // one.
        launchCount++
        setContent {
            MainScene()
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only the first, so coming back from another screen
        // repeats it.
        EventRunnable(13, this).run()
    }

    object Launcher {

        @JvmStatic
        fun launch(context: Context, fromSplash: Boolean) {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra(EXTRA_FROM_SPLASH, fromSplash)
            context.startActivity(intent)
        }
    }

    companion object {

        const val REQUEST_CODE = 1001

        const val EXTRA_FROM_SPLASH = "extra_from_splash"

        /** How many times the main screen was created in this process. */
        @JvmField
        var launchCount = 0

        @JvmStatic
        fun start(activity: Activity, fromSplash: Boolean) {
            Launcher.launch(activity, fromSplash)
        }
    }
}
