/*
 * Implements a no-argument function whose action is chosen by an integer selector and applied to
 * one captured target. Some branches return a value: a list held in a state, the widest paragraph
 * width, a built service, loader, capability or view model. Others act for their side effects,
 * such as selecting all text, restoring purchases or logging a cancel event, and return Unit.
 * Selectors from 12 upward, plus any unmatched value, each hand the target to a single static call
 * and return its result. A target whose type does not match its selector fails at the cast.
 */
package app.ads.render

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import kotlinx.coroutines.flow.updateState
import billing.PurchaseRestorer
import bundles.BundleFactory as Bundles
import com.dalvevan.chromecast.ui.GoogleDriveFolderFragment
import com.dalvevan.chromecast.ui.view.RecordAudioTipsDialog
import com.chartboost.sdk.impl.be
import com.chartboost.sdk.impl.l0
import com.chartboost.sdk.impl.m3
import com.chartboost.sdk.impl.n1
import com.chartboost.sdk.impl.pg
import com.chartboost.sdk.impl.q1
import com.chartboost.sdk.impl.qk
import com.chartboost.sdk.impl.s1
import com.chartboost.sdk.impl.ze
import com.connectsdk.service.capability.MediaControl
import com.inmobi.media.Ed
import com.inmobi.media.H1
import com.inmobi.media.Oa
import com.inmobi.media.Rk
import com.inmobi.media.Xn
import app.cast2.CastDevice2 as DeviceSession
import drive.DriveFolderViewModel
import editing.FieldValue
import app.log.DebugLog as Logs
import helpers.TextRanges
import app.util.ViewModelProviders as ViewModels
import holders.Task
import holders.ValueHolder
import loader.LoaderBuilder
import loader.LoaderEngine
import paragraph.ParagraphGroup
import paragraph.ParagraphInfo
import paragraph.RangeValue
import app.activity.ProViewModel as ProPurchaseModel
import remote.market.analytics.AnalyticsManager
import runtime.ValueStateImpl
import services.ServiceFactory
import textfield.SelectionManager
import tracking.EventTracker
import app.lifecycle.ViewModelLookup

class SwitchInvoker(@JvmField val selector: Int, @JvmField val target: Any?) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (selector) {
        0 -> {
            // A null target yields null; a non-null state must hold a List or null, or the cast
            // throws.
            val state = target as ValueStateImpl?
            if (state != null) state.value as List<*>? else null
        }
        1 -> {
            val manager = target as SelectionManager
            // select the whole text
            val value = SelectionManager.createValue(
                manager.currentValue().annotatedText,
                TextRanges.rangeOf(0, manager.currentValue().annotatedText.text.length)
            )
            // The listener receives the fully selected value first; only after that are the
            // previous selection and old value updated to match it.
            manager.onValueChange.invoke(value)
            val selection = value.selection
            manager.previousSelection = RangeValue(selection)
            manager.oldValue = FieldValue.copyDefault(manager.oldValue, null, selection, 5)
            // Marks the selection as active once the stored values already hold the new range.
            manager.setSelectionActive(true)
            Unit
        }
        2 -> {
            (target as () -> Any?).invoke()
            // Always returns true, whatever the target function returned.
            true
        }
        3 -> (target as ValueHolder).value
        4 -> {
            (target as Task).execute()
            Unit
        }
        5 -> {
            val list = (target as ParagraphGroup).infos
            // pick the entry with the largest width
            val widest: Any?
            if (list.isEmpty()) {
                widest = null
            } else {
                // The first entry seeds the search, so a one-element list returns that entry
                // without entering the loop.
                var best: Any? = list[0]
                var bestWidth = (best as ParagraphInfo).measures.layout.maxWidth()
                val lastIndex = list.lastIndex
                var index = 1
                if (1 <= lastIndex) {
                    while (true) {
                        val candidate = list[index]
                        val width = (candidate as ParagraphInfo).measures.layout.maxWidth()
                        // Only a strictly larger width replaces the best, so ties keep the earlier
                        // entry; widths 3, 5, 5 pick index 1.
                        if (bestWidth.compareTo(width) < 0) {
                            best = candidate
                            bestWidth = width
                        }
                        if (index == lastIndex) {
                            break
                        }
                        index++
                    }
                }
                widest = best
            }
            val info = widest as ParagraphInfo?
            if (info != null) info.measures.layout.maxWidth() else 0.0f
        }
        6 -> ServiceFactory.create(target as Context)
        7 -> {
            val builder = target as LoaderBuilder
            val config = builder.options.config
            val context = builder.context
            // The engine is built from the builder's context and the config held in its options.
            LoaderEngine(context, config)
        }
        8 -> (target as DeviceSession).device.getCapability(MediaControl::class.java)
        9 -> {
            val fragment = target as GoogleDriveFolderFragment
            val viewModelStore = fragment.viewModelStore
            val defaultViewModelProviderFactory = fragment.defaultViewModelProviderFactory
            val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
            // The view model is resolved from the fragment's own store, factory and creation
            // extras, looked up by the DriveFolderViewModel class.
            ViewModelLookup.get(
                ViewModels.create(
                    defaultViewModelCreationExtras,
                    "defaultCreationExtras", viewModelStore, defaultViewModelProviderFactory,
                    defaultViewModelCreationExtras
                ),
                DriveFolderViewModel::class
            ) as DriveFolderViewModel
        }
        10 -> {
            val model = target as ProPurchaseModel
            PurchaseRestorer.restorePurchases()
            val timer: CountDownTimer = model.restoreTimer
            // Cancelling before start restarts the countdown from its full length instead of
            // leaving an earlier run going.
            timer.cancel()
            timer.start()
            val bundle = Bundle()
            // The same bundle and event name go to both AnalyticsManager and EventTracker.
            AnalyticsManager.logEvent("pro_click_restore", bundle)
            EventTracker.track(bundle, "pro_click_restore")
            val restored = true
            val state = model.restoreState
            state.updateState(null, restored)
            Unit
        }
        11 -> {
            // The cancel status is put into the bundle before it is logged and sent, so both
            // trackers receive it.
            val bundle = Bundles.bundleOf(Pair("status", "cancel"))
            Logs.log("eventName:click_no_record_audio---bundle:", "msg", bundle)
            AnalyticsManager.logEvent("click_no_record_audio", bundle)
            EventTracker.track(bundle, "click_no_record_audio")
            val onCancel = (target as RecordAudioTipsDialog).onCancel
            // When no onCancel callback is set, the click is only logged.
            onCancel?.invoke()
            Unit
        }
        // Each remaining selector casts the target to the class named in its line and returns what
        // that one static call returns.
        12 -> be.a(target as be)
        13 -> l0.d(target as l0)
        14 -> m3.a(target as qk)
        15 -> n1.i(target as n1)
        16 -> pg.a(target as q1)
        17 -> s1.b(target as s1)
        18 -> ze.a(target as ze)
        19 -> Ed.b(target as Ed)
        20 -> H1.a(target as H1)
        21 -> Oa.a(target as Oa)
        22 -> Rk.n(target as Rk)
        else -> Xn.n(target as Xn)
    }
}
