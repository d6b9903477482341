/*
 * Keeps the list of selectable audio items, casts a chosen track and logs analytics around each
 * cast. switchMedia logs a folder-select or non-audio event for whatever is already playing, then
 * either counts the switch as a continuation or records a new history entry, logs
 * cast_music_switch, casts the item and installs the playlist. The player listener later compares
 * start or failure events against the newest history entry to report cast_music. loadAudios fills
 * selectedAudios through CastAudioListCallback, and the listener is attached in init and detached
 * in onCleared.
 */
package app.cast.viewmodel

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cast.controller.CastController
import app.cast.controller.SessionInfo
import app.core.CastManager
import app.core.ChromecastHelper.logBundle
import app.eventlog.EventLogger
import app.media.loader.MediaLoader
import app.media.store.AudioQuery
import cast.player.CastPlayer
import cast.player.PlayerEvent
import cast.player.PlaybackState.Status as PlaybackState
import com.dalvevan.chromecast.ChromecastApp
import com.dalvevan.chromecast.utils.AppReviewUtil
import kotlinx.coroutines.launch
import java.util.concurrent.CopyOnWriteArrayList
import remote.common.media.local.LocalMediaItem
import remote.common.media.local.audio.AudioItem
import remote.market.analytics.AnalyticsManager

class AudioBrowsePlayViewModel: ViewModel() {

    /**
     * Reports cast_music only when the started or failed item matches the latest cast history
     * entry.
     */
    private val playbackListener = object: CastPlayer.StateListener<SessionInfo> {
        // Runs for every player event; only start, error and transcode-failure events can produce
        // a cast_music report, separately from the review check below.
        override fun onStateChanged(event: PlayerEvent<SessionInfo>) {
            val eventType = event.type
            val state = event.state
            if (eventType == PlayerEvent.EventType.PLAY_STARTED ||
                eventType == PlayerEvent.EventType.PLAY_ERROR ||
                eventType == PlayerEvent.EventType.TRANSCODE_FAILED) {
                // PLAY_STARTED reports success, while PLAY_ERROR and TRANSCODE_FAILED both report
                // failure.
                val castStatus = eventType == PlayerEvent.EventType.PLAY_STARTED
                val history = castHistory.lastOrNull()
                // Only the newest history entry is compared, by item id; entries come only from
                // switchMedia, which always stores a LocalMediaItem under cast_item.
                if (history!=null && state != null && state.mediaItem?.id == (history["cast_item"] as LocalMediaItem).id) {
                    val castStatus = if (castStatus) "success" else "failed"
                    val bundle = bundleOf("cast_status" to castStatus,
                        "total_count" to history["total_count"],
                        "current_cast_album_count" to history["current_cast_album_count"]).apply {
                        // Failure reports also carry the extension saved at switch time and the
                        // audio codec of the item the player currently holds.
                        if (castStatus=="failed") {
                            putString("cast_failed_format", history["cast_failed_format"] as String?)
                            val playingItem = state.mediaItem!!
                            putString("cast_failed_audio_codec", (playingItem as AudioItem).audioCodec)
                        }
                    }
                    logBundle("eventName:cast_music---bundle:", "msg", bundle)
                    AnalyticsManager.logEvent("cast_music", bundle)
                    EventLogger.logEvent(bundle, "cast_music")
                }
            }
            // Any event whose state shows an AudioItem playing asks for the first-cast review
            // prompt, whatever the event type.
            if (state?.mediaItem is AudioItem && state?.state == PlaybackState.PLAYING) {
                AppReviewUtil.requestReview(AppReviewUtil.CustomRateType.FIRST_CAST)
            }
        }
    }

    private val castManager = AudioQuery(ChromecastApp.getInstance())
    /**
     * Replaced wholesale on each load; its size at switch time becomes total_count in the history
     * entry.
     */
    val selectedAudios = CopyOnWriteArrayList<AudioItem>()
    /**
     * Each entry holds cast_item, cast_failed_format, total_count and current_cast_album_count;
     * entries are only appended here.
     */
    val castHistory = CopyOnWriteArrayList<HashMap<String, Any>>()
    init {
        // Listening starts at creation so events for casts made through switchMedia are seen;
        // onCleared removes the same listener object.
        CastController.getPlayer().addListener(playbackListener)
    }

    override fun onCleared() {
        CastController.getPlayer().removeListener(playbackListener)
    }

    /**
     * Clears before adding, so a repeated load leaves only the newest result.
     */
    class CastAudioListCallback(val viewModel: AudioBrowsePlayViewModel): MediaLoader.LoadCallback<AudioItem> {
        override fun onLoaded(items: ArrayList<AudioItem>) {
            viewModel.selectedAudios.clear()
            viewModel.selectedAudios.addAll(items)
        }
    }
    fun loadAudios() {
        viewModelScope.launch {
            castManager.queryColumns(CastAudioListCallback(this@AudioBrowsePlayViewModel))
        }
    }

    fun switchMedia(mediaItem: LocalMediaItem, completePlaylist: List<LocalMediaItem>) {
        val audioItem = mediaItem as AudioItem
        val status = CastController.getPlayer().getCurrentSession()?.state
        val oldItem = CastController.getPlayer().getCurrentMediaItem()
        // With a non-idle session, an audio item already loaded logs a folder-select event, and
        // any other media goes to logNonAudio.
        if (status != PlaybackState.IDLE) {
            if (oldItem != null) {
                if (oldItem is AudioItem) {
                    val bundle = Bundle()
                    AnalyticsManager.logEvent("cast_music_folder_select", bundle)
                    EventLogger.logEvent(bundle, "cast_music_folder_select")
                } else {
                    CastManager.logNonAudio(oldItem)
                }
            }
        }
        // A switch while audio is active only increments addCount; otherwise it starts a new
        // history entry, resets addCount to 1 and stamps lastCastTime.
        if (status != PlaybackState.IDLE && oldItem != null && oldItem is AudioItem) {
            CastManager.addCount++
            "addCount count=" + CastManager.addCount
        } else {
            castHistory.add(
                hashMapOf(
                    "cast_item" to mediaItem,
                    "cast_failed_format" to audioItem.localPath.substringAfterLast(".", audioItem.localPath).uppercase(),
                    "total_count" to selectedAudios.size,
                    "current_cast_album_count" to completePlaylist.size
                )
            )
            CastManager.addCount =1
            CastManager.lastCastTime = System.currentTimeMillis()
        }
        val playBackTime = audioItem.duration / 1000
        val bundle = bundleOf("video_duration" to playBackTime, "cast_format" to audioItem.localPath.substringAfterLast(".").uppercase())
        logBundle("eventName:cast_music_switch---bundle:", "msg", bundle)
        AnalyticsManager.logEvent("cast_music_switch", bundle)
        EventLogger.logEvent(bundle, "cast_music_switch")
        // The item is cast first and the playlist is replaced afterwards with the full list passed
        // in.
        CastController.castMedia(mediaItem, true)
        CastController.getPlayer().setPlaylist(completePlaylist)
    }
}
