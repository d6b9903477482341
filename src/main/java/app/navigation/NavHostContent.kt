/*
 * Creates the graph builder and hands it, together with the controller and modifier, to NavHost
 * with screen_empty as the start.
 */
package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier as Modifier2
import app.layout.lambdas.RoundedShape
import app.navigation.compose.NavHost
import androidx.navigation.NavHostController

// Hosts the navigation graph, starting at the empty screen
@Composable
fun NavHostContent(
    modifier: Modifier2,
    navController: NavHostController,
    navHolder: NavControllerHolder?,
    screenSlot: ScreenSlot?,
    index: Int,
    innerPadding: RoundedShape,
) {
    // Keying remember on these three values keeps the same NavGraphSetup across recompositions
    // until one of them changes, so NavHost receives a stable builder.
    val builder = remember(navHolder, index, innerPadding) {
        NavGraphSetup(navHolder, index, innerPadding)
    }
    NavHost(
        navController = navController,
        startDestination = "screen_empty",
        modifier = modifier,
        builder = builder,
    )
}
