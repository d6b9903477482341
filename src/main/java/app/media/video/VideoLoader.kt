/*
 * Supplies MediaLoader with the video collection URI to query and builds a VideoItem from each
 * row's field map.
 */
package app.media.video

import android.content.ContentUris
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import app.media.loader.MediaLoader
import com.dalvevan.chromecast.ChromecastApp
import remote.common.media.local.video.VideoItem

class VideoLoader(app : ChromecastApp) : MediaLoader<VideoItem>(app)
{
	
	override fun getContentUri() : Uri
	{
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
			return MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
		
		return MediaStore.Video.Media.EXTERNAL_CONTENT_URI
	}
	
	
	override fun createItem(fieldMap : LinkedHashMap<String, Any?>) : VideoItem
	{
		// A missing id becomes 0, so the item URI ends in /0; for example, id 7 gives the
		// collection URI with /7 appended.
		val id = fieldMap["_id"] as Long?
		val uri = ContentUris.withAppendedId(getContentUri(), id ?: 0L)
		// Missing columns default to 0 or empty text, duration is read as a Long, and the last
		// four arguments are constants not taken from the row.
		return VideoItem(
			id ?: 0L,
			fieldMap["_display_name"] as String? ?: "",
			fieldMap["mime_type"] as String? ?: "",
			fieldMap["_size"] as Int? ?: 0,
			fieldMap["album"] as String? ?: "",
			fieldMap["date_added"] as Int? ?: 0,
			fieldMap["year"] as Int? ?: 0,
			uri,
			fieldMap["_data"] as String? ?: "",
			fieldMap["duration"] as Long? ?: 0L,
			fieldMap["width"] as Int? ?: 0,
			fieldMap["height"] as Int? ?: 0,
			0,
			"",
			"",
			0F)
	}
}
