/*
 * Registers each app screen route on a RouteGraphBuilder when invoked as the NavHost builder. Most
 * routes reuse the shared content holders from ScreenComposables. The remote route instead gets a
 * new holder wrapping NavRemoteContent, so it carries this setup's nav holder, index and shape.
 * The vip shop route declares one string argument. Three routes (remote, vip shop, settings) pass
 * their own enter and exit transitions.
 */
package app.navigation

import androidx.room.OooOO0o_2
import app.layout.lambdas.RoundedShape
import app.navigation.compose.composable
import app.navigation.core.ArgType
import app.navigation.core.ArgumentBuilder
import app.navigation.core.RouteArgument
import app.navigation.core.RouteArgumentEntry
import app.navigation.core.RouteGraphBuilder
import app.runtime.ComposableLambdaHolder
import app.transitions.RemoteEnterTransition
import app.transitions.RemoteExitTransition
import app.transitions.SettingsEnterTransition
import app.transitions.SettingsExitTransition
import app.transitions.VipShopEnterTransition
import app.transitions.VipShopExitTransition

class NavGraphSetup(
    @JvmField val navHolder: NavControllerHolder?,
    @JvmField val index: Int,
    @JvmField val androidExtraSettings: RoundedShape,
) : (RouteGraphBuilder) -> Unit {
    override fun invoke(navGraphBuilder: RouteGraphBuilder) {
        // The order of registration here does not choose the start route, because NavHostContent
        // names screen_empty as the startDestination.
        navGraphBuilder.composable(
            route = "screen_empty",
            content = ScreenComposables.EMPTY_SCREEN,
        )

        navGraphBuilder.composable(
            route = "screen_connect",
            content = ScreenComposables.CONNECT_SCREEN,
        )

        // This holder is built on each invocation because NavRemoteContent captures the
        // constructor values. Its final flag is true, while the shared holders pass false.
        navGraphBuilder.composable(
            route = "screen_remote",
            enterTransition = RemoteEnterTransition(10),
            exitTransition = RemoteExitTransition(10),
            content = ComposableLambdaHolder(
                -769702800,
                NavRemoteContent(navHolder, index, androidExtraSettings),
                true,
            ),
        )

        ArgumentBuilder()
        // Argument type picked from the type of the default value
        val defaultValue: Any = ""
        // The default is a String, so none of the array branches match and argType is always
        // ArgType.STRING.
        val argType = when (defaultValue) {
            is IntArray -> ArgType.INT_ARRAY
            is LongArray -> ArgType.LONG_ARRAY
            is FloatArray -> ArgType.FLOAT_ARRAY
            is BooleanArray -> ArgType.BOOL_ARRAY
            else -> ArgType.STRING
        }
        val fromSourceArgument = RouteArgument(argType, "", true)
        // The fromSource query placeholder is paired with the single argument built above, wrapped
        // in a list by OooOO0o_2.OooO.
        navGraphBuilder.composable(
            route = "screen_vip_shop?fromSource={fromSource}",
            argumentList = OooOO0o_2.OooO(RouteArgumentEntry(fromSourceArgument)),
            enterTransition = VipShopEnterTransition(8),
            exitTransition = VipShopExitTransition(6),
            content = ScreenComposables.VIP_SHOP_SCREEN,
        )

        navGraphBuilder.composable(
            route = "screen_settings",
            enterTransition = SettingsEnterTransition(5),
            exitTransition = SettingsExitTransition(8),
            content = ScreenComposables.SETTINGS_SCREEN,
        )

        // This route and the two cast routes pass no transitions.
        navGraphBuilder.composable(
            route = "screen_media_browse",
            content = ScreenComposables.MEDIA_BROWSE_SCREEN,
        )

        navGraphBuilder.composable(
            route = "screen_cast_photo",
            content = ScreenComposables.CAST_PHOTO_SCREEN,
        )

        navGraphBuilder.composable(
            route = "screen_cast_video",
            content = ScreenComposables.CAST_VIDEO_SCREEN,
        )
    }
}
