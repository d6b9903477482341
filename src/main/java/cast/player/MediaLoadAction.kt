/*
 * Binds one media item to a playback state and sends it to the cast backend under the given id.
 * Web items are loaded at once. Local items first get a duration read from their file, and image
 * items get an HEIC check with transcoding. Then the same load call runs. Failures in metadata
 * reading or transcoding are logged and never stop the load.
 */
package cast.player

import android.media.MediaMetadataRetriever
import android.util.Log
import app.cast.controller.HeicImageHelper
import com.dalvevan.chromecast.cast.drive.DriveImageItem
import com.dalvevan.chromecast.cast.drive.DriveVideoItem
import remote.common.media.MediaItem
import remote.common.media.local.LocalMediaItem
import remote.common.media.local.audio.AudioItem
import remote.common.media.local.image.ImageItem
import remote.common.media.local.video.VideoItem
import remote.common.media.web.WebMediaItem

class MediaLoadAction<T,S>(
    private val player:CastPlayer<T,S>,
    private val mediaItem: MediaItem
) : Function2<PlaybackState<S>, String, Unit> {
    override fun invoke(playSession: PlaybackState<S>, id: String) {
        // The item is attached before any loading, so getCurrentMediaItem reports it even if a
        // later step throws.
        playSession.mediaItem = mediaItem
        if (mediaItem is WebMediaItem) {
            player.castImpl.load(id, mediaItem)
        } else {
            // Any item that is neither web nor local makes this cast throw ClassCastException.
            val localItem = mediaItem as LocalMediaItem
            // Throws if the media info fetcher has not been set
            player.mediaInfoFetcherImpl
            var durationMs = 0L
            val retriever = MediaMetadataRetriever()
            // A failure reading metadata is logged, and the item is still loaded with duration
            // 0.
            try {
                retriever.setDataSource(localItem.localPath)
                val durationText = retriever.extractMetadata(9)
                // A missing or non-numeric value leaves durationMs at 0; for example, null gives
                // 0.
                durationMs = durationText?.toLongOrNull() ?: 0L
            } catch (e: Exception) {
                Log.w("MediaLoadAction", "获取媒体信息失败: ${e.message}", e)
            } finally {
                // Released on both the success and failure paths, so the retriever is never
                // leaked.
                retriever.release()
            }
            try {
                // Image types ignore durationMs. Only video, audio and drive video items receive
                // it, and other local types are left unchanged.
                when (localItem) {
                    is ImageItem -> {
                        if (HeicImageHelper.isHeic(localItem)) {
                            HeicImageHelper.transcodeHeicToJpeg(localItem)
                        }
                    }
                    is DriveImageItem -> {
                        if (HeicImageHelper.isHeic(localItem)) {
                            HeicImageHelper.transcodeHeicToJpeg(localItem)
                        }
                    }
                    is VideoItem -> localItem.duration = durationMs
                    is AudioItem -> localItem.duration = durationMs
                    is DriveVideoItem -> localItem.duration = durationMs
                }
            } catch (e: Exception) {
                // This catch also covers the duration assignments, not just the transcoding.
                Log.w("MediaLoadAction", "HEIC transcoding failed: ${e.message}", e)
            }
            // Throws if the transcoder has not been set
            player.transcodeImpl
            player.castImpl.load(id, mediaItem)
        }
    }
}
