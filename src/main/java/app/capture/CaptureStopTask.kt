/*
 * Runs one of three stop actions picked by mode. Mode 0 tears down screen capture on
 * MirrorCaptureManager when its state is not IDLE. Mode 1 calls
 * GoogleCastSenderManager.stopInternal, and any other mode calls hj.c().
 */
package app.capture

import android.content.Intent
import app.core.EventRunnable
import screenrecorder.AudioRecorder
import screenrecorder.RecorderEngine
import com.dalvevan.capture.MirrorService
import com.dalvevan.googlecast_sender.GoogleCastSenderManager
import com.inmobi.media.hj

class CaptureStopTask(val mode: Int) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                val currentState = MirrorCaptureManager.state
                val idle = CaptureState.IDLE
                // An IDLE manager is left alone, so running mode 0 twice stops capture only once.
                if (currentState != idle) {
                    MirrorCaptureManager.handler.removeCallbacks(MirrorCaptureManager.pendingTask)
                    MirrorCaptureManager.retryCount = 0
                    // The callback is unregistered before stop, so it is not told about a stop
                    // this task makes itself.
                    MirrorCaptureManager.mediaProjection?.unregisterCallback(MirrorCaptureManager.projectionCallback)
                    MirrorCaptureManager.mediaProjection?.stop()
                    if (MirrorCaptureManager.isApi26OrAbove) {
                        val context = MirrorCaptureManager.appContext
                        context.stopService(Intent(context, MirrorService::class.java))
                    }
                    val recorders = MirrorCaptureManager.recorders
                    if (recorders != null) {
                        (recorders.first as RecorderEngine?)?.stop()
                        val audioRecorder = recorders.second as AudioRecorder?
                        if (audioRecorder != null) {
                            // Released off the calling thread.
                            Thread(EventRunnable(12, audioRecorder)).start()
                        }
                    }
                    // Recorders are cleared and the state is set to IDLE last, after every
                    // resource has been let go.
                    MirrorCaptureManager.recorders = null
                    ScreenPuller.hide(MirrorCaptureManager.appContext)
                    MirrorCaptureManager.setState(idle)
                }
            }
            1 -> GoogleCastSenderManager.stopInternal()
            else -> hj.c()
        }
    }
}
