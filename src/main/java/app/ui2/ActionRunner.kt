/*
 * Wraps a numbered action and its one argument in a zero-argument function object, so many
 * unrelated callbacks can share one class. On each invoke, the branch for kind casts target to the
 * type it expects, and a target of another type fails at that cast with ClassCastException.
 * Several branches fetch a view model from an activity's or fragment's store through
 * ViewModelProviders and ViewModelLookup. Others log analytics events, cancel work or release
 * state, and the rest pass target to a single static call. Branches run only for their effects
 * return true or Unit.
 */
package app.ui2

import com.dalvevan.chromecast.ui.viewModel
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import app.activity.GuideViewModel
import app.bundle.BundleFactory
import app.cast.viewmodel.DriveFileViewModel
import app.cast.viewmodel.DropboxCastViewModel
import app.cast.viewmodel.MirrorViewModel
import androidx.compose.runtime.MutableState
import app.core.ChromecastHelper
import app.util.ViewModelProviders
import app.discovery.RemoteClient
import app.drive.FileType
import app.eventlog.EventLogger
import app.events.ClickEvent
import app.functions.LazyItemKeys
import app.hex.FocusTreeUtils
import app.hex.HexUtils
import app.lifecycle.ViewModelLookup
import app.listeners.ClickTarget
import app.navhost.ArgsHolder
import app.navigation.EntryState
import app.nodes.HexNode
import app.photos.picker.PickerManager
import app.preconditions.Preconditions
import app.repository.Response
import app.repository.Source
import app.viewmodel.IptvCastViewModel
import com.dalvevan.chromecast.databinding.ActivityScreenMirrorTipBinding
import com.dalvevan.chromecast.iptv.page.IPTVPlayerActivity
import com.dalvevan.chromecast.ui.DriveFolderFragment
import browse.DropboxFolderFragment
import com.dalvevan.chromecast.ui.GooglePhotosActivity
import com.dalvevan.chromecast.ui.ScreenMirrorTipsActivity
import com.dalvevan.chromecast.ui.compose.activity.GuideActivity
import com.chartboost.sdk.impl.e6
import com.chartboost.sdk.impl.f
import com.chartboost.sdk.impl.gl
import com.chartboost.sdk.impl.id
import com.chartboost.sdk.impl.l0
import com.inmobi.media.De
import com.inmobi.media.Md
import com.inmobi.media.Rk
import com.inmobi.media.V
import com.inmobi.media.Xn
import com.inmobi.media.o6
import com.inmobi.media.w6
import oO00OoO.OooOoOO_2
import remote.market.analytics.AnalyticsManager

