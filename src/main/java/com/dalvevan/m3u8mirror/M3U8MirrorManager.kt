/*
 * Bridges a capture pipeline to an M3U8 muxer and passes state on to listeners. Encoded video and
 * audio arrive through the capture callbacks and go to muxer when one is set; otherwise they are
 * dropped. Capture state changes and errors become StreamEvent objects, delivered to every
 * registered MirrorEventListener on the caller's thread, or become a playlist-path message posted
 * to the main looper. The singleton's public fields are shared with whatever code drives the
 * mirror.
 */
package com.dalvevan.m3u8mirror

import android.media.MediaCodec
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import app.capture.AudioDataCallback
import app.capture.CaptureEvent
import app.capture.CaptureEventListener
import app.capture.CaptureEventType
import app.capture.CaptureState
import app.core.EventRunnable
import app.stream.EventType
import app.stream.MirrorState
import app.stream.StreamEvent
import app.stream.StreamServer
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.CopyOnWriteArrayList

object M3U8MirrorManager : CaptureEventListener, AudioDataCallback {

    interface MirrorEventListener {
        fun onEvent(event: StreamEvent)
    }

    @JvmField var muxer: M3U8Muxer? = null
    @JvmField var captureEngine: StreamServer? = null
    @JvmField var segmentIndex = 0
    @JvmField val workerThread = HandlerThread("M3U8MirrorManager")
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    /** Runs the mirror's server jobs (MirrorStart/StopRunnable) on workerThread. */
    val handler: Handler by lazy { workerThread.start(); Handler(workerThread.looper) }

    @JvmField var playlistUrl = ""
    private var playlistPath = ""

    @JvmField var status = MirrorState.DISCONNECTED

    /** The port the mirror's StreamServer listens on (MirrorStartRunnable picks it). */
    val serverHost: Int get() = segmentIndex

    /** The folder the muxer writes the playlist and its segments into. */
    @JvmField var basePath = ""

    private val listeners = CopyOnWriteArrayList<MirrorEventListener>()

    /**
     * Adding the same listener twice makes it receive each event twice.
     */
    @JvmStatic fun addListener(listener: MirrorEventListener) {
        listeners.add(listener)
    }

    override fun onVideoData(
        frameRawData: ByteArray,
        frameData: ByteArray,
        pts: Long,
        isKeyFrame: Boolean,
        isConfig: Boolean
    ) {
        // Each frame is copied into a fresh direct buffer, which native code can address. After
        // put the buffer's position sits at its end, so the byte count goes as a separate
        // argument.
        val data = ByteBuffer.allocateDirect(frameData.size)
        data.put(frameData)
        muxer?.sendVideoPacket(data, frameData.size, pts, isKeyFrame, isConfig)
    }

    override fun onAudioData(data: ByteBuffer, info: MediaCodec.BufferInfo) {
        // The sample rate is fixed at 44100 here.
        muxer?.sendAudioPacket(data, info, 44100)
    }

    /**
     * subType stands in as the capture state. An error notifies listeners first and then queues
     * the playlist-path message, as a switch to IDLE does.
     */
    override fun onCaptureEvent(event: CaptureEvent) {
        val captureState = event.subType
        when (event.eventType) {
            CaptureEventType.EVENT_STATE -> {
                // state changed
                when (captureState) {
                    CaptureState.IDLE -> {
                        postPlaylistPath()
                    }

                    CaptureState.CAPTURING -> {
                        // do nothing
                    }
                }
            }

            CaptureEventType.EVENT_ERROR -> {
                dispatchEvent(StreamEvent(EventType.ERROR, captureState, playlistPath))
                postPlaylistPath()
            }

            CaptureEventType.EVENT_CUSTOM -> {
                // custom event
                dispatchEvent(StreamEvent(EventType.CUSTOM, captureState, playlistPath))
            }
        }
    }

    @JvmStatic fun dispatchEvent(event: StreamEvent) {
        // The copy-on-write list already iterates a snapshot; the lock also keeps two dispatches
        // from interleaving.
        synchronized(listeners) {
            listeners.forEach {
                it?.onEvent(event)
            }
        }
    }

    /**
     * Children go first because File.delete fails on a non-empty directory. A null listFiles
     * result or a thrown exception skips the children, and delete results are ignored.
     */
    @JvmStatic fun deleteRecursively(file: File) {
        if (!file.exists()) return
        if (file.isDirectory) {
            try {
                file.listFiles()?.forEach(::deleteRecursively)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            file.delete()
        } else {
            file.delete()
        }
    }

    fun postPlaylistPath() {
        mainHandler.post(EventRunnable(14, playlistPath))
    }

    @JvmStatic
    fun onM3U8Ready() {
        dispatchEvent(StreamEvent(EventType.STATUS, MirrorState.READY, playlistPath))
    }
}
