/*
 * Turns a MediaItem plus a playable URL into a Google Cast MediaInfo. createMediaInfo picks a
 * metadata type, fills standard and custom metadata keys according to the item's concrete type,
 * then sets stream type, content type and duration on a builder keyed by the URL. Custom keys are
 * plain strings, so any reader of this metadata must use exactly the same spellings.
 */
package app.cast.controller

import com.dalvevan.chromecast.cast.drive.DriveImageItem
import com.dalvevan.chromecast.cast.drive.DriveVideoItem
import com.dalvevan.chromecast.iptv.bean.IptvItem
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaMetadata

import remote.common.media.MediaItem
import remote.common.media.local.LocalMediaItem
import remote.common.media.local.audio.AudioItem
import remote.common.media.local.image.ImageItem
import remote.common.media.local.video.VideoItem
import remote.common.media.web.WebMediaItem
import remote.common.media.web.WebsiteMediaItem

object MediaInfoFactory {
    /**
     * The url argument, not the item's own path or Uri, is what the builder is keyed by; the local
     * path and Uri only travel as metadata.
     */
    fun createMediaInfo(url: String, mediaItem: MediaItem): MediaInfo {
        val metadata: MediaMetadata
        // Branches are tested top to bottom and the first match wins, so an IptvItem becomes a TV
        // show even if it also matches a later branch, and anything unmatched becomes
        // MEDIA_TYPE_USER.
        val type = when {
            mediaItem is ImageItem || mediaItem is DriveImageItem -> com.google.android.gms.cast.MediaMetadata.MEDIA_TYPE_PHOTO
            mediaItem is IptvItem -> com.google.android.gms.cast.MediaMetadata.MEDIA_TYPE_TV_SHOW
            mediaItem is VideoItem || mediaItem is WebMediaItem || mediaItem is DriveVideoItem -> com.google.android.gms.cast.MediaMetadata.MEDIA_TYPE_MOVIE
            mediaItem is AudioItem -> com.google.android.gms.cast.MediaMetadata.MEDIA_TYPE_MUSIC_TRACK
            else -> com.google.android.gms.cast.MediaMetadata.MEDIA_TYPE_USER
        }
        metadata = MediaMetadata(type)
        // The id is written from audioId for every item type, not only audio.
        metadata.putString("remote.common.media.local.cast.METADATA_ID", mediaItem.audioId.toString())
        metadata.putString(com.google.android.gms.cast.MediaMetadata.KEY_TITLE, mediaItem.title)
        metadata.putInt("remote.common.media.local.cast.METADATA_SIZE", mediaItem.size)
        if (mediaItem is LocalMediaItem) {
            metadata.putString("remote.common.media.local.cast.METADATA_ALBUM", mediaItem.album)
            metadata.putInt("remote.common.media.local.cast.METADATA_CREATE_DATE", mediaItem.createDate)
            metadata.putString("remote.common.media.local.cast.METADATA_LOCAL_URI", mediaItem.localUri.toString())
            metadata.putInt("remote.common.media.local.cast.METADATA_CREATE_DATE", mediaItem.createDate)
            metadata.putString("remote.common.media.local.cast.METADATA_LOCAL_PATH", mediaItem.localPath)
        }
        if (mediaItem is VideoItem) {
            metadata.putInt(com.google.android.gms.cast.MediaMetadata.KEY_WIDTH, mediaItem.width)
            metadata.putInt(com.google.android.gms.cast.MediaMetadata.KEY_HEIGHT, mediaItem.height)
            // The duration is stored in metadata as a time value and, further down, also set on
            // the builder as the stream duration.
            metadata.putTimeMillis(com.google.android.gms.cast.MediaMetadata.KEY_SECTION_DURATION, mediaItem.duration)
            metadata.putString("remote.common.media.local.cast.METADATA_VIDEO_CODEC", mediaItem.videoCodec)
            metadata.putString("remote.common.media.local.cast.METADATA_AUDIO_CODEC", mediaItem.audioCodec)
        } else if (mediaItem is DriveVideoItem) {
            metadata.putInt(com.google.android.gms.cast.MediaMetadata.KEY_WIDTH, mediaItem.width)
            metadata.putInt(com.google.android.gms.cast.MediaMetadata.KEY_HEIGHT, mediaItem.height)
            metadata.putTimeMillis(com.google.android.gms.cast.MediaMetadata.KEY_SECTION_DURATION, mediaItem.duration)
            metadata.putString("remote.common.media.local.cast.METADATA_VIDEO_CODEC", mediaItem.videoCodec)
            metadata.putString("remote.common.media.local.cast.METADATA_AUDIO_CODEC", mediaItem.audioCodec)
        } else if (mediaItem is AudioItem) {
            metadata.putString(com.google.android.gms.cast.MediaMetadata.KEY_ARTIST, mediaItem.artist)
            // Unlike the other custom keys, these three audio keys carry no prefix.
            metadata.putString("METADATA_ARTIST_ID", mediaItem.artistId.toString())
            metadata.putString("METADATA_ALBUM_ID", mediaItem.albumId.toString())
            metadata.putString("METADATA_COVER_PATH", mediaItem.coverPath)
            metadata.putString("METADATA_COVER_URI", mediaItem.coverUri.toString())
            metadata.putTimeMillis(com.google.android.gms.cast.MediaMetadata.KEY_SECTION_DURATION, mediaItem.duration)
            metadata.putString("remote.common.media.local.cast.METADATA_AUDIO_CODEC", mediaItem.audioCodec)
        } else if (mediaItem is ImageItem) {
            metadata.putInt(com.google.android.gms.cast.MediaMetadata.KEY_WIDTH, mediaItem.width)
            metadata.putInt(com.google.android.gms.cast.MediaMetadata.KEY_HEIGHT, mediaItem.height)
        } else if (mediaItem is DriveImageItem) {
            metadata.putInt(com.google.android.gms.cast.MediaMetadata.KEY_WIDTH, mediaItem.width)
            metadata.putInt(com.google.android.gms.cast.MediaMetadata.KEY_HEIGHT, mediaItem.height)
        }
        val builder = MediaInfo.Builder(url)
        val isWebMedia = mediaItem is WebMediaItem
        // For a WebsiteMediaItem with isLive and isHls both true the result is STREAM_TYPE_LIVE
        // with content type application/x-mpegurl; any other web item is buffered with its own
        // mimeType.
        if (isWebMedia) {
            if (mediaItem is WebsiteMediaItem && mediaItem.isLive) {
                builder.setStreamType(MediaInfo.STREAM_TYPE_LIVE)
            } else {
                builder.setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
            }
            if (mediaItem is WebsiteMediaItem && mediaItem.isHls) {
                builder.setContentType("application/x-mpegurl")
            } else {
                builder.setContentType(mediaItem.mimeType)
            }
        } else {
            // Every non-web item is sent as a buffered stream with its own mimeType.
            builder.setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
            builder.setContentType(mediaItem.mimeType)
        }
        builder.setMetadata(metadata)
        // DriveVideoItem is tested before VideoItem, and each branch reads the duration of its own
        // type; web items use durationMs instead.
        if (mediaItem is DriveVideoItem) {
            builder.setStreamDuration(mediaItem.duration)
        } else if (mediaItem is VideoItem) {
            builder.setStreamDuration(mediaItem.duration)
        } else if (mediaItem is AudioItem) {
            builder.setStreamDuration(mediaItem.duration)
        } else if (isWebMedia) {
            // isWebMedia is a plain Boolean, so the compiler cannot smart-cast from it and the
            // explicit cast is required; the cast cannot fail because the flag came from the same
            // type check.
            builder.setStreamDuration((mediaItem as WebMediaItem).durationMs)
        }
        return builder.build()
    }
}