// Runs one of several deferred actions, chosen by [kind], against [target].
class ActionRunner(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : () -> Any? {

    /**
     * The kind value is not range-checked: anything outside 0 to 23 reaches the else branch and is
     * cast for that call.
     */
    override fun invoke(): Any? =
        when (kind) {
            // A failed result yields null.
            0 -> (target as Source).load().let { if (it is Response.Failure) null else it }
            1 -> (target as LazyItemKeys).keys()
            // A null state value is passed to Preconditions.fail instead of being returned.
            2 -> (target as MutableState<*>).value ?: Preconditions.fail("Required value was null.")
            3 -> {
                val event = target as ClickEvent
                // The listener is reached through the event source's handler, whose action must be
                // a ClickTarget, and it receives the clicked item's index.
                val handler = event.source.handler
                val index = event.info.index
                (handler.action as ClickTarget).listener.onClick(index)
                true
            }
            4 -> {
                // The order is to drop the cached value, clear the focus owner's two pieces of
                // state, then release the node; the owner is looked up again for each clear.
                val node = target as HexNode
                node.cached = null
                FocusTreeUtils.owner(node).clearA()
                FocusTreeUtils.owner(node).clearB()
                HexUtils.release(node)
                true
            }
            5 -> {
                val holder = target as ArgsHolder
                val entry = holder.entry
                // Both checks throw IllegalStateException before any view model is created: the
                // entry must be on the back stack and its lifecycle must not be DESTROYED.
                check(entry.attached) {
                    "You cannot access the NavBackStackEntry's SavedStateHandle until it is added to " +
                        "the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry " +
                        "reaches the CREATED state)."
                }
                check(entry.lifecycle.state != Lifecycle.State.DESTROYED) {
                    "You cannot access the NavBackStackEntry's SavedStateHandle after the " +
                        "NavBackStackEntry is destroyed."
                }
                // The current factory from handleFlow and the entry's key build the provider, and
                // the NavArgsValue view model's result is returned.
                val factory = entry.handleFlow.value
                val provider = ViewModelProvider.create(entry.key, factory)
                provider[EntryState.NavArgsValue::class].result
            }
            // Each call returns a new ConnectTask for the client.
            6 -> (target as RemoteClient).ConnectTask()
            7 -> {
                val activity = target as IPTVPlayerActivity
                val viewModelStore = activity.viewModelStore
                val defaultViewModelProviderFactory = activity.defaultViewModelProviderFactory
                val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
                // The provider is built from the activity's store, default factory and creation
                // extras, with the extras passed twice along with a fixed key string.
                val provider = ViewModelProviders.create(
                    defaultViewModelCreationExtras,
                    "defaultCreationExtras",
                    viewModelStore,
                    defaultViewModelProviderFactory,
                    defaultViewModelCreationExtras
                )
                ViewModelLookup.getViewModel(provider, IptvCastViewModel::class)
            }
            8 -> {
                val fragment = target as DriveFolderFragment
                // The view model is shared through the hosting activity.
                val activity = fragment.requireActivity()
                val viewModelStore = activity.viewModelStore
                val defaultViewModelProviderFactory = activity.defaultViewModelProviderFactory
                val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
                val provider = ViewModelProviders.create(
                    defaultViewModelCreationExtras,
                    "defaultCreationExtras",
                    viewModelStore,
                    defaultViewModelProviderFactory,
                    defaultViewModelCreationExtras,
                )
                ViewModelLookup.getViewModel(provider, DriveFileViewModel::class)
            }
            9 -> {
                val fragment = target as DropboxFolderFragment
                // Unlike kind 8, this uses the fragment's own store, so the DropboxCastViewModel
                // is scoped to this fragment rather than to its activity.
                val viewModelStore = fragment.viewModelStore
                val defaultViewModelProviderFactory = fragment.defaultViewModelProviderFactory
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val provider = ViewModelProviders.create(
                    defaultViewModelCreationExtras,
                    "defaultCreationExtras",
                    viewModelStore,
                    defaultViewModelProviderFactory,
                    defaultViewModelCreationExtras,
                )
                ViewModelLookup.getViewModel(provider, DropboxCastViewModel::class)
            }
            10 -> {
                val activity = target as GooglePhotosActivity
                // When no download is pending, nothing happens and Unit is returned.
                if (activity.pendingDownload) {
                    // This is the elapsed milliseconds since the download began; for example, a
                    // start 4500 ms ago gives 4500, which is logged as 4 after the integer
                    // division by 1000 below.
                    val durationMs = System.currentTimeMillis() - activity.downloadStartTime
                    activity.viewModel
                    val item = PickerManager.pickerClient.pendingItem
                    if (item != null) {
                        // The cast_type is "photo" only for FileType.Pic and "video" otherwise,
                        // and the size is divided by 1048576 (1024 × 1024).
                        val bundle = BundleFactory.create(
                            Pair("cast_type", if (item.type == FileType.Pic) "photo" else "video"),
                            Pair("video_file_size", item.size / 1048576),
                            Pair("download_duration", durationMs / 1000),
                        )
                        // The same bundle goes to three sinks: a log line, AnalyticsManager and
                        // EventLogger.
                        ChromecastHelper.logBundle(
                            "eventName:photos_google_cast_cancel---bundle:",
                            "msg",
                            bundle,
                        )
                        AnalyticsManager.logEvent("photos_google_cast_cancel", bundle)
                        EventLogger.logEvent(bundle, "photos_google_cast_cancel")
                    }
                    // After any pending call is cancelled, the flag and start time are reset, so a
                    // second invoke neither logs nor cancels again.
                    val call = PickerManager.pickerClient.pendingCall
                    if (call != null) call.cancel()
                    activity.pendingDownload = false
                    activity.downloadStartTime = 0L
                }
                Unit
            }
            11 -> {
                val activity = target as ScreenMirrorTipsActivity
                val vm: MirrorViewModel = activity.viewModel
                val binding = activity.binding as ActivityScreenMirrorTipBinding
                // The sound switch's checked state is passed with the activity to showMirrorTips.
                val keepSound = binding.swSound.isChecked()
                MirrorViewModel.showMirrorTips(activity, keepSound)
                Unit
            }
            12 -> {
                val activity = target as GuideActivity
                // GuideViewModel is looked up the same way as kind 7, from the activity's own
                // store.
                val viewModelStore = activity.viewModelStore
                val defaultViewModelProviderFactory = activity.defaultViewModelProviderFactory
                val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
                val provider = ViewModelProviders.create(
                    defaultViewModelCreationExtras,
                    "defaultCreationExtras",
                    viewModelStore,
                    defaultViewModelProviderFactory,
                    defaultViewModelCreationExtras
                )
                ViewModelLookup.getViewModel(provider, GuideViewModel::class)
            }
            13 -> {
                // The close click is logged to both sinks with an empty bundle before the callback
                // runs, so the event is recorded even if the callback throws.
                val bundle = Bundle()
                AnalyticsManager.logEvent("click_close_pop_sub", bundle)
                EventLogger.logEvent(bundle, "click_close_pop_sub")
                @Suppress("UNCHECKED_CAST")
                (target as () -> Unit).invoke()
                Unit
            }
            // Kinds 14 to 23, and the else branch, each cast target and return the result of one
            // static call on it.
            14 -> e6.j(target as e6)
            15 -> f.a(target as f)
            16 -> gl.a(target as OooOoOO_2)
            17 -> id.g(target as id)
            18 -> l0.h(target as l0)
            19 -> De.a(target as De)
            20 -> Rk.b(target as Rk)
            21 -> V.c(target as V)
            22 -> Xn.e(target as Xn)
            23 -> o6.a(target as Md)
            else -> w6.a(target as w6)
        }
}
