/*
 * Runs one of many small no-argument actions, picked by the integer index fixed at construction
 * and applied to a single payload. The payload is cast to the type that branch expects only when
 * invoke runs, so a mismatched index and payload pair fails at call time, not at construction. The
 * lower indices do comparisons, focus lookups, plain casts, view-model resolution, navigation and
 * cast playback toggling, while the higher ones pass the payload to static helpers of library
 * types. The result comes back as Any?, and branches run only for their side effects return Unit.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import android.widget.Toast

import androidx.compose.runtime.OooO0O0_2
import androidx.fragment.app.FragmentActivity

import adsupport.AdComponent
import viewmodel.MusicViewModel as ArtistSongViewModel
import callbacks.SliderTypeCallback
import app.cast.controller.CastController
import channel.ChannelViewModel
import constraint.Constraint
import content.RemoteContent
import devicelist.CastDeviceType
import device.DeviceManager
import embedding.EmbeddingComponentCheck
import focus.FocusNode
import focusing.FocusHolder
import app.hex.FocusTreeUtils
import labels.LabelSource
import pro.ProPage
import app.activity.ProViewModel
import results.ResultValue
import app.ui5.BaseActivity
import app.dispatch.HomeViewModel
import app.ui.compose2.RemoteSliderType
import state.StateSource
import values.NumericValue
import viewmodelkit.ViewModelResolver
import viewmodels.ProviderBuilder

import com.dalvevan.chromecast.ChromecastApp
import com.dalvevan.chromecast.R
import com.dalvevan.chromecast.iptv.page.ChannelActivity
import com.dalvevan.chromecast.ui.ArtistSongListActivity
import com.dalvevan.chromecast.ui.ConnectActivity
import com.dalvevan.chromecast.ui.ImageBrowseActivity
import com.dalvevan.chromecast.ui.SplashActivity
import com.chartboost.sdk.impl.ef
import com.chartboost.sdk.impl.id
import com.chartboost.sdk.impl.j2
import com.chartboost.sdk.impl.l0
import com.chartboost.sdk.impl.n1
import com.chartboost.sdk.impl.w0
import com.chartboost.sdk.impl.zh
import com.chartboost.sdk.internal.clickthrough.EmbeddedBrowserActivity
import com.inmobi.media.Fa
import com.inmobi.media.Ol
import com.inmobi.media.Rk
import com.inmobi.media.Xn

import java.lang.reflect.Modifier

import kotlinx.coroutines.flow.updateState

import remote.common.media.MediaItem

/** A [Function0] whose work is chosen by [index] and done on [payload]. */
class IndexedFunction0(
    val index: Int,
    val payload: Any?,
) : Function0<Any?> {

    /** Builds the cast play/pause action (index 12) for [activity]. */
    constructor(proPage: ProPage, activity: Activity) : this(12, activity)

    /**
     * Each branch casts payload to one fixed type and throws on a payload of any other type; only
     * branches 2, 4, 15 and 16 use nullable casts and accept a null payload.
     */
    override fun invoke(): Any? = when (index) {
        // Returns a Boolean that is true only when the left value is strictly smaller, so 3
        // against 5 gives true and 5 against 5 gives false.
        0 -> {
            val comparedValues = payload as ComparedValues
            (comparedValues.left as NumericValue).current() < (comparedValues.right as NumericValue).current()
        }
        1 -> {
            val currentFocus =
                (payload as FocusHolder).node
            // A detached node yields null without its focus state being read.
            if (currentFocus.getNode().isAttached) {
                val focusState = currentFocus.getFocusState()
                if (focusState.hasFocus()) {
                    // A node that is itself focused reports its own bounds; otherwise focus sits
                    // elsewhere in its subtree, so the owner's active focus node is asked instead,
                    // with this node's layout node as the argument.
                    if (focusState.isFocused()) {
                        (currentFocus as FocusNode).focusBounds(null)
                    } else {
                        FocusTreeUtils.requireOwner(currentFocus).focusOwner.activeFocusNode()?.focusBounds(
                            FocusTreeUtils.requireLayoutNode(currentFocus)
                        )
                    }
                } else {
                    // Having no focus at all also yields null, so callers cannot tell this case
                    // from a detached node.
                    null
                }
            } else {
                null
            }
        }
        // The nullable cast returns a null payload as null instead of throwing.
        2 -> payload as Constraint?
        3 -> (payload as StateSource).read()
        4 -> payload as ResultValue?
        5 -> (payload as OooO0O0_2).OoooO0()
        // Reading value forces the lazy on the first call; a null pair gives null, and a first
        // element that is not a String throws.
        6 -> (((payload as LabelSource).lazyLabel as Lazy<*>).value as Pair<*, *>?)?.first as String?
        7 -> {
            // getMethod finds only public methods with no parameters, so a missing method throws
            // NoSuchMethodException, which propagates out of invoke.
            val clearCallbackMethod = (payload as EmbeddingComponentCheck)
                .embeddingComponentClass()
                .getMethod("clearEmbeddedActivityWindowInfoCallback")
            Modifier.isPublic(clearCallbackMethod.modifiers)
        }
        8 -> {
            // The activity's store, factory and creation extras are handed to the provider
            // builder, with the extras passed twice alongside the key string, and the result is
            // resolved as ChannelViewModel.
            val activity = payload as ChannelActivity
            val viewModelStore = activity.viewModelStore
            val defaultViewModelProviderFactory = activity.defaultViewModelProviderFactory
            val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
            ViewModelResolver.resolve(
                ProviderBuilder.build(
                    defaultViewModelCreationExtras, "defaultCreationExtras", viewModelStore,
                    defaultViewModelProviderFactory, defaultViewModelCreationExtras
                ),
                ChannelViewModel::class
            )
        }
        9 -> {
            // Same resolution as index 8, but for the artist-song view model taken from its own
            // activity.
            val activity = payload as ArtistSongListActivity
            val viewModelStore = activity.viewModelStore
            val defaultViewModelProviderFactory = activity.defaultViewModelProviderFactory
            val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
            ViewModelResolver.resolve(
                ProviderBuilder.build(
                    defaultViewModelCreationExtras, "defaultCreationExtras", viewModelStore,
                    defaultViewModelProviderFactory, defaultViewModelCreationExtras
                ),
                ArtistSongViewModel::class
            )
        }
        10 -> {
            val splashActivity = payload as SplashActivity
            splashActivity.navigateToMain()
            Unit
        }
        11 -> {
            // Discovery is enabled before the toast, and the duration 0 is Toast.LENGTH_SHORT.
            CastController.enableDiscovery()
            val chromecastApp = payload as ChromecastApp
            Toast.makeText(
                chromecastApp, chromecastApp.getString(R.string.discover_start), 0
            ).show()
            Unit
        }
        12 -> {
            // Toggles playback: a paused item resumes and a playing item pauses. With no current
            // content, any other state, or an idle state with no media item, nothing happens.
            val content: RemoteContent? =
                CastController.getCastController().currentContent()
            if (content != null) {
                val playbackState = content.playbackState
                if (playbackState === RemoteContent.PlaybackState.PAUSE) {
                    CastController.getCastController().resume()
                } else if (playbackState === RemoteContent.PlaybackState.PLAYING) {
                    CastController.getCastController().pause()
                } else if (playbackState === RemoteContent.PlaybackState.IDLE) {
                    val mediaItem: MediaItem? = CastController.getCastController().currentMediaItem()
                    if (mediaItem != null) {
                        val castDeviceType = CastDeviceType.CAST
                        // The payload is cast only on this idle path, so a wrong payload type
                        // fails only here.
                        val activity = payload as Activity
                        // Without a connected device the user picks one first.
                        if (activity is BaseActivity && !DeviceManager.isConnected()) {
                            ConnectActivity.start(activity, castDeviceType)
                        } else {
                            CastController.castMedia(mediaItem, false)
                        }
                    }
                }
            }
            Unit
        }
        13 -> {
            val callback = payload as SliderTypeCallback
            callback.invoke(RemoteSliderType.NUMBER)
            Unit
        }
        14 -> {
            (payload as ProViewModel).isBillingVisible.updateState(null, false)
            payload.closePage()
            Unit
        }
        15 -> {
            val homeViewModel = payload as HomeViewModel?
            homeViewModel?.refresh()
            Unit
        }
        16 -> {
            val lifecycleOwner = payload as FragmentActivity?
            if (lifecycleOwner != null) {
                // The explicit intent uses the activity itself as context; a null activity opens
                // nothing.
                lifecycleOwner.startActivity(Intent(lifecycleOwner, ImageBrowseActivity::class.java))
            }
            Unit
        }
        // Branches 17 to 27 each pass the cast payload to one static helper and return whatever it
        // returns.
        17 -> EmbeddedBrowserActivity.c(payload as EmbeddedBrowserActivity)
        18 -> ef.a(payload as ef)
        19 -> id.c(payload as id)
        // The payload here is cast to AdComponent rather than to the helper's own class.
        20 -> j2.OooO00o(payload as AdComponent)
        21 -> l0.k(payload as l0)
        22 -> n1.c(payload as n1)
        23 -> w0.a(payload as w0)
        24 -> zh.b(payload as zh)
        // Again the helper's class differs from the payload's cast type.
        25 -> Ol.a(payload as Fa)
        26 -> Rk.f(payload as Rk)
        27 -> Xn.d(payload as Xn)
        else -> com.inmobi.media.n1.d(payload as com.inmobi.media.n1)
    }
}
