package app.navigation

import ads.mediation.ComposableScope
import androidx.compose.runtime.Composer
import app.navigation.core.ArgsHolder

/**
 * Content for the "screen_vip_shop" route, registered as ScreenComposables.VIP_SHOP_SCREEN.
 */
class VipShopScreenContent : (ComposableScope, ArgsHolder, Composer?, Int) -> Unit {
    override fun invoke(composableScope: ComposableScope, argsHolder: ArgsHolder, composer: Composer?, changed: Int) {
    }
}
