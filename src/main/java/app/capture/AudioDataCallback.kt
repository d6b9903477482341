package app.capture

import android.media.MediaCodec
import java.nio.ByteBuffer

/**
 * Receives the encoders' output: video frames (key frames with the codec config in front) and
 * AAC buffers.
 */
interface AudioDataCallback {
    fun onVideoData(frameRawData: ByteArray, frameData: ByteArray, pts: Long, isKeyFrame: Boolean, isConfig: Boolean)
    fun onAudioData(data: ByteBuffer, info: MediaCodec.BufferInfo)

    /** Raw PCM samples (16-bit or float) read when no audio encoder runs; encoded-only receivers ignore them. */
    fun onAudioRawData(data: ShortArray, timestampUs: Long) {}

    fun onAudioRawData(data: FloatArray, timestampUs: Long) {}
}
