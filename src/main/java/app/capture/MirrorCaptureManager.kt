package app.capture

import android.content.Context
import android.media.projection.MediaProjection
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import app.stream.M3U8MirrorParams
import capture.ScreenCapture.CaptureStateListener
import com.dalvevan.chromecast.ChromecastApp
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The screen-capture controller. The projection permission's result comes through
 * CaptureHandler(0); the projection reaches TaskRunnable(7) on [handler], which starts the
 * recorders; CaptureStopTask(0) on [handler] tears them down. Listeners hear each state change
 * and each named event.
 */
object MirrorCaptureManager {

    private val workerThread = HandlerThread("MirrorCaptureManager").apply { start() }
    val handler = Handler(workerThread.looper)

    val appContext: Context get() = ChromecastApp.instance

    /** On API 26 and above the projection lives in MirrorService, a foreground service. */
    val isApi26OrAbove = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

    lateinit var startParams: M3U8MirrorParams

    var state = CaptureState.IDLE
        private set

    var mediaProjection: MediaProjection? = null

    /** The running video encoder (a RecorderEngine) and audio recorder, or null when stopped. */
    var recorders: Pair<Any?, Any?>? = null

    var pendingTask: Runnable? = null

    /** Feeds the fake audio track when the params ask for one; none is set. */
    var audioPumpTask: Runnable? = null
    var retryCount = 0

    /** Where the recorders hand their encoded frames. */
    var dataCallback: AudioDataCallback? = null

    private val listeners = CopyOnWriteArrayList<CaptureEventListener>()

    /** A recorder that runs means capturing; one that went idle ends the capture. */
    val stateListener = CaptureStateListener { recordState ->
        if (recordState == RecordState.RECORDING) setState(CaptureState.CAPTURING) else stopCapture()
    }

    /** The user or the system ended the projection. */
    val projectionCallback = object : MediaProjection.Callback() {
        override fun onStop() {
            stopCapture()
        }
    }

    fun setState(newState: CaptureState) {
        state = newState
        notifyListeners(CaptureEvent(CaptureEventType.EVENT_STATE, newState, null))
    }

    fun dispatchEvent(type: String, param: Int) {
        notifyListeners(CaptureEvent(CaptureEventType.EVENT_CUSTOM, type, param))
    }

    fun addCaptureListener(listener: CaptureEventListener) {
        listeners.addIfAbsent(listener)
    }

    fun removeCaptureListener(listener: CaptureEventListener) {
        listeners.remove(listener)
    }

    fun stopCapture() {
        handler.post(CaptureStopTask(0))
    }

    private fun notifyListeners(event: CaptureEvent) {
        listeners.forEach { it.onCaptureEvent(event) }
    }
}
