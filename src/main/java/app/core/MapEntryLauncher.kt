/*
 * Starts one coroutine per entry of the inherited params map, in the inherited scope. Both process
 * overloads walk the map the same way and differ only in the command they build, yb1 or zb1, from
 * each key, value and the forwarded response arguments. An empty map launches nothing. A
 * non-String key fails its cast partway through, and coroutines already launched for earlier
 * entries keep running.
 */
package app.core

import ads.core.AdResponseData
import dramerex.d33
import dramerex.gr1
import dramerex.pu0
import dramerex.yb1
import dramerex.z1
import dramerex.zb1
import coroutines.CoroutineLauncher
import dispatch.BaseDispatcher
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

class MapEntryLauncher(
    scope: CoroutineScope,
    params: Map<*, *>
) : BaseDispatcher(scope, params), Processor {
    override suspend fun process(
        errorResult: pu0,
        nextResponse: AdResponseData?
    ) {
        for ((key, value) in params as Map<*, *>) {
            val parsedCommand = yb1(key as String, value, null, errorResult, nextResponse)
            // Each launch uses an empty extra context, so the coroutine runs with the scope's own
            // context.
            CoroutineLauncher.launch(scope as CoroutineScope, EmptyCoroutineContext, gr1(parsedCommand, null), 2)
        }
    }

    override suspend fun process(
        updateStatusCode: d33,
        parseStatusCode: z1,
        nextResponse: AdResponseData?
    ) {
        for ((key, value) in params as Map<*, *>) {
            // Same loop as above, but zb1 also receives both status-code arguments.
            val parsedCommand = zb1(key as String, value, null, updateStatusCode, parseStatusCode, nextResponse)
            CoroutineLauncher.launch(scope as CoroutineScope, EmptyCoroutineContext, gr1(parsedCommand, null), 2)
        }
    }

}
