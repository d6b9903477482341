package receiver

import app.discovery.RemoteClient

/**
 * Tasks of the Android TV remote picked by [kind]: 9 sends the key presses queued on the client
 * while it is connected, then runs again on the client's handler half a second later.
 */
class ReceiverPlayRunnable(val kind: Int, val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            9 -> {
                val client = target as RemoteClient
                while (client.isConnected) {
                    val command = client.messageQueue.poll() ?: break
                    client.sendKey(command.keyCode, command.direction)
                }
                // One pending run at a time, however often startTasks posted it.
                client.handler.removeCallbacks(this)
                client.handler.postDelayed(this, 500L)
            }
        }
    }
}
