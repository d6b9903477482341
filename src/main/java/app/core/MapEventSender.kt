/*
 * For each of the three MapEventBase callbacks it overrides, walks every entry of the values map,
 * passes the key and value to a callback-specific builder (nq1, lq1 or mq1), wraps the result with
 * gr1 and launches it in scope through ScopeLaunches. No state is kept between calls, and the
 * returned launches are not kept or awaited.
 */
package app.core

import dramerex.gr1
import dramerex.lq1
import dramerex.mq1
import dramerex.nq1
import common.MapEventBase
import concurrency.TaskScope
import kotlin.coroutines.EmptyCoroutineContext
import launching.ScopeLaunches

/** Starts one coroutine in the scope for every key/value pair of the map. */
class MapEventSender(scope: TaskScope, map: Map<*, *>) : MapEventBase(scope, map), MapEventTarget {
    override suspend fun onFn() {
        // values and scope come from MapEventBase, and the casts throw if they are not a Map and
        // TaskScope; a non-String key fails its cast after launches for earlier entries have
        // already started, and an empty map launches nothing.
        for (entry in (values as Map<*, *>).entries) {
            val key = entry.key as String
            val value = entry.value
            val eventRow = nq1(key, value, null)
            ScopeLaunches.launch(scope as TaskScope, EmptyCoroutineContext, gr1(eventRow, null), 2)
        }
    }

    /**
     * Same loop as onFn, except that each entry goes through lq1 instead of nq1.
     */
    override suspend fun upCheck() {
        for (entry in (values as Map<*, *>).entries) {
            val key = entry.key as String
            val value = entry.value
            val eventRow = lq1(key, value, null)
            ScopeLaunches.launch(scope as TaskScope, EmptyCoroutineContext, gr1(eventRow, null), 2)
        }
    }

    /**
     * Same loop as onFn, except that each entry goes through mq1 instead of nq1.
     */
    override suspend fun onPause() {
        for (entry in (values as Map<*, *>).entries) {
            val key = entry.key as String
            val value = entry.value
            val eventRow = mq1(key, value, null)
            ScopeLaunches.launch(scope as TaskScope, EmptyCoroutineContext, gr1(eventRow, null), 2)
        }
    }
}
