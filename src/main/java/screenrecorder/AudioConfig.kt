package screenrecorder

import android.media.AudioRecord
import android.media.MediaFormat

class AudioConfig(
    val mimeType: String,
    private val aacProfile: Int?,
    val sampleRate: Int,
    private val bitrate: Int
) {
    // 12 = CHANNEL_IN_STEREO, 2 = ENCODING_PCM_16BIT
    private val minBufferSize = AudioRecord.getMinBufferSize(sampleRate, 12, 2)

    /** The sample encoding recorded: always 16-bit PCM here. */
    val encoding: Int? = 2

    /** The record buffer, the minimum for stereo 16-bit at this rate. */
    val bufferSize: Int get() = minBufferSize

    fun toMediaFormat(): MediaFormat {
        return MediaFormat.createAudioFormat(mimeType, sampleRate, 2).apply {
            setInteger(MediaFormat.KEY_BIT_RATE, bitrate)
            if (mimeType == "audio/mp4a-latm") {
                // An AAC mimeType needs a non-null aacProfile, or this line throws
                // NullPointerException.
                setInteger(MediaFormat.KEY_AAC_PROFILE, aacProfile!!)
            }
            // The input size is the minimum stereo 16-bit record buffer.
            setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, minBufferSize)
        }
    }
}
