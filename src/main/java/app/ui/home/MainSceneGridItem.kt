/*
 * Renders the full-width library card in the home grid, and tapping it asks the view model to open
 * the library.
 */
package app.ui.home

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.R
import app.activity.HomeViewModel
import app.navigation.NavControllerHolder
import app.ui.compose2.backgroundTitleCard

@Composable
internal fun MainSceneGridItem(viewModel: HomeViewModel, activity: Activity, navControllerHolder: NavControllerHolder) {
    // The lambda is remembered for these three keys, so it keeps the same identity across
    // recompositions until one of the keys changes.
    val onCardClicked = remember(viewModel, activity, navControllerHolder) {
        { viewModel.openLibrary(activity, navControllerHolder) }
    }
    backgroundTitleCard(
        onCardClicked,
        painterResource(R.drawable.ic_bookmark_24),
        stringResource(R.string.oboro_library),
        stringResource(R.string.library_description),
        painterResource(R.drawable.ic_navigate_next_24),
        null,
    )
}
