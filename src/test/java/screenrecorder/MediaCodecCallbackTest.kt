/*
 * Feeds three H.264 buffers through a Robolectric encoder that copies its input to its output.
 * Each output buffer is passed to MediaCodecCallback the way the codec would, and the test records
 * what reaches the data callback. The codec is configured, started and set as the recorder's
 * encoder before the callback is made; the callback writes each frame's pts into a shared LongRef.
 * The checks: the config buffer goes out flagged as config, the key frame's sent data is the
 * config followed by the key frame, the other frame passes unchanged, the ref ends at the last
 * pts, and no record state is reported.
 */
package screenrecorder

import android.media.MediaCodec
import android.media.MediaFormat
import app.capture.AudioDataCallback
import app.capture.RecordState
import capture.ScreenCapture.CaptureStateListener
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaCodec
import java.nio.ByteBuffer
import kotlin.jvm.internal.Ref

/**
 * What the encoder hands the mirrors: the codec config (SPS/PPS) is kept and put in front of each
 * key frame, so a TV that joins late can decode from the next key frame; other frames pass as they are.
 */
@RunWith(RobolectricTestRunner::class)
class MediaCodecCallbackTest {

    /**
     * raw is the frame as the encoder gave it; data is what the callback sends on.
     */
    class Frame(val raw: ByteArray, val data: ByteArray, val isKeyFrame: Boolean, val isConfig: Boolean)

    private val frames = mutableListOf<Frame>()
    /**
     * Record states the recorder reports; none are expected.
     */
    private val states = mutableListOf<RecordState>()

    private val dataCallback = object : AudioDataCallback {
        override fun onVideoData(frameRawData: ByteArray, frameData: ByteArray, pts: Long, isKeyFrame: Boolean, isConfig: Boolean) {
            frames.add(Frame(frameRawData, frameData, isKeyFrame, isConfig))
        }

        override fun onAudioData(data: ByteBuffer, info: MediaCodec.BufferInfo) = Unit
    }

    @After
    fun tearDown() {
        ShadowMediaCodec.clearCodecs()
    }

    @Test
    fun keyFramesCarryTheCodecConfig() {
        // An encoder that outputs what it is given, so the test makes the encoded frames.
        ShadowMediaCodec.addEncoder(
            MediaFormat.MIMETYPE_VIDEO_AVC,
            ShadowMediaCodec.CodecConfig(1024, 1024) { input, output -> output.put(input) }
        )
        val config = VideoFormatConfig(1280, 720, 4_000_000, 30, 1)
        val recorder = VideoRecorder(config, dataCallback, CaptureStateListener { states.add(it) })
        val codec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC)
        codec.configure(config.toMediaFormat(), null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
        codec.start()
        // The recorder is given the started codec directly, not one it makes.
        recorder.encoder = codec
        // The callback writes each frame's presentation time here.
        val timestamp = Ref.LongRef()
        val callback = MediaCodecCallback(recorder, timestamp)

        // Two Annex B NAL units with 4-byte start codes: an SPS (0x67) and a PPS (0x68).
        val sps = byteArrayOf(0, 0, 0, 1, 0x67, 0x42, 0, 0, 0, 1, 0x68, 0x11)
        // An IDR slice (0x65), flagged as a key frame.
        val keyFrame = byteArrayOf(0, 0, 0, 1, 0x65, 1, 2, 3)
        // A non-IDR slice (0x41), with no flags.
        val frame = byteArrayOf(0, 0, 0, 1, 0x41, 4, 5)
        listOf(
            Triple(sps, MediaCodec.BUFFER_FLAG_CODEC_CONFIG, 0L),
            Triple(keyFrame, MediaCodec.BUFFER_FLAG_KEY_FRAME, 33_000L),
            Triple(frame, 0, 66_000L)
        ).forEach { (bytes, flags, pts) ->
            val input = codec.dequeueInputBuffer(0)
            // The shadow codec always has a free input buffer here, as each one is drained before
            // the next.
            codec.getInputBuffer(input)!!.put(bytes)
            codec.queueInputBuffer(input, 0, bytes.size, pts, flags)
            val info = MediaCodec.BufferInfo()
            // The first dequeue tells of the output format; frames come after it.
            var output = codec.dequeueOutputBuffer(info, 0)
            // Negative results, such as the format change, are skipped until a buffer index comes.
            while (output < 0) output = codec.dequeueOutputBuffer(info, 0)
            callback.onOutputBufferAvailable(codec, output, info)
        }

        assertEquals(3, frames.size)
        assertArrayEquals(sps, frames[0].data)
        assertEquals(true, frames[0].isConfig)
        assertArrayEquals(keyFrame, frames[1].raw)
        // 12 config bytes followed by 8 key-frame bytes, 20 in all.
        assertArrayEquals(sps + keyFrame, frames[1].data)
        assertEquals(true, frames[1].isKeyFrame)
        assertArrayEquals(frame, frames[2].data)
        // The last frame's pts, 66 000 µs, is what the ref holds at the end.
        assertEquals(66_000L, timestamp.element)
        assertEquals(emptyList<RecordState>(), states)
    }
}
