package auth

import android.widget.Toast
import androidx.lifecycle.Observer
import com.dalvevan.chromecast.R
import com.dalvevan.chromecast.ui.DropboxActivity

/** A Dropbox download failed: its dialog closes, a new one may start, and a toast says so. */
class AuthStateObserver(private val activity: DropboxActivity) : Observer<Long> {
    override fun onChanged(value: Long) {
        activity.downloadInProgress = false
        activity.downloadStartTime = 0L
        activity.progressDialog?.dismissDialog()
        activity.progressDialog = null
        Toast.makeText(activity, activity.getString(R.string.download_failed), Toast.LENGTH_SHORT).show()
    }
}
