/*
 * Hosts the remote-control screen: it gets the RemoteViewModel from the current
 * ViewModelStoreOwner, collects its state flows into Compose State and hands them to
 * HomeScreenContent inside a full-size surface. Side effects tie the view model's event listener
 * to the device registry: it is registered on first composition and on each resume, and
 * unregistered on pause and on disposal. Each registration also refreshes purchases, pro, touchpad
 * and connection state. A brand change resets the slider to the remote mode, and a back handler
 * runs a PositionerTask only when a preference and a remote config flag allow it.
 */
package app.callback2

import android.app.Activity
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.R
import app.activity.RemoteViewModel
import app.compose.backhandler.BackHandler
import app.compose.backhandler.LocalActivity
import app.compose.backhandler.OnBackPressedOwnerFinder
import app.dispatch2.PositionerTask
import app.callback2.AppleDeviceCallback
import app.navigation.NavControllerHolder
import app.ui.compose2.RemoteSliderType
import app.ui.compose.FloatValue
import app.core.AppPrefsHolder
import app.hex.BundleFactory
import app.hex.LocalLayoutParams
import app.billing.SubscriptionManager
import app.frame2.AnalyticsUtils
import devicelist.DeviceRegistry
import remote.market.config.ConfigManager

@Composable
fun RemoteScenes(
    navController: NavControllerHolder?,
    activeMode: Int,
    innerPadding: PaddingValues
) {
    val context = LocalContext.current
    val layoutParams = LocalLayoutParams.current
    // The cast throws if the provided value is not an Activity, so this composable needs an
    // Activity in LocalActivity.
    val currentActivity = LocalActivity.current as Activity

    // ── Back dispatcher ───────────────────────────────────────────────────────
    val backDispatcher =
        OnBackPressedOwnerFinder.findOnBackPressedOwner()?.onBackPressedDispatcher

    // ── ViewModel ─────────────────────────────────────────────────────────────
    val remoteViewModel =
        viewModel<RemoteViewModel>(
            viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
        )

    // ── State from ViewModel ──────────────────────────────────────────────────
    val proUpgradeFlow = remoteViewModel.proUpgradeState.collectAsState()
    // collectAsState() with no initial value applies to StateFlow; each State holds the flow's
    // latest value and recomposes its readers when it changes.
    val touchpadModeFlow = remoteViewModel.touchpadModeFlow.collectAsState()
    val pinDialogFlow = remoteViewModel.pinDialogState.collectAsState()
    val deviceNameFlow = remoteViewModel.deviceNameState.collectAsState()
    val brandFlow = remoteViewModel.brandState.collectAsState()
    val deviceTypeFlow = remoteViewModel.deviceTypeState.collectAsState()
    val powerOnFlow = remoteViewModel.powerOnState.collectAsState()
    val inputSourceFlow = remoteViewModel.inputSourceState.collectAsState()
    val timerVisibleFlow = remoteViewModel.timerVisibleState.collectAsState()
    val remoteVisibleFlow = remoteViewModel.remoteVisibleState.collectAsState()
    val proVisibleFlow = remoteViewModel.proVisibleState.collectAsState()
    val airMouseFlow = remoteViewModel.airMouseState.collectAsState()
    val keyEventFlow = remoteViewModel.keyEventState.collectAsState()
    val deviceInfoFlow = remoteViewModel.deviceErrorState.collectAsState()

    // ── Local UI state ────────────────────────────────────────────────────────
    val topPaddingValue = remember {
        // Remembered without keys, so it keeps the top padding from the first composition; for a
        // 24dp top inset it holds FloatValue(24f) even if innerPadding later changes.
        mutableStateOf(FloatValue(innerPadding.calculateTopPadding().value))
    }

    // ── Lifecycle events ──────────────────────────────────────────────────────
    val lifecycleEvent = rememberLifecycleEvents(
        lifecycle = LocalLifecycleOwner.current.lifecycle
    )

    // ── Initial register ──────────────────────────────────────────────────────
    LaunchedEffect(Unit) {
        // Runs once when the composable enters composition; ON_RESUME below repeats the same five
        // calls.
        DeviceRegistry.register(remoteViewModel.remoteEventListener)
        SubscriptionManager.refreshPurchases()
        remoteViewModel.updateProState()
        remoteViewModel.updateTouchpadState()
        remoteViewModel.refreshConnectionState()
    }

    // Unregisters the listener when the composable leaves composition or the view model instance
    // changes, pairing with the registrations in the effects.
    DisposableEffect(remoteViewModel) {
        onDispose {
            DeviceRegistry.unregister(remoteViewModel.remoteEventListener)
        }
    }

    // ── Lifecycle handler ─────────────────────────────────────────────────────
    LaunchedEffect(lifecycleEvent.value) {
        // Keyed on the event value, so the block restarts each time a new lifecycle event arrives.
        when (lifecycleEvent.value) {
            Lifecycle.Event.ON_RESUME -> {
                // Same registration and refresh as the initial effect, so returning to the screen
                // restores the listener removed on pause.
                DeviceRegistry.register(remoteViewModel.remoteEventListener)
                SubscriptionManager.refreshPurchases()
                remoteViewModel.updateProState()
                remoteViewModel.updateTouchpadState()
                remoteViewModel.refreshConnectionState()

                // Log remote page display analytics
                AnalyticsUtils.logEvent("remote_page_display", null)
                // Reads the brand once at resume time; brands without a case get no brand event,
                // only the generic display event.
                val remoteEventName = when (remoteViewModel.brandState.value) {
                    AppleDeviceCallback.DeviceType.APPLE_TV -> "enter_apple_tv_remote_page"
                    AppleDeviceCallback.DeviceType.ROKU -> "enter_roku_remote_page"
                    AppleDeviceCallback.DeviceType.VIZIO -> "enter_vizio_remote_page"
                    AppleDeviceCallback.DeviceType.FIRE -> "enter_fire_remote_page"
                    AppleDeviceCallback.DeviceType.GOOGLE_TV -> "enter_google_tv_remote_page"
                    AppleDeviceCallback.DeviceType.SAMSUNG_SMART -> "enter_sam_smart_remote_page"
                    // Both Tizen variants share a single event name.
                    AppleDeviceCallback.DeviceType.SAMSUNG_TIZEN,
                    AppleDeviceCallback.DeviceType.SAMSUNG_TIZEN_LEGACY -> "enter_sam_tizen_remote_page"
                    AppleDeviceCallback.DeviceType.LG_NET -> "enter_lg_net_remote_page"
                    AppleDeviceCallback.DeviceType.LG_WEB -> "enter_lg_web_remote_page"
                    AppleDeviceCallback.DeviceType.HISENSE -> "enter_hisense_remote_page"
                    AppleDeviceCallback.DeviceType.SONY -> "enter_sony_remote_page"
                    else -> null
                }
                remoteEventName?.let { eventName ->
                    val statusStr = if (DeviceRegistry.currentDevice() != null) "connected" else "not_connected"
                    AnalyticsUtils.logEvent(eventName, BundleFactory.create(
                        "status" to statusStr
                    ))
                }
            }
            Lifecycle.Event.ON_PAUSE -> {
                // Stops event delivery while paused; the next ON_RESUME registers the listener
                // again.
                DeviceRegistry.unregister(remoteViewModel.remoteEventListener)
            }
            else -> Unit
        }
    }

    // ── Reset remote mode on brand change ────────────────────────────────────
    LaunchedEffect(brandFlow.value) {
        // Also runs on first composition, since LaunchedEffect starts for its initial key as well
        // as on each brand change.
        remoteViewModel.setRemoteMode(RemoteSliderType.REMOTE)
    }

    // ── Back handler ──────────────────────────────────────────────────────────
    BackHandler(
        isActive = AppPrefsHolder.isEnabled && ConfigManager
            .getString("aro_three_dot_zero_plan")
            .contains("more_interstitial_ad", true),
        onBack = remember(remoteViewModel, currentActivity, navController) {
            // Rebuilt only when the view model, activity or nav controller changes; the handler is
            // active only when AppPrefsHolder.isEnabled is true and the aro_three_dot_zero_plan
            // config string contains more_interstitial_ad, ignoring case.
            PositionerTask(remoteViewModel, currentActivity, navController)
        }
    )

    // ── Surface ────────────────────────────────────────────────────────────────
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = colorResource(R.color.window_background),

    ) {

        // Passes State holders rather than values, so their values are read inside
        // HomeScreenContent rather than at this call.
        HomeScreenContent(
            remoteViewModel             = remoteViewModel,
            backDispatcher              = backDispatcher,
            context                     = context,
            currentActivity             = currentActivity,
            pinDialogFlow               = pinDialogFlow,
            deviceNameFlow              = deviceNameFlow,
            proUpgradeFlow              = proUpgradeFlow,
            innerPadding = innerPadding,
            layoutParams                = layoutParams,
            topPaddingValue             = topPaddingValue,
            brandFlow                   = brandFlow,
            deviceTypeFlow              = deviceTypeFlow,
            touchpadModeFlow            = touchpadModeFlow,
            powerOnFlow                 = powerOnFlow,
            inputSourceFlow             = inputSourceFlow,
            timerVisibleFlow            = timerVisibleFlow,
            remoteVisibleFlow           = remoteVisibleFlow,
            proVisibleFlow              = proVisibleFlow,
            airMouseFlow                = airMouseFlow,
            keyEventFlow                = keyEventFlow,
            deviceInfoFlow              = deviceInfoFlow
        )
    }
}

/**
 * Returns the holder's current value; read during composition, it subscribes the caller to later
 * changes.
 */
fun unwrapBoolean(holder: State<Boolean>) : Boolean {
    return holder.value
}
