/*
 * Runs once per frame: it restarts an animation from the captured initialValue, taking the
 * velocity and value of the current animationState. It then runs one step through runStep and
 * publishes the new state through the shared scope reference.
 */
package app.converters

import kotlin.jvm.internal.Ref

class AnimationStep(
    @JvmField val scope: Ref.ObjectRef<Any?>,
    @JvmField val initialValue: Any,
    @JvmField val animationState: AnimationState2,
    @JvmField val typeConverter: ComposeHelper,
    @JvmField val animationSpec: AnimationSpec,
    @JvmField val velocityThreshold: Float,
    @JvmField val onFinished: (Any) -> Unit
) : (Any) -> Unit {
    override fun invoke(frameTime: Any) {
        val timeOffset = animationState.getVelocityVector()
        val finalValue = animationState.value
        // frameTime must be a Long, because it is cast here and used as both the start time and
        // the last frame time; any other type throws ClassCastException.
        val animationState2 = AnimationState(
            initialValue,
            timeOffset,
            typeConverter,
            frameTime as Long,
            finalValue,
            frameTime,
            StateTask(0, animationSpec)
        )
        runStep(animationState2, frameTime, velocityThreshold, animationState, animationSpec, onFinished)
        // The state is stored only after runStep, so readers of scope see a state that has already
        // taken this frame's step.
        scope.element = animationState2
    }
}
