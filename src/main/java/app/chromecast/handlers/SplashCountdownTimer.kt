package app.chromecast.handlers

import android.os.CountDownTimer
import com.dalvevan.chromecast.ui.SplashActivity

/**
 * countDownInterval is the whole countdown length in ms. Only the finish matters, and it navigates
 * to the main screen.
 */
class SplashCountdownTimer(
    private val activity: SplashActivity,
    countDownInterval: Long
) : CountDownTimer(countDownInterval, 1000L) {
    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        activity.navigateToMain()
    }
}
