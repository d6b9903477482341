/*
 * Holds what one audio capture shares: the audio config, the data callback, the state listener,
 * the record and encoder handles with their threads, and a running flag.
 */
package screenrecorder

import android.media.AudioRecord
import android.media.MediaCodec
import app.capture.AudioDataCallback
import app.capture.ErrorReason
import app.capture.RecordState
import capture.ScreenCapture.CaptureStateListener

class AudioRecorder(
    val audioFormatConfig: AudioConfig,
    val audioDataCallback: AudioDataCallback,
    private val recordListener: CaptureStateListener
) {
    @JvmField var audioRecord: AudioRecord? = null
    @JvmField var encoder: MediaCodec? = null
    var encodeThread: Thread? = null
    var recordThread: Thread? = null
    @JvmField val hasMimeType: Boolean = audioFormatConfig.mimeType.length > 0
    @JvmField var running = false

    /**
     * Only the state reaches the listener; the reason is dropped.
     */
    fun onStateChanged(state: RecordState, reason: ErrorReason?) {
        recordListener.onStateChanged(state)
    }
}
