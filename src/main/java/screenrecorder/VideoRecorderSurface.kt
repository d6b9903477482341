/*
 * Records the screen through an EGL renderer placed between the display and the encoder. The
 * virtual display draws into the renderer's input surface, and the renderer is given the encoder's
 * input surface, the size and the frame rate. start builds the encoder, then the renderer, then
 * points the display at the renderer, because the display needs the renderer's surface. stop shuts
 * the renderer down before releasing the encoder and keeps the virtual display for reuse.
 */
package screenrecorder

import android.hardware.display.VirtualDisplay
import android.media.MediaCodec
import android.media.MediaFormat
import android.media.projection.MediaProjection
import android.os.Bundle
import app.capture.AudioDataCallback
import app.capture.RecordState
import capture.ScreenCapture.CaptureStateListener
import kotlin.jvm.internal.Ref
import app.gl.render.EglSurfaceRenderer

class VideoRecorderSurface(
    private val videoFormatConfig: VideoFormatConfig,
    val videoDataCallback: AudioDataCallback,
    val recordListener: CaptureStateListener
) : RecorderEngine {
    private var mediaProjection: MediaProjection? = null
    var encoder: MediaCodec? = null
    private var surfaceRenderer: EglSurfaceRenderer? = null
    private var virtualDisplay: VirtualDisplay? = null
    var codecConfig: ByteArray? = null

    override fun setBitrate(bitrate: Int) {
        encoder?.setParameters(Bundle().apply {
            putInt(MediaCodec.PARAMETER_KEY_VIDEO_BITRATE, bitrate)
        })
    }

    override fun stop() {
        try {
            // The render thread is quit and flagged stopped first, then the encoder is released.
            // Any failure is swallowed.
            surfaceRenderer?.run {
                renderThread.quitSafely()
                running = false
            }
            surfaceRenderer = null
            encoder?.stop()
            encoder?.release()
            encoder = null
        } catch (e: Exception) {
        }
    }

    override fun start(projection: MediaProjection) {
        try {
            mediaProjection = projection
            encoder = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC)
            encoder?.configure(
                videoFormatConfig.toMediaFormat(), null, null,
                MediaCodec.CONFIGURE_FLAG_ENCODE
            )
            // Without an input surface, reports IDLE and returns, leaving the encoder configured
            // but not started.
            val surface = encoder?.createInputSurface() ?: run {
                recordListener.onStateChanged(RecordState.IDLE)
                return
            }
            surfaceRenderer = EglSurfaceRenderer(
                surface, videoFormatConfig.width,
                videoFormatConfig.height, videoFormatConfig.frameRate
            )
            val timestampRef = Ref.LongRef()
            // The renderer calls back into this recorder with a fresh timestamp holder for each
            // start.
            surfaceRenderer?.frameCallback = FrameCallback(this, timestampRef)
            encoder?.start()
            // The display renders into the renderer's surface, not into the encoder's.
            val virtualSurface = surfaceRenderer?.inputSurface
            if (virtualDisplay == null) {
                virtualDisplay = mediaProjection?.createVirtualDisplay(
                    "ScreenRecorder-display0",
                    videoFormatConfig.width, videoFormatConfig.height, 1,  // dpi
                    1,  // DisplayManager.VIRTUAL_DISPLAY_FLAG_PUBLIC
                    virtualSurface, null, null
                )
            } else {
                // On a restart the existing display moves to the new renderer's surface.
                virtualDisplay?.setSurface(virtualSurface)
            }
            // Rendering begins on the renderer's own handler after the encoder has started.
            surfaceRenderer?.apply { renderHandler.post(this::start) }
            recordListener.onStateChanged(RecordState.RECORDING)
        } catch (e: Exception) {
            // Any setup failure reports IDLE.
            recordListener.onStateChanged(RecordState.IDLE)
        }
    }
}
