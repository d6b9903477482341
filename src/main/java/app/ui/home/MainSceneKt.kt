/*
 * Sets up the root home screen. It creates the navigation controller and its holder, takes the
 * home and pro view models from the current ViewModelStoreOwner, and passes the holder to the pro
 * view model. It then turns navigation events into snackbars and sends back presses through the
 * view model. Finally it lays out a Scaffold whose content is the media control host, sized by the
 * window width class.
 */
package app.ui.home

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.rememberNavController
import com.dalvevan.chromecast.R
import app.activity.HomeViewModel
import app.activity.ProViewModelHolder
import app.navigation.NavControllerHolder

@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
@Composable
fun MainScene() {
    val context = LocalContext.current
    val navController = rememberNavController()
    val navControllerHolder = remember(navController) { NavControllerHolder(navController) }
    // This cast throws if the composition's context is not an Activity itself.
    val activity = context as Activity
    val widthSizeClass = calculateWindowSizeClass(activity).widthSizeClass

    val viewModel = viewModel<HomeViewModel>(LocalViewModelStoreOwner.current ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"))

    viewModel<ProViewModelHolder>(LocalViewModelStoreOwner.current ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")).apply {
        // This is assigned on every recomposition, so it follows the holder remembered for the
        // current nav controller.
        uiState = navControllerHolder
    }
    val snackbarState = remember { SnackbarHostState() }

    // Every emitted event shows a snackbar offering an action
    LaunchedEffect(Unit) {
        viewModel.navEventsFlow.collect(MainSceneSnackbarCollector(snackbarState, context))
    }
    var lastBackPress by remember { mutableStateOf(0L) }
    BackHandler {
        // The view model receives the previous back-press time and returns the value to keep.
        // Because it starts at 0L, the first press has no earlier press to compare against.
        lastBackPress = viewModel.onBackPressed(context, lastBackPress)
    }
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        snackbarHost = {
            SnackbarHost(snackbarState)
        },
        containerColor = colorResource(R.color.md_theme_background),
        content = {
            MediaControlHolder(widthSizeClass, navController, navControllerHolder)
        },
    )
}
