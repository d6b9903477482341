/*
 * Resets the add-playlist URL field on every text change: the field returns to its default state,
 * the error is hidden and the playlist hint restored; the other two callbacks do nothing.
 */
package app.ui.focus

import android.text.Editable
import android.text.TextWatcher
import com.dalvevan.chromecast.R
import com.dalvevan.chromecast.databinding.DialogAddNewPlaylistBinding
import com.dalvevan.chromecast.iptv.view.AddNewPlaylistDialog

class UrlTextWatcher(
    val binding: DialogAddNewPlaylistBinding,
    val dialog: AddNewPlaylistDialog
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        binding.addNewEditUrl.setEditDefaultState(true)
        dialog.showError("", false)
        // Falls back to an empty hint when the dialog has no context.
        binding.addNewEditUrl.setHint(
            dialog.context?.resources?.getString(R.string.playlist_hint) ?: ""
        )
    }

    override fun afterTextChanged(s: Editable?) {}
}//监听输入框
