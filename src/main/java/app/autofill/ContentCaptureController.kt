package app.autofill

import capture.CaptureConfig
import app.sort.CaptureKeys
import app.sort.ViewNode

class ContentCaptureController {
    /**
     * Runs only for nodes whose viewId the filter rejects; the node is handled before the queue is
     * signalled.
     */
    private class EventSendFunction(private val config: CaptureConfig, private val controller: ContentCaptureController) : (Int, ViewNode) -> kotlin.Unit {
        override fun invoke(p1: Int, p2: ViewNode) {
            if (!config.filter.accepts(p2.viewId)) {
                controller.handleNode(p1, p2)
                controller.sendQueue.send(kotlin.Unit)
            }
        }
    }

    private object SessionFlushFunction : (ViewNode) -> Any? {
        /**
         * Returns whatever is stored under FLUSH_KEY, which may be null.
         */
        override fun invoke(p1: ViewNode): Any? = p1.contentHolder().store.get(CaptureKeys.FLUSH_KEY)
    }
}
