/*
 * Builds the H.264 encoder format for surface input from the given size, bitrate, frame rate and
 * key-frame interval, in variable-bitrate mode.
 */
package screenrecorder

import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.os.Build

class VideoFormatConfig(
    val width: Int,
    val height: Int,
    private val bitrate: Int,
    val frameRate: Int,
    private val iFrameInterval: Int
) {
    fun toMediaFormat(): MediaFormat =
        MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, width, height).apply {
            setInteger(MediaFormat.KEY_BIT_RATE, bitrate)
            setInteger(MediaFormat.KEY_FRAME_RATE, frameRate)
            setInteger(MediaFormat.KEY_BITRATE_MODE, MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_VBR)
            setInteger(
                MediaFormat.KEY_COLOR_FORMAT,
                MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface   //Surface
            )
            setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, iFrameInterval)
            // 1000000 / 60 is 16666 µs, about one frame at 60 fps. The encoder repeats the last
            // frame if no new one arrives within that time.
            val ts: Long = 1000000L / 60
            setLong("repeat-previous-frame-after", ts)
            // This key is only set on Android Q and later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) setFloat("max-fps-to-encoder", 60f)
        }
}
