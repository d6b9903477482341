/*
 * Handles the sound switch on the screen-mirror tips screen. It logs the new state and restarts
 * mirroring with or without audio, asking for the microphone permission before turning audio on.
 */
package app.chromecast.handlers

import android.Manifest
import android.widget.CompoundButton
import androidx.core.os.bundleOf
import com.dalvevan.chromecast.ui.ScreenMirrorTipsActivity
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import app.eventlog.EventLogger
import logging.logMessage
import permission.PermissionUtils
import remote.market.analytics.AnalyticsManager

class ScreenMirrorSoundSwitchListener(private val activity: ScreenMirrorTipsActivity) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        // Acts only while isNotLoadAd is true and clears it at once, so later toggles are ignored
        // until the activity sets the flag again.
        if (activity.isNotLoadAd) {
            activity.isNotLoadAd = false
            val status = if (isChecked) "open" else "close"
            val bundle = bundleOf("status" to status)
            logMessage("eventName:click_sound_button---bundle:$bundle")
            AnalyticsManager.logEvent("click_sound_button", bundle)
            EventLogger.logEvent(bundle, "click_sound_button")
            if (isChecked) {
                if (PermissionUtils.hasRecordAudioPermission(activity)) {
                    activity.mediaCastViewModel.mirror(true)
                } else {
                    // If the request is denied, mirror is not called at all.
                    PermissionUtils.requestPermission(
                        activity,
                        RequestPermission(),
                        Manifest.permission.RECORD_AUDIO
                    ) { granted ->
                        if (granted) {
                            activity.mediaCastViewModel.mirror(true)
                        }
                    }
                }
            } else {
                // isChecked is false here, so this turns audio off.
                activity.mediaCastViewModel.mirror(isChecked)
            }
        }
    }
}
