/*
 * Renders a screen driven entirely by a ProViewModel, collecting its flags and prices as Compose
 * state. On every resume it copies three remote-config booleans into the view model and refreshes
 * prices. On first composition it records the source type and starts two event collectors, one for
 * failed purchases and one for close requests. Billing, the preview dialog and the offer popup are
 * composed only while their flags are true, above a Scaffold that shows a spinning indicator
 * during a purchase.
 */
package app.profile.ui

import android.widget.Toast
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.activity.ProViewModel
import app.lifecycle.observeAsState
import app.ui.dimens.LocalDimens
import app.ui2.Billing
import app.ui2.OfferPopup
import app.ui.dialog.PreviewDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import remote.market.config.ConfigManager

@Composable
fun ProScene(
    type: CastPlayerType,
    trackOpen: Boolean = true,
    onClose: () -> Unit = {},
) {
    val activity = LocalActivity.current
    val context = LocalContext.current
    val dimens = LocalDimens.current
    // The angle runs linearly from 0 to -360 over 1000 ms and then restarts, so it is -180 at 500
    // ms and the indicator turns counter-clockwise.
    val rotation by rememberInfiniteTransition(label = "loading").animateFloat(
        initialValue = 0f,
        targetValue = -360f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart,
        ),
        label = "loading",
    )
    val lifecycleEvent by LocalLifecycleOwner.current.lifecycle.observeAsState()
    // This is null when no dispatcher owner is provided, and is passed to closePage unchanged.
    val onBackPressedDispatcher: OnBackPressedDispatcher? = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    val proViewModel: ProViewModel = viewModel()
    val isWaitingState by    proViewModel.isWaitingState.collectAsState()
    val isPurchasingState by proViewModel.isPurchasingState.collectAsState()
    val isOfferShownState by proViewModel.isOfferShownState.collectAsState()
    val isClosingState by    proViewModel.isClosingState.collectAsState()
    val weekPrice by         proViewModel.weekPriceState.collectAsState()
    val monthPrice by        proViewModel.monthPriceState.collectAsState()
    val yearPrice by         proViewModel.yearPriceState.collectAsState()
    val lifetimePrice by     proViewModel.lifetimePriceState.collectAsState()
    val isBillingVisible by  proViewModel.isBillingVisibleState.collectAsState()
    val isLoadingBilling by  proViewModel.isLoadingBillingState.collectAsState()
    val isOfferPopupVisible by proViewModel.isOfferPopupState.collectAsState()

    // Remote config is re-read every time the screen is resumed.
    LaunchedEffect(lifecycleEvent) {
        // The effect restarts on every lifecycle event change, but only ON_RESUME reloads the
        // config, so other events do nothing.
        if (lifecycleEvent == Lifecycle.Event.ON_RESUME) {
            proViewModel.freeTrialTextInterfaceChange.value = ConfigManager.getBoolean("cast_enable_free_trial_text_interface_change")
            // The flag is negated: when the config value is true, hideFreeTrialText becomes false.
            proViewModel.hideFreeTrialText.value = !ConfigManager.getBoolean("cast_enable_pro_free_trial_text")
            proViewModel.monthChangeWeek.value = ConfigManager.getBoolean("pro_month_change_week")
            // This runs after the three flags are written, on each resume.
            proViewModel.refreshPrices()
        }
    }

    // Keyed on Unit, this runs once per entry into composition, so a later change of type does not
    // update currentSource.
    LaunchedEffect(Unit) {
        proViewModel.currentSource = type
        proViewModel.isNotTutorial.value = type != CastPlayerType.TUTORIAL
        // coroutineScope suspends until both children finish, so the two collectors run side by
        // side until the effect is cancelled.
        coroutineScope {
            launch {
                proViewModel.purchaseEventsFlow.collect {
                    withContext(Dispatchers.Main) {
                        // Each emission shows the same toast, whatever value the event carries.
                        Toast.makeText(context, "Purchase failed", Toast.LENGTH_SHORT).show()
                    }
                }
            }
            launch {
                proViewModel.closeEventsFlow.collect {
                    proViewModel.closePage(onBackPressedDispatcher, activity, type, onClose)
                }
            }
        }
    }

    // Keyed on trackOpen, so if it changes from false to true the open event is logged again.
    LaunchedEffect(trackOpen) {
        if (trackOpen) proViewModel.logProEvent("pro")
    }

    // Back presses are intercepted only while isWaitingState is true, and are otherwise handled by
    // the default dispatcher.
    BackHandler(enabled = isWaitingState) { proViewModel.onBackPressed() }
    if (isBillingVisible) { Billing() }
    if (isLoadingBilling) { PreviewDialog(proViewModel) { proViewModel.dismissPreviewDialog() } }
    // Each overlay has its own flag, so more than one can be composed at the same time.
    if (isOfferPopupVisible) { OfferPopup(proViewModel) { proViewModel.dismissOfferPopup() } }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        containerColor = colorResource(2131099829),
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            contentAlignment = Alignment.Center,
        ) {
            // The indicator exists only while a purchase is in progress, and the Box is empty
            // otherwise.
            if (isPurchasingState) {
                CircularProgressIndicator(modifier = Modifier.rotate(rotation))
            }
        }
    }
}
