/*
 * Kotlin front for a native TS muxer whose allocation is tied to a WebSocketSender. start hands
 * the sender to the native side, the send methods push encoded video and audio through JNI with
 * microsecond timestamps, and stop releases the native muxer.
 */
package com.dalvevan.webmirror

import android.media.MediaCodec
import android.util.Log
import java.nio.ByteBuffer

class TSMuxer {
    companion object {
        private const val TAG = "TSMuxer"
    }

    init {
        // A load failure is logged and rethrown, so constructing a TSMuxer fails instead of
        // leaving later native calls unlinked.
        try {
            System.loadLibrary("webmirror_native")

        } catch (e: UnsatisfiedLinkError) {
            Log.e(TAG, "Failed to load native library", e)
            throw e
        }
    }

    // Handle of the native muxer, used by the native side
    private var nativeTSMuxer: Long = 0

    fun sendVideoPacket(data: ByteBuffer, size: Int, pts: Long, isKeyFrame: Boolean, isConfigFrame: Boolean) {
        Log.i(TAG, "send sendVideoBuffer isKeyFrame=$isKeyFrame isConfigFrame=$isConfigFrame")
        nativeSendVideoPacket(data, size, pts, 1_000_000, isKeyFrame, isConfigFrame)
    }

    fun sendAudioPacket(data: ByteBuffer, info: MediaCodec.BufferInfo) {
        Log.i(TAG, "send sendAudioBuffer size=${info.size}")
        val isKeyFrame = (info.flags and MediaCodec.BUFFER_FLAG_KEY_FRAME) != 0
        val presentationTimeUs = info.presentationTimeUs
        val channelCount = 2
        val size = info.size
        // Unlike M3U8Muxer, audio here is always described as 48000 Hz stereo, and key-frame
        // status comes from the codec flag bit.
        val sampleRate = 48000

        nativeSendAudioPacket(data, size, presentationTimeUs, 1_000_000, isKeyFrame, sampleRate, channelCount)
    }

    private external fun nativeAllocateMuxer(enableAudio: Boolean, sender: WebSocketSender)

    private external fun nativeSendVideoPacket(
        data: ByteBuffer,
        size: Int,
        dts: Long,
        timeScale: Int,
        isKeyFrame: Boolean,
        isConfigFrame: Boolean
    )

    private external fun nativeSendAudioPacket(
        data: ByteBuffer,
        size: Int,
        dts: Long,
        timeScale: Int,
        isKeyFrame: Boolean,
        sampleRate: Int,
        channelCount: Int
    )

    private external fun nativeReleaseMuxer()

    fun start(enableAudio: Boolean, sender: WebSocketSender?) {
        // Without a sender nothing is allocated and the call returns silently.
        if (sender == null) return
        nativeAllocateMuxer(enableAudio, sender)
    }

    fun stop() {
        nativeReleaseMuxer()
    }
}
