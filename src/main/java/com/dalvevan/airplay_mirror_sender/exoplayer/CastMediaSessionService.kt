/*
 * Runs a media session service whose player plays muted while its output is routed for
 * re-encoding. Decoded audio passes through a capture processor, and decoded video is drawn into
 * the input surface of an H.264 encoder. onCreate builds the player from a renderers factory with
 * that audio sink, wraps it in the session handed to controllers, and registers a listener. On
 * each move to a local video item, the listener tears down the previous encoder and surface,
 * builds a new pair sized to that video and points the player at it. player, encoder and
 * inputSurface are shared between the listener and onDestroy, which releases them.
 */
package com.dalvevan.airplay_mirror_sender.exoplayer

import android.annotation.SuppressLint
import android.content.Context
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.view.Surface
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.OooO0o0_2
import androidx.media3.exoplayer.audio.DefaultAudioSink
import androidx.media3.session.OooOOOo_2
import androidx.media3.session.OooOOo0_2
import androidx.media3.session.OooOo0_2
import audiocapture.CaptureAudioProcessor
import com.dalvevan.airplay_mirror_sender.AirPlayController
import com.google.common.collect.OooO0oO_2
import com.google.common.collect.OooOOOO_2
import encoding.EncoderCallback
import kotlin.jvm.internal.Ref
import playerapi.PlaybackItem
import playerapi.PlayerContract
import playercore.ContextSupplier
import playercore.FactorySupplier
import playercore.RenderersFactoryBase
import sessionsupport.LoaderWrapper

@SuppressLint("UnsafeOptInUsageError")
class CastMediaSessionService : OooOo0_2() {

    private var player : OooO0o0_2? = null
    private var encoder: MediaCodec? = null
    private var inputSurface: Surface? = null
    private var mediaSession: OooOOo0_2? = null
    /**
     * Fetched once when the service object is constructed, before onCreate runs.
     */
    val dataCallback = AirPlayController.getDataCallback()

    companion object {
        @JvmField
        val DEFAULT_FLAG = 0
    }

    /**
     * Every controller gets the same session; it is null before onCreate and after onDestroy.
     */
    override fun OooO0o0(controllerInfo: OooOOo0_2.OooO0Oo_2): OooOOo0_2? {
        return mediaSession
    }

    override fun onCreate() {
        super.onCreate()


        // 创建自定义音频接收器
        val audioSinkFactory = AudioCaptureRenderersFactory(this)

        val rendererSupplier = FactorySupplier(0, audioSinkFactory)

        val contextSupplier = ContextSupplier(0, this)

        // 创建 ExoPlayer 并设置自定义音频接收器
        val exoPlayer: OooO0o0_2  = ExoPlayer.OooO0O0_2(this, rendererSupplier, contextSupplier)
            .OooO00o()
        // Kept in a field so the transition listener and onDestroy can reach the player.
        player = exoPlayer

        val callback = OooOOOo_2()

        // 创建 MediaSession
        val extras = Bundle.EMPTY
        val emptyIterator = OooO0oO_2.Oooo0
        val emptyCollection = OooOOOO_2.Oooo0o0
        val loader = LoaderWrapper(androidx.media3.datasource.OooO0O0_2(this))
        mediaSession = OooOOo0_2(this, exoPlayer, emptyCollection, callback, loader)

        // Volume 0 mutes local playback.
        exoPlayer.setVolume(0f)
        exoPlayer.OooOO0o.OooO00o(object : PlayerContract.EventListener {
            override fun onMediaItemTransition(
                mediaItem: PlaybackItem?,
                reason: Int
            ) {
                // Items without a local source URI give an empty path and are ignored, as are
                // non-video files; any existing encoder stays in place.
                val path = mediaItem?.localSource?.uri?.path ?: ""

                if (mediaItem != null) {
                    if (path.isNotEmpty()) {

                        //配置视频编码格式
                        val retriever = MediaMetadataRetriever()
                        retriever.setDataSource(path)
                        val mime = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE)
                        if (mime?.startsWith("video/") == true) {
                            //宽
                            val widthString= retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
                            // A missing width or height falls back to 1920x1080, while a
                            // non-numeric value throws NumberFormatException.
                            val width = widthString?.toInt() ?: 1920

                            //高
                            val heightString = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
                            val height = heightString?.toInt() ?: 1080

                            val flag = DEFAULT_FLAG
                            val encoderState = Ref.ObjectRef<Any?>()

                            // H.264 at 4,000,000 bit/s and 30 frames per second, fed from a
                            // Surface, with a key frame requested every 1 second.
                            val mediaFormat = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, width, height).apply {
                                // 配置帧率、码率等参数（可根据需要调整）
                                setInteger(MediaFormat.KEY_BIT_RATE, 4_000_000)
                                setInteger(MediaFormat.KEY_FRAME_RATE, 30)

                                //设置输入方式
                                setInteger(
                                    MediaFormat.KEY_COLOR_FORMAT,
                                    MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface
                                )

                                //设置i帧的间隔
                                setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1)

                            }


                            //设置编码器
                            player?.clearVideoSurface()

                            encoder?.stop()
                            encoder?.release()
                            encoder = null
                            inputSurface?.release()
                            inputSurface = null

                            encoder = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC)

                            encoder?.configure(mediaFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)

                            // The callback shares encoderState and receives the service, taking
                            // encoder output in MediaCodec's asynchronous mode.
                            encoder?.setCallback(EncoderCallback(encoderState, this@CastMediaSessionService))

                            //将编码器的surface设置给player
                            val surface = encoder?.createInputSurface()
                            inputSurface = surface

                            encoder?.start()

                            // From here the player renders video frames into the encoder's
                            // surface, and playback starts without a separate play call.
                            player?.setVideoSurface(surface)

                            player?.playWhenReady = true


                        }
                        // Reached for both video and non-video files, but only when the path is
                        // non-empty.
                        retriever.release()



                    }
                }
            }
        })

    }

    override fun onDestroy() {

        // The player is stopped first so it stops feeding the encoder surface before the encoder
        // and surface are released; the session is released last.
        try {
            player?.stop()
            player?.release()

            encoder?.stop()
            encoder?.release()
            inputSurface?.release()

            mediaSession?.OooO00o()



        } catch (e: Exception) {
            e.printStackTrace()
        }finally {
            // Fields are nulled even if a release step threw, so no released object is reused.
            player = null
            encoder = null
            inputSurface = null
            mediaSession = null
        }
        super.onDestroy()

    }

    inner class AudioCaptureRenderersFactory(service: CastMediaSessionService) : RenderersFactoryBase(service) {

        override fun createAudioSink(context: Context): DefaultAudioSink {
            val builder = DefaultAudioSink.OooO0Oo_2(context)
            // Builds a sink whose only audio processor is CaptureAudioProcessor, which receives
            // the service through a ServiceHolder.
            val processors = arrayOf(CaptureAudioProcessor(ServiceHolder(this@CastMediaSessionService)))
            builder.OooO0O0 = DefaultAudioSink.OooO0o_2(processors)
            return builder.OooO00o()
        }
    }


}
