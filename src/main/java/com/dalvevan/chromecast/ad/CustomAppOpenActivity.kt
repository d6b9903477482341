/*
 * Shows an ad inside the layout's root FrameLayout as soon as the activity is created, passing
 * AdManager an AdCallback built from this activity.
 */
package com.dalvevan.chromecast.ad

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import ads.AdCallback
import app.ads2.AdManager
import com.dalvevan.chromecast.R

class CustomAppOpenActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_custom_appopen)
        val llRoot = findViewById<FrameLayout>(R.id.ll_root)
        val adfinish = AdCallback(this)
        AdManager.showAd(AdManager.AdState.ACTIVE, llRoot, adfinish)
    }
}
