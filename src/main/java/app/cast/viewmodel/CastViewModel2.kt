/*
 * Turns media links found by a web view client into filtered, per-source result lists for the UI,
 * and tracks cast requests against the player's state events. AppWebViewClient is built with a
 * ResultHandler whose updateResults replaces foundItems, tags each item with currentUrl and posts
 * a copy through searchResults. addToCastQueue appends a "cast_item" entry and starts casting, and
 * PlayStateListener removes that entry once a start or error event reports the same streamId. The
 * listener is registered with CastController in init and removed in onCleared, and every player
 * event is re-posted to playState.
 */
package app.cast.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import app.ads2.CastingRewards
import app.airplay.DeferredActionTask
import app.billing.SubscriptionManager
import app.cast.controller.CastController
import app.cast.controller.SessionInfo
import app.chromecast.handlers.ChromecastActivityObserver
import app.core.CastManager
import app.source.SourceType
import app.ui6.MainThread
import app.webview.AppWebViewClient
import app.webview.PageInfo
import cast.player.CastPlayer
import cast.player.PlaybackState
import cast.player.PlayerEvent
import com.dalvevan.chromecast.ChromecastApp
import com.dalvevan.chromecast.ui.WebBrowseActivity
import com.dalvevan.chromecast.utils.AppReviewUtil
import java.util.concurrent.CopyOnWriteArrayList
import remote.common.media.MediaItem
import remote.common.media.web.WebsiteMediaItem

/**
 * Property initializers and init run in declaration order, so playStateListener exists before init
 * registers it, and castSession is created only after that registration.
 */
class CastViewModel2 : ViewModel() {

    /**
     * Set once the first review prompt is shown, so the PLAYING check asks at most once per view
     * model instance.
     */
    private var reviewPrompted = false
    val playState = MutableLiveData<PlayerEvent<SessionInfo>>()
    private val playStateListener = PlayStateListener()
    private val searchResults: MutableLiveData<List<WebsiteMediaItem>> =
        MutableLiveData<List<WebsiteMediaItem>>()
    private val castStarted = MutableLiveData<Boolean>()
    private val foundItems: ArrayList<WebsiteMediaItem> = ArrayList<WebsiteMediaItem>()
    private val castQueue = CopyOnWriteArrayList<HashMap<String, Any>>()
    /**
     * Copied into every WebsiteMediaItem built in updateResults, so it must hold the page's
     * address before results arrive.
     */
    var currentUrl: String = ""

    init {
        CastController.getCastController().addListener(playStateListener)
    }

    private val castSession: AppWebViewClient =
        AppWebViewClient(ChromecastApp.getInstance(), ResultHandler(this))

    class ResultHandler(private val viewModel: CastViewModel2) {
        // Calls into this handler run one at a time, so one batch's clear and refill cannot
        // interleave with another's.
        @Synchronized
        fun updateResults(
            append: Boolean,
            resultList: List<PageInfo>,
            sourceType: SourceType?
        ) {
            // The list is cleared even when append is false, so such a call posts an empty result
            // list.
            viewModel.foundItems.clear()

            if (append) {
                val filteredList: MutableList<PageInfo>
                if (sourceType == SourceType.Youtube || sourceType == SourceType.Vimeo) {
                    // YouTube and Vimeo results go through filterAndSort, so at most two items
                    // survive.
                    filteredList = filterAndSort(viewModel, resultList)
                } else if (sourceType == SourceType.Tiktok) {
                    filteredList = resultList.toMutableList()
                    // TikTok keeps only URLs containing "video/" followed by digits:
                    // ".../video/123" stays, ".../user/abc" is dropped.
                    filteredList.removeIf { pageInfo: PageInfo ->
                        !pageInfo.url.contains(Regex("video/\\d+"))
                    }
                } else {
                    filteredList = resultList.toMutableList()
                    // Other sources keep only URLs containing "m3u8" in any case, ordered by
                    // ascending position.
                    filteredList.removeIf { pageInfo: PageInfo -> !pageInfo.url.contains("m3u8", true) }
                    filteredList.sortWith(Comparator { first: PageInfo, second: PageInfo ->
                        first.position.compareTo(second.position)
                    })
                }

                val newItems = ArrayList<WebsiteMediaItem>()
                for (pageInfo in filteredList) {
                    newItems.add(
                        WebsiteMediaItem(
                            pageInfo.position,
                            pageInfo.scrollX,
                            pageInfo.scrollY,
                            pageInfo.pageId,
                            pageInfo.timestamp,
                            pageInfo.title,
                            pageInfo.mimeType,
                            pageInfo.url,
                            pageInfo.coverUrl,
                            pageInfo.iconUrl,
                            viewModel.currentUrl,
                            pageInfo.faviconUrl,
                            pageInfo.headers,
                            pageInfo.isPinned,
                            pageInfo.isHidden
                        )
                    )
                    "find url=" + pageInfo.url
                }
                viewModel.foundItems.addAll(newItems)
            }
            // A copy is posted so observers never hold the list this class mutates; postValue
            // allows background threads, and LiveData delivers only the latest of several quick
            // posts.
            viewModel.searchResults.postValue(viewModel.getFoundItems())
        }
    }

    fun observeMediaItems(lifecycleOwner: WebBrowseActivity, observer: ChromecastActivityObserver) {
        searchResults.observe(lifecycleOwner, observer)
    }

