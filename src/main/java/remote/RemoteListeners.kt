package remote

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.Observer
import app.ui6.BrowserLauncher
import com.dalvevan.chromecast.ui.ConnectActivity
import com.dalvevan.chromecast.ui.ProActivity
import com.dalvevan.chromecast.ui.RemoteActivity
import devicelist.CastDeviceType
import devicelist.DeviceItem
import devicelist.DeviceRegistry
import devicestate.DeviceStatus
import remote.market.config.ConfigManager
import org.json.JSONArray

/** The remote screen's (RemoteActivity) listeners and observers. */

/** Where a banner shows, as the banner loader is told. */
enum class AdPlacement {
    BANNER,
}

/** The title's back arrow: closes the screen. */
class BackClickListener(private val activity: RemoteActivity, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) = activity.finish()
}

/** A remote button: sends its key. */
open class KeyClickListener(private val activity: RemoteActivity, private val keyCode: Int) : View.OnClickListener {
    override fun onClick(v: View?) = activity.onRemoteButton(keyCode)
}

class HomeClickListener(activity: RemoteActivity, index: Int) : KeyClickListener(activity, KeyEvent.KEYCODE_HOME)

/** The pad sends each of its keys, on the press only: onRemoteButton sends the press and release. */
class RemotePadClickListener(private val activity: RemoteActivity) : (View, Int, Int) -> Unit {
    override fun invoke(view: View, keyCode: Int, action: Int) {
        if (action == KeyEvent.ACTION_DOWN) activity.onRemoteButton(keyCode)
    }
}

class ProClickListener(private val activity: RemoteActivity) : View.OnClickListener {
    override fun onClick(v: View?) = ProActivity.Launcher.startIfAllowed(activity, "remote")
}

/** The device bar: the Connect screen, to choose another TV. */
class DeviceClickListener(private val activity: RemoteActivity) : View.OnClickListener {
    override fun onClick(v: View?) = activity.startActivity(Intent(activity, ConnectActivity::class.java))
}

/** The unsupported panel's button: the store page of the first remote app the config recommends. */
class DownloadClickListener(private val activity: RemoteActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val app = JSONArray(ConfigManager.getString("cast_settings_promotion_order")).optString(0)
        BrowserLauncher.openUrl(activity, "https://play.google.com/store/apps/details?id=$app")
    }
}

/** The loading spinner closed: the screen shows the device as it now is. */
class DismissListener(private val activity: RemoteActivity) : () -> Unit {
    override fun invoke() = activity.updateDeviceInfo()
}

/** Hides the banner's space when no banner loaded. */
class BannerAdListener(private val activity: RemoteActivity) : (Boolean) -> Unit {
    override fun invoke(loaded: Boolean) {
        if (!loaded) activity.binding.bannerLoadingWrapper.visibility = View.GONE
    }
}

/** The retry dialog's cancel: the remote can't reach the TV, so it closes. */
class CancelListener(private val activity: RemoteActivity) : () -> Unit {
    override fun invoke() = activity.finish()
}

/** The retry dialog's retry: connects the chosen TV again. */
class ConfirmListener(private val activity: RemoteActivity) : () -> Unit {
    override fun invoke() {
        DeviceRegistry.selection?.second?.let { DeviceRegistry.connectDevice(it, CastDeviceType.REMOTE) }
    }
}

class DeviceObserver(private val activity: RemoteActivity) : Observer<DeviceItem?> {
    override fun onChanged(value: DeviceItem?) = activity.updateDeviceInfo()
}

/** Shows the pad while the TV takes keys, else the unsupported panel. */
class SupportObserver(private val activity: RemoteActivity) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        activity.binding.clRemoteContainer.visibility = if (value) View.VISIBLE else View.GONE
        activity.binding.clRemoteNoSupport.visibility = if (value) View.GONE else View.VISIBLE
    }
}

/**
 * The spinner shows while the TV connects; a connect that ends without the TV (it is no longer
 * the current device) offers a retry.
 */
class StateObserver(private val activity: RemoteActivity, private val index: Int) : Observer<DeviceStatus?> {
    private var connecting = false

    override fun onChanged(value: DeviceStatus?) {
        val dialog = activity.loadingDialog
        if (value == DeviceStatus.CONNECTING || value == DeviceStatus.PAIRING) {
            connecting = true
            if (!dialog.isAdded) dialog.show(activity.supportFragmentManager, dialog.fragmentTag)
            return
        }
        dialog.dismiss()
        if (connecting && value != DeviceStatus.CONNECTED) RemoteActivity.showRetryDialog(activity)
        connecting = false
    }
}
