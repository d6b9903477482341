/*
 * Starts a coroutine on the owner's b field with Dispatchers.INSTANCE each time a non-null result
 * is delivered, wrapping the result in ro2.
 */
package app.core

import dramerex.gr1
import dramerex.rf0
import dramerex.ro2
import callback.ResultCallback
import callback.ResultData
import coroutinecontext.Dispatchers

/**
 * Launches [ro2] work on the owner's scope whenever a non-null result arrives.
 */
class ScopeLaunchListener(@JvmField val owner: rf0) : ResultCallback {

    override fun onResult(result: ResultData?) {
        val scope = owner
        // A null result is dropped without launching anything.
        if (result != null) {
            val coroutine = ro2(scope, result, null, 2)
            val b = scope.b
            val context = Dispatchers.INSTANCE
            CallbackRunner.CoroutineLauncher.launch(b, context, gr1(coroutine, null), 2)
        }
    }

}
