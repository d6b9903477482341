package tasks

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.dalvevan.chromecast.ui.view.PairingDialog

/** Opens the soft keyboard on [field] once the dialog is laid out. [kind] is the task's number at its call site. */
class FocusRunnable(private val kind: Int, private val dialog: PairingDialog, private val field: EditText) : Runnable {
    override fun run() {
        val imm = dialog.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        imm.showSoftInput(field, InputMethodManager.SHOW_IMPLICIT)
    }
}
