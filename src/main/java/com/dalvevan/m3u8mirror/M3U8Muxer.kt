/*
 * Thin Kotlin front for a native muxer loaded from m3u8mirror_native. start allocates it with a
 * base path and segment duration, the send methods pass encoded packets through JNI, and stop
 * releases it. Timestamps travel with a timescale of 1,000,000, so they are read as microseconds.
 */
package com.dalvevan.m3u8mirror

import android.media.MediaCodec
import android.util.Log
import java.nio.ByteBuffer

class M3U8Muxer {

    companion object {
        private const val TAG = "NativeWrapper"
    }

    /**
     * Runs for every instance; System.loadLibrary ignores repeat loads of the same library.
     */
    init {
        System.loadLibrary("m3u8mirror_native")
    }

    // Handle of the native muxer, used by the native side
    private var nativeTSMuxer: Long = 0

    private external fun nativeAllocateMuxer(basePath: String, segmentDuration: Double)

    fun sendVideoPacket(
        data: ByteBuffer,
        size: Int,
        pts: Long,
        isKeyFrame: Boolean,
        isConfigFrame: Boolean
    ) {
        Log.i(TAG, "dev send sendVideoBuffer isKeyFrame=$isKeyFrame isConfigFrame=$isConfigFrame")
        // The pts goes into the native dts slot. With timescale 1,000,000, a pts of 2_500_000
        // means 2.5 seconds.
        nativeSendVideoPacket(data, size, pts, 1_000_000, isKeyFrame, isConfigFrame)
    }

    fun sendAudioPacket(
        data: ByteBuffer,
        info: MediaCodec.BufferInfo,
        sampleRate: Int
    ) {
        Log.i(TAG, "send sendAudioBuffer size=${info.size}")
        // Key-frame status is the BUFFER_FLAG_KEY_FRAME bit of the codec flags; channel count is
        // fixed at 2.
        val isKeyFrame = (info.flags and MediaCodec.BUFFER_FLAG_KEY_FRAME) != 0
        val presentationTimeUs = info.presentationTimeUs
        val channelCount = 2
        val size = info.size

        nativeSendAudioPacket(
            data,
            size,
            presentationTimeUs,
            1_000_000,
            isKeyFrame,
            sampleRate,
            channelCount
        )
    }

    fun start(basePath: String, segmentDuration: Double = 1.0) {
        nativeAllocateMuxer(basePath, segmentDuration)
    }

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

    fun stop() {
        nativeReleaseMuxer()
    }
}
