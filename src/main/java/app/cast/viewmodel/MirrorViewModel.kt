/*
 * Holds mirroring state for a screen and routes mirroring actions and tip dialogs to
 * FragmentFlagController. Creating an instance registers it with ExitRegistry under MIRROR and
 * stores it as FragmentFlagController.mirrorViewModel. It also listens for ad state changes, each
 * of which posts mirrorStopTrigger. Three boolean StateFlows (sound, mac, appleTv) are exposed
 * read-only and reset together by resetFlags. The companion functions need no instance: they read
 * the connected device from DeviceRegistry, keep the mirror sound choice in PreferenceHolder under
 * SP_MIRROR_SOUND, and decide whether a tips dialog comes before the mirror settings.
 */
package app.cast.viewmodel

import android.content.Context
import android.os.Bundle
import androidx.core.content.edit
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ads2.AdManager
import app.ads2.ExitRegistry
import app.airplay.FragmentFlagController
import app.airplay.PreferenceHolder
import app.eventlog.EventLogger
import app.remote.DeviceType
import app.remote.discovery.AirplayDevice
import util.postTimestamp
import com.dalvevan.chromecast.ui.view.AirPlayOffPasswdTipsDialog
import com.dalvevan.chromecast.ui.view.AppleConnectTipsDialog
import com.dalvevan.chromecast.utils.AppPrefsHolder
import ads.model.ResourceHolder
import devicelist.DeviceRegistry
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import remote.market.analytics.AnalyticsManager

class MirrorViewModel : ViewModel() {
    val castStateLiveData = MutableLiveData<ResourceHolder>()
    val castDeviceLiveData = MutableLiveData<FragmentFlagController.FlagMode>()
    val elapsedLiveData = MutableLiveData<Long>()
    val mirrorStopTrigger = MutableLiveData<Long>()
    val passwordTipLiveData = MutableLiveData<AirPlayOffPasswdTipsDialog.PasswordTip>()
    val soundFlag = MutableStateFlow(false)
    /**
     * Read-only views, so observers cannot change the flags; writes go through the mutable fields.
     */
    val soundFlagLive = soundFlag.asStateFlow()
    val macFlag = MutableStateFlow(false)
    val macFlagLive = macFlag.asStateFlow()
    val appleTvFlag = MutableStateFlow(false)
    val appleTvFlagLive = appleTvFlag.asStateFlow()
    val mirrorStopListener = object : AdManager.Listener {
        override fun onAdsStateChanged() {
            postTimestamp(mirrorStopTrigger)
        }
    }

    init {
        ExitRegistry.register(this, ExitRegistry.Event.MIRROR)
        FragmentFlagController.mirrorViewModel = this
        AdManager.addListener(mirrorStopListener)
    }

    fun resetFlags() {
        soundFlag.value = false
        appleTvFlag.value = false
        macFlag.value = false
    }

    fun initMirror(context: Context) {
        // The second lambda receives a ResourceHolder and posts it to castStateLiveData; postValue
        // keeps this valid from any thread.
        ExitRegistry.registerWithCallback(ExitRegistry.Event.MIRROR,
            { FragmentFlagController.initMirror(context) },
            { castStateLiveData.postValue(it) })
    }

    override fun onCleared() {
        AdManager.removeListener(mirrorStopListener)
    }

    companion object {
        fun isMirrorSupported(): Boolean {
            val connectedDevice = DeviceRegistry.currentDevice() ?: return false
            return FragmentFlagController.isSupportedDevice(connectedDevice)
        }

        /**
         * Null when the key was never written or holds a non-Boolean value, so callers can tell
         * that no choice exists yet, as opposed to a stored false.
         */
        fun getMirrorSoundPref(): Boolean? = PreferenceHolder.sp.all["SP_MIRROR_SOUND"] as? Boolean

        fun canMirrorSound() = FragmentFlagController.isSoundSupported()

        fun shouldShowSoundTip() = FragmentFlagController.isMirrorAvailable() && !FragmentFlagController.isSoundSupported()

        fun isMirrorAvailable() = FragmentFlagController.isMirrorAvailable()

        fun setMirrorSound(enabled: Boolean) {
            // Skips the write when the stored value already equals enabled. When nothing is
            // stored, the as? cast gives null, which never equals a Boolean, so the first call
            // always writes.
            if (enabled == (PreferenceHolder.sp.all["SP_MIRROR_SOUND"] as? Boolean)) return
            PreferenceHolder.sp.edit { putBoolean("SP_MIRROR_SOUND", enabled) }
        }

        fun showMirrorTips(activity: FragmentActivity, showSoundTip: Boolean) {
            val connectDevice = DeviceRegistry.currentDevice() ?: return
            // A device of any brand other than APPLE goes straight to the mirror settings; for
            // APPLE the wrapped device decides.
            if (connectDevice.brand != DeviceType.APPLE) {
                FragmentFlagController.openMirrorSettings(activity, showSoundTip)
                return
            }
            val appleDevice = connectDevice.castDevice.device as? AirplayDevice
            // An APPLE device not backed by AirplayDevice gets neither a tip nor the settings.
            if (appleDevice == null) {
                return
            } else if (appleDevice.isAppleTv) {
                showAppleTipsDialog(activity, AppleConnectTipsDialog.TipType.APPLE_TV, showSoundTip)
            } else if (appleDevice.isMac) {
                showAppleTipsDialog(activity, AppleConnectTipsDialog.TipType.MAC, showSoundTip)
            } else {
                FragmentFlagController.openMirrorSettings(activity, showSoundTip)
            }
        }

        fun showAppleTipsDialog(
            activity: FragmentActivity,
            tipType: AppleConnectTipsDialog.TipType,
            showSoundTip: Boolean
        ) {
            val tipDialog = AppleConnectTipsDialog()
            tipDialog.listener = FragmentFlagAction(activity, showSoundTip)
            val dialogFragment = activity.supportFragmentManager
            tipDialog.tipType = tipType
            // A true value under the per-type remind key means the tip is suppressed. An absent
            // key reads as false, so the tip shows by default.
            val noTips = when (tipType) {
                AppleConnectTipsDialog.TipType.APPLE_TV -> AppPrefsHolder.spUtils.prefs.getBoolean(
                    "SP_APPLE_TV_REMIND", false
                )

                AppleConnectTipsDialog.TipType.MAC -> AppPrefsHolder.spUtils.prefs.getBoolean(
                    "SP_MAC_REMIND", false
                )
            }
            // The tag lookup prevents adding a second copy when the same dialog is already
            // present. commitAllowingStateLoss lets the add go through even after the activity has
            // saved its state, though such a transaction is not kept on restore.
            if (!noTips && dialogFragment.findFragmentByTag(tipDialog.dialogTag) == null)
                dialogFragment.beginTransaction()
                    .apply {
                        add(tipDialog, tipDialog.dialogTag)
                    }
                    .commitAllowingStateLoss()
            // Only when tips are suppressed does this function open the settings itself; when the
            // dialog is shown or already present, it does not.
            if (noTips) FragmentFlagController.openMirrorSettings(
                activity,
                showSoundTip
            )
        }

        fun stopMirroring() {
            // An empty Bundle, so the stop event is logged without parameters.
            val bundle = Bundle()
            AnalyticsManager.logEvent("click_stop_mirroring", bundle)
            EventLogger.log(bundle, "click_stop_mirroring")
            FragmentFlagController.stopMirror()
        }
    }
}
