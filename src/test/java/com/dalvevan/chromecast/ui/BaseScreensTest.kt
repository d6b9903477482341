/*
 * Robolectric tests of the base screens' hooks: a BaseActivity subclass that names its layout by
 * id and sets its transitions, and a ChromecastBaseBindingActivity whose binding type argument
 * becomes its content and whose onLayoutInsets receives the system-bar insets that
 * ChromecastInsetsListener applies.
 */
package com.dalvevan.chromecast.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import androidx.viewbinding.ViewBinding
import app.chromecast.handlers.ChromecastInsetsListener
import base.BaseActivity
import com.dalvevan.chromecast.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseScreensTest {

    /**
     * A ViewBinding whose root is a bare FrameLayout; its static inflate has the shape of a
     * generated binding's and ignores parent and attach.
     */
    class PlainBinding(private val root: FrameLayout) : ViewBinding {
        override fun getRoot() = root

        companion object {
            /**
             * Makes inflate a static method of PlainBinding itself, not only of its companion.
             */
            @JvmStatic
            fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
                PlainBinding(FrameLayout(inflater.context))
        }
    }

    class PlainBindingActivity : ChromecastBaseBindingActivity<PlainBinding>() {
        /**
         * The last insets handed to onLayoutInsets, null until then.
         */
        var laidOutWith: Insets? = null

        override fun onLayoutInsets(insets: Insets) {
            laidOutWith = insets
        }
    }

    /** Names its layout through the last hook of the chain, with a transition under another name. */
    class LayoutIdActivity : BaseActivity() {
        override fun layoutId() = R.layout.activity_troubleshoot

        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            // Called before super.onCreate; the test expects zoom_in pending after start and
            // zoom_out after finish.
            setActivityAnimations(R.anim.zoom_in, R.anim.stay, R.anim.stay, R.anim.zoom_out)
            super.onCreate(savedInstanceState)
        }
    }

    @Test
    fun anyLayoutHookSetsTheContentAndAnyTransitionHookSetsTheAnimations() {
        val activity = Robolectric.buildActivity(LayoutIdActivity::class.java).setup().get()

        // web_view comes from activity_troubleshoot, so finding it shows the layout id was used.
        assertNotNull(activity.findViewById(R.id.web_view))
        assertEquals(R.anim.zoom_in, shadowOf(activity).pendingTransitionEnterAnimationResourceId)
        activity.finish()
        assertEquals(R.anim.zoom_out, shadowOf(activity).pendingTransitionExitAnimationResourceId)
    }

    @Test
    fun bindingOfTheTypeArgumentIsTheContentAndInsetsReachTheHook() {
        val activity = Robolectric.buildActivity(PlainBindingActivity::class.java).setup().get()
        val root = activity.binding.root
        // The binding's root is the content itself, child 0 of android.R.id.content.
        assertSame(root, activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))

        // System bars of 24 px at the top and 48 px at the bottom.
        val bars = Insets.of(0, 24, 0, 48)
        val insets = WindowInsetsCompat.Builder().setInsets(WindowInsetsCompat.Type.systemBars(), bars).build()
        // Calls the listener directly instead of dispatching insets through the window.
        ChromecastInsetsListener(activity).onApplyWindowInsets(root, insets)

        assertEquals(bars, activity.laidOutWith)
    }
}
