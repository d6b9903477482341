/*
 * Packs many small deferred actions into one no-argument callable: the id fixed at construction
 * picks a branch of invoke, and target is cast to the type that branch needs, so a target of the
 * wrong type throws ClassCastException. Branches start a queue item, toggle a ripple delegate,
 * compute slider or playback fractions, check a URL or a reflected method, fetch view models,
 * launch an activity or forward to library calls. Several side-effect branches return Unit, and
 * the rest return their computed value.
 */
package app.ads.render

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import app.cast.util.CastQueueItem
import app.cast.util.PackedOffsetSource
import app.cast.viewmodel.AudioBrowsePlayViewModel
import app.cast.viewmodel.CastViewModel2
import app.cast.viewmodel.ConnectViewModel
import app.compose.indication.RippleNode
import app.compose.node.NodeLocals
import app.compose.ripple.RippleColorProducer
import app.compose.ripple.RippleLocals
import app.compose.ripple.ThemeRippleNode
import app.compose.slider.SliderState
import androidx.compose.runtime.MutableState
import app.compose.state.ValueHolder
import app.picker.ComposeKeys
import app.http.builders.RequestBuilder
import app.lambdas.IndexedProducer
import app.photos.picker.PickerManager
import app.ui.compose2.MiniPlayerData
import app.ui.compose2.RemoteSliderType
import app.session.SessionFiles
import app.ui.compose.ComposeHolder
import app.web.UrlEntry
import app.window.ReflectHolder
import com.dalvevan.chromecast.cast.drive.picker.ui.PickerActivity
import com.dalvevan.chromecast.iptv.page.IPTVPlayListActivity
import com.dalvevan.chromecast.ui.ChromecastBaseBindingActivity
import com.dalvevan.chromecast.ui.GoogleDriveActivity
import com.dalvevan.chromecast.ui.ScreenMirrorTipsActivity
import com.dalvevan.chromecast.ui.SongListFragment
import com.dalvevan.chromecast.ui.WebBrowseActivity
import com.chartboost.sdk.ads.Rewarded
import com.chartboost.sdk.impl.e6
import com.chartboost.sdk.impl.id
import com.chartboost.sdk.impl.s1
import com.inmobi.media.Rk
import com.inmobi.media.Xn
import com.inmobi.media.ib
import com.inmobi.media.wi
import com.inmobi.media.xi
import java.lang.reflect.Modifier
import kotlin.math.abs
import remote.common.media.MediaItem

/**
 * Every id above 24 falls through to the final branch, which expects a wi target.
 */
