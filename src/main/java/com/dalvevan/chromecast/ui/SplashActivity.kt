/*
 * Shows the splash image, requests consent info, and posts a NavigateRunnable to Dispatcher with a
 * delay of 100. A five-second SplashTimer calls navigateToMain when it finishes. The navigated
 * flag keeps navigateToMain from running more than once, and onDestroy cancels the timer.
 */
package com.dalvevan.chromecast.ui

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer

import app.ads2.ConsentManager

import base.BaseSplashActivity

import com.dalvevan.chromecast.R
import com.bumptech.glide.Glide

import dispatch.Dispatcher

import kotlinx.android.synthetic.main.activity_splash.*

import task.NavigateRunnable

class SplashActivity : BaseSplashActivity() {

    private val timer = SplashTimer()

    @JvmField
    var navigated = false

    @JvmField
    val countdownTimer: CountDownTimer? = timer

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        ConsentManager.requestConsentInfo(this)
        Glide.with(this)
            .load(R.drawable.splash)
            .into(iv_content)
        val navigateRunnable = NavigateRunnable(this)
        Dispatcher.postDelayed(navigateRunnable, 100)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun onDestroy() {
        // Cancelled before destruction so onFinish cannot start MainActivity afterwards.
        timer.cancel()
        super.onDestroy()
    }

    /**
     * Runs 5000 ms in total with a tick every 1000 ms; the ticks do nothing, and only onFinish
     * acts.
     */
    private inner class SplashTimer : CountDownTimer(5 * 1000L, 1 * 1000L) {

        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            navigateToMain()
        }

    }

    fun navigateToMain() {
        // The navigated flag makes navigation happen at most once, whichever caller comes first.
        if (navigated) {
            return
        }
        navigated = true
        timer.cancel()
        startActivity(Intent(this@SplashActivity, MainActivity::class.java))
    }

    /** Leaves the splash screen for the guide or the main screen, as NavigateRunnable chooses. */
    fun openNextScreen(afterAd: Boolean) = NavigateRunnable(this).run()

    companion object {
        const val REQUEST_CODE = 1000
    }

}
