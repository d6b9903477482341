/*
 * Builds the home screen's lazy grid content as a lambda on LazyGridScope. The order is two
 * full-width cards, then the first two list entries, an optional full-width banner, and then the
 * remaining entries. The State values are read inside the lambda, so the grid follows their
 * current values each time the content is rebuilt.
 */
package app.ui.home

import android.app.Activity
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.State
import app.activity.HomeViewModel
import app.navigation.NavControllerHolder

fun mainSceneGridContent(
    viewModel: HomeViewModel,
    activity: Activity,
    navControllerHolder: NavControllerHolder,
    items: State<List<Any>>,
    showBanner: State<Boolean>,
    banner: State<Any?>,
): LazyGridScope.() -> Unit = {
    item(span = { GridItemSpan(maxLineSpan) }) {
        MainSceneHeaderItem(viewModel, activity, navControllerHolder)
    }
    item(span = { GridItemSpan(maxLineSpan) }) {
        MainSceneGridItem(viewModel, activity, navControllerHolder)
    }
    // The first two entries come before the optional banner, the rest after it
    items(items.value.take(2)) { item ->
        HomeGridItem(item, viewModel, activity, navControllerHolder)
    }
    if (showBanner.value) {
        // maxLineSpan makes the banner fill a whole row, whatever the column count.
        item(span = { GridItemSpan(maxLineSpan) }) {
            HomeBanner(banner)
        }
    }
    items(items.value.drop(2)) { item ->
        HomeGridItem(item, viewModel, activity, navControllerHolder)
    }
}
