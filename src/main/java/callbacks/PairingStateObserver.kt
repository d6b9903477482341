package callbacks

import androidx.lifecycle.Observer
import com.dalvevan.chromecast.ui.view.PairingDialog
import devicelist.DeviceStatus
import util.stopAnimation

/**
 * The paired device's answer: connected or disconnected closes the dialog; asked again (a wrong
 * code) empties the fields for a new try. [kind] is the observer's number at its call site.
 */
class PairingStateObserver(private val dialog: PairingDialog, private val kind: Int) : Observer<DeviceStatus> {
    override fun onChanged(value: DeviceStatus) {
        when (value) {
            DeviceStatus.CONNECTED -> {
                dialog.timeoutTimer.cancel()
                dialog.dismissDialog()
            }
            DeviceStatus.DISCONNECTED -> {
                dialog.timeoutTimer.cancel()
                dialog.dismissDialog()
            }
            DeviceStatus.PAIRING -> {
                dialog.timeoutTimer.cancel()
                dialog.vb?.ivLoading?.stopAnimation()
                dialog.codeFields.forEach {
                    it?.isEnabled = true
                    it?.text?.clear()
                }
                dialog.codeFields.firstOrNull()?.requestFocus()
            }
            else -> {}
        }
    }
}
