package pairing

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.dalvevan.chromecast.ui.view.PairingDialog

/**
 * A filled field moves the focus to the next one; when every field holds its character the whole
 * code goes to the view model's codes.
 */
class CodeTextWatcher(private val index: Int, private val field: EditText, private val dialog: PairingDialog) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (s.isNullOrEmpty()) return
        dialog.codeFields.getOrNull(index + 1)?.requestFocus()
        val code = dialog.codeFields.joinToString("") { it?.text?.toString() ?: "" }
        if (code.length == dialog.codeFields.size) dialog.viewModel.codes.value = code
    }
}
