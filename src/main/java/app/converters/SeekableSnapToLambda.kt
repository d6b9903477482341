package app.converters

import app.compose.state.SeekableTransitionState

public suspend fun <T> SeekableTransitionState<T>.snapTo(transition: TransitionController<T>, targetState: T) {
    reset()
    frameTimeNanos = Long.MIN_VALUE
    setFraction(0f)
    val current = currentState
    // -4f when the target is the current state, -5f when it equals mutableState, else -3f
    val direction = when {
        targetState == current -> -4f
        targetState == mutableState.value -> -5f
        else -> -3f
    }
    // Update transition state
    transition.setTargetValue(targetState)
    transition.setLastFrameTimeNanos(0L)
    mutableState.value = targetState
    setFraction(0f)
    updateTargetState(targetState)
    transition.setDirection(direction)
    // Only the -3f case, a target differing from both current and mutable state, suspends until
    // completion; finish() runs in every case afterwards.
    if (direction == -3f) awaitCompletion()
    transition.finish()
}
