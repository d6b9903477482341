/*
 * Runs one of many unrelated small actions chosen by an integer task id, each reading a payload
 * whose type that id fixes. An instance pairs the id with its payload and does the work only when
 * it is invoked as a no-argument function. Branches cast the payload without checks, so a payload
 * of the wrong type fails with ClassCastException at invocation, not at construction. Side-effect
 * tasks return Unit; the others return a computed value such as a boxed duration, a boolean check,
 * a Handler or a view model.
 */
package app.converters

import android.os.Handler
import android.os.HandlerThread
import app.eventlog.EventLogger
import app.boxes.LongBox
import app.bundle.BundleFactory
import app.discovery.RemoteClient
import app.embedding.EmbeddingChecker
import app.drive.FileItem
import app.geometry.PositionSource
import app.layout.ActivityHolder
import app.converters.ItemList
import app.layout.ShapeSpec
import app.layout.TrackKeys
import app.core.CompositeCallback
import app.providers.ViewModelProviders
import app.activity.RemoteViewModel
import app.runtime.ObservableState
import app.runtime.PendingChanges
import app.runtime.ValueState
import app.sources.SourceHolder
import app.sources.SourceLoader
import app.support.LogHelper
import app.support.ReflectionChecks
import app.support.ViewModelHelper
import app.cast.viewmodel.CastViewModel
import viewmodel.DriveViewModel as GoogleDriveViewModel
import app.cast.viewmodel.ImageBrowseViewModel
import app.cast.viewmodel.VideoBrowseViewModel
import com.dalvevan.chromecast.ui.ConnectActivity
import com.dalvevan.chromecast.ui.GoogleDriveActivity
import com.dalvevan.chromecast.ui.ImageBrowseActivity
import com.dalvevan.chromecast.ui.VideoAudioPlayActivity
import com.dalvevan.chromecast.ui.VideoBrowseActivity
import com.dalvevan.chromecast.ui.view.NotificationTipsDialog
import com.chartboost.sdk.impl.e6
import com.chartboost.sdk.impl.gg
import com.chartboost.sdk.impl.id
import com.chartboost.sdk.impl.l0
import com.chartboost.sdk.impl.s1
import com.chartboost.sdk.impl.sh
import com.chartboost.sdk.impl.ye
import com.inmobi.media.C0
import com.inmobi.media.vf
import remote.market.analytics.AnalyticsManager

/**
 * taskId selects the branch in invoke and payload is its only input; both are exposed as plain
 * Java fields without getters.
 */
