package app.main

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The home screen's load, run in its view model's scope: the tools and the connected TV are read again. */
class LoadTask(private val viewModel: MainViewModel, completion: Continuation<*>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        viewModel.refresh()
        return Unit
    }
}
