/*
 * Handles asynchronous output from the encoder that VideoRecorder starts. Each encoded buffer is
 * copied out, tagged as a key frame or as codec config, and passed to the recorder's data callback
 * with its presentation time. Config buffers are stored on the recorder so that later key frames
 * carry them in front. Input buffers, errors and format changes are not acted on, because input
 * comes from a surface.
 */
package screenrecorder

import android.media.MediaCodec
import android.media.MediaFormat
import app.capture.RecordState
import kotlin.jvm.internal.Ref
import java.nio.ByteBuffer

class MediaCodecCallback(
    private val videoRecorder: VideoRecorder,
    private val timestampRef: Ref.LongRef
) : MediaCodec.Callback() {
    override fun onInputBufferAvailable(codec: MediaCodec, index: Int) = Unit

    override fun onOutputBufferAvailable(
        codec: MediaCodec, index: Int, info: MediaCodec.BufferInfo
    ) {
        videoRecorder.run {
            val outputBuffer: ByteBuffer? = try {
                codec.getOutputBuffer(index)
            } catch (e: Exception) {
                // If the buffer can't be fetched, the listener gets IDLE and this index is
                // returned without being released.
                recordListener.onStateChanged(RecordState.IDLE)
                return
            }
            if (outputBuffer != null) {
                val isKeyFrame = info.flags and MediaCodec.BUFFER_FLAG_KEY_FRAME != 0
                val isCodecSpecificData = info.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG != 0
                // Copies info.size bytes, starting at the buffer's current position.
                val buffer = ByteArray(info.size)
                outputBuffer.get(buffer)
                // Key frames are sent with the stored codec config prepended
                val data: ByteArray = if (isKeyFrame) {
                    // Suppose the stored config is 30 bytes and the key frame is 5000 bytes. Then
                    // data is 5030 bytes: the config fills 0..29 and the frame starts at 30. With
                    // no config stored yet, data is just the frame.
                    val data = ByteArray((codecConfig?.size ?: 0) + info.size)
                    System.arraycopy(codecConfig ?: ByteArray(0), 0, data, 0, codecConfig?.size ?: 0)
                    System.arraycopy(buffer, 0, data, codecConfig?.size ?: 0, info.size)
                    data
                } else {
                    if (isCodecSpecificData) {
                        // Each new config buffer replaces the stored one and is also sent on
                        // unchanged as its own packet.
                        codecConfig = buffer
                    }
                    buffer
                }
                // Records the latest output time in the holder that start created.
                timestampRef.element = info.presentationTimeUs
                // The raw bytes go as the first argument and the possibly config-prefixed bytes as
                // the second.
                videoDataCallback.onVideoData(
                    buffer,
                    data,
                    info.presentationTimeUs,
                    isKeyFrame,
                    isCodecSpecificData
                )
            }
            try {
                // Released without rendering, and any failure is swallowed. Skipping the release
                // would leave the encoder short of output buffers.
                encoder?.releaseOutputBuffer(index, false)
            } catch (e: Exception) {
            }
        }
    }

    override fun onError(codec: MediaCodec, e: MediaCodec.CodecException) = Unit
    override fun onOutputFormatChanged(codec: MediaCodec, format: MediaFormat) = Unit
}
