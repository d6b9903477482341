/*
 * Implements one-argument callbacks whose case number, fixed at construction, chooses the branch,
 * while two captured values and the per-call argument feed it. One branch handles an authorization
 * result: it either launches the returned intent sender through a one-off activity-result
 * registration, or passes the authorization code straight to the listener. Another checks a
 * feature gate, logs analytics, and casts a selected video with its album as the queue. The
 * remaining branches forward an interaction, run a list of actions while a progress flag is set,
 * chain two callbacks, open a local media item, or report a connection result. All instances share
 * one counter for the keys of result registrations.
 */
package app.ui

import android.app.Activity
import android.app.PendingIntent
import android.content.IntentSender
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import app.callbacks.ResultHandler
import app.core.CastManager
import app.converters.StringCallback
import app.converters.SwitchFunction1
import app.gate.FeatureGate
import app.gate.FeatureSource
import app.media.MediaOpener
import app.photos.GooglePhotosAuth
import app.photos.LauncherLifecycleObserver
import app.photos.LauncherResultCallback
import app.player.PlayerStatus
import app.report.EventReporter
import app.scope.ScopeHost
import app.stats.CastStats
import app.stats.MessageHelper
import com.dalvevan.chromecast.ui.GooglePhotosActivity
import com.dalvevan.chromecast.ui.VideoBrowseActivity
import com.common.impl.amazon.FireTvController
import com.google.android.gms.auth.api.identity.AuthorizationResult
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref
import remote.common.media.MediaItem
import remote.common.media.local.LocalMediaItem
import remote.common.media.local.video.VideoItem
import remote.market.analytics.AnalyticsManager
import androidx.compose.runtime.OooO00o
import androidx.compose.runtime.OooO0oo
import androidx.compose.runtime.OoooOOO

/**
 * Shared by every instance; getAndIncrement hands out 0, 1, 2 and so on, so two launches never get
 * the same key, even from different threads.
 */
private val launchCounter = AtomicInteger()

