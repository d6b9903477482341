package observers

import android.widget.Toast
import androidx.lifecycle.Observer
import com.dalvevan.chromecast.R
import com.dalvevan.chromecast.ui.GoogleDriveActivity

/** No network for the Drive screen: the download stops and a toast says so. */
class DeviceListObserver(private val activity: GoogleDriveActivity) : Observer<Long> {
    override fun onChanged(value: Long) {
        activity.downloadDialog?.dismissDialog()
        activity.downloadDialog = null
        activity.isDownloading = false
        Toast.makeText(activity, activity.getString(R.string.no_network), Toast.LENGTH_SHORT).show()
    }
}

/** A download's progress (0..1) shows in its dialog. */
class LoadingObserver(private val activity: GoogleDriveActivity) : Observer<Double> {
    override fun onChanged(value: Double) {
        activity.downloadDialog?.setProgress(value)
    }
}
