package com.dalvevan.chromecast.firetv.mirror.sender

/**
 * Sends the mirrored screen to a Fire TV; its scheduled task runs when the sender's timer fires.
 */
class Sender(private val scheduledTask: Runnable) {

    companion object {

        @JvmStatic
        fun runScheduledTask(sender: Sender) {
            sender.scheduledTask.run()
        }
    }
}
