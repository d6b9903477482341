package browse

import android.content.Context
import android.view.View
import androidx.lifecycle.Observer
import app.drive.DropboxController
import app.drive.FileItem
import app.drive.FileType
import android.widget.Toast
import com.dalvevan.chromecast.ChromecastApp
import com.dalvevan.chromecast.R
import com.dalvevan.chromecast.ui.DropboxActivity

/** The cloud screens' base under the name the Dropbox screen extends. */
typealias CastBaseActivity = common.BaseCastActivity

typealias BackClickListener = common.BackClickListener

/** The title's right text, shown once signed in: forgets the Dropbox credential and closes the screen. */
class RightTextClickListener(private val activity: DropboxActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        ChromecastApp.getAppContext().getSharedPreferences("dbx", Context.MODE_PRIVATE).edit().remove("SP_CREDENTIAL").apply()
        DropboxController.client = null
        activity.finish()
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
