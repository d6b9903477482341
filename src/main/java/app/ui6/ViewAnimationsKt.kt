/*
 * View helpers for translation and rotation animations, throttled click wiring, a start-snapping
 * smooth scroll, and a one-shot activity-result launch that cleans up after itself.
 * launchForResult registers a uniquely keyed launcher, a destroy observer and a result dispatcher,
 * all sharing one launcher holder. Whichever comes first, the result or destroy, unregisters the
 * launcher.
 */
package app.ui6

import androidx.activity.result.contract.ActivityResultContract
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.core.StringConcatUtil
import app.result.Callback2
import androidx.activity.result.ActivityResultLauncher
import app.ui.animation.ImageFadeListener
import app.ui7.ImmersiveActivity
import kotlin.jvm.internal.Ref
import remote.common.ui.BaseBindingActivity
import java.util.concurrent.atomic.AtomicInteger

fun animateTranslation(
    view: View,
    fromX: Float,
    fromY: Float,
    byX: Float,
    byY: Float,
    duration: Long,
    useDecelerate: Boolean,
    listener: AnimatorListenerAdapter?
) {
    view.translationX = fromX
    view.translationY = fromY
    view.animate().let { animator ->
        animator.duration = duration
        // The by arguments act as absolute targets: from 100 with byX 0 moves by -100 and ends at
        // 0.
        animator.translationXBy(byX - fromX)
        animator.translationYBy(byY - fromY)
        if (useDecelerate) {
            animator.interpolator = DecelerateInterpolator()
        }
        // Only start and end are forwarded to the caller's listener; cancel and repeat are not.
        animator.setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                listener?.onAnimationEnd(animation)
            }

            override fun onAnimationStart(animation: Animator) {
                listener?.onAnimationStart(animation)
            }
        })
        animator.start()
    }
}

fun cancelAnimation(view: ImageView) {
    // The listener is cleared first, so the previous one gets no callback from this cancel.
    view.animate().setListener(null).cancel()
}

fun Activity.isBrowseActivity(): Boolean = this is BaseBindingActivity || this is ImmersiveActivity

fun setOnClickListenerThrottled(function: Function1<View, Unit>, view: View) {
    view.setOnClickListener(ThrottledClickListener(function))
}

val requestCodeCounter = AtomicInteger()

@SuppressLint("RestrictedApi")
fun <I, O> FragmentActivity.launchForResult(
    contract: ActivityResultContract<I, O>,
    input: I,
    callback: Callback2<O>
) {
    // The current time plus a process-wide counter keeps keys distinct, even for two calls in the
    // same millisecond.
    val requestKey = StringConcatUtil.concat("activity_rq_for_result#", "${System.currentTimeMillis()}_${requestCodeCounter.getAndIncrement()}")
    val launcherHolder = Ref.ObjectRef<ActivityResultLauncher<*>?>()
    val lifecycleObserver = object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            // This covers an activity destroyed before any result arrives, so the registration
            // does not outlive it.
            if (Lifecycle.Event.ON_DESTROY == event) {
                launcherHolder.element?.unregister()
                lifecycle.removeObserver(this)
            }
        }
    }
    lifecycle.addObserver(lifecycleObserver)
    val launcher = activityResultRegistry.register(
        requestKey, contract,
        ActivityResultDispatcher(launcherHolder, this, lifecycleObserver, callback)
    )
    // The holder is filled before launch, so both the dispatcher and the destroy observer can
    // unregister the launcher.
    launcherHolder.element = launcher
    launcher.launch(input)
}

fun RecyclerView.smoothScrollToPosition(position: Int) {
    val smoothScroller = CenteringSmoothScroller(context)
    smoothScroller.targetPosition = position
    // Without a layout manager nothing scrolls.
    layoutManager?.startSmoothScroll(smoothScroller)
}

fun ImageView.startRotation() {
    animate().let { animator ->
        animator.duration = 1000L
        // The rotation is relative, so each call adds one full turn from the current angle over
        // one second.
        animator.rotationBy(360f)
        animator.interpolator = LinearInterpolator()
        animator.setListener(ImageFadeListener(1, this))
        animator.start()
    }
}