class SwitchedFunction1(
    val caseIndex: Int,
    val arg1: Any?,
    val arg2: Any?
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        val lastKey = arg1
        val state = arg2
        // Case numbers 0 to 5 have their own branches, and any other value reaches the
        // connection-result forwarding at the end.
        return when (caseIndex) {
            0 -> {
                (lastKey as OooOooo.OooOO0_2).OooO00o(state as OooOooo.OooOO0o_2.OooO00o_2)
                Unit
            }
            1 -> {
                // The flag is true only while the case-2 action built from the captured list runs
                // on this scope.
                val scope = arg as ScopeHost.Scope
                val action = SwitchFunction1(2, state as ArrayList<*>)
                scope.inProgress = true
                action.invoke(scope)
                scope.inProgress = false
                (lastKey as Oooooo0.o00Oo0_2).value
                Unit
            }
            2 -> {
                (lastKey as (Any?) -> Any?).invoke(arg)
                (state as (Any?) -> Any?).invoke(arg)
                Unit
            }
            3 -> {
                val authResult = arg as AuthorizationResult
                val pendingIntent: PendingIntent? = authResult.pendingIntent
                val listener = state as StringCallback
                // With no pending intent there is nothing to launch, so the authorization code is
                // stored and passed on directly, with "" standing in for a null code.
                if (pendingIntent != null) {
                    val intentSender: IntentSender? = pendingIntent.intentSender
                    intentSender?.also {
                        val senderRequest = IntentSenderRequest(it, null, 0, 0)
                        val contract = ActivityResultContracts.StartIntentSenderForResult()
                        val activity = lastKey as GooglePhotosActivity
                        val returnCallback = ResultHandler(3, activity, listener)
                        // A shared counter gives every launch its own key.
                        val defaultKey = "activity_rq_for_result#${launchCounter.getAndIncrement()}"
                        val registry = activity.activityResultRegistry
                        // The holder exists before registration because the observer and result
                        // callback need the launcher, which only exists once register returns.
                        val tempReturnCallback = Ref.ObjectRef<ActivityResultLauncher<IntentSenderRequest>>()
                        val tempLifecycleObserver = LauncherLifecycleObserver(tempReturnCallback, activity)
                        // The observer is attached before registering, so it is already watching
                        // the lifecycle when the launcher is created.
                        activity.lifecycle.OooO00o(tempLifecycleObserver)
                        val launcher = registry.register(
                            defaultKey,
                            contract,
                            LauncherResultCallback(tempReturnCallback, activity, tempLifecycleObserver, returnCallback)
                        )
                        // Filled in before launch, so the callbacks find the launcher set by the
                        // time any result arrives.
                        tempReturnCallback.element = launcher
                        launcher.launch(senderRequest)
                    } ?: listener.invoke("")
                } else {
                    val code = authResult.Oooo0
                    GooglePhotosAuth.update(code)
                    listener.invoke(code ?: "")
                }
                Unit
            }
            4 -> {
                val item = arg as VideoItem
                val source = FeatureSource.CAST
                source.scene = "cast_video"
                val activity = lastKey as VideoBrowseActivity
                val allowed = FeatureGate.INSTANCE.isAllowed()
                var castState: PlayerStatus.State? = null
                // When the gate refuses, the blocked-feature runnable is posted to the UI thread
                // and nothing is cast or logged.
                if (!allowed) {
                    activity.runOnUiThread(com.applovin.impl.OooOoOO_2(activity, source, null, null, 4))
                } else {
                    val albumGroup = activity.viewModel().albumGroup
                    // The album is looked up by the key of the captured map entry; with no album
                    // group, the list becomes empty further down.
                    var videoAlbums: List<VideoItem>? = if (albumGroup != null) {
                        val snapshot = state as Map.Entry<*, *>
                        albumGroup.itemsOf(snapshot.key as String)
                    } else {
                        null
                    }
                    val selected = activity.viewModel()
                    if (videoAlbums == null) {
                        videoAlbums = ArrayList()
                    }
                    val manager = CastManager.INSTANCE
                    val status = CastManager.controller().currentStatus()
                    if (status != null) {
                        castState = status.state
                    }
                    val currentItem: MediaItem? = CastManager.controller().currentItem()
                    val idle = PlayerStatus.State.IDLE
                    // Pre-cast analytics fire only while the player is not IDLE and has an item: a
                    // non-video item is recorded, while a video logs the album-select event.
                    if (castState != idle && currentItem != null) {
                        if (currentItem !is VideoItem) {
                            CastStats.recordItem(currentItem)
                        } else {
                            val analyticsBundle = Bundle()
                            AnalyticsManager.INSTANCE.logEvent("cast_video_album_select", analyticsBundle)
                            EventReporter.INSTANCE.report(analyticsBundle, "cast_video_album_select")
                        }
                    }

                    // A new cast record is added, and the count and start time are reset, when the
                    // player is idle, has no item, or is playing something that is not a video.
                    if (castState != idle && currentItem != null && currentItem is VideoItem) {
                        // A video is already being cast: only bump the counter.
                        CastStats.castCount++
                    } else {
                        val castRecords = selected.castRecords
                        val castItem = Pair("cast_item", item)
                        val path = item.path
                        // Locale.ROOT keeps the upper-casing the same on every device, so locale
                        // rules such as Turkish dotted i do not alter the format text.
                        val failedFormat = oO00Oo0o.OooOOo_2.OoooOOO(path, ".", path).uppercase(Locale.ROOT)
                        val castFailed = Pair("cast_failed_format", failedFormat)
                        val albumCountGroup = selected.albumGroup
                        val castAlbumCount = Pair(
                            "album_count",
                            if (albumCountGroup != null) albumCountGroup.albums().size else 0
                        )
                        val totalGroup = selected.albumGroup
                        val currentCastAlbumList = if (totalGroup != null) totalGroup.allItems().size else 0
                        val totalAlbumCount = Pair(
                            "total_count",
                            currentCastAlbumList
                        )
                        val castAlbumList = videoAlbums.size
                        val items = arrayOf(
                            castItem,
                            castFailed,
                            castAlbumCount,
                            totalAlbumCount,
                            Pair("current_cast_album_count", castAlbumList)
                        )
                        castRecords.add(oO00O0o0.OooOoo_2.OooO0oo(*items))
                        CastStats.castCount = 1
                        CastStats.castStartTime = System.currentTimeMillis()
                    }
                    // If the duration is an integer, the division truncates: 65432 becomes 65.
                    val videoDuration = item.duration / 1000
                    val videoFormat = oO00Oo0o.OooOOo_2.OoooOo0(item.path, ".").uppercase(Locale.ROOT)
                    val castVideoSwitch = arrayOf(
                        Pair("video_duration", videoDuration),
                        Pair("cast_format", videoFormat)
                    )
                    val logBundle = bundleOf(*castVideoSwitch)
                    MessageHelper.check("eventName:cast_video_switch---bundle:", "msg", logBundle)
                    AnalyticsManager.INSTANCE.logEvent("cast_video_switch", logBundle)
                    EventReporter.INSTANCE.report(logBundle, "cast_video_switch")
                    // The item is cast first, then the queue is set to the album list, which is
                    // empty when no album was found.
                    manager.cast(item, true)
                    CastManager.controller().setQueue(videoAlbums)
                }
                Unit
            }
            5 -> {
                val item = arg as LocalMediaItem
                (lastKey as MediaOpener).open(state as Activity, item, 0)
                Unit
            }
            else -> FireTvController.onConnectResult(arg as Int?, lastKey as String?, state as String?)
        }
    }
}
