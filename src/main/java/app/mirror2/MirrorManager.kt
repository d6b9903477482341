/*
 * Holds one mirroring session as a singleton and relays events between the capture layer, the
 * receiver's WebSocket and app listeners. Socket events enter through
 * EventDispatcher.dispatchEvent, which moves `state` to RECEIVER_READY or MIRRORING, or tears down
 * through stopMirroring. It republishes them as MirrorEvent objects through notifyListeners.
 * Capture state changes reach captureListener, where CAPTURING becomes a CAPTURE_READY status and
 * IDLE triggers a stop. mediaListener feeds encoded frames to tsMuxer only after the receiver has
 * connected. STATUS and ERROR events carry the shared `mirrorTarget` as their param.
 */
package app.mirror2

import android.annotation.SuppressLint
import android.media.MediaCodec
import android.os.Handler
import android.os.HandlerThread

import com.dalvevan.chromecast.ChromecastApp
import com.dalvevan.chromecast.firetv.FireTvScanTask
import com.dalvevan.webmirror.TSMuxer
import com.dalvevan.webmirror.WebSocketSender

import app.capture.AudioDataCallback
import app.capture.CaptureEventListener
import app.capture.CaptureEventType
import app.capture.CaptureState
import app.capture.MirrorCaptureManager
import app.stream.M3U8MirrorParams
import app.ui6.MainThread
import iot.discovery.PlaybackRunnable

import java.nio.ByteBuffer
import java.util.concurrent.CopyOnWriteArrayList

object MirrorManager {

    @SuppressLint("StaticFieldLeak")
    @JvmField internal var chromecastApp: ChromecastApp? = null
    internal var mirrorParams: WebServer? = null
    @JvmField internal var streamConfig: StreamConfig? = null
    @JvmField internal var socketServer: MirrorSocketServer? = null
    @JvmField internal var tsMuxer: TSMuxer? = null
    @JvmField internal var webSocketSender: WebSocketSender? = null
    /** The TV page's control socket (DeviceEventHandler toggles its mute). */
    val controlSocket: MirrorSocketServer? get() = socketServer
    /**
     * The thread is started in the object initializer so that `handler` has a looper before
     * stopMirroring first posts to it.
     */
    private val workerThread = HandlerThread("web_mirror_manager")
    private lateinit var handler: Handler
    init {
        workerThread.start()
        handler = Handler(workerThread.looper)
    }
    /**
     * stopMirroring returns early while this is DISCONNECTED, so several teardown events arriving
     * together cause only one teardown.
     */
    var state: MirrorMode = MirrorMode.DISCONNECTED
    var mirrorTarget: String = ""
    var sourceUrl: String = ""
    var sessionId: Int = 0
    /**
     * Latched to true by onVideoData on the first frame that arrives while state is
     * RECEIVER_READY, and nothing in this object clears it. Frames keep flowing after state moves
     * on to MIRRORING.
     */
    internal var videoReady: Boolean = false
    var deviceName: String = ""
    @JvmField val eventDispatcher = EventDispatcher()

    class EventDispatcher {

        // Event names that match no branch are ignored. For the bind-exception and player-error
        // branches, stopMirroring runs first, so listeners receive STATUS(DISCONNECTED) before the
        // ERROR event.
        fun dispatchEvent(data: Any?, event: String) {
            when(event) {
                "EVENT_SOCKET_BIND_EXCEPTION" -> {
                    stopMirroring()
                    notifyListeners(MirrorEvent(EventType.ERROR, event, mirrorTarget))
                }
                "EVENT_SOCKET_CLOSE" -> {
                    stopMirroring()
                    postCustomEvent(event, data)
                }
                "EVENT_HOST_CONNECT_SUCCESS" -> {
                    // Entering RECEIVER_READY is what lets mediaListener begin sending video to
                    // the muxer.
                    state = MirrorMode.RECEIVER_READY
                    postCustomEvent(event, data)
                }
                "EVENT_PLAYER_STATE" -> {
                    postCustomEvent(event, data)
                }
                "EVENT_HOST_START_PLAY" -> {
                    state = MirrorMode.MIRRORING
                    MainThread.runOnMainThread(PlaybackRunnable(1))
                }
                "EVENT_HOST_PLAYER_ERROR" -> {
                    stopMirroring()
                    notifyListeners(MirrorEvent(EventType.ERROR, event, mirrorTarget))
                }
                "EVENT_HOST_BROWSER_INFO" -> {
                    postCustomEvent(event, data)
                }
            }
        }
    }

