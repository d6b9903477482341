/*
 * Holds one cloud drive entry's metadata, URLs, raw item and provider; duration defaults to zero.
 */
package app.drive

data class FileItem(
    val id: String,
    val name: String,
    val type: FileType,
    val size: Long,
    val duration: Long = 0L,
    val time: Long,
    val width: Int,
    val height: Int,
    val mimeType: String,
    val thumbnailUrl: String,
    val downloadUrl: String,
    val rawItem: Any,
    val source: CloudProvider
)
