/*
 * Hosts eight one-argument lambdas picked by caseIndex, and each casts p1 and capture for its own
 * body. They forward back progress in HomeViewModel and remap the low half of a packed int pair.
 * Others cancel a UrlRequest, rebuild a settings manifest, and tell a lifecycle listener an
 * activity was destroyed. The rest route motion events, report touch positions, and copy layer
 * shadow and shape settings onto a scope.
 */
package app.dispatch

import dramerex.cu0
import dramerex.g1
import android.app.Activity
import android.view.MotionEvent
import app.core.ActivityLifecycleListener
import app.core.SettingsMap
import app.geometry.PackedIntPair
import app.layer.LayerSettings
import app.pointer.TouchTarget
import app.scrollspec.LayerScope
import app.textinput.TextInputNode
import app.views.EventTargetView
import kotlin.jvm.internal.Lambda
import org.chromium.net.UrlRequest

class SwitchFunction1B(
    val caseIndex: Int,
    val capture: Any?,
) : Lambda(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val backEvent = p1 as BackGestureEvent
                val vm = capture as HomeViewModel
                // Progress goes to the callback already in progress. Only when there is none does
                // it fall back to the last enabled callback, and that fallback is not stored back
                // into the view model.
                var active: BackCallback? = vm.inProgressCallback
                if (active == null) {
                    val iterator = vm.callbacks.listIterator(vm.callbacks.size)
                    while (iterator.hasPrevious()) {
                        val candidate = iterator.previous()
                        if (candidate.isEnabled()) {
                            active = candidate
                            break
                        }
                    }
                }
                if (active != null) {
                    active.handleOnBackProgressed(backEvent)
                }
                return Unit
            }

            1 -> {
                // Keeps the high 32 bits and replaces the low 32 bits with the mapped value
                val input = p1 as PackedIntPair
                // Example: packedValue 0x0000000500000007 gives firstInt 7. If the mapper returns
                // 9, the result is 0x0000000500000009.
                val firstInt = (input.packedValue and 0xFFFFFFFFL).toInt()
                val secondInt = (capture as Function1<Any?, Any?>).invoke(firstInt) as Number
                // Masking the mapped int with 0xFFFFFFFF keeps a negative value's sign bits from
                // overwriting the high half.
                val combined = ((input.packedValue shr 32).toInt().toLong() shl 32) or (secondInt.toInt().toLong() and 0xFFFFFFFFL)
                return PackedIntPair(combined)
            }

            2 -> {
                val urlRequest = capture as UrlRequest
                urlRequest.cancel()
                return Unit
            }

            3 -> {
                // Rebuilds the manifest with its pools cleared and the captured value set
                val context: cu0 = p1 as g1
                val manifestModel = context.n() as SettingsMap
                manifestModel.getPoolsMap()
                manifestModel.b()
                (manifestModel.b as g1).s().clear()
                val appVersion = capture as String
                manifestModel.b()
                (manifestModel.b as g1).b(appVersion)
                return manifestModel.a() as g1
            }

            4 -> {
                val callback = p1 as ActivityLifecycleListener
                callback.onActivityDestroyed(capture as Activity)
                return Unit
            }

            5 -> {
                // Touch actions go to dispatchTouchEvent, all others to dispatchGenericMotionEvent
                val e = p1 as MotionEvent
                val delegateView = capture as EventTargetView
                val action = e.getActionMasked()
                // Masked actions 0 to 6 are down, up, move, cancel, outside, pointer down and
                // pointer up. Hover, scroll and any other actions take the generic route.
                val shouldSuper = when (action) {
                    0, 1, 2, 3, 4, 5, 6 -> delegateView.dispatchTouchEvent(e)
                    else -> delegateView.dispatchGenericMotionEvent(e)
                }
                // The Boolean dispatch result is returned, telling the caller whether the event
                // was consumed.
                return shouldSuper
            }

            6 -> {
                val touch = p1 as TouchTarget
                val positions = touch.touchState().positions()
                val callback = (capture as TextInputNode).positionListener
                // With no positionListener set, the touch positions are read but not passed on.
                if (callback != null) {
                    val pressed = touch.touchState().pressed
                    callback.invoke(positions, pressed)
                }
                return Unit
            }

            else -> {
                val transform = p1 as LayerScope
                val prior = capture as LayerSettings
                // Elevation is converted to pixels through the scope's toPx. Shape, clip and both
                // shadow colors are copied as they are.
                transform.setShadowElevation(transform.toPx(prior.elevation))
                transform.setShape(prior.shape)
                transform.setClip(prior.clip)
                transform.setAmbientShadowColor(prior.ambientShadowColor)
                transform.setSpotShadowColor(prior.spotShadowColor)
                return Unit
            }
        }
    }
}
