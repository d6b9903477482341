/*
 * Implements a one-argument callback whose behaviour is picked by kind. Kind 0 advances every
 * entry of an AnimationTrack to a frame time, writing each entry's current value into its state
 * holder and updating the track's running flag. Any other kind sets a BooleanRef to true and asks
 * a NavigationController to navigate. The four untyped fields are cast differently in each branch,
 * so every construction site must supply them in the order its kind expects.
 */
package app.converters

import android.os.Bundle
import app.collections.EmptyItems
import androidx.compose.runtime.MutableState
import app.compose.state.State
import app.compose.state.ValueHolder
import app.concurrent.ScopeHandle
import app.functions.Lambda1
import app.navigation.NavigationArgs
import app.navigation.NavigationNode
import app.navigation.controller.NavigationController
import app.task.VoidResult
import kotlin.jvm.internal.Ref

class AnimationLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val kind: Int
) : Lambda1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val frameTime = o as Long
                // When the first field's state holds a State, that State's numeric value replaces
                // the frame time as the play position; otherwise the frame time itself is used.
                val state = (first as MutableState).value as State?
                val playTime = if (state != null) (state.value as Number).toLong() else frameTime
                val animationTrack = second as AnimationTrack
                val startTime = animationTrack.startTime
                val items = animationTrack.items
                val scaleRef = third as Ref.FloatRef
                val scope = fourth as ScopeHandle
                // The track restarts on its first frame, while startTime still holds
                // Long.MIN_VALUE, or when the scale from MotionScale differs from the one stored
                // in the FloatRef; every entry is then marked started, so the loop below rebases
                // its offset.
                if (startTime == Long.MIN_VALUE || scaleRef.element != MotionScale.scaleFor(scope.coroutineContext)) {
                    animationTrack.startTime = frameTime
                    val elements = items.elements
                    val count = items.count
                    for (index in 0 until count) {
                        (elements[index] as AnimationTrack.TrackEntry).started = true
                    }
                    scaleRef.element = MotionScale.scaleFor(scope.coroutineContext)
                }
                val scale = scaleRef.element
                if (scale == 0.0f) {
                    // Without scaling every entry jumps straight to its target value.
                    val elements = items.elements
                    val count = items.count
                    for (index in 0 until count) {
                        val trackEntry = elements[index] as AnimationTrack.TrackEntry
                        val target = trackEntry.curve.targetValue
                        (trackEntry.valueState as ValueHolder).value = target
                        // Marking the entry started means that a later nonzero scale gives it a
                        // fresh offset instead of an old one.
                        trackEntry.started = true
                    }
                } else {
                    // Elapsed time is divided by the scale: playTime 3,000,000, startTime
                    // 1,000,000 and scale 2.0 give 1,000,000.
                    val elapsed = ((playTime - animationTrack.startTime) / scale).toLong()
                    val elements = items.elements
                    val count = items.count
                    var allFinished = true
                    for (index in 0 until count) {
                        val trackEntry = elements[index] as AnimationTrack.TrackEntry
                        if (!trackEntry.finished) {
                            (trackEntry.outer.resetFlag as ValueHolder).value = false
                            // A started entry takes the current elapsed time as its origin, so its
                            // curve is sampled from 0 on this frame.
                            if (trackEntry.started) {
                                trackEntry.started = false
                                trackEntry.startOffset = elapsed
                            }
                            val entryTime = elapsed - trackEntry.startOffset
                            val current = trackEntry.curve.valueAt(entryTime)
                            (trackEntry.valueState as ValueHolder).value = current
                            // Once the curve reports done, the entry is no longer sampled on later
                            // frames.
                            trackEntry.finished = trackEntry.curve.isDone(entryTime)
                        }
                        if (!trackEntry.finished) {
                            allFinished = false
                        }
                    }
                    (animationTrack.isRunning as ValueHolder).value = !allFinished
                }
                return VoidResult
            }
            else -> {
                // The BooleanRef is set before navigate is called, with the node, optional Bundle,
                // the incoming arguments and EmptyItems.
                val args = o as NavigationArgs
                (first as Ref.BooleanRef).element = true
                val emptyItems = EmptyItems
                (second as NavigationController).navigate(third as NavigationNode, fourth as Bundle?, args, emptyItems)
                return VoidResult
            }
        }
    }
}
