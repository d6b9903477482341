package callbacks

import android.view.View
import androidx.lifecycle.Observer
import com.dalvevan.chromecast.ui.view.PairingDialog
import view.startLoadingAnimation

/**
 * A completed code: the fields lock, the loading mark turns, and the code goes to the TV; the
 * dialog's 10 s timer waits for its answer. [kind] is the observer's number at its call site.
 */
class PairingCodeObserver(private val dialog: PairingDialog, private val kind: Int) : Observer<String> {
    override fun onChanged(value: String) {
        dialog.codeFields.forEach { it?.isEnabled = false }
        dialog.vb?.ivLoading?.apply { visibility = View.VISIBLE; startLoadingAnimation() }
        dialog.timeoutTimer.start()
        dialog.viewModel.submit(value)
    }
}
