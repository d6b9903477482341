/*
 * Plain record of one page's position, scroll offsets, identifiers, display URLs and headers;
 * pageUrl is only a constructor parameter and is not stored.
 */
package app.webview

class PageInfo(
    val position: Int,
    var scrollX: Int,
    var scrollY: Int,
    val pageId: Long,
    val timestamp: Long,
    var title: String,
    val mimeType: String,
    val url: String,
    pageUrl: String,
    var faviconUrl: String?,
    var coverUrl: String,
    val iconUrl: String?,
    var headers: Map<String, String>?,
    val isPinned: Boolean,
    val isHidden: Boolean
)
