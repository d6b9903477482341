package base

import android.os.Bundle

import app.ui7.ImmersiveActivity

/**
 * Base of the view-based screens. The subclass names its layout through one of the layout hooks
 * (getLayoutId, layoutResId or layoutId) and its transitions through one of the transition hooks,
 * called before super.onCreate: the ids are, in order, the opening enter and exit animations and
 * the closing enter and exit animations.
 */
abstract class BaseActivity : ImmersiveActivity() {

    open fun getLayoutId(): Int = layoutResId()

    open fun layoutResId(): Int = layoutId()

    /** 0 means the subclass sets its content itself. */
    open fun layoutId(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layout = getLayoutId()
        if (layout != 0) {
            setContentView(layout)
        }
    }

    /** The view screens do nothing when the app comes to the foreground or leaves it. */
    override fun onForeground() {
    }

    override fun onBackground() {
    }

    fun overridePendingTransition(createEnter: Int, createExit: Int, finishEnter: Int, finishExit: Int) {
        createEnterAnim = createEnter
        createExitAnim = createExit
        finishEnterAnim = finishEnter
        finishExitAnim = finishExit
    }

    fun setTransitionAnimations(createEnter: Int, createExit: Int, finishEnter: Int, finishExit: Int) =
        overridePendingTransition(createEnter, createExit, finishEnter, finishExit)

    fun setActivityAnimations(createEnter: Int, createExit: Int, finishEnter: Int, finishExit: Int) =
        overridePendingTransition(createEnter, createExit, finishEnter, finishExit)

    fun setActivityTransition(createEnter: Int, createExit: Int, finishEnter: Int, finishExit: Int) =
        overridePendingTransition(createEnter, createExit, finishEnter, finishExit)

    fun setTransitionAnim(createEnter: Int, createExit: Int, finishEnter: Int, finishExit: Int) =
        overridePendingTransition(createEnter, createExit, finishEnter, finishExit)

    fun noSlideTransition(createEnter: Int, createExit: Int, finishEnter: Int, finishExit: Int) =
        overridePendingTransition(createEnter, createExit, finishEnter, finishExit)

    fun applyTheme(createEnter: Int, createExit: Int, finishEnter: Int, finishExit: Int) =
        overridePendingTransition(createEnter, createExit, finishEnter, finishExit)

    fun applyThemeAttrs(createEnter: Int, createExit: Int, finishEnter: Int, finishExit: Int) =
        overridePendingTransition(createEnter, createExit, finishEnter, finishExit)
}
