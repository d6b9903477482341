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
}