class ThunkInvoker(val id: Int, val target: Any?) :
    () -> Any? {

    /**
     * Always builds id 10; item is accepted but not stored.
     */
    constructor(
        press: GoogleDriveActivity,
        item: MediaItem
    ) : this(10, press)

    override fun invoke(): Any? {

        return when (this.id) {
            0 -> {
                val cachedValue = this.target as CastQueueItem
                cachedValue.start()
            }
            1 -> {
                val instance = this.target as ComposeHolder
                instance.doWork()
            }
            2 -> {
                val instance = this.target as RequestBuilder
                instance.delegate.setCallback(true)
                true
            }
            3 -> {
                // True means the source holds a specified value.
                val source = this.target as PackedOffsetSource
                // The masked packed value equals the NaN pair that marks an unspecified value
                (source.packedValue() and 0x7fffffff7fffffffL) != 9205357640488583168L
            }
            4 -> {
                val node = this.target as ThemeRippleNode
                // Without a ripple configuration any delegated ripple is detached and cleared;
                // with one, a RippleNode is created only when none exists, so repeated calls never
                // stack delegates.
                if (NodeLocals.currentValueOf(node, RippleLocals.configuration) == null) {
                    val current = node.rippleNode
                    if (current != null) {
                        node.undelegate(current)
                    }
                    node.rippleNode = null
                } else if (node.rippleNode == null) {
                    val color = RippleColorProducer(node)
                    val alpha = IndexedProducer(5, node)
                    val created = RippleNode(node.interactionSource, node.bounded, node.radius, color, alpha)
                    node.delegate(created)
                    node.rippleNode = created
                }
                Unit
            }
            5 -> {
                val slider = this.target as SliderState
                val start = slider.converter().positionOf((slider.startState as ValueHolder<*>).value)
                // span keeps its sign, so when end lies before start the fraction still runs from
                // 0 at start to 1 at end.
                val span = slider.converter().positionOf(slider.endState.value) - start
                val distance = abs(span)
                // A NaN or near-zero span cannot divide meaningfully, so 1 is returned.
                if (!distance.isNaN() && distance > 1.0E-6f) {
                    // Example: start 10, end 30 and current 25 give (25 - 10) / 20 = 0.75.
                    val progress = (slider.currentPosition() - start) / span
                    // This also clamps: anything below 1e-6, negatives included, becomes 0 and
                    // anything above 0.999999 becomes 1.
                    when {
                        progress < 1.0E-6f -> 0.0f
                        progress > 0.999999f -> 1.0f
                        else -> progress
                    }
                } else 1.0f
            }
            6 -> {
                val url = (this.target as UrlEntry).url
                // A null URL yields false instead of reaching the validator.
                url != null && UrlEntry.validator.matches(url)
            }
            7 -> {
                val holder = this.target as ReflectHolder
                // getMethod looks only at public methods, inherited ones included, and throws
                // NoSuchMethodException when no parameterless one has this name.
                val method =
                    holder.reflectClass().getMethod("invalidateTopVisibleSplitAttributes")
                Modifier.isPublic(method.modifiers)
            }
            8 -> {
                val instance = this.target as PickerActivity
                // Reading the lazy value forces the view model into existence before the refresh.
                instance.viewModelLazy.value
                PickerManager.refresh(true)
                Unit
            }
            9 -> {
                val instance = this.target as ChromecastBaseBindingActivity
                instance.connectViewModel()
                ConnectViewModel.reconnectCurrentDevice()
                Unit
            }
            10 -> {
                val activity = this.target as GoogleDriveActivity
                activity.syncWareHouse = false
                activity.account = null
                Unit
            }
            11 -> {
                ScreenMirrorTipsActivity.showTips(this.target as ScreenMirrorTipsActivity)
            }
            12 -> {
                val fragment = this.target as SongListFragment
                // ViewModelProvider returns the instance already held in the fragment's store when
                // one exists, so repeated calls share a single view model.
                ViewModelProvider(
                    fragment.viewModelStore,
                    fragment.defaultViewModelProviderFactory,
                    fragment.defaultViewModelCreationExtras
                )[AudioBrowsePlayViewModel::class]
            }
            13 -> {
                val browser = this.target as WebBrowseActivity
                // Same lookup against the activity's own store.
                ViewModelProvider(
                    browser.viewModelStore,
                    browser.defaultViewModelProviderFactory,
                    browser.defaultViewModelCreationExtras
                )[CastViewModel2::class]
            }
            14 -> {
                // Example: progress 30 and duration 120 give 0.25; because the division is in
                // float, a zero duration gives Infinity or NaN rather than throwing.
                val holder = this.target as MutableState<*>
                (holder.value as MiniPlayerData).progress
                    .toFloat() / (holder.value as MiniPlayerData).duration
            }
            // target must be a one-argument function; its result is discarded.
            15 -> {
                (this.target as (Any?) -> Any?).invoke(RemoteSliderType.REMOTE)
                Unit
            }
            16 -> {
                // A null activity makes this a no-op.
                val p = this.target as Activity?
                if (p != null) {
                    p.startActivity(Intent(p, IPTVPlayListActivity::class.java))
                }
                Unit
            }
            // Ids 17 to 20 and 22 to 24 pass the target to a method named on its own type and
            // return that method's result unchanged.
            17 -> Rewarded.OooO0O0(this.target as Rewarded)
            18 -> e6.e(this.target as e6)
            19 -> com.chartboost.sdk.impl.id.m(this.target as id)
            20 -> s1.m(this.target as s1)
            21 -> {
                val context = this.target as Context
                val filename = "firebaseSessions/sessionDataStore.data"
                // The resolved file is passed to SessionFiles.prepare and then returned itself,
                // since also yields its receiver.
                ComposeKeys.sessionFile(context, filename).also {
                    SessionFiles.prepare(it)
                }
            }
            22 -> Rk.s(this.target as Rk)
            23 -> Xn.m(this.target as Xn)
            24 -> ib.d(this.target as ib)
            else -> xi.b(this.target as wi)
        }
    }

}
