/*
 * Routes clicks from several kinds of views through one listener: the integer type fixed at
 * construction picks both the action and the class that handler is cast to, so the two must be
 * passed together and match, or the cast throws ClassCastException. Types 0, 4 and the fallback
 * each call one action on the handler, type 1 runs two back steps on ParseActivity, and type 2
 * resets a SearchView. Type 3 casts the Cast playlist entry just before the current one and
 * scrolls the on-screen list to it.
 */
package app.core

import dramerex.iu
import android.os.Bundle
import android.view.View
import app.billing.SubscriptionManager
import app.cast.controller.CastController
import app.eventlog.EventLogger
import app.profile.ui.CastPlayerType
import app.ui.widget.smoothScrollToItem
import com.dalvevan.chromecast.databinding.ActivityVideoAudioPlayBinding
import com.dalvevan.chromecast.iptv.page.ParseActivity
import com.dalvevan.chromecast.iptv.view.SearchView
import com.dalvevan.chromecast.ui.VideoAudioPlayActivity
import com.dalvevan.chromecast.ui.view.FetchFailedDialog
import com.dalvevan.chromecast.ui.view.SignOutDialog
import com.dalvevan.chromecast.utils.AppPrefsHolder
import devicelist.CastDeviceType
import java.util.concurrent.CopyOnWriteArrayList
import remote.common.media.MediaItem
import remote.common.media.local.LocalMediaItem
import remote.common.media.local.audio.AudioItem
import remote.common.media.local.video.VideoItem
import remote.market.analytics.AnalyticsManager

class ClickHandler2(val type: Int, val handler: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            // The safe call means a null a makes the click do nothing.
            0 -> (handler as iu).a?.invoke()
            1 -> (handler as ParseActivity).run {
                // Both back steps run on every click: the activity's own handling first, then
                // backPressHelper's.
                onBackPressed()
                backPressHelper.value.handleBack()
            }

            2 -> (handler as SearchView).run {
                // The text is cleared and the delete button hidden before searchListener is told,
                // so a listener sees the view already reset; a null listener is skipped.
                binding.etSearch.setText("")
                setDeleteViewVisibility(false)
                searchListener?.onSearchCleared()
            }

            3 -> (handler as VideoAudioPlayActivity).run {
                // Nothing happens unless the saved prefs report a connected Cast device.
                if (AppPrefsHolder.isDeviceConnected(this, CastDeviceType.CAST)) {
                    val cc = if (isVideo) CastPlayerType.VIDEO_CAST_PLAYER else CastPlayerType.MUSIC_CAST_PLAYER
                    // When subscriptions are unavailable every user may step back; otherwise
                    // canUsePlayer for the video or music player type decides.
                    if (!SubscriptionManager.isSubscriptionAvailable() || AppPrefsHolder.canUsePlayer(this, cc)
                    ) {
                        val mediaItem: MediaItem? = CastController.castController.currentItem()
                        // Only video or audio items are stepped; no current item or any other item
                        // kind ends the click here.
                        if (mediaItem != null && (mediaItem is VideoItem || mediaItem is AudioItem)) {
                            val index = CastController.castController.indexOf(mediaItem)
                            val list: CopyOnWriteArrayList<MediaItem> =
                                CastController.castController.playlist
                            // Requires an earlier entry, so the first item (index 0) or a negative
                            // index casts nothing. Example: current item at index 3 casts
                            // playlist[2].
                            if (index > 0) {
                                if (isVideo) {
                                    val bundle = Bundle()
                                    AnalyticsManager.logEvent("cast_video_previous_video", bundle)
                                    EventLogger.log(bundle, "cast_video_previous_video")
                                } else {
                                    val bundle = Bundle()
                                    AnalyticsManager.logEvent("cast_music_previous_music", bundle)
                                    EventLogger.log(bundle, "cast_music_previous_music")
                                }
                                // The earlier entry must be a LocalMediaItem or this cast throws.
                                val previousItem = list[index - 1] as LocalMediaItem
                                // The list scrolls only when castMediaItem reports success, so the
                                // highlighted row moves only when the cast actually switched.
                                if (castViewModel.castMediaItem(this, previousItem)) {
                                    (binding as ActivityVideoAudioPlayBinding).rvItemList.smoothScrollToItem(
                                        index - 1
                                    )
                                }
                            }
                        }
                    }
                }
            }

            4 -> (handler as FetchFailedDialog).onActionClick()
            else -> (handler as SignOutDialog).onSignOut?.invoke()
        }
    }
}
