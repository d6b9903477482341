package app.media.loader

import android.net.Uri
import com.dalvevan.chromecast.ChromecastApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Subclasses supply the content URI and turn one row's field map into an item.
 */
abstract class MediaLoader<T>(val app : ChromecastApp) 
{
	abstract fun getContentUri() : Uri
	abstract fun createItem(fieldMap : LinkedHashMap<String, Any?>) : T
	
	
	// Callback interface for when media items have loaded.
	interface LoadCallback<T>
	{
		
		/*Called when media items have finished loaded.		 * @param items  The resulting list of items.	*/
		fun onLoaded(items : ArrayList<T>)
	}
	
	
	/**
	 * Items for which the filter returns true are dropped; a null filter keeps every row.
	 */
	var filter : ((T) -> Boolean)? = null
	
	
	// Loads media items from media storage.
	suspend fun loadMedia(columnsTypeMap : Map<String, Class<*>>, sortBy : String, callback : LoadCallback<T>)
	{
		// The callback also runs on the IO dispatcher, not on the caller's thread.
		withContext(Dispatchers.IO)
		{
			// Create a new list.
			val items = ArrayList<T>()
			
			// Query the media.
			val uri = getContentUri()
			val orderBy = "$sortBy DESC"
			val resolver = app.contentResolver
			// A null cursor leaves the list empty, and the callback still receives it.
			resolver.query(uri, null as Array<String>?, null, null, orderBy)?.use { cursor ->
				
				// Create a cursor mapping available column names to classes.
				val cursorTypeMap = LinkedHashMap<Int, Class<*>>()
				val cursorNameMap = LinkedHashMap<Int, String>()
				
				for ((columnName, columnType) in columnsTypeMap)
				{
					val columnIndex = cursor.getColumnIndex(columnName)
					// Requested columns missing from the cursor are skipped, so createItem sees
					// null for those keys.
					if (columnIndex >= 0)
					{
						cursorTypeMap[columnIndex] = columnType
						cursorNameMap[columnIndex] = columnName
					}
				}
				
				// Retrieve the field map from the cursor.
				val fieldMap = LinkedHashMap<String, Any?>()
				while (cursor.moveToNext())
				{
					for ((index, type) in cursorTypeMap)
					{
						// Column types other than Int, Long and String are stored as null.
						val value : Any? = when (type)
						{
							Int::class.java -> cursor.getInt(index)
							Long::class.java -> cursor.getLong(index)
							String::class.java -> cursor.getString(index)
							else -> null
						}
						fieldMap[cursorNameMap[index] ?: ""] = value
					}
					
					// Read the item from the field map.
					val item = createItem(fieldMap)
					
					// Invoke the item filter.
					if (filter?.invoke(item) != true)
						// Add the item to the list.
						items.add(item)
				}
			}
			
			// Finish loading.
			callback.onLoaded(items)
		}
	}
}
