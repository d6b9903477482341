// Stand-in for the AirPlay mirror sender (a device protocol engine that can't be had here):
// it never connects, so every call reports "not connected" and does nothing else.
package com.dalvevan.airplay_mirror_sender

import android.content.Context
import app.airplay.AirPlaySession
import airplay.mirror.AirplayMirrorParams
import airplay.mirror.ConnectionStatus

object AirPlayController {
    /** Told of the sender's course; the stand-in never connects, so it tells nothing. */
    interface Listener {
        fun onMirrorRequested(uuid: String, start: Boolean)
        fun onError(msg: String)
        fun onStatusChanged(uuid: String, status: ConnectionStatus) {}
        fun onConnectionChanged(uuid: String, connected: Boolean)
        fun onDisconnected(uuid: String)
    }

    @JvmStatic
    fun startMirror(context: Context?, params: AirplayMirrorParams) {}

    @JvmStatic
    var isConnected: Boolean = false
        private set

    @JvmStatic
    fun handleSession(session: AirPlaySession) {
        session.connected = isConnected
    }

    @JvmStatic
    fun setPairCode(code: String?) {}

    @JvmStatic
    fun runTask(task: Any?) {}

    @JvmStatic
    fun execute(command: String) {}

    @JvmStatic
    fun start(context: Context?, url: String?, title: String?, type: String?) {}

    @JvmStatic
    fun disconnect() {
        isConnected = false
    }

    @JvmStatic
    fun runScheduledTask() {}

    @JvmStatic
    fun runTextTask(text: String?) {}

    @JvmStatic
    fun runDeferredTask() {}

    @JvmStatic
    fun runPostedTask() {}

    /** The result of a cast start, which never comes here: nothing to do. */
    @JvmStatic
    fun onCastResult(n: Int, context: Context?, mediaUrl: String?, coreUrl: String?, title: String?, success: Boolean): Any = Unit
}
