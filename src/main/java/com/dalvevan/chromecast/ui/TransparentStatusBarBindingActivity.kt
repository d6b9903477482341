/*
 * Base activity that draws content behind a transparent status bar and, on each resume, shows the
 * current ad except on two excluded screens.
 */
package com.dalvevan.chromecast.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import ads.AdShowers
import androidx.viewbinding.ViewBinding

abstract class TransparentStatusBarBindingActivity<VB : ViewBinding> :
    ChromecastBaseBindingActivity<VB>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
    }

    override fun onResume() {
        super.onResume()
        // Exact qualified-name match, so subclasses or renamed copies of these screens still show
        // ads.
        if (this::class.qualifiedName != "com.dalvevan.chromecast.ui.SplashActivity" &&
            this::class.qualifiedName != "com.dalvevan.chromecast.ui.guide.GuidePageActivity"
        ) {
            AdShowers.current?.show(this, this, null)
        }
    }
}
