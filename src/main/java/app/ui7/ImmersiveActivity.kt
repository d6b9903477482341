/*
 * Base activity that, in onCreate, enables the compose helper, applies optional enter transitions,
 * registers with ActivityTracker as a foreground listener and picks a bar controller by API level.
 * Concrete subclasses must supply onForeground and onBackground. A subclass has to set the create
 * animation fields before it calls super.onCreate, because they are read there. Because finish is
 * final, every exit transition goes through the finish fields. onDestroy removes the listener that
 * onCreate registered.
 */
package app.ui7

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import app.base.BaseCompatActivity
import app.compat.Api26BarController
import app.compat.Api30BarController
import app.compat.Api35BarController
import app.compat.LegacyBarController
import app.compat.ViewBarHost
import app.dispatch.ComposeHelper
import com.bumptech.glide.OooO0Oo_2
import com.pgl.ssdk.OooO00o_2

abstract class ImmersiveActivity : BaseCompatActivity(), ActivityTracker.ForegroundListener {
    /**
     * These are animation resource ids; a transition is applied only when both ids of a pair are
     * non-null.
     */
    var createExitAnim: Int? = null;

    var finishEnterAnim: Int? = null;

    var finishExitAnim: Int? = null;

    final override fun finish() {
        super.finish()
        if (finishEnterAnim != null && finishExitAnim != null)
        overridePendingTransition(finishEnterAnim ?: 0, finishExitAnim ?: 0)
    }

    var createEnterAnim: Int? = null

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ComposeHelper.enable(this)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER
        if (createEnterAnim != null && createExitAnim != null)
        overridePendingTransition(createEnterAnim ?: 0, createExitAnim ?: 0)
        ActivityTracker.addListener(this)
        val window = window
        val decorView = window.decorView
        val host = ViewBarHost(decorView)

        // The first matching branch wins: API 35 and above uses Api35BarController, 30 to 34 uses
        // Api30, 26 to 29 uses Api26, and older versions use the legacy controller.
        val controller: OooO0Oo_2 = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM -> {
                Api35BarController(window, host)
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                Api30BarController(window, host)
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                Api26BarController(window, host)
            }
            else -> {
                LegacyBarController(window, host)
            }
        }

        controller.OooO0Oo(true)
        controller.OooO0o0(true)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // 👇 Only runs on Android 10+ (API 29+)
            OooO00o_2.OooOO0o(window)
        } else {
            // Before API 29, the window's navigation bar colour is set to transparent directly.
            window.navigationBarColor = Color.TRANSPARENT
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityTracker.listeners.remove(this)
    }
}
