/*
 * Fans every lifecycle callback out to all mapped entries: each callback builds its own task type
 * from the factory name and entry point and launches it, wrapped in gr1, on the shared scope. The
 * callbacks return without waiting, and a non-String key throws and stops the remaining launches.
 */
package app.core

import dramerex.gr1
import dramerex.n0
import dramerex.o0
import dramerex.p0
import dramerex.q0
import dramerex.r0
import dramerex.s0
import dramerex.t0
import dramerex.u0
import app.dispatch.BaseDispatcher
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LifecycleDispatcher(
	scope: CoroutineScope,
	entries: Map<*, *>
) : BaseDispatcher(scope, entries), LifecycleListener {

	override fun onStart() {
		for ((factory, entryPoint) in map) {
			// Tasks launched for earlier entries before a failed cast keep running; nothing here
			// cancels them.
			val task = s0(factory as String, entryPoint, null)
			// The task is launched, not awaited, so onStart returns before any entry's work
			// finishes.
			scope.launch(EmptyCoroutineContext, block = gr1(task, null))
		}
	}

	override fun prepare() {
		for ((factory, entryPoint) in map) {
			val task = u0(factory as String, entryPoint, null)
			scope.launch(EmptyCoroutineContext, block = gr1(task, null))
		}
	}

	override fun reset() {
		for ((factory, entryPoint) in map) {
			val task = q0(factory as String, entryPoint, null)
			scope.launch(EmptyCoroutineContext, block = gr1(task, null))
		}
	}

	override fun dispose() {
		for ((factory, entryPoint) in map) {
			val task = n0(factory as String, entryPoint, null)
			scope.launch(EmptyCoroutineContext, block = gr1(task, null))
		}
	}

	override fun onDestroy() {
		for ((factory, entryPoint) in map) {
			val task = o0(factory as String, entryPoint, null)
			scope.launch(EmptyCoroutineContext, block = gr1(task, null))
		}
	}

	override fun onPause() {
		for ((factory, entryPoint) in map) {
			val task = p0(factory as String, entryPoint, null)
			scope.launch(EmptyCoroutineContext, block = gr1(task, null))
		}
	}

	override fun onResume() {
		for ((factory, entryPoint) in map) {
			val task = r0(factory as String, entryPoint, null)
			scope.launch(EmptyCoroutineContext, block = gr1(task, null))
		}
	}

	override fun onStop() {
		for ((factory, entryPoint) in map) {
			// Map iteration order only sets launch order; the scope's dispatcher decides when each
			// task actually runs.
			val task = t0(factory as String, entryPoint, null)
			scope.launch(EmptyCoroutineContext, block = gr1(task, null))
		}
	}
}
