/*
 * Launches an activity-result contract at any time, not only during setup. Each call registers a
 * launcher under a fresh key and launches it at once. It also adds a lifecycle observer that
 * unregisters that launcher and removes itself on destroy. The launcher sits in a mutable holder
 * so the observer and ResultCallback, both built around it, can reach it.
 */
package com.dalvevan.capture

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import resultcallback.ResultCallback
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref

/**
 * Shared across calls, so two requests in the same millisecond still get distinct keys.
 */
private val requestCounter = AtomicInteger()

// Registers a one-off launcher under a unique key and unregisters it when the activity is destroyed.
fun <I, O> FragmentActivity.launchActivityForResult(
    contract: ActivityResultContract<I, O>,
    input: I,
    callback: ActivityResultCallback<O>,
) {
    val key = "activity_rq_for_result#${System.currentTimeMillis()}_${requestCounter.getAndIncrement()}"
    val launcher = Ref.ObjectRef<ActivityResultLauncher<I>>()
    val observer = object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                launcher.element?.unregister()
                lifecycle.removeObserver(this)
            }
        }
    }
    lifecycle.addObserver(observer)
    launcher.element = activityResultRegistry.register(
        key,
        contract,
        ResultCallback(launcher, this@launchActivityForResult, observer, callback)
    )
    launcher.element.launch(input)
}
