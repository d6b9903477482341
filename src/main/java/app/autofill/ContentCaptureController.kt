/*
 * Keeps the state of a content capture change check whose capture stays off:
 * isContentCaptureEnabled returns false, sendAppearEvents and handleNode do nothing, and
 * sendPendingEvents only empties the buffer. currentSemanticsNodes returns whatever
 * storeSemanticsCopy last stored, and an empty set before that.
 */
package app.autofill

import capture.CaptureConfig
import app.sort.CaptureKeys
import app.sort.ViewNode

class ContentCaptureController {
    // What the change check (app/dispatch/TaskRunnable2, last case) reads; no capture session is
    // open here, so capture stays off and nothing is sent.
    val composeView = CaptureComposeView()
    var previousNodeIds = CaptureNodeIds()
    var previousSemanticsRoot: Any? = null
    val bufferedEvents = ArrayList<ContentCaptureEvent>()
    var eventTimestamp = 0L
    /**
     * Conflated, so any number of trySend calls before a receive collapse into one pending signal.
     */
    val eventChannel = kotlinx.coroutines.channels.Channel<Unit>(kotlinx.coroutines.channels.Channel.CONFLATED)
    var checkingForChanges = false
    private var semanticsCopy: Set<Int> = emptySet()

    fun isContentCaptureEnabled() = false

    fun currentSemanticsNodes(): Set<Int> = semanticsCopy

    fun storeSemanticsCopy(nodes: Set<Int>) {
        semanticsCopy = nodes
    }

    fun sendAppearEvents(root: Any?, previousRoot: Any?) {}

    fun handleNode(id: Int, node: ViewNode) {}

    fun sendPendingEvents() {
        bufferedEvents.clear()
    }

    /**
     * For each node picked by the config filter check on its view id, calls handleNode and then
     * signals eventChannel.
     */
    private class EventSendFunction(private val config: CaptureConfig, private val controller: ContentCaptureController) : (Int, ViewNode) -> kotlin.Unit {
        override fun invoke(p1: Int, p2: ViewNode) {
            if (!config.filter.accepts(p2.viewId)) {
                controller.handleNode(p1, p2)
                controller.eventChannel.trySend(kotlin.Unit)
            }
        }
    }

    private object SessionFlushFunction : (ViewNode) -> Any? {
        override fun invoke(p1: ViewNode): Any? = p1.contentHolder().store.get(CaptureKeys.FLUSH_KEY)
    }
}
