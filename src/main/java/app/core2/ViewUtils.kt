/*
 * Small Android helpers: a microphone permission check, lifecycle event state for Compose, unit
 * conversions, activity result launches under generated keys, a pulse animation, opening another
 * app or its store page, and margin updates. registerActivityResult pairs each launch with
 * ActivityResultLifecycleObserver, which unregisters the launcher on destroy. animateScale
 * installs a PulseAnimatorListener with the ends swapped, and on odd steps that listener calls
 * animateScale again with the next step number.
 */
@file:JvmName("ViewUtils")

package app.core2

import androidx.activity.result.contract.ActivityResultContract
import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composer
import androidx.compose.runtime.OooOO0o_2
import androidx.lifecycle.Lifecycle
import app.compose.state.Effects
import androidx.compose.runtime.MutableState
import androidx.activity.ComponentActivity
import app.layout.lambdas.IndexedLambda
import androidx.core.content.ContextCompat
import app.result.Callback2
import androidx.activity.result.ActivityResultLauncher
import app.ui6.BrowserLauncher
import com.applovin.impl.privacy.cmp.OooO0OO_2
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref

/**
 * True only when RECORD_AUDIO is currently granted to the app.
 */
fun hasRecordAudioPermission(context: Context) =
    ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED

/**
 * The first composition stores a state object created with ON_ANY, and later compositions reuse
 * that same object.
 */
fun Lifecycle.rememberLifecycleEvents(composer: Composer): MutableState<Lifecycle.Event> {
    var remembered = composer.rememberedValue()
    // Composer.Empty marks a slot with nothing remembered yet, so the state is created only on
    // first composition.
    if (remembered === Composer.Empty) {
        remembered = OooOO0o_2.OooO0o(Lifecycle.Event.ON_ANY)
        composer.updateRememberedValue(remembered)
    }
    @Suppress("UNCHECKED_CAST")
    val lifecycleEvents = remembered as MutableState<Lifecycle.Event>

    // The effect is rebuilt whenever the lifecycle key changes.
    val keyChanged = composer.changed(this)
    var effect = composer.rememberedValue()
    if (keyChanged || effect === Composer.Empty) {
        effect = IndexedLambda(5, this, lifecycleEvents)
        composer.updateRememberedValue(effect)
    }
    Effects.disposableEffect(this, effect as Function1<*, *>, composer)

    return lifecycleEvents
}

/**
 * Divides by 1000, keeping three decimals and rounding half up: 1234 ms gives 1.234 and 1 ms gives
 * 0.001.
 */
fun millisToSeconds(millis: Long): Double {
    return BigDecimal(millis).divide(BigDecimal(1e3), 3, RoundingMode.HALF_UP).toDouble()
}

/**
 * Divides by one million, keeping six decimals and rounding half up: 1500000 ns gives 1.5 and 1 ns
 * gives 0.000001.
 */
fun nanosToMillis(nano: Long): Double {
    return BigDecimal(nano).divide(BigDecimal(1e6), 6, RoundingMode.HALF_UP).toDouble()
}

/**
 * Shared by all activities so that registration keys stay distinct within the process.
 */
private val activityResultKeyCounter = AtomicInteger()

/**
 * Uses the registry overload without a lifecycle owner, which can be called at any time but needs
 * a manual unregister; the observer added here does that on destroy.
 */
fun ComponentActivity.registerActivityResult(
    contract: ActivityResultContract<Any?, Any?>,
    input: Any?,
    callback: Callback2<Any?>
) {
    // The first call in a process uses key activity_rq_for_result#0, the next #1.
    val key = "activity_rq_for_result#" + activityResultKeyCounter.getAndIncrement()
    val activityResultRegistry = this.activityResultRegistry
    // The holder lets the observer and callback reach the launcher, which exists only once
    // register returns.
    val callbackHolder: Ref.ObjectRef<ActivityResultLauncher<Any?>> = Ref.ObjectRef()
    val observer = ActivityResultLifecycleObserver(callbackHolder, this)
    // Added before register, so its holder is still empty until the launcher is stored below.
    this.lifecycle.addObserver(observer)
    val launcher = activityResultRegistry
        .register(key, contract, OooO0OO_2(callbackHolder, this, observer, callback))
    callbackHolder.element = launcher

    launcher.launch(input)
}

/**
 * Snaps the view to the from scale, then animates both axes to the to scale over 200 ms around the
 * view's centre.
 */
fun animateScale(from: Float, to: Float, step: Int, repeat: Int, view: View) {
    view.scaleX = from
    view.scaleY = from
    val animate = view.animate()
    animate.setDuration(200L)
    // The pivot uses the current size; a view with width and height 0 scales around its top-left
    // corner.
    view.pivotX = view.width.toFloat() / 2
    view.pivotY = view.height.toFloat() / 2
    animate.scaleX(to)
    animate.scaleY(to)
    // The listener runs the next step in the opposite direction.
    animate.setListener(
        PulseAnimatorListener(
            scaleFrom = to,
            scaleTo = from,
            step = step,
            repeatLimit = repeat,
            view = view
        )
    )
    animate.start()
}

/**
 * Any exception falls back to opening redirectUrl in a browser, with null passed on as an empty
 * string.
 */
fun openApp(context: Context, packageName: String, redirectUrl: String?) {
    try {
        val intent = context.packageManager.getLaunchIntentForPackage(packageName)
        context.startActivity(intent)
    } catch (e: Exception) {
        e.printStackTrace()
        BrowserLauncher.openUrl(context, redirectUrl.orEmpty())
    }
}

/** Opens an app's store page, in the store app when there is one, else [url] in a browser. */
fun openGooglePlay(context: Context, packageName: String, url: String) {
    try {
        // Only ActivityNotFoundException triggers the browser fallback; any other error propagates
        // to the caller.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
    } catch (e: ActivityNotFoundException) {
        BrowserLauncher.openUrl(context, url)
    }
}

// Left and right margins are always kept; bits 2 and 8 of defaultsMask keep the current top and bottom margins.
fun setMargins(top: Int, bottom: Int, defaultsMask: Int, view: View) {
    // Reads the current left margin, or 0 when the params are not margin params.
    val l = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0
    var t = top

    // Mask 10 sets bits 2 and 8, so both current margins are kept and both arguments ignored; mask
    // 0 applies both arguments.
    if ((defaultsMask and 2) != 0) {
        val marginLayoutParams = view.layoutParams as? ViewGroup.MarginLayoutParams
        t = marginLayoutParams?.topMargin ?: 0
    }

    val r = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0
    var b = bottom

    if ((defaultsMask and 8) != 0) {
        val marginLayoutParams = view.layoutParams as? ViewGroup.MarginLayoutParams
        b = marginLayoutParams?.bottomMargin ?: 0
    }

    // Requires MarginLayoutParams here; any other params type makes this cast throw
    // ClassCastException.
    val marginLayoutParams = view.layoutParams as android.view.ViewGroup.MarginLayoutParams
    // Assigning the same object back through layoutParams requests a new layout, so the margins
    // take effect.
    marginLayoutParams.also { p ->
        p.leftMargin = l
        p.topMargin = t
        p.rightMargin = r
        p.bottomMargin = b
    }.let { view.layoutParams = it }

}
