/*
 * Renders a home screen from state flows held by a view model: a header row with a tappable title,
 * an optional star action and a settings button, then an optional banner card, then a two-column
 * grid of tool cards. Each collected flow recomposes the screen when it emits, so the layout
 * follows view-model state and keeps no state of its own apart from a remembered interaction
 * source. Taps go to view-model handlers with the current activity and, for most of them, the
 * navigation actions read from a second view model.
 */
package app.ui.home

import androidx.activity.compose.LocalActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import components.BannerCard
import components.ToolCard

import theme.LocalDimens
import theme.TextPrimary

import app.activity.HomeViewModel
import viewmodel.NavigationViewModel

@Composable
fun Content(innerPadding: PaddingValues, modifier: Modifier) {

    val context = LocalContext.current
    val activity = LocalActivity.current

    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so these view
    // models outlive recomposition and the same instances receive every click.
    val navigationViewModel: NavigationViewModel = viewModel()
    val navHolder = navigationViewModel.navigationActions
    val homeViewModel: HomeViewModel = viewModel()

    // Each delegated property reads the flow's latest value, and any new emission recomposes the
    // parts of the screen that read it.
    val showHeaderAction by homeViewModel.showHeaderAction.collectAsState()
    val primaryTools by homeViewModel.primaryTools.collectAsState()
    val activeBanner by homeViewModel.activeBanner.collectAsState()
    val secondaryTools by homeViewModel.secondaryTools.collectAsState()
    val showSecondaryTools by homeViewModel.showSecondaryTools.collectAsState()
    val title by homeViewModel.title.collectAsState()

    val dimens = LocalDimens.current

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = dimens.screenPadding)
    ) {
        // The top padding stacks the inset on a fixed gap, so a 24dp top inset gives 34dp; the
        // 42dp minimum height keeps the row from collapsing when the title is short.
        Row(
            modifier = Modifier
                .padding(top = innerPadding.calculateTopPadding() + 10.dp, bottom = 18.dp)
                .defaultMinSize(minHeight = 42.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the title column the width left after the icon buttons, so a long
            // title is ellipsized instead of pushing them out; indication = null removes the press
            // ripple from the click.
            Column(
                modifier = Modifier
                    .padding(end = 10.dp)
                    .weight(1f)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { homeViewModel.onTitleClick(activity, navHolder) }
                    )
            ) {
                // An empty title falls back to a string resource, and the same empty check below
                // adds a second line under it.
                Text(
                    text = if (title.isEmpty()) stringResource(2131952270) else title,
                    color = TextPrimary,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // Hint line shown only while no title is set
                if (title.isEmpty()) {
                    Text(
                        text = stringResource(2131952459),
                        modifier = Modifier.padding(top = 4.dp),
                        color = colorResource(2131099772),
                        fontSize = 12.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
            // The star action fades in and out as showHeaderAction changes instead of appearing
            // abruptly.
            AnimatedVisibility(
                visible = showHeaderAction,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                IconButton(onClick = { homeViewModel.onHeaderActionClick(activity, navHolder) }) {
                    Icon(imageVector = Icons.Filled.Star, contentDescription = null)
                }
            }
            // The settings button is fixed at 24dp, so it takes less space than the default
            // IconButton size.
            IconButton(
                onClick = { homeViewModel.onMenuClick(activity, navHolder) },
                modifier = Modifier.size(24.dp)
            ) {
                Icon(imageVector = Icons.Filled.Settings, contentDescription = null)
            }
        }

        AnimatedVisibility(
            visible = activeBanner != null,
            modifier = Modifier.padding(bottom = 15.dp)
        ) {
            // A delegated state property cannot be smart-cast, so the banner is rechecked here;
            // when it is null no card is emitted.
            activeBanner?.let { banner ->
                BannerCard(banner = banner, onClick = { homeViewModel.onBannerClick(activity, banner) })
            }
        }

        // Two fixed columns with 15dp gaps; the bottom content padding lets the last row scroll
        // clear of the bottom inset.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(bottom = innerPadding.calculateBottomPadding() + 10.dp),
            verticalArrangement = Arrangement.spacedBy(15.dp),
            horizontalArrangement = Arrangement.spacedBy(15.dp)
        ) {
            // Each tool's first value is a drawable resource, its second a string resource, and
            // its third is passed to onToolClick.
            items(primaryTools) { tool ->
                ToolCard(
                    onClick = { homeViewModel.onToolClick(activity, tool.third, navHolder) },
                    title = stringResource(tool.second),
                    icon = painterResource(tool.first)
                )
            }
            // Secondary tools go into the same grid after the primary ones, so with three primary
            // tools the first secondary tool fills the empty slot on the second row.
            if (showSecondaryTools) {
                items(secondaryTools) { tool ->
                    ToolCard(
                        onClick = { homeViewModel.onToolClick(activity, tool.third, navHolder) },
                        title = stringResource(tool.second),
                        icon = painterResource(tool.first)
                    )
                }
            }
        }
    }
}
