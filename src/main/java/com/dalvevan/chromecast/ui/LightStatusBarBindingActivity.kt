/*
 * Base for binding activities with white system bars and dark icons: after the parent's onCreate,
 * both bars are painted white and the light-appearance flags switch their icons to dark.
 */
package com.dalvevan.chromecast.ui

import android.graphics.Color
import android.os.Bundle
import androidx.core.view.WindowCompat
import androidx.viewbinding.ViewBinding

abstract class LightStatusBarBindingActivity<VB : ViewBinding>: ChromecastBaseBindingActivity<VB>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = Color.WHITE
        window.navigationBarColor = Color.WHITE
        WindowCompat.getInsetsController(window, window.decorView).run {
            isAppearanceLightStatusBars = true
            isAppearanceLightNavigationBars = true
        }
    }
}
