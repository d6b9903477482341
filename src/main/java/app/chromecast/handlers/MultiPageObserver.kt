/*
 * Observes three unrelated streams, with kind choosing both the handler and the target's expected
 * type. Kind 0 serves a Dropbox folder fragment, 1 image playback events, and any other kind the
 * end of video or audio playback. For kinds 0 and 2 only the arrival of a value matters; kind 1
 * inspects the event type.
 */
package app.chromecast.handlers

import android.view.View
import androidx.lifecycle.Observer
import app.ui6.Toaster
import cast.player.PlayerEvent
import com.dalvevan.chromecast.R
import browse.DropboxFolderFragment
import com.dalvevan.chromecast.ui.ImagePlayActivity
import com.dalvevan.chromecast.ui.VideoAudioPlayActivity
import devicelist.CastDeviceType
import devicelist.DeviceRegistry

class MultiPageObserver(private val kind: Int, private val target: Any) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val total = value as Long
                val fragment = target as DropboxFolderFragment
                // Any emission hides the loading indicator and shows the network error panel; when
                // the binding is absent, both steps are skipped.
                fragment.binding?.ivLoading?.visibility = View.GONE
                fragment.binding?.flInternetError?.visibility = View.VISIBLE
            }
            1 -> {
                val event = value as PlayerEvent<*>
                val activity = target as ImagePlayActivity

                when (event.type) {
                    PlayerEvent.EventType.PLAY_ERROR,
                    PlayerEvent.EventType.TRANSCODE_FAILED -> {
                        Toaster.show2(activity.getString(R.string.internal_error))
                    }

                    PlayerEvent.EventType.TRANSCODE_SUCCESS -> {
                        // After a successful transcode with no known devices, device search for
                        // cast devices is opened on the UI thread.
                        if (!DeviceRegistry.INSTANCE.hasDevices()) {
                            activity.runOnUiThread { activity.showSearchDevices(CastDeviceType.CAST) }
                        }
                    }

                    else -> {}
                }
                // Runs for every event type, including those the branch above ignores.
                activity.updateStatus()
            }
            else -> {
                val value1 = value as Long
                val activity = target as VideoAudioPlayActivity

                activity.finishPlayback()
            }
        }
    }
}
