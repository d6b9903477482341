/*
 * Lays out the home screen as a header row, device details and a two-column grid of feature items.
 * The header shows the selected device's name, an animated badge and an action button. Values flow
 * one way: StateFlows on VipViewModel are collected into Compose state, and taps call back into
 * VipViewModel with the host activity and the navigation actions from MainViewModel. Both view
 * models come from viewModel(), so they are scoped to the current ViewModelStoreOwner.
 */
package app.ui.home

import OooOoO0.OooOooo_2
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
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
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.dimens.LocalThemeDimens
import app.ui.local.LocalHostActivity
import app.viewmodel.MainViewModel
import app.viewmodel.VipViewModel
import o0000oOo.OooOO0o_2
import o0O0O00.OooOoOO_2
import androidx.compose.runtime.OooO0O0
import androidx.compose.runtime.OooO0o
import androidx.compose.runtime.Oooo0o0

@Composable
fun HomeScreen(innerPadding: PaddingValues, modifier: Modifier) {
    val sDimens = LocalThemeDimens.current
    val activity = LocalHostActivity.current
    // Density turns the dp bounds of the shadow animation into pixels, so the shadow travels the
    // same visual distance on any screen; at density 2.0 it runs from -48px to 236px.
    val density = LocalDensity.current

    // Offset of the moving shadow on the VIP badge.
    val shadowOffset = rememberInfiniteTransition(label = "vip_shadow").animateFloat(
        initialValue = with(density) { (-24).dp.toPx() },
        targetValue = with(density) { 118.dp.toPx() },
        animationSpec = infiniteRepeatable(
            tween(durationMillis = 1500, easing = OooOooo_2.OooO0O0),
            RepeatMode.Restart
        )
    )

    // MainViewModel supplies navigationActions and is also passed whole to the grid items.
    val sProVm: MainViewModel = viewModel()
    val navigationActions = sProVm.navigationActions
    val sVm: VipViewModel = viewModel()

    // Only busy is unwrapped with by; the other flows stay as State holders and are handed to the
    // children unread.
    val sBusy by sVm.busy.collectAsState()
    val featureItems = sVm.featureItems.collectAsState()
    val deviceId = sVm.deviceId.collectAsState()
    val featureStatus = sVm.featureStatus.collectAsState()
    val featureSelection = sVm.featureSelection.collectAsState()
    val selectedDeviceName by sVm.selectedDeviceName.collectAsState()

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = sDimens.horizontalPadding)
            .background(OooOoOO_2.OooO0o)
    ) {
        // The top padding adds the scaffold's top inset to 10dp, and minHeight keeps the row at
        // least 42dp tall even while the badge is hidden or the subtitle is gone.
        Row(
            modifier = Modifier
                .padding(top = innerPadding.calculateTopPadding() + 10.dp, bottom = 18.dp)
                .defaultMinSize(minHeight = 42.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the title column all width left over by the badge and icon, so a
            // long name ellipsizes rather than crowding the button; indication is null, so the tap
            // shows no ripple.
            Column(
                modifier = Modifier
                    .padding(end = 10.dp)
                    .weight(1f)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { sVm.onTitleClick(activity, navigationActions) }
                    )
            ) {
                // An empty name means no device is selected, and a fixed string resource is shown
                // instead.
                Text(
                    text = if (selectedDeviceName.isEmpty()) stringResource(2131952270) else selectedDeviceName,
                    color = OooOoOO_2.OooO0O0,
                    fontSize = 18.sp,
                    fontWeight = OooOO0o_2.Oooo0o0,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )

                // The subtitle appears only in that same empty-name case.
                if (selectedDeviceName.isEmpty()) {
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

            // The badge fades in while busy is true and fades out when it turns false.
            // shadowOffset is passed as State, so the badge reads the animated value itself.
            AnimatedVisibility(visible = sBusy, enter = fadeIn(), exit = fadeOut()) {
                VipBadge(sVm, activity, navigationActions, shadowOffset)
            }

            IconButton(
                onClick = { sVm.onActionClick(activity, navigationActions) },
                modifier = Modifier.size(24.dp)
            ) {
                VipActionIcon()
            }
        }

        // Reading deviceId.value here recomposes this screen whenever the id changes; the details
        // show only while it is non-null.
        AnimatedVisibility(
            visible = deviceId.value != null,
            modifier = Modifier.padding(bottom = 15.dp)
        ) {
            DeviceDetails(sVm, activity, deviceId)
        }

        // PaddingValues with one value pads all four sides, so a 56dp bottom inset gives 66dp
        // around the grid content.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            contentPadding = PaddingValues(innerPadding.calculateBottomPadding() + 10.dp),
            verticalArrangement = Arrangement.spacedBy(15.dp),
            horizontalArrangement = Arrangement.spacedBy(15.dp)
        ) {
            vipFeatureItems(
                sVm,
                activity,
                navigationActions,
                featureStatus,
                featureSelection,
                sProVm,
                featureItems
            )
        }
    }
}
