package app.ui.home

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.systemBars
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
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
    NavHost(navController = navController, startDestination = ROUTE_HOME) {
        composable(ROUTE_HOME) {
            Content(WindowInsets.systemBars.asPaddingValues(), Modifier)
        }
    }
}
