package app.compose.state

// Predicate for Recomposer.join: done once the state is ShutDown.
class JoinSuspendLambda : suspend (Recomposer.State) -> Boolean {
    var joinState: Recomposer.State? = null

    override suspend fun invoke(p1: Recomposer.State): Boolean {
        // Each call evaluates a fresh instance, so calls never share joinState.
        val lambda = JoinSuspendLambda()
        lambda.joinState = p1
        return lambda.invokeSuspend()
    }

    fun invokeSuspend(): Boolean {
        return joinState == Recomposer.State.ShutDown
    }
}
