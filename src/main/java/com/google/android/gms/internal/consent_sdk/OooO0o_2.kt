/*
 * Adapts one target object to many unrelated callback, provider and config interfaces, choosing
 * the role at construction. Oooo00o is a tag fixed by the constructor used, and Oooo0 holds the
 * target. Each interface method casts Oooo0 to the type its role expects, so a method called on an
 * instance built for another role throws ClassCastException. Only toString reads the tag.
 */
package com.google.android.gms.internal.consent_sdk

import androidx.activity.result.ActivityResult
import androidx.webkit.WebViewStartUpConfig

import com.android.billingclient.api.ProxyBillingActivityV2
import com.google.android.gms.cast.MediaQueueItem
import com.google.android.gms.cast.RemoteMediaPlayer
import gmscast.zzan
import com.google.android.gms.internal.measurement.zzr
import com.google.android.gms.internal.play_billing.zzc
import com.google.android.gms.measurement.internal.zzgs
import com.google.android.gms.measurement.internal.zzht
import com.google.android.gms.measurement.internal.zzic
import com.google.common.util.concurrent.ListenableFuture

import java.util.Objects
import java.util.concurrent.Callable
import java.util.concurrent.Executor

import org.chromium.support_lib_boundary.WebViewStartUpConfigBoundaryInterface

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.dalvevan.chromecast.cast.drive.picker.bean.PickingSession

import activityresult.ResultCallback
import futures.AsyncCall
import com.google.common.util.concurrent.Futures
import futures.TaskExecutor
import app.photos.picker.PickerSessionClient as ResponseHandler
import providers.ProviderFactory
import types.TypeHolder
import ui.ViewConsumer

