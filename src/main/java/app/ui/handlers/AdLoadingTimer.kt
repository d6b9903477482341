/*
 * Counts down a single one-second interval, then dismisses the loading dialog and runs its finish
 * callback if one is set.
 */
package app.ui.handlers

import android.os.CountDownTimer
import com.dalvevan.chromecast.ui.view.AdLoadingDialog

class AdLoadingTimer(
    private val dialog: AdLoadingDialog
) : CountDownTimer(1000, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        // No-op
    }

    override fun onFinish() {
        dialog.dismissLoading()
        val callback = dialog.onFinishCallback
        if (callback != null) {
            callback.invoke()
        }
    }
}
