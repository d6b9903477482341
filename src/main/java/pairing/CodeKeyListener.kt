package pairing

import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import com.dalvevan.chromecast.ui.view.PairingDialog

/** Delete in an empty field goes back to the one before and clears it. */
class CodeKeyListener(private val index: Int, private val field: EditText, private val dialog: PairingDialog) : View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode != KeyEvent.KEYCODE_DEL || event.action != KeyEvent.ACTION_DOWN || field.text.isNotEmpty()) return false
        val previous = dialog.codeFields.getOrNull(index - 1) ?: return false
        previous.text.clear()
        previous.requestFocus()
        return true
    }
}
