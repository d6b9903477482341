/*
 * Implements a no-argument function whose invoke picks one small action by the integer kind given
 * at construction. Each branch casts the single stored object vm to the type it expects and then
 * reads a value, calls a method, or updates preferences, screens or a database. Branches return
 * either a freshly built value (a box, a view model, a string, a static call's result) or Unit.
 * Nothing is cached between calls, so invoking the same instance again repeats its action.
 */
package app.ui

import android.content.Context
import android.util.Log
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import app.action.CallbackHolder
import app.anim.Interpolation
import app.photos.picker.UserEmailFetcher as PhotosAuth
import app.boxes.LongBox
import app.drive.DropboxController as DropboxState
import com.google.android.gms.auth.api.identity.RevokeAccessRequest
import app.core.CompositeCallback2
import androidx.compose.runtime.State as ValueState
import viewmodel.DriveViewModel
import app.cast.viewmodel.MirrorViewModel as MirrorPreferences
import com.google.android.gms.auth.api.identity.Identity
import app.iot.IotDevice
import iot.discovery.IotDiscovery
import iot.discovery.DeviceNaming as IotNames
import app.iot.mdns.ResolvedDevice as MdnsDevice
import app.profile.ui.CastPlayerType as ProSource
import app.activity.RemoteViewModel
import kotlin.collections.Iterator as ItemIterator
import app.core.EntryKeyComparator
import app.source.LazyProvider
import app.task.PendingAction
import app.tracking.EventTracker
import app.unit.FloatBox
import app.core.CallbackDispatcher
import app.util.MathUtils
import androidx.compose.runtime.LongState as LongValueHolder
import com.dalvevan.chromecast.ChromecastApp
import com.dalvevan.chromecast.databinding.ActivityScreenMirrorTipBinding
import com.dalvevan.chromecast.ui.ConnectActivity
import com.dalvevan.chromecast.ui.DriveActivity
import com.dalvevan.chromecast.ui.DropboxActivity
import com.dalvevan.chromecast.ui.GooglePhotosActivity
import com.dalvevan.chromecast.ui.ScreenMirrorTipsActivity
import com.dalvevan.chromecast.ui.compose.activity.ProActivity
import com.chartboost.sdk.impl.e6
import com.chartboost.sdk.impl.ej
import com.chartboost.sdk.impl.i2
import com.chartboost.sdk.impl.id
import com.chartboost.sdk.impl.kk
import com.chartboost.sdk.impl.sh
import com.inmobi.media.Md
import com.inmobi.media.N0
import com.inmobi.media.Rk
import com.inmobi.media.vf
import com.inmobi.media.yd
import remote.market.analytics.AnalyticsManager

/**
 * Runs one of several small actions, chosen by [_functionKind], on [vm].
 */
