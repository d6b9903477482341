/*
 * Supplies the theme dimensions to the home content. It collects the home items from VipViewModel
 * and provides the remembered dimens through LocalThemeDimens, so Content and everything under it
 * can read them.
 */
package app.ui.home

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.dimens.LocalThemeDimens
import app.ui.dimens.rememberThemeDimens
import app.viewmodel.VipViewModel

@Composable
fun HomeContent(innerPadding: PaddingValues) {
    val vm: VipViewModel = viewModel()
    val sItems = vm.homeItemsState.collectAsState()
    val dimens = rememberThemeDimens()

    CompositionLocalProvider(LocalThemeDimens provides dimens) {
        Content(innerPadding, sItems)
    }
}
