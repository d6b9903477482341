/*
 * For each of three callbacks, walks the map held by the base dispatcher and starts one task per
 * entry in the dispatcher's scope, each task carrying an event built from the entry's key and
 * value. Only handleEvent also passes its trigger into each event; get and onAvailable build
 * events of other types from the entry alone. Keys must be strings, and a non-string key throws
 * partway through, after the tasks for earlier entries have already started.
 */
package app.core

import dramerex.gr1
import dramerex.gy2
import dramerex.hy2
import dramerex.iy2
import common.BaseDispatcher
import coroutine.TaskScope
import coroutinecontext.EmptyContext
import launching.TaskLaunch
import trigger.Trigger

// Launches one task per map entry in the dispatcher's scope.
class MapEntryLauncher2(scope: TaskScope, map: Map<*, *>) : BaseDispatcher(scope, map),
    EntryEventHandler {
    override suspend fun handleEvent(trigger: Trigger) {
        // An empty map starts no tasks.
        for (entry in (map as Map<*, *>).entries) {
            val key = entry.key as String
            val value = entry.value
            val lifecycleEvent = gy2(key, value, null, trigger)
            val context = EmptyContext.INSTANCE
            val scope = scope as TaskScope
            // Every start uses the empty context and the same argument 2, so tasks differ only in
            // the event they carry.
            TaskLaunch.launch(scope, context, gr1(lifecycleEvent, null), 2)
        }
    }

    override suspend fun get() {
        for (entry in (map as Map<*, *>).entries) {
            val key = entry.key as String
            val value = entry.value
            val lifecycleEvent = hy2(key, value, null)
            val context = EmptyContext.INSTANCE
            val scope = scope as TaskScope
            TaskLaunch.launch(scope, context, gr1(lifecycleEvent, null), 2)
        }
    }

    override suspend fun onAvailable() {
        for (entry in (map as Map<*, *>).entries) {
            val key = entry.key as String
            val value = entry.value
            val lifecycleEvent = iy2(key, value, null)
            val context = EmptyContext.INSTANCE
            val scope = scope as TaskScope
            TaskLaunch.launch(scope, context, gr1(lifecycleEvent, null), 2)
        }
    }
}
