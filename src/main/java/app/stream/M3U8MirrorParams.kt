/*
 * Holds screen-capture and encoding settings with defaults: AVC 1920x1080 at 4,000,000 bps and 30
 * fps, plus AAC-LC audio at 44100 Hz and 128000 bps. The notification title, content and click
 * targets have no defaults and must always be supplied.
 */
package app.stream

import android.content.Intent
import android.media.MediaCodecInfo
import android.media.MediaFormat

import screenrecorder.VideoRenderType

import com.dalvevan.chromecast.R

data class M3U8MirrorParams(
    val enableSystemAlert: Boolean = true,
    val videoFormat: String  = MediaFormat.MIMETYPE_VIDEO_AVC,
    val videoWidth: Int = 1920,
    val videoHeight: Int = 1080,
    val videoBitrate: Int = 4000000,
    val videoFrameRate: Int = 30,
    val videoIFrameInterval: Int = 1,
    val videoRenderType: VideoRenderType =  VideoRenderType.Default,
    val enableAudio: Boolean = true,
    val enableFakeAudio: Boolean = false,
    val audioFormat: String = MediaFormat.MIMETYPE_AUDIO_AAC,
    val audioFormatParam: Any = MediaCodecInfo.CodecProfileLevel.AACObjectLC,
    val audioSampleRate: Int = 44100,
    val audioBitrate: Int = 128000,
    val notificationIcon: Int = R.drawable.icon_unlocked,
    val notificationTitle: String,
    val notificationContent: String,
    val notificationClickTargets: ArrayList<Intent>,
)
