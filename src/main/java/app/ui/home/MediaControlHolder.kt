package app.ui.home

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.systemBars
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.navigation.NavControllerHolder

const val ROUTE_HOME = "screen_home"

/** The navigation graph of the main screen; it starts at the home screen. */
@Composable
fun MediaControlHolder(
    widthSizeClass: WindowWidthSizeClass,
    navController: NavHostController,
    navControllerHolder: NavControllerHolder,
) {
    // The home screen shares the activity's view models with MainScene, not its route's.
    val owner = checkNotNull(LocalViewModelStoreOwner.current)
    NavHost(navController = navController, startDestination = ROUTE_HOME) {
        composable(ROUTE_HOME) {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                Content(WindowInsets.systemBars.asPaddingValues(), Modifier)
            }
        }
    }
}
