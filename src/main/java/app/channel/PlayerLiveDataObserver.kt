/*
 * Observes LiveData values and handles them by the type fixed at construction and the activity the
 * host is cast to. Type 0 redraws a ChannelActivity's list on each Long; type 1 drives an
 * IPTVPlayerActivity from PlayerEvent values; type 2 hands each Long to a new c3.PlaybackObserver
 * for an AudioBrowseActivity; any other type treats the value as a FileItem in a DriveActivity,
 * opening folders and casting the rest. For type 1, the event type acts first, then the playback
 * status picks the view, then the current cast session sets volume, title and progress.
 */
package app.channel

import com.dalvevan.chromecast.iptv.page.updateVolumeIcon
import android.os.Bundle
import androidx.lifecycle.Observer
import app.ads2.AdManager
import app.callbacks.CastVolumeCallbacks
import app.cast.controller.CastController
import app.cast.controller.SessionInfo
import app.drive.FileItem
import app.drive.FileType
import app.eventlog.EventLogger
import volume.VolumeState
import cast.player.PlaybackState
import cast.player.PlayerEvent
import com.dalvevan.chromecast.R
import com.dalvevan.chromecast.iptv.page.ChannelActivity
import com.dalvevan.chromecast.iptv.page.IPTVPlayerActivity
import com.dalvevan.chromecast.ui.AudioBrowseActivity
import com.dalvevan.chromecast.ui.ChromecastBaseBindingActivity
import com.dalvevan.chromecast.ui.DriveActivity
import remote.market.analytics.AnalyticsManager

internal class PlayerLiveDataObserver(private val activity: ChromecastBaseBindingActivity<*>, private val type: Int) : Observer<Any?> {

    override fun onChanged(data: Any?) {
        when (type) {
            0 -> {
                data as Long
                // A tick redraws the channel list, as the audio screen's refresh redraws its lists.
                (activity as ChannelActivity).binding.chanelRcv.adapter?.notifyDataSetChanged()
            }

            1 -> {
                data as PlayerEvent<*>
                val playerActivity = activity as IPTVPlayerActivity
                val eventType = data.type
                val status = data.state
                // Event types are matched by their declaration order.
                when (eventType.ordinal) {
                    0 -> playerActivity.setPlayControlsEnabled(true)
                    1 -> if (!playerActivity.isClosing) {
                        // An error is shown only when the screen is not closing and there is
                        // either no cast session or no playback status.
                        if (CastController.getPlayer().getCurrentSession() == null || status?.state == null) {
                            playerActivity.showErrorView(true)
                        }
                    }
                    3 -> {
                        playerActivity.isPlayStarted = true
                        val bundle = Bundle().apply { putString("status", "success") }
                        AnalyticsManager.logEvent("cast_IPTV_play", bundle)
                        EventLogger.logEvent(bundle, "cast_IPTV_play")
                    }
                    12 -> {
                        // Returning here skips the status and session steps, so no later view
                        // replaces the error view.
                        playerActivity.showErrorView(true)
                        return
                    }
                    5 -> playerActivity.setPlayControlsEnabled(false)
                    6 -> playerActivity.isPlayStarted = true
                    else -> {}
                }
                // This runs after the event switch, so its view choice can override one made
                // there; a null status matches no branch.
                when (status?.state) {
                    PlaybackState.Status.UNKNOWN -> {
                        playerActivity.showPlayingView(true)
                        playerActivity.setPlayControlsEnabled(false)
                    }
                    PlaybackState.Status.PLAYING -> {
                        playerActivity.isPlayStarted = true
                        playerActivity.hasPlayed = true
                        playerActivity.showPlayingView(true)
                        playerActivity.setPlayControlsEnabled(true)
                        // A successful start uses up one free play.
                        if (playerActivity.countFreePlay) {
                            playerActivity.countFreePlay = false
                            val spUtils = AdManager.spUtils
                            spUtils.putInt(spUtils.prefs.getInt("SP_IPTV_FREE_COUNT", 0) + 1, "SP_IPTV_FREE_COUNT")
                        }
                    }
                    PlaybackState.Status.BUFFERING -> {
                        // Until something has played, buffering and pause show the loading view
                        // instead of the playing view.
                        if (playerActivity.hasPlayed) {
                            playerActivity.showPlayingView(true)
                        } else {
                            playerActivity.showLoadingView(true)
                        }
                    }
                    PlaybackState.Status.PAUSE -> {
                        if (playerActivity.hasPlayed) {
                            playerActivity.showPlayingView(true)
                        } else {
                            playerActivity.showLoadingView(true)
                        }
                        playerActivity.setPlayControlsEnabled(true)
                    }
                    PlaybackState.Status.IDLE -> {
                        // Idle is an error only when a started playback stops while the screen
                        // stays open, not when idle comes before playback.
                        if (eventType == PlayerEvent.EventType.PLAY_STOPPED && playerActivity.isPlayStarted && !playerActivity.isClosing) {
                            playerActivity.showErrorView(true)
                        }
                    }
                    else -> {}
                }
                // Without a cast session the volume, title and progress are left unchanged.
                CastController.getPlayer().getCurrentSession()?.let { castState ->
                    playerActivity.binding.iptvPlayVolumeBar.setVolume(castState.volume)
                    // A new volume callback is bound on each event so it uses the current session.
                    playerActivity.binding.iptvPlayVolumeBar.setVolumeChangeCallback(CastVolumeCallbacks(1, playerActivity, castState))

                    // The volume icon updates only while the loading state view is not visible; a
                    // volume of 0 or below shows the mute icon.
                    if (playerActivity.binding.iptvPlayLoadingState.visibility != 0) {
                        playerActivity.updateVolumeIcon(if (castState.volume <= 0.0) VolumeState.VOLUME_ABLE_MUTE else VolumeState.VOLUME_ABLE_OK)
                    }
                    playerActivity.binding.titleView.title.text =
                        playerActivity.getString(R.string.iptv_player_casting_title, (castState.info as SessionInfo).label)
                    if (playerActivity.isPlayStarted || playerActivity.hasPlayed) {
                        val position = castState.position
                        // A negative duration is passed on as having no duration.
                        val hasDuration = castState.duration >= 0L
                        playerActivity.updateProgress(position, hasDuration)
                    }
                }
            }

            2 -> {
                data as Long
                c3.PlaybackObserver(activity as AudioBrowseActivity).onChanged(data)
            }

            else -> {
                data as FileItem
                val fileType = data.type
                val driveActivity = activity as DriveActivity
                if (fileType === FileType.Folder) {
                    val itemId = data.id
                    val itemName = data.name
                    // A folder is opened by its id and name, then its name is passed to
                    // onFolderChanged.
                    driveActivity.updateFolder(itemId, itemName, true)
                    driveActivity.onFolderChanged(itemName)
                } else {
                    driveActivity.castItem(data)
                }
            }
        }
    }

}
