/*
 * Reacts to live data for the photo and Dropbox screens. The constructor's kind decides how the
 * value is read and which activity type the host is cast to: 0 reads the photo list, 1 a login
 * flag, and any other kind a progress value for Dropbox. A kind paired with the wrong activity or
 * value type fails its cast at runtime.
 */
package app.chromecast.handlers

import android.view.View
import androidx.lifecycle.Observer
import app.cast.viewmodel.PhotosCastViewModel
import app.drive.FileItem
import com.dalvevan.chromecast.ui.ChromecastBaseBindingActivity
import com.dalvevan.chromecast.ui.DropboxActivity
import com.dalvevan.chromecast.ui.GooglePhotosActivity

class GooglePhotosStateObserver(private val activity: ChromecastBaseBindingActivity<*>, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val photos = value as List<FileItem>

                val photosActivity = activity as GooglePhotosActivity

                // Loading and error views are hidden on every list update, so an empty result
                // shows the no-media panel rather than an error.
                photosActivity.binding.ivLoading.visibility = View.GONE
                photosActivity.binding.flInternetError.visibility = View.GONE

                if (photos.isEmpty()) {
                    photosActivity.binding.rvFileList.visibility = View.GONE
                    photosActivity.binding.flNoMedia.visibility = View.VISIBLE
                } else {
                    photosActivity.binding.rvFileList.visibility = View.VISIBLE
                    photosActivity.binding.flNoMedia.visibility = View.GONE
                }
                // The adapter receives the list even when it is empty, clearing any earlier
                // photos.
                photosActivity.photoAdapter.setList(photos)

            }
            1 -> {
                val loggedIn = value as Boolean

                val photosActivity = activity as GooglePhotosActivity

                // The title bar's right-hand text shows only while logged in; a logout closes the
                // screen instead of clearing it.
                photosActivity.binding.titleView.rightText.visibility = if (loggedIn) View.VISIBLE else View.GONE

                if (loggedIn) {
                    PhotosCastViewModel.loadPickerSession(photosActivity)
                } else {
                    photosActivity.finish()
                }
            }
            else -> {
                val progress = value as Double
                (activity as DropboxActivity).progressDialog?.setProgress(progress)
            }
        }
    }
}
