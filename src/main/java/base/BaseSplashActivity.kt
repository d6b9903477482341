package base

/**
 * Base of the splash screen: shows the layout that the subclass names.
 */
abstract class BaseSplashActivity : BaseActivity() {

    abstract override fun getLayoutId(): Int
}
