/*
 * Turns each Long play time it receives into a seek. It forwards the time to
 * AnimationSeeker.seekTo together with the captured frame time, animation, listener and
 * continuation.
 */
package app.converters

import kotlin.jvm.internal.Ref

class SeekLambda(
    private val timeSource: Ref.ObjectRef<StateEntry>,
    private val frameTime: Float,
    private val animation: TrackSelectionPolicy,
    private val onFrame: FrameListener,
    private val continuation: Function1<Any, Any?>,
) : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? {
        val p4 = it as Long
        // The shared reference is read on every call, not at construction. It must be set by then,
        // or the !! throws NullPointerException.
        val frameScheduler = timeSource.element!!
        AnimationSeeker.seekTo(
            frameScheduler = frameScheduler,
            playTime = p4,
            frameTime = frameTime,
            animation = animation,
            onFrame = onFrame,
            continuation = continuation
        )
        return Unit
    }
}
