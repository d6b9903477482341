package com.dalvevan.chromecast.iptv.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.dalvevan.chromecast.R
import com.dalvevan.chromecast.databinding.DialogAddNewPlaylistBinding
import com.dalvevan.chromecast.iptv.db.UrlListDao
import com.dalvevan.chromecast.iptv.page.ParseActivity

/** Takes a playlist URL or file path and a name, and hands them to ParseActivity. */
class AddNewPlaylistDialog : DialogFragment() {

    var binding: DialogAddNewPlaylistBinding? = null

    /** A URL that is saved already is refused. */
    var checkDuplicates = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogAddNewPlaylistBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.addNewCancel.setOnClickListener { dismissDialog() }
        binding.addNewOk.setOnClickListener { addPlaylist(binding) }
        return binding.root
    }

    fun showError(message: String, show: Boolean) {
        binding?.addNewError?.text = message
        binding?.addNewError?.visibility = if (show) View.VISIBLE else View.GONE
    }

    /** Opens the system's file picker; the chosen playlist's address goes into the URL field. */
    fun pickLocalFile() {
        startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("*/*"), REQUEST_LOCAL_FILE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        if (requestCode == REQUEST_LOCAL_FILE && resultCode == Activity.RESULT_OK && uri != null) {
            binding?.addNewEditUrl?.setText(uri.toString())
        }
    }

    fun dismissDialog() {
        dismissAllowingStateLoss()
    }

    private fun addPlaylist(binding: DialogAddNewPlaylistBinding) {
        val url = binding.addNewEditUrl.text.toString().trim()
        var name = binding.addNewEditName.text.toString().trim()
        val lower = url.lowercase()
        if (url.isEmpty() || !(lower.endsWith(".m3u") || lower.endsWith(".m3u8"))) {
            showError(resources.getString(R.string.url_error), true)
        } else if (checkDuplicates && UrlListDao.instance.isEnabled() && UrlListDao.db.urlListDao().getByUrl(url) != null) {
            showError(resources.getString(R.string.duplicate_error), true)
        } else {
            // An empty name falls back to the URL, so the parser always receives a name.
            if (name.isEmpty()) {
                name = url
            }
            val type = if (lower.startsWith("http://") || lower.startsWith("https://")) "url" else "local_file"
            val intent = Intent(requireContext(), ParseActivity::class.java)
            intent.putExtra("IPTV_PARSE_NAME", name)
            intent.putExtra("IPTV_PARSE_URL", url)
            intent.putExtra("IPTV_PARSE_SOURCE", "add pop-up")
            intent.putExtra("IPTV_PARSE_TYPE", type)
            startActivity(intent)
            dismissDialog()
        }
    }

    companion object {
        const val REQUEST_LOCAL_FILE = 112
    }
}
