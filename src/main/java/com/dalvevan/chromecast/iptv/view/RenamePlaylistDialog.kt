/*
 * A rename dialog that fills the field with the item's current name. The rename button hands the
 * binding and this dialog to RenamePlaylistClickListener. onRenamed runs whenever the dialog
 * closes, however it was closed.
 */
package com.dalvevan.chromecast.iptv.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.ui.focus.RenamePlaylistClickListener
import com.dalvevan.chromecast.databinding.DialogEditPlaylistBinding
import com.dalvevan.chromecast.iptv.bean.UrlListItem

/** Renames [item]; [onRenamed] runs when the dialog closes. */
class RenamePlaylistDialog : DialogFragment() {

    var item: UrlListItem? = null

    var onRenamed: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogEditPlaylistBinding.inflate(inflater, container, false)
        // With item unset, the field starts empty.
        binding.editRenameName.setText(item?.urlName)
        binding.btnCancelRename.setOnClickListener { dismissDialog() }
        binding.btnGoRename.setOnClickListener(RenamePlaylistClickListener(binding, this))
        return binding.root
    }

    fun dismissDialog() {
        dismissAllowingStateLoss()
    }

    /**
     * Runs on every close, cancel included, so the caller's refresh runs whether or not a rename
     * happened.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onRenamed?.invoke()
    }
}
