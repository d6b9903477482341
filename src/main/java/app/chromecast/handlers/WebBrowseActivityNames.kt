package app.chromecast.handlers

import com.dalvevan.chromecast.ui.WebBrowseActivity
import com.dalvevan.chromecast.ui.view.RewardsAdDialog
import hi.MediaItem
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

/** The found videos, under the names ActivityResultObserver2 reads them by. */
val WebBrowseActivity.sourceList: WebBrowseViewModel get() = viewModel

fun WebBrowseViewModel.getItems(): List<MediaItem> = getWebSources()

/** Closes a rewards dialog shown over the browser, if one is. */
fun WebBrowseActivity.dismissRewardsAdDialog() =
    supportFragmentManager.fragments.filterIsInstance<RewardsAdDialog>().forEach { it.dismissSafely() }
