package app.chromecast.handlers

import com.dalvevan.chromecast.ui.WebBrowseActivity
import g3.WebBrowseViewModel

/** The browser's members under the names WebBrowseClient calls them by. */
var WebBrowseActivity.currentPage: String
    get() = lastUrl
    set(value) {
        lastUrl = value
    }

val WebBrowseActivity.viewCastViewModel: WebBrowseViewModel get() = viewModel

/** A new page re-arms the quick cast panel for its first found video. */
var WebBrowseActivity.isReloading: Boolean
    get() = isReady
    set(value) {
        isReady = value
    }

/** The static hint shows for the blank page; updateStaticHint reads that from the web view. */
fun WebBrowseActivity.setBlankPage(blank: Boolean) = updateStaticHint()

fun WebBrowseActivity.refreshNavigationState() = updateNavButtons()

fun WebBrowseActivity.refreshAddressBar() = updateUrlText()

fun WebBrowseActivity.refreshCastState() = updateRefreshButton()

/** A page's progress step refreshes the back and forward buttons. */
fun WebBrowseActivity.onPageProgressChanged() = updateNavButtons()
