package media

import app.cast.viewmodel.CastViewModel
import app.webview.PageInfo

/** The videos found on the page at pageUrl; the listener hears each change of the list. */
class MediaCollector(val listener: CastViewModel.ResultHandler) {
    var pageUrl = ""
    val mediaList = ArrayList<PageInfo>()
}
