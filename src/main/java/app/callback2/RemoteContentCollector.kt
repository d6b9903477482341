/*
 * Suspend block that, each time it runs, copies the fixed flag into visibleState via
 * setStateValue; the passed CoroutineScope is ignored.
 */
package app.callback2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class RemoteContentCollector(
    private val flag: Boolean,
    private val visibleState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Mirror the flag into the visibility state.
        setStateValue(visibleState, flag)
    }
}
