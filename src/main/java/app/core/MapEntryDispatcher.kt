package app.core

import dramerex.gr1
import dramerex.qn1
import dramerex.qo3
import app.dispatch.BaseDispatcher
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * When both optional rects are present and have the same width and height as the bounds,
 * launches one task per mapped entry.
 */
class MapEntryDispatcher(
	scope: CoroutineScope,
	entries: Map<*, *>
) : BaseDispatcher(scope, entries), CoroutineTaskRunner {

	/**
	 * Notifies each entry when both rects match the bounds.
	 */
	override suspend fun runTask(qo: qo3) {
		val width = qo.d.width()
		val height = qo.d.height()
		val hasRect = qo.h
		// Both rects must match the bounds in width and height, e.g. 320x50 each; &&
		// short-circuits, so g and i are read only when h and j are true.
		val rectsAreSettled = qo.h &&
			qo.j &&
			qo.g.height() == height &&
			qo.g.width() == width &&
			qo.i.height() == height &&
			qo.i.width() == width
		if (hasRect && rectsAreSettled) {
			for ((factory, entryPoint) in map) {
				val task = qn1(factory as String, entryPoint, null)
				scope.launch(EmptyCoroutineContext, block = gr1(task, null))
			}
		}
	}
}