class OooO0o_2 : zzaz, AsyncCall<Any?>, WebViewStartUpConfigBoundaryInterface,
    ResultCallback<Any?>, Callback<Any?>, zzan, zzr, ProviderFactory<Any?>, TypeHolder {

    /**
     * Role tag: 0, 2, 6 and 8 come from the dedicated constructors and 9 from OooO; any other
     * value comes through the (kind, value) constructor.
     */
    @JvmField
    val Oooo00o: Int

    /**
     * Public and mutable, so every method reads whatever target is stored at call time.
     */
    @JvmField
    var Oooo0: Any? = null

    constructor() {
        Oooo00o = 6
    }

    constructor(kind: Int, value: Any?) {
        Oooo00o = kind
        Oooo0 = value
    }

    // Wires the module's providers into a delegate factory whose target may be set only once.
    constructor(module: OooO0Oo_2, instance: zzbs?) {
        Oooo00o = 0
        val sourceFactory = module.OooO0OO
        // The same wrapped provider goes to both coreFactory and rootProvider, so both share one
        // provider.
        val sharedProvider = zztg.OooO00o(zzca(sourceFactory))
        if (instance == null) {
            throw NullPointerException("instance cannot be null")
        }
        val instanceFactory = zzti(instance)
        // The delegate starts empty and is handed to zzce before the root provider exists. This
        // breaks the cycle, and the delegate is filled at the end of the constructor.
        val delegateFactory = zztf()
        Oooo0 = delegateFactory
        // Bare static reads whose only effect is to make the JVM initialize those classes first.
        OooO0oo_2.OooO00o
        OooO_2.OooO00o
        val schedulerProvider = module.OooO0Oo
        val coreFactory = zzce(
            module.OooO0OO,
            sharedProvider,
            module.OooO0oO,
            module.OooO0oo,
            delegateFactory,
            schedulerProvider
        )
        val wrappedFactory = zzby(sharedProvider, coreFactory)
        val rootProvider = zztg.OooO00o(
            zzbf(
                module.OooO0OO,
                module.OooO0o0,
                sharedProvider,
                schedulerProvider,
                instanceFactory,
                wrappedFactory,
                module.OooO
            )
        )
        // Enforces the set-once rule: a delegate that already has a target throws instead of being
        // overwritten.
        if (delegateFactory.Oooo00o != null) {
            throw IllegalStateException()
        }
        delegateFactory.Oooo00o = rootProvider
    }

    constructor(owner: zzht?) {
        Oooo00o = 8
        Objects.requireNonNull(owner)
        Oooo0 = owner
    }

    constructor(baseDimension: ViewConsumer) {
        Oooo00o = 2
        Oooo0 = baseDimension
    }

    companion object {
        @JvmStatic
        fun OooO(instance: Any?): OooO0o_2 {
            // Rejects null before wrapping, so tag-9 instances always hold a value that get() can
            // return.
            if (instance == null) {
                throw NullPointerException("instance cannot be null")
            }
            return OooO0o_2(9, instance)
        }
    }

    override fun OooO0O0() {}

    override fun OooO0Oo() {
        RemoteMediaPlayer.NAMESPACE
        Oooo0 as RemoteMediaPlayer
    }

    /**
     * Finishes the billing proxy activity. It derives a billing code from the result intent, sends
     * it with the intent extras (or null extras when there is no intent) to the activity's
     * receiver, then logs unless both codes mean success. Example: a cancelled dialog (resultCode
     * 0) with billing code 0 is logged, and the activity still finishes.
     */
    override fun OooO0o(value: Any?) {
        val result = value as ActivityResult
        val activity = Oooo0 as ProxyBillingActivityV2
        val intent = result.data
        val responseCode = zzc.OooO0o0("ProxyBillingActivityV2", intent).OooO00o
        val resultReceiver = activity.Oooo0o
        // With no receiver the code is dropped, but logging and finish() still run.
        if (resultReceiver != null) {
            resultReceiver.send(responseCode, if (intent == null) null else intent.extras)
        }
        val resultCode = result.resultCode
        // -1 is Activity.RESULT_OK. Either a non-OK result or a nonzero billing code triggers the
        // log.
        if (resultCode != -1 || responseCode != 0) {
            zzc.OooO0oo(
                "ProxyBillingActivityV2",
                "External offer dialog finished with resultCode: $resultCode and billing's responseCode: $responseCode"
            )
        }
        activity.finish()
    }

    /**
     * Only valid on instances from the module constructor, where Oooo0 is the zztf delegate; it
     * reads back whatever that delegate's zzb() returns.
     */
    fun OooOO0(): zzbe? {
        return (Oooo0 as zztf).zzb() as zzbe?
    }

    override fun OooOO0O() {
        RemoteMediaPlayer.NAMESPACE
        Oooo0 as RemoteMediaPlayer
    }

    override fun OooOO0o(items: IntArray?) {}

    override fun OooOOO(position: Int, items: IntArray?) {}

    override fun OooOOO0(items: IntArray?) {}

    override fun OooOOOO(items: Array<MediaQueueItem>?) {}

    override fun OooOOOo(items: IntArray?) {}

    // Picks the log channel from the level and flags, then logs the message with up to three arguments.
    fun OooOOo(level: Int, message: String?, args: List<*>, primary: Boolean, alternate: Boolean) {
        // Shifts the level so that level 1 maps to case 0 and level 5 to case 4. Level 3 and any
        // level outside 1–5 fall to the else channel. Example: level 2 with primary false and
        // alternate true selects Oooo0oO.
        val index = level - 1
        val owner = Oooo0 as zzht
        val log = (owner.Oooo0 as zzic).Oooo0o
        zzic.OooOO0o(log)
        val channel: zzgs = when (index) {
            0 -> log.OoooOO0
            1 -> if (primary) log.Oooo0oo else if (!alternate) log.Oooo else log.Oooo0oO
            3 -> log.o000oOoO
            4 -> if (primary) log.OoooO0 else if (!alternate) log.OoooO0O else log.OoooO00
            else -> log.OoooO
        }
        // An empty list or one with more than three arguments logs only the message, dropping the
        // arguments. The two-argument overload takes the message last.
        when (args.size) {
            1 -> channel.OooO0O0(message, args[0])
            2 -> channel.OooO0OO(args[0], args[1], message)
            3 -> channel.OooO0Oo(message, args[0], args[1], args[2])
            else -> channel.OooO00o(message)
        }
    }

    override fun OooOOo0(items: ArrayList<*>?, previousItems: ArrayList<*>?, position: Int) {}

    /**
     * Runs the stored Callable on TaskExecutor.INSTANCE and hands back its future.
     */
    override fun call(): ListenableFuture<Any?> {
        return Futures.submit(Oooo0 as Callable<Any?>, TaskExecutor.INSTANCE)
    }

    override fun get(): Any? {
        return Oooo0
    }

    override fun getBackgroundExecutor(): Executor {
        return (Oooo0 as WebViewStartUpConfig).backgroundExecutor
    }

    fun getProfileNamesToLoad(): Set<String>? {
        return (Oooo0 as WebViewStartUpConfig).profilesToLoadDuringStartup
    }

    override fun getType(): Class<*>? {
        return Oooo0 as Class<*>?
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        t.message
        Oooo0 as ResponseHandler
    }

    /**
     * The cast to Response<PickingSession> is unchecked, so a body of another type is not detected
     * here.
     */
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        @Suppress("UNCHECKED_CAST")
        ResponseHandler.handleSessionResponse(Oooo0 as ResponseHandler, response as Response<PickingSession>)
    }

    override fun shouldRunUiThreadStartUpTasks(): Boolean {
        return (Oooo0 as WebViewStartUpConfig).shouldRunUiThreadStartUpTasks()
    }

    override fun toString(): String {
        // Only tag 10 prints the stored Class; every other role uses Object's default string.
        return if (Oooo00o != 10) super.toString() else (Oooo0 as Class<*>).toString()
    }

    override fun zza() {}

    override fun zzb() {}

    override fun zzc() {
        RemoteMediaPlayer.NAMESPACE
        Oooo0 as RemoteMediaPlayer
    }

    override fun zzd() {
        RemoteMediaPlayer.NAMESPACE
        Oooo0 as RemoteMediaPlayer
    }
}
