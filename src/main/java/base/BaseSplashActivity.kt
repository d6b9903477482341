package base

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the splash screen: shows the layout that the subclass names.
 */
abstract class BaseSplashActivity : AppCompatActivity() {

    abstract fun getLayoutId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
    }
}
