package com.dalvevan.chromecast.firetv

import app.mirror2.MirrorManager

/**
 * Merged runnable; case 3, posted by MirrorManager.stopMirroring, takes down the web mirror's
 * stream: the browser's control socket, the stream sender and the TS muxer.
 */
class FireTvScanTask(val type: Int) : Runnable {
    override fun run() {
        when (type) {
            3 -> {
                try {
                    MirrorManager.socketServer?.stop()
                } catch (e: InterruptedException) {
                }
                MirrorManager.socketServer = null
                MirrorManager.webSocketSender?.release()
                MirrorManager.webSocketSender = null
                MirrorManager.videoReady = false
                val muxer = MirrorManager.tsMuxer
                MirrorManager.tsMuxer = null
                muxer?.stop()
            }
        }
    }
}
