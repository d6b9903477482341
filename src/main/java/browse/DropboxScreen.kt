package browse

import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.chromecast.handlers.initDropboxView
import app.drive.FileItem
import app.drive.FileType
import android.widget.Toast
import com.dalvevan.chromecast.R
import com.dalvevan.chromecast.ui.DropboxActivity
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/** The cloud screens' base under the name the Dropbox screen extends. */
typealias CastBaseActivity = common.BaseCastActivity

typealias BackClickListener = common.BackClickListener

/**
 * The title's right text, shown once signed in: looks up the account and asks before signing out
 * (app.chromecast.handlers.initDropboxView). A failed lookup shows no dialog and is only logged.
 */
class RightTextClickListener(private val activity: DropboxActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.lifecycleScope.launch(CoroutineExceptionHandler { _, e -> Log.w("DropboxActivity", "account lookup failed", e) }) {
            activity.initDropboxView()
        }
    }
}

/** No network for the Dropbox screen: the download stops and a toast says so. */
class CredentialObserver(private val activity: DropboxActivity) : Observer<Long> {
    override fun onChanged(value: Long) {
        activity.progressDialog?.dismissDialog()
        activity.progressDialog = null
        activity.downloadInProgress = false
        Toast.makeText(activity, activity.getString(R.string.no_network), Toast.LENGTH_SHORT).show()
    }
}

/** Runs after a cached Dropbox file was cast: a video brings the Dropbox cast interstitial, as a download does. */
class DownloadStartRunnable(private val item: FileItem, private val activity: DropboxActivity) : Runnable {
    override fun run() {
        if (item.type == FileType.Video) {
            activity.triggerCastIfEligible()
        }
    }
}
