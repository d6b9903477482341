/*
 * Helpers for activities and views: a record-audio permission check, a scale animation handed to a
 * listener, one-off result launches, and opening an installed app with a link fallback. A result
 * launch takes a fresh registry key, attaches a destroy observer, registers, stores the launcher
 * in a shared reference for the observer and callback, then launches.
 */
package com.dalvevan.chromecast.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.dalvevan.chromecast.ui.LightStatusBarBindingActivity
import com.dalvevan.chromecast.ui.view.StarImageView
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref
import extensions.LaunchResultCallback
import extensions.ScaleAnimatorListener
import links.openLink

/**
 * 是否有录音权限
 */
fun Context.hasRecordAudioPermission() =
    ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) ==
        PackageManager.PERMISSION_GRANTED

/**
 * 带动画效果的缩放
 */
fun View.animateScale(scaleStart: Float, scaleEnd: Float, x: Int, y: Int, duration: Long, repeat: Boolean) {
    // Scale is reset first so each run starts from scaleStart.
    scaleX = scaleStart
    scaleY = scaleStart
    // The first pass always lasts 200 ms; duration, x, y and repeat go only to
    // ScaleAnimatorListener.
    animate()
        .setDuration(200)
        .apply {
            // Pivot at the view centre, e.g. a 100×60 view scales around (50, 30).
            pivotX = width / 2f
            pivotY = height / 2f
            scaleX(scaleEnd)
            scaleY(scaleEnd)
            setListener(
                ScaleAnimatorListener(
                    scaleStart,
                    scaleEnd,
                    x,
                    y,
                    duration,
                    this@animateScale,
                    repeat
                )
            )
        }
        .start()
}

/**
 * 带动画效果的缩放
 */
fun StarImageView.animateScaleTest(scaleEnd: Float) {
    // Grows from normal size to scaleEnd, passing 1000 ms and repeat on to the listener.
    animateScale(1f, scaleEnd, 1, 1, 1000, true)
}

/**
 * Shared across all calls, so successive calls get keys ending #0, #1 and so on.
 */
private val nextLocalRequestCode = AtomicInteger()

fun <I, O> FragmentActivity.launchActivityForResult(
    contract: ActivityResultContract<I, O>,
    input: I,
    onResult: ActivityResultCallback<O>
) {
    val registry = this.activityResultRegistry
    val key = "activity_rq_for_result#${nextLocalRequestCode.getAndIncrement()}"

    // Filled only after register returns, since the observer and callback are created before the
    // launcher exists; until then element is null and the ?. skips unregistering.
    val launcherRef = Ref.ObjectRef<ActivityResultLauncher<I>>() // Reference to hold launcher
    val observer = object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (Lifecycle.Event.ON_DESTROY == event) {
                launcherRef.element?.unregister()
                lifecycle.removeObserver(this) // Remove observer after unregistering
            }
        }
    }

    // Observe lifecycle changes to unregister when Activity is destroyed
    lifecycle.addObserver(observer)

    // Register the result callback
    val launcher: ActivityResultLauncher<I> = registry.register(key, contract, LaunchResultCallback<O>(launcherRef, this, observer, onResult))
    launcherRef.element = launcher // Save the launcher reference for unregistration
    launcher.launch(input)
}

fun LightStatusBarBindingActivity.openAppOrLink(packageName: String, drainageLink: String) {
    try {
        // 判断应用是否存在
        val pkgLink = packageManager.getLaunchIntentForPackage(packageName)
        // A package with no launch intent, or any failure starting it, falls to the catch and
        // opens drainageLink instead.
        startActivity(pkgLink)
    } catch (e: Exception) {
        e.printStackTrace()
        openLink(drainageLink)
    }
}