    public override fun onCleared() {
        CastController.getCastController().removeListener(playStateListener)
    }

    @Synchronized
    fun getFoundItems(): ArrayList<WebsiteMediaItem> {
        // A fresh list on every call; it is empty when nothing has been found.
        val copy: ArrayList<WebsiteMediaItem> = ArrayList<WebsiteMediaItem>()
        if (!foundItems.isEmpty()) {
            copy.addAll(foundItems)
        }
        return copy
    }

    fun getCastSession(): AppWebViewClient {
        return castSession
    }

    fun observeCastStarted(
        activity: LifecycleOwner,
        observer: Observer<Boolean>
    ) {
        castStarted.observe(activity, observer)
    }

    fun observePlayState(
        activity: LifecycleOwner,
        observer: Observer<PlayerEvent<SessionInfo>>
    ) {
        playState.observe(activity, observer)
    }

    fun addToCastQueue(mediaItem: WebsiteMediaItem) {
        val currentSession: PlaybackState<SessionInfo>? = CastController.getCastController().session
        val currentItem: MediaItem? = CastController.getCastController().mediaItem
        // A null session also passes this check, because null differs from IDLE. A current item
        // that is not a WebsiteMediaItem is always reported ended; a website item is reported
        // ended depending on a comparison of both items' iconUrl with "youtube".
        if (currentSession?.state != PlaybackState.State.IDLE && currentItem != null) {
            if (currentItem !is WebsiteMediaItem) {
                CastManager.reportEnd(currentItem)
            } else if (!oO00Oo0o.OooOOo_2.OooOo(
                    mediaItem.iconUrl,
                    "youtube",
                    true
                ) == oO00Oo0o.OooOOo_2.OooOo(currentItem.iconUrl, "youtube", true)
            ) {
                CastManager.reportEnd(currentItem)
            }
        }
        // When the controller has not started, the cast counter restarts at 1 with the current
        // time; otherwise it increments, so a third cast in one run gives count 3.
        if (!CastController.getCastController().started) {
            CastManager.castCount = 1
            CastManager.castStartTime = System.currentTimeMillis()
        } else {
            val count: Int = ++CastManager.castCount
            "addCount count=$count"
        }
        // The key "cast_item" must match the one PlayStateListener reads and casts to MediaItem.
        castQueue.add(hashMapOf<String, Any>(Pair("cast_item", mediaItem)))
        CastController.castMedia(mediaItem, true)
    }

    /**
     * Handles player events for this view model, adjusting the cast queue, reward notice and
     * review prompt before forwarding each event to playState.
     */
    private inner class PlayStateListener : CastPlayer.StateListener<SessionInfo> {
        override fun onStateChanged(event: PlayerEvent<SessionInfo>) {
            val playStarted = event.type == PlayerEvent.Type.PLAY_STARTED
            val errorOccurred = event.type == PlayerEvent.Type.PLAY_ERROR
            val playback = event.playback
            if (playStarted || errorOccurred) {
                if (playStarted) {
                    // castStarted fires only when casting is neither unlocked forever nor free
                    // through the subscription and free casts remain, e.g. freeCastingCount 2.
                    if (!CastingRewards.isUnlockedForever && !SubscriptionManager.isFreeCastingAvailable
                        && CastingRewards.freeCastingCount > 0
                    ) {
                        castStarted.postValue(true)
                    }
                }
                // Only the head of the queue is checked; if its streamId differs from the reported
                // media, the entry stays queued.
                val first = if (castQueue.size > 0) castQueue.get(0) else null
                // Drop the queued item once the player reports on the same stream
                if (first != null && playback != null
                    && (playback.media != null && playback.media!!
                        .streamId == (first["cast_item"] as MediaItem).streamId)
                ) {
                    if (playStarted) {
                        if (!AppReviewUtil.hasPrompted()) {
                            MainThread.runOnMainThread(DeferredActionTask(1))
                        }
                    }
                    castQueue.remove(first)
                }
            }
            // Website media other than mediaType "mirror" that reaches PLAYING shows the
            // first-cast rating dialog once.
            if (playback != null && playback.media is WebsiteMediaItem && (playback.media as WebsiteMediaItem?)!!.mediaType != "mirror" && playback.state == PlaybackState.State.PLAYING && !reviewPrompted) {
                reviewPrompted = true
                AppReviewUtil.promptRatingDialog(AppReviewUtil.CustomRateType.FIRST_CAST)
            }
            // Every event is forwarded after the handling above, including events that matched no
            // queued item.
            playState.postValue(event)
        }
    }

    companion object {
        // Keeps mp4 or pinned results, sorts them and returns at most the first two
        private fun filterAndSort(
            viewModel: CastViewModel2,
            videoList: List<PageInfo>
        ): MutableList<PageInfo> {
            val filteredList = ArrayList<PageInfo>()
            for (item in videoList) {
                // An item passes if its iconUrl equals "mp4" exactly or it is pinned.
                if (item.iconUrl == "mp4" || item.isPinned) {
                    filteredList.add(item)
                }
            }

            val sortedList = filteredList.toMutableList()
            sortedList.sortWith(Comparator { item1: PageInfo, item2: PageInfo ->
                item1.scrollY.compareTo(item2.scrollY)
            })

            // The result is a view over sortedList: five matches give the two with the smallest
            // scrollY, and no matches give an empty list.
            val subList = sortedList.subList(0, Math.min(2, sortedList.size))
            return subList
        }
    }
}