class ActivityTaskFunction(
    @JvmField val taskId: Int,
    @JvmField val payload: Any?
) : () -> Any? {

    /**
     * Each call runs the chosen branch again, so invoking one instance twice repeats side effects
     * such as logging or dismissing the dialog.
     */
    override fun invoke(): Any? = when (taskId) {
        0 -> {
            val wrapper = payload as TimeoutTracker
            val restoredHolder = wrapper.payload
            // Reads the timeout through Number so any boxed numeric type converts to Long; a null
            // holder gives 0, e.g. a timeout of 1500 sets elapsed to 1500.
            wrapper.elapsed = if (restoredHolder != null) (restoredHolder.timeout.value as Number).toLong() else 0L
            Unit
        }
        1 -> {
            val spec = payload as ShapeSpec
            // A null state value selects the fallback below; a non-null value that is not a
            // PositionSource fails the cast.
            val value = (spec.state as ObservableState).value as PositionSource?
            // Fallback packed value when no source is available
            LongBox(value?.duration(0L) ?: 9205357640488583168L)
        }
        2 -> {
            val key = TrackKeys.trackKey
            val me = payload as ActivityHolder
            // Stores the item list found on this holder under the track key, then a snapshot of it
            // as count; when the lookup finds nothing, both fields become null.
            me.items = CompositeCallback.lookup(me, key) as ItemList?
            me.count = me.items?.snapshot()
            Unit
        }
        // Returns the third element; a list with fewer than three elements throws
        // IndexOutOfBoundsException and a non-Int element throws ClassCastException.
        3 -> {
            (payload as List<*>)[2] as Int
        }
        4 -> (payload as FileItem).width
        5 -> {
            // Returns a new LongBox with the same value, not the instance kept in the state.
            val holder = (payload as ValueState).value as LongBox
            LongBox(holder.value)
        }
        6 -> {
            (payload as PendingChanges).clear()
            Unit
        }
        7 -> {
            val helper = payload as EmbeddingChecker
            // Loads the interface through the helper's class loader; a missing class or method
            // throws ClassNotFoundException or NoSuchMethodException.
            val extensionsClass = (helper.classLoader.payload as ClassLoader)
                .loadClass("androidx.window.extensions.WindowExtensions")
            val getComponent = extensionsClass.getMethod("getActivityEmbeddingComponent")
            val embeddingClass = helper.resolveClass()
            // True only when the method is public and its declared return type is exactly the
            // class resolveClass returns; a subtype or supertype does not match.
            ReflectionChecks.isPublicMethod(getComponent) &&
                    getComponent.returnType == embeddingClass
        }
        8 -> {
            val holder = payload as RemoteClient
            // Posted work runs on the receive thread; a HandlerThread that has not been started
            // has no looper to bind to.
            Handler(holder.receiveThread.looper)
        }
        9 -> {
            val connectActivity = payload as ConnectActivity
            connectActivity.controller().start()
            Unit
        }
        10 -> {
            val activity = payload as GoogleDriveActivity
            val owner = activity.viewModelStore
            val factory = activity.defaultViewModelProviderFactory
            val extras = activity.defaultViewModelCreationExtras
            // Keys the lookup on the activity's own store, default factory and default creation
            // extras; branches 11 to 13 repeat this for other activity and view model types.
            val key = ViewModelHelper.createKey(extras, "defaultCreationExtras", owner, factory, extras)
            ViewModelProviders.get(key, GoogleDriveViewModel::class) as GoogleDriveViewModel
        }
        11 -> {
            val activity = payload as ImageBrowseActivity
            val owner = activity.viewModelStore
            val factory = activity.defaultViewModelProviderFactory
            val extras = activity.defaultViewModelCreationExtras
            val key = ViewModelHelper.createKey(extras, "defaultCreationExtras", owner, factory, extras)
            ViewModelProviders.get(key, ImageBrowseViewModel::class) as ImageBrowseViewModel
        }
        12 -> {
            val activity = payload as VideoAudioPlayActivity
            val owner = activity.viewModelStore
            val factory = activity.defaultViewModelProviderFactory
            val extras = activity.defaultViewModelCreationExtras
            val key = ViewModelHelper.createKey(extras, "defaultCreationExtras", owner, factory, extras)
            ViewModelProviders.get(key, CastViewModel::class) as CastViewModel
        }
        13 -> {
            val activity = payload as VideoBrowseActivity
            val owner = activity.viewModelStore
            val factory = activity.defaultViewModelProviderFactory
            val extras = activity.defaultViewModelCreationExtras
            val key = ViewModelHelper.createKey(extras, "defaultCreationExtras", owner, factory, extras)
            ViewModelProviders.get(key, VideoBrowseViewModel::class) as VideoBrowseViewModel
        }
        14 -> {
            (payload as RemoteViewModel).deviceErrorState.value = null
            Unit
        }
        15 -> {
            // The same bundle, with source set to allow, goes to the local log and both event
            // sinks before the dismiss callback runs; a dialog without a callback stays open, and
            // the task still returns true.
            val bundle = BundleFactory.create("source" to "allow")
            LogHelper.logMessage("eventName:click_notification_supplement---bundle:", "msg", bundle)
            AnalyticsManager.logEvent("click_notification_supplement", bundle)
            EventLogger.logEvent(bundle, "click_notification_supplement")
            (payload as NotificationTipsDialog).dismissCallback?.invoke()
            true
        }
        // Ids 16 to 24, and every other id, pass the cast payload to a static helper and return
        // its result; 21 passes a ye payload to a helper on s1.
        16 -> e6.i(payload as e6)
        17 -> gg.a(payload as gg)
        18 -> id.h(payload as id)
        19 -> l0.b(payload as l0)
        20 -> s1.g(payload as s1)
        21 -> s1.a(payload as ye)
        22 -> sh.b(payload as sh)
        // Returns whatever SourceLoader produces for the holder's source.
        23 -> SourceLoader.load((payload as SourceHolder).source)
        24 -> C0.b(payload as C0)
        else -> vf.d(payload as vf)
    }
}
