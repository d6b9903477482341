/*
 * Holds one shared ComposableLambdaHolder per screen, created once when the object initializes and
 * reused each time NavGraphSetup registers routes. Each holder pairs a distinct integer key with a
 * new content instance and a false flag.
 */
package app.navigation

import app.runtime.ComposableLambdaHolder

// Composable screen implementations
object ScreenComposables {

    /**
     * The remote route is not listed here. NavGraphSetup builds its holder per invocation.
     */
    @JvmField val EMPTY_SCREEN:        ComposableLambdaHolder = ComposableLambdaHolder(-1441084168, EmptyScreenContent(), false)
    @JvmField val CONNECT_SCREEN:      ComposableLambdaHolder = ComposableLambdaHolder(-827685073, ConnectScreenContent(), false)
    @JvmField val VIP_SHOP_SCREEN:     ComposableLambdaHolder = ComposableLambdaHolder(-711720527, VipShopScreenContent(), false)
    @JvmField val SETTINGS_SCREEN:     ComposableLambdaHolder = ComposableLambdaHolder(-653738254, SettingsScreenContent(), false)
    @JvmField val MEDIA_BROWSE_SCREEN: ComposableLambdaHolder = ComposableLambdaHolder(-595755981, MediaBrowseScreenContent(), false)
    @JvmField val CAST_PHOTO_SCREEN:   ComposableLambdaHolder = ComposableLambdaHolder(-537773708, CastPhotoScreenContent(), false)
    @JvmField val CAST_VIDEO_SCREEN:   ComposableLambdaHolder = ComposableLambdaHolder(-479791435, CastVideoScreenContent(), false)
}
