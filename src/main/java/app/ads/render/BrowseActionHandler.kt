/* A merged item handler of the app (declared nowhere) under the ad renderer's package, the case BrowseStateObserver makes (3): a photo tapped in an album grid is cast with its album as the playlist, and the photo player opens. */
package app.ads.render

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.cast.controller.CastController
import app.cast.viewmodel.PhotoCastViewModel
import com.dalvevan.chromecast.ui.ImageBrowseActivity
import com.dalvevan.chromecast.ui.ImagePlayActivity
import com.dalvevan.chromecast.ui.view.GridItemFragment
import media.BaseItem
import remote.common.media.local.image.ImageItem

class BrowseActionHandler(
    private val kind: Int, private val activity: ImageBrowseActivity, private val album: Map.Entry<String, Fragment>
) : GridItemFragment.Listener {
    override fun onGridItemClick(item: BaseItem) {
        if (kind != 3) return
        val image = item as ImageItem
        if (ViewModelProvider(activity)[PhotoCastViewModel::class.java].castImage(activity, image, 0)) {
            activity.getViewModel().imageList?.let { CastController.castController.setPlaylist(it.getItemsByCategory(album.key)) }
            ImagePlayActivity.Launcher2.startWithItem(activity, image)
        }
    }
}
