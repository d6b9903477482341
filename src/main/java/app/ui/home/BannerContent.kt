/*
 * Grid item that reads the BannerInfo from bannerState on each run and hands it to the mini player
 * banner.
 */
package app.ui.home

import androidx.compose.runtime.Composer
import app.ui.compose2.MiniPlayerKt
import app.lazygrid.GridItemScope
import app.model.BannerInfo
import app.state.ObservableValue
import androidx.compose.runtime.OooOOOo
import androidx.compose.runtime.Oooo000

/**
 * Grid item that shows the mini player banner.
 */
class BannerContent(
    private val bannerState: ObservableValue
) : Function3<GridItemScope, Composer, Int, Unit> {
    override fun invoke(
        item: GridItemScope,
        composer: Composer,
        flags: Int
    ) {
        // Example: flags 16 masks to 16, so the second argument is false, while flags 17 masks to
        // 17 and makes it true. When OooOOOo returns false, only Oooo000 runs.
        if (composer.OooOOOo(flags and 1, (flags and 0x11) != 16)) {
            MiniPlayerKt.MiniPlayerBanner(bannerState.value as BannerInfo, composer, 0)
        } else {
            composer.Oooo000()
        }
    }

}
