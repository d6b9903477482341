package pairing

import android.view.View
import com.dalvevan.chromecast.ui.view.PairingDialog

/** The focused code field shows as selected. */
class CodeFocusListener(private val dialog: PairingDialog, private val index: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        v.isSelected = hasFocus
    }
}
