/*
 * Supplies MediaLoader with the image collection URI to query and turns each row's field map into
 * an ImageItem.
 */
package app.media.image

import android.content.ContentUris
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import app.media.loader.MediaLoader
import com.dalvevan.chromecast.ChromecastApp
import remote.common.media.local.image.ImageItem

class ImageLoader(app : ChromecastApp) : MediaLoader<ImageItem>(app)
{
	
	override fun getContentUri() : Uri
	{
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
			return MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
		
		return MediaStore.Images.Media.EXTERNAL_CONTENT_URI
	}
	
	
	override fun createItem(fieldMap : LinkedHashMap<String, Any?>) : ImageItem
	{
		// A missing id becomes 0, so the item URI ends in /0; an id of 42 gives the collection URI
		// with /42 appended.
		val id = fieldMap["_id"] as Long?
		val uri = ContentUris.withAppendedId(getContentUri(), id ?: 0L)
		// Absent columns fall back to 0 or empty text, but a value stored under another type than
		// the cast expects throws ClassCastException.
		return ImageItem(
			id ?: 0L,
			fieldMap["_display_name"] as String? ?: "",
			fieldMap["mime_type"] as String? ?: "",
			fieldMap["_size"] as Int? ?: 0,
			fieldMap["bucket_display_name"] as String? ?: "",
			fieldMap["date_added"] as Int? ?: 0,
			fieldMap["year"] as Int? ?: 0,
			uri,
			fieldMap["_data"] as String? ?: "",
			fieldMap["width"] as Int? ?: 0,
			fieldMap["height"] as Int? ?: 0,
			fieldMap["orientation"] as Int? ?: 0)
	}
}
