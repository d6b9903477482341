/* Stand-in for the Fire TV cast receiver's controller, of which only the member that
 * CacheClearRunnable's unused branch names is here; it has nothing pending to run. */
package com.dalvevan.chromecast.firetv

object FireReceiverController {
    @JvmStatic
    fun runPendingTask() {}
}
