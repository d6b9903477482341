/*
 * Packs many single-argument callbacks into one function object, picking each by the index fixed
 * at construction and casting the captured value to that branch's owner. The branches are
 * unrelated: a pending pointer action, a semantics scroll, text and toggle updates, key matching,
 * type-projection rendering, recording observed state reads, the screen-mirroring button, ad state
 * updates and map-entry formatting. Input and capture are cast with as, so a wrong pairing of
 * index and argument throws a ClassCastException. Most branches return Unit, a Boolean or a
 * String.
 */
package app.ui2

import app.ads2.AdManager
import app.ads2.CastingRewards
import admodel.LoadedAd
import app.frame2.AnalyticsUtils
import android.view.View
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.fragment.app.Fragment
import app.billing.SubscriptionManager
import callbacks.PendingAction
import cast.AdRepository
import cast.MirrorSession
import checks.PreconditionErrors
import collection.ReadCountMap
import com.dalvevan.chromecast.ui.ScreenMirrorTipsActivity
import com.dalvevan.chromecast.ui.view.RewardsAdDialog
import com.dalvevan.chromecast.utils.FeatureChecker
import com.chartboost.sdk.impl.oh
import com.inmobi.media.Ll
import com.inmobi.media.df
import com.inmobi.media.uf
import com.inmobi.media.vl
import devices.DeviceFeature
import handlers.ItemKey
import handlers.KeyedItem
import java.util.LinkedHashMap
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.TypeReference
import launching.CoroutineLauncher
import maps.MapBase
import app.cast.viewmodel.MirrorViewModel
import nodes.DrawInvalidation
import nodes.NodeLookup
import observation.StateObserver
import permissions.PermissionFeature
import pointer.PointerChange
import records.EventRecord
import reflection.TypeProjection
import remote.common.ui.BaseBindingDialog
import rewards.MirrorRewardCallback
import app.picker.LazySemanticsNode
import app.cast.settings.CastSettingsLauncher
import androidx.compose.runtime.MutableState
import textfield.TextFieldNode
import textinput.TextInput
import toggle.ToggleNode

