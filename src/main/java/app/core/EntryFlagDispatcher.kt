package app.core

import dramerex.gr1
import dramerex.qg3
import app.dispatch.BaseDispatcher
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Dispatcher that launches a task for every mapped entry with a single shared boolean flag.
 */
class EntryFlagDispatcher(
	scope: CoroutineScope,
	entries: Map<*, *>
) : BaseDispatcher(scope, entries) {

	/**
	 * Launches a task for each entry with the given flag.
	 */
	fun dispatchEntries(flag: Boolean) {
		for ((factory, entryPoint) in map) {
			// Every task receives the same flag; a non-String key throws ClassCastException and
			// the remaining entries are not launched.
			val task = qg3(factory as String, entryPoint, null, flag)
			scope.launch(EmptyCoroutineContext, block = gr1(task, null))
		}
	}
}
