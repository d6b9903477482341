package com.dalvevan.chromecast.ui.compose.activity

import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.compose.material3.Scaffold
import androidx.fragment.app.FragmentActivity

import app.guide.scene.GuideScene

/**
 * The guide shown once after the splash, when the config asks for it; it ends in the main screen.
 */
class GuideActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            Scaffold { innerPadding ->
                GuideScene(innerPadding)
            }
        }
    }
}
