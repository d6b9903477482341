/*
 * A dialog that takes a playlist URL or file path and a name. The OK button hands the binding and
 * this dialog to PlaylistClickListener, and a UrlTextWatcher follows edits to the URL field. A
 * file chosen in the system picker is written into the URL field as a URI, so from there it takes
 * the same route as a typed address.
 */
package com.dalvevan.chromecast.iptv.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.ui.focus.PlaylistClickListener
import app.ui.focus.UrlTextWatcher
import com.dalvevan.chromecast.databinding.DialogAddNewPlaylistBinding

/** Takes a playlist URL or file path and a name; PlaylistClickListener hands them to ParseActivity. */
class AddNewPlaylistDialog : DialogFragment() {

    /**
     * Null until onCreateView runs, so the setters and showError do nothing before then.
     */
    var binding: DialogAddNewPlaylistBinding? = null

    /** A URL that is saved already is refused. */
    var checkDuplicates = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogAddNewPlaylistBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.addNewCancel.setOnClickListener { dismissDialog() }
        binding.addNewOk.setOnClickListener(PlaylistClickListener(0, binding, this))
        binding.addNewEditUrl.addTextChangedListener(UrlTextWatcher(binding, this))
        return binding.root
    }

    /** Opens the parser once a playlist is accepted. */
    val parseLauncher: Fragment?
        get() = this

    var urlInput: String
        get() = binding?.addNewEditUrl?.text.toString()
        set(value) { binding?.addNewEditUrl?.setText(value) }

    var nameInput: String
        get() = binding?.addNewEditName?.text.toString()
        set(value) { binding?.addNewEditName?.setText(value) }

    fun showError(message: String, show: Boolean) {
        binding?.addNewError?.text = message
        binding?.addNewError?.visibility = if (show) View.VISIBLE else View.GONE
    }

    /** Opens the system's file picker; the chosen playlist's address goes into the URL field. */
    fun pickLocalFile() {
        // Any MIME type is offered, and the result comes back to onActivityResult under
        // REQUEST_LOCAL_FILE.
        startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("*/*"), REQUEST_LOCAL_FILE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // A cancelled pick, another request code or a result with no URI leaves the field
        // unchanged.
        if (requestCode == REQUEST_LOCAL_FILE && resultCode == Activity.RESULT_OK && uri != null) {
            binding?.addNewEditUrl?.setText(uri.toString())
        }
    }

    fun dismissDialog() {
        // Allowing state loss lets the dialog close even after its host has saved its state.
        dismissAllowingStateLoss()
    }

    companion object {
        const val REQUEST_LOCAL_FILE = 112
    }
}
