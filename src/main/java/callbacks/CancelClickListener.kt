package callbacks

import android.view.View
import com.dalvevan.chromecast.ui.view.PairingDialog

/** Cancel cancels the dialog, so its onCancel callback runs. [kind] is the listener's number at its call site. */
class CancelClickListener(private val dialog: PairingDialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dialog?.cancel()
    }
}
