/*
 * Records the screen by aiming a projection's virtual display straight at an H.264 encoder's input
 * surface, while MediaCodecCallback delivers the encoded output asynchronously. setBitrate and
 * stop act only on an encoder that start has created, so before start they do nothing. The virtual
 * display is created once and reused on later starts, each time with the new encoder's surface.
 */
package screenrecorder

import android.hardware.display.VirtualDisplay
import android.media.MediaCodec
import android.media.MediaFormat
import android.media.projection.MediaProjection
import android.os.Bundle
import android.view.Surface
import app.capture.AudioDataCallback
import app.capture.RecordState
import capture.ScreenCapture.CaptureStateListener
import kotlin.jvm.internal.Ref

class VideoRecorder(
    private val videoFormatConfig: VideoFormatConfig,
    val videoDataCallback: AudioDataCallback,
    val recordListener: CaptureStateListener
) : RecorderEngine {
    var encoder: MediaCodec? = null
    private var virtualDisplay: VirtualDisplay? = null
    /**
     * Latest codec config from the encoder. MediaCodecCallback writes it and prefixes it to key
     * frames.
     */
    var codecConfig: ByteArray? = null

    override fun setBitrate(bitrate: Int) {
        // Changes the bitrate of the running encoder; it does nothing while encoder is null.
        encoder?.setParameters(Bundle().apply {
            putInt(MediaCodec.PARAMETER_KEY_VIDEO_BITRATE, bitrate)
        })
    }

    override fun stop() {
        // Failures are swallowed. If stop or release throws, encoder is not cleared. The virtual
        // display stays alive for the next start.
        try {
            encoder?.stop()
            encoder?.release()
            encoder = null
        } catch (e: Exception) {
        }
    }

    override fun start(projection: MediaProjection) {
        try {
            if (virtualDisplay == null) {
                // Created without a surface; the encoder's input surface is attached further down.
                virtualDisplay = projection.createVirtualDisplay(
                    "ScreenRecorder-display0",
                    videoFormatConfig.width, videoFormatConfig.height, 1,  // dpi
                    1,  // DisplayManager.VIRTUAL_DISPLAY_FLAG_PUBLIC
                    null, null, null
                )
            }
            encoder = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC)
            encoder?.configure(
                videoFormatConfig.toMediaFormat(), null, null,
                MediaCodec.CONFIGURE_FLAG_ENCODE
            )
            val surface: Surface? = encoder?.createInputSurface()
            // The display now renders straight into the encoder.
            virtualDisplay?.surface = surface
            val timestampRef = Ref.LongRef()
            encoder?.setCallback(MediaCodecCallback(this, timestampRef))
            encoder?.start()
            recordListener.onStateChanged(RecordState.RECORDING)
        } catch (e: Exception) {
            // Any failure during setup reports IDLE in place of RECORDING.
            recordListener.onStateChanged(RecordState.IDLE)
        }
    }
}