    fun postCustomEvent(subType: Any?, param: Any?) {
        notifyListeners(MirrorEvent(EventType.CUSTOM, subType, param))
    }

    private val mediaListener: AudioDataCallback = object : AudioDataCallback {
        // Each frame is copied into a new direct buffer sized to the frame. The byte count is
        // passed explicitly to sendVideoPacket.
        override fun onVideoData(pps: ByteArray, data: ByteArray, timeStamp: Long, keyFrame: Boolean, bigKeyFrame: Boolean) {
            if (state == MirrorMode.RECEIVER_READY)
                videoReady = true
            if (videoReady) {
                val videoData: ByteBuffer = ByteBuffer.allocateDirect(data.size)
                videoData.put(data)
                tsMuxer?.sendVideoPacket(videoData, data.size, timeStamp, keyFrame, bigKeyFrame)
            }
        }

        override fun onAudioData(audioData: ByteBuffer, info: MediaCodec.BufferInfo) {
            // Audio is dropped until video has started, so the muxed stream begins with video.
            if (videoReady) {
                tsMuxer?.sendAudioPacket(audioData, info)
            }
        }

    }

    private val captureListener = CaptureEventListener { event ->
        when(event.eventType) {
            CaptureEventType.EVENT_ERROR -> {
            }
            CaptureEventType.EVENT_CUSTOM -> {
                postCustomEvent(event.subType, event.param)
            }
            CaptureEventType.EVENT_STATE -> {
                val status = event.subType
                // IDLE means capture has ended and leads to a full teardown. PREPARING and other
                // states produce no event.
                if (status == CaptureState.IDLE) {
                    stopMirroring()
                } else {
                    when(status) {
                        CaptureState.PREPARING -> {

                        }
                        CaptureState.CAPTURING -> {
                            state = MirrorMode.CAPTURE_READY
                            postStatus(state)
                        }
                        else -> {
                        }
                    }
                }
            }
        }
    }

    /**
     * `state` is set before stopCapture runs. If stopping capture reports IDLE to captureListener,
     * the nested stopMirroring call then returns immediately.
     */
    fun stopMirroring() {
        if (state == MirrorMode.DISCONNECTED)
            return
        state = MirrorMode.DISCONNECTED
        MirrorCaptureManager.stopCapture()
        MirrorCaptureManager.removeCaptureListener(this.captureListener)
        handler.post(FireTvScanTask(3))
        postStatus(MirrorMode.DISCONNECTED)
    }

    interface EventListener {
        fun onEvent(event: MirrorEvent)
    }

    /**
     * The copy-on-write list lets addListener run during a notification without disturbing the
     * loop. Null entries are skipped.
     */
    private val listeners = CopyOnWriteArrayList<EventListener?>()
    fun addListener(listener: EventListener) {
        listeners.add(listener)
    }
    fun notifyListeners(event: MirrorEvent) {
        // Listeners run on the caller's thread, which may be a socket or capture thread. The lock
        // makes concurrent notifications run one at a time.
        synchronized(listeners) {
            for(listener in listeners) {
                listener?.onEvent(event)
            }
        }
    }

    private fun postStatus(status: MirrorMode) {
        notifyListeners(MirrorEvent(EventType.STATUS, status, mirrorTarget))
    }
}