class ActionLambda(val index: Int, val captured: Any?) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        when (this.index) {
            0 -> {
                // A null input passes this nullable cast, and the pending action runs whatever
                // change arrives.
                input as PointerChange?
                (captured as PendingAction).invoke()
                return Unit
            }
            1 -> {
                val intValue = input as Int
                val node = captured as LazySemanticsNode
                // The provider is fetched through the node's lambda on every call, so the bounds
                // check uses the current item count.
                val itemProvider = node.itemProviderLambda.invoke() as LazyLayoutItemProvider
                // Valid indices run from 0 to itemCount - 1: with 10 items, 9 is accepted, while
                // -1 or 10 are passed to throwIllegalArgument with the bounds in the message.
                if (intValue < 0 || intValue >= itemProvider.itemCount) {
                    PreconditionErrors.throwIllegalArgument(
                        "Can't scroll to index $intValue, it is out of bounds [0, ${itemProvider.itemCount})"
                    )
                }
                // The scroll block runs in the node's coroutine scope, and true is returned once
                // it has been launched.
                CoroutineLauncher.launch(
                    node.coroutineScope,
                    block = LazySemanticsNode.ScrollToIndexBlock(node, intValue, null)
                )
                return true
            }
            2 -> {
                val textInput = input as TextInput
                val node = captured as TextFieldNode
                val editedState = node.textState.editedState
                // Both flags are marked before the text is applied, and the same true is returned
                // as the action's result.
                val b = true
                (editedState as MutableState).value = b
                (node.textState.changedState as MutableState).value = b
                val state = node.textState
                val sequence = textInput.text()
                // text() is cast to String, so any other CharSequence type fails here.
                TextFieldNode.applyText(state, sequence as String, node.onTextChange)
                return b
            }
            3 -> {
                val checked = input as Boolean
                val node = captured as ToggleNode
                // Without a toggle state, the action returns false and changes nothing. Otherwise
                // onStateChange receives the state before checked is overwritten.
                val toggleState = node.toggleState ?: return false
                node.onStateChange?.invoke(toggleState)
                node.toggleState?.checked = checked
                // Semantics, layout and drawing of the owning node are all refreshed so the new
                // checked value is picked up everywhere.
                NodeLookup.requireOwnerNode(node).refreshSemantics()
                NodeLookup.requireOwnerNode(node).refreshLayout()
                DrawInvalidation.invalidate(node)
                return true
            }
            4 -> {
                // Equality uses equals, so a null captured key matches only items whose key is
                // null.
                return (input as KeyedItem).key == (captured as ItemKey?)
            }
            5 -> {
                // Renders a type projection such as "*", "in T" or "out T"
                val projection = input as TypeProjection
                captured as TypeReference
                // A null variance is rendered as the star projection.
                val variance = projection.variance ?: return "*"
                val type = projection.type
                // A null type gives "null" through toString, and a null asString result also falls
                // back to toString.
                val verbalization: String = type?.asString(true) ?: type.toString()
                // Ordinal 0 gives the bare type, 1 adds an in prefix and 2 adds an out prefix;
                // ordinal 2 with String gives "out String".
                return when (variance.ordinal) {
                    0 -> verbalization
                    1 -> "in ".plus(verbalization)
                    2 -> "out ".plus(verbalization)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            6 -> {
                // Records a state read for the scope currently being observed
                val observer = captured as StateObserver
                // currentMap and currentScope are asserted non-null, so a read can be recorded
                // only while a scope is being observed, and all of it happens under the observer's
                // lock.
                synchronized(observer.lock) {
                    val scopeMap = observer.currentMap!!
                    val scope = scopeMap.currentScope!!
                    val token = scopeMap.currentToken
                    var reads = scopeMap.currentScopeReads
                    // The first read in a scope creates the read map and registers it in
                    // scopeToValues, and later reads in that scope reuse it.
                    if (reads == null) {
                        reads = ReadCountMap<Any>(null)
                        scopeMap.currentScopeReads = reads
                        scopeMap.scopeToValues.set(scope, reads)
                    }
                    scopeMap.recordRead(input, token, scope, reads)
                }
                return Unit
            }
            7 -> {
                val view = input as View
                val activity = captured as ScreenMirrorTipsActivity
                activity.viewModel
                // A connected session that is mirroring is stopped, a connected one that is not
                // mirroring opens cast settings, and without a connection the gated start flow
                // below runs.
                if (MirrorViewModel.isMirrorConnected()) {
                    activity.viewModel
                    if (MirrorViewModel.isMirroring()) {
                        activity.viewModel
                        MirrorSession.stop()
                    } else {
                        CastSettingsLauncher.open(activity)
                    }
                } else {
                    AnalyticsUtils.logEvent("click_start_screen_mirrorring", null)
                    // Device support is required first. Premium users then only need the
                    // permission check, and everyone else goes through the reward rules.
                    if (FeatureChecker.checkDevice(activity, DeviceFeature.MIRROR)) {
                        if (SubscriptionManager.isPremium()) {
                            if (FeatureChecker.checkPermission(activity, PermissionFeature.MIRROR)) {
                                activity.startMirroring()
                            }
                        } else {
                            if (AdManager.isRewardEnabled()) {
                                // The rewards dialog appears only when rewards are enabled, there
                                // is no free access and the free mirroring count is 0 or less.
                                // With a count of 2 or with free access, mirroring starts
                                // directly.
                                if (!CastingRewards.hasFreeAccess() &&
                                    CastingRewards.store.preferences.getInt("mirroring_free_counts", 0) <= 0
                                ) {
                                    if (CastingRewards.store.preferences.getInt("mirroring_free_counts", 0) <= 0) {
                                        AnalyticsUtils.logEvent(
                                            "rewarded_interstitial_popup",
                                            mapOf("source" to "Mirror")
                                        )
                                    }
                                    val fragment: Fragment? = activity.rewardsDialog
                                    // A previous dialog that is not detached is dismissed, so the
                                    // activity tracks just the new one.
                                    if (fragment != null && !fragment.isDetached) {
                                        val dialog: BaseBindingDialog? = activity.rewardsDialog
                                        dialog?.dismissDialog()
                                    }
                                    val rewardsDialog = RewardsAdDialog()
                                    activity.rewardsDialog = rewardsDialog
                                    rewardsDialog.showDialog(activity.supportFragmentManager, "Mirror")
                                    activity.rewardsDialog?.onRewardListener = MirrorRewardCallback(activity)
                                } else {
                                    activity.startMirroring()
                                }
                            } else {
                                activity.startMirroring()
                            }
                        }
                    }
                }
                return Unit
            }
            8 -> {
                val ad = input as LoadedAd
                val adState = (captured as AdRepository).adState
                // Each loaded ad becomes the repository's current ad state.
                adState.updateState(null, ad)
                return Unit
            }
            9 -> {
                // These branches adapt the single input and the captured value into a two-argument
                // call and return its result unchanged.
                return oh.a(captured as LinkedHashMap<*, *>, input as EventRecord)
            }
            10 -> {
                return Ll.a(captured as Set<*>, input as vl)
            }
            11 -> {
                val shortValue = input as Short
                return df.a(captured as uf, shortValue)
            }
            else -> {
                // Formats a map entry, printing "(this Map)" for self-references
                val it: Map.Entry<*, *> = input as Map.Entry<*, *>
                val thisMap = captured as MapBase<*, *>
                val sb = StringBuilder()
                // Self-reference is checked by identity, so a key or value that is this map prints
                // (this Map) instead of recursing into its own toString. A null key or value
                // prints null, and key k with value v gives k=v.
                sb.append(if (it.key === thisMap) "(this Map)" else it.key.toString())
                sb.append('=')
                sb.append(if (it.value === thisMap) "(this Map)" else it.value.toString())
                val text2: String = sb.toString()
                return text2
            }
        }
    }
}