class LambdaDispatcher (
    val _functionKind: Int,
    val vm: Any?,
) : Function0<Any?> {

    /**
     * Fixes the kind at 11 and stores the context as vm, so invoke opens the Pro screen from that
     * context.
     */
    constructor(viewModel: RemoteViewModel, context: Context) : this(11, context)

    override fun invoke(): Any? {
        // Each cast is unchecked: if vm does not match the branch's type, invoke throws
        // ClassCastException. Negative kinds and kinds above 23 all fall to the else branch.
        return when (_functionKind) {

            0 -> {
                // Reads the state's current long once and wraps it in a new box, so a state
                // holding 42 yields LongBox(42) that does not follow later changes.
                val s = vm as LongValueHolder
                LongBox(s.longValue)
            }
            1 -> {
                // The state's value must itself be a LongBox; its number is rewrapped in a new box
                // rather than returning the state's own box.
                LongBox(((vm as ValueState<*>).value as LongBox).value)
            }
            2 -> {
                val d = vm as CallbackHolder
                // The callback's result is discarded and the branch returns Unit.
                d.callback.invoke()
                Unit
            }
            3 -> {
                val b = vm as Interpolation.Progress
                // Interpolates between the START and END constants at the progress fraction and
                // boxes the float result.
                FloatBox(MathUtils.lerp(Interpolation.START, Interpolation.END, b.fraction()))
            }
            4 -> {
                (vm as PendingAction).perform()
                Unit
            }
            5 -> {
                LazyProvider.provide(vm as LazyProvider)
            }
            6 -> {
                val s = (vm as ConnectActivity)
                s.updateState()
                Unit
            }
            7 -> {
                val d = vm as DriveActivity
                // Builds the provider from the activity's own store, factory and extras, so get
                // returns the DriveViewModel scoped to that activity, reusing one already in the
                // store.
                ViewModelProvider(
                    d.viewModelStore,
                    d.defaultViewModelProviderFactory,
                    d.defaultViewModelCreationExtras
                ).get(DriveViewModel::class)
            }
            8 -> {
                // The flag is set before the stored credential is overwritten and the screen
                // closes; apply writes the preference change asynchronously, and mode 0 is
                // MODE_PRIVATE.
                DropboxState.authFailed = true
                val s = ChromecastApp.instance().getSharedPreferences("dbx", 0)
                val editor = s.edit()
                editor.putString("SP_CREDENTIAL", "")
                editor.apply()
                (vm as DropboxActivity).finish()
                Unit
            }
            9 -> {
                // A missing authorization result, account or inner account skips revocation, but
                // the activity still finishes.
                val p = vm as GooglePhotosActivity
                val result = PhotosAuth.authorizationResult
                if (result != null) {
                    val signInAccount = result.toGoogleSignInAccount()
                    if (signInAccount != null) {
                        val account = signInAccount.account
                        if (account != null) {
                            val requestBuilder = RevokeAccessRequest.builder()
                            requestBuilder.setAccount(account)
                            // Null scopes throw here, which leaves invoke before finish runs.
                            val scopes = PhotosAuth.requiredScopes ?: throw NullPointerException("Null scopes")
                            requestBuilder.setScopes(scopes)
                            val request = requestBuilder.build()
                            val client = Identity.getAuthorizationClient(p)
                            val task = client.revokeAccess(request)
                            // Revocation runs asynchronously; success and failure are handled by
                            // these listeners, and the activity finishes without waiting for them.
                            task.addOnSuccessListener(CompositeCallback2(7))
                                .addOnFailureListener(CallbackDispatcher(24))
                        }
                    }
                }
                p.finish()
                Unit
            }
            10 -> {
                val s = vm as ScreenMirrorTipsActivity
                val binding = s.binding as ActivityScreenMirrorTipBinding
                // The switch is unchecked on screen and the stored mirror-sound preference is set
                // to false, keeping the two in step.
                binding.swSound.isChecked = false

                MirrorPreferences.setMirrorSound(false)
                Unit
            }
            11 -> {
                val cCt = vm as Context
                ProActivity.launch(cCt, ProSource.CLICK_REMOTE_VIP)
                Unit
            }
            12 -> {
                val s = vm as RemoteViewModel
                // Only this state flag changes; any UI observing it reacts on its own.
                s.proVisibleState.value = false
                Unit
            }
            13 -> {
                // The same bundle goes to both the analytics manager and the event tracker, which
                // take the event name and bundle in opposite argument order.
                val u = bundleOf(
                    "source" to "cancel"
                )
                AnalyticsManager.logEvent("click_notification_supplement", u)
                EventTracker.track(u, "click_notification_supplement")
                Unit
            }
            14 -> {
                val d = vm as MdnsDevice
                // Any exception while building or saving the device is caught and logged, so a
                // failure never escapes invoke; with no database, nothing happens.
                try {
                    val database = IotDiscovery.database
                    if (database != null) {
                        val service = d.hints
                        // First id attribute that is not blank
                        val deviceId = arrayOf(
                            service.txtRecords["uuid"],
                            service.txtRecords["deviceid"],
                            service.txtRecords["id"]
                        ).firstOrNull { !it.isNullOrBlank() }
                        // A blank or missing fn record falls back to the service name, e.g. fn = "
                        // " gives serviceName.
                        val friendlyName = service.txtRecords["fn"]?.takeUnless { it.isBlank() } ?: service.serviceName
                        // The timestamp is taken when the device is built, not when it was
                        // discovered.
                        val device = IotDevice(
                            d.fingerprint, "mdns", service.normalizedServiceType, service.host, service.port, service.serviceName,
                            deviceId, friendlyName, System.currentTimeMillis(), null,
                            if (service.txtRecords.isNotEmpty()) {
                                // Attributes are sorted by key, joined as key=value with "&"
                                // and cut to at most 512 characters. An empty attribute map stores
                                // null.
                                service.txtRecords.entries.sortedWith(EntryKeyComparator())
                                    .joinToString("&") { "${it.key}=${it.value}" }
                                    .take(512)
                            } else {
                                null
                            }
                        )
                        // Analytics fire only when insert returns a positive value.
                        if (database.deviceDao().insert(device) > 0L) {
                            val bundle = bundleOf("source" to IotNames.buildDeviceKeyFromRecord(service))
                            AnalyticsManager.logEvent("collect_smart_home_devices", bundle)
                            EventTracker.track(bundle, "collect_smart_home_devices")
                        }
                    }
                } catch (e: Exception) {
                    // Only the exception's simple class name goes into the message; the full
                    // exception is passed to the log as the throwable.
                    val message = "Failed to persist mDNS device: " + e.javaClass.simpleName
                    Log.e("IotDiscovery", message, e)
                }
                Unit
            }
            15 -> {
                // This branch and kinds 16 to 19 and 21 up to the else branch pass the cast vm to
                // a static method and return that call's result.
                val sfas = vm as e6
                e6.h(sfas)
            }
            16 -> {
                val d = vm as kk
                ej.b(d)
            }
            17 -> {
                val d = vm as i2
                i2.c(d)
            }
            18 -> {
                val d = vm as id
                id.i(d)
            }
            19 -> {
                val d = vm as sh
                sh.a(d)
            }
            20 -> {
                val d = vm as ItemIterator<*>
                // Advances the iterator by one element, so repeated invokes walk the sequence; an
                // exhausted iterator throws NoSuchElementException, and a null element becomes the
                // string "null".
                val d2 = d.next().toString()
                d2
            }
            21 -> {
                val n = vm as N0
                N0.a(n)
            }
            22 -> {
                val rk = vm as Rk
                Rk.j(rk)
            }
            23 -> {
                val n = vm as vf
                vf.f(n)
            }
            else -> {
                val n = vm as Md
                yd.a(n)
            }
        }
    }
}
