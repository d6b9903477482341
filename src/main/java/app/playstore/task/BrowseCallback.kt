/*
 * Serves two callbacks from one object. accept opens a photo browsing screen from the activity
 * held in host. OooO0oo sends results to a media session. The mode field decides whether OooO0oo
 * reads host as a BundleSource or as a list of MediaEntry, so host's runtime type must match the
 * mode.
 */
package app.playstore.task

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.os.RemoteException
import app.activity.HomeViewModel
import app.ads2.FeatureLauncher
import app.media.BundleList
import app.media.MediaEntry
import app.result.Callback2
import app.ui.IndexedFunction0
import com.dalvevan.chromecast.ui.ImageBrowseActivity

/**
 * accept：权限检查通过时经 FeatureLauncher 打开相册入口，否则直接打开 ImageBrowseActivity。
 * OooO0oo：mode 0 把 BundleSource 的 Bundle 发给会话；其他 mode 把列表中各项转换后的 Bundle 列表发给会话。
 */
internal class BrowseCallback(
    private val mode: Int,
    private val owner: Any,
    private val host: Any
) : androidx.media3.session.OooOO0_2.OooO0OO_2, Callback2<Any?> {

    /**
     * Fixes mode at 0, so OooO0oo later reads args as a single bundle.
     */
    constructor(owner: androidx.media3.session.OooOO0_2, args: BundleSource) : this(0, owner, args)

    override fun accept(r: Any?) {
        val activity = host as androidx.fragment.app.FragmentActivity
        if (HomeViewModel.hasStoragePermission(activity, Manifest.permission.READ_MEDIA_IMAGES)) {
            FeatureLauncher.launch(activity, FeatureLauncher.Feature.BROWSER_PHOTO, IndexedFunction0(16, activity))
            // Returning here keeps ImageBrowseActivity from opening as well.
            return
        }
        activity.startActivity(Intent(activity, ImageBrowseActivity::class.java))
    }

    @Throws(RemoteException::class)
    override fun OooO0oo(session: androidx.media3.session.OooO0o0_2, seq: Int) {
        // owner supplies the OooO0OO_4 value that is passed with every send, whatever the mode.
        val controller = owner as androidx.media3.session.OooOO0_2
        when (mode) {
            0 -> {
                val bundle = (host as BundleSource).toBundle()
                session.oo00o(controller.OooO0OO_4, seq, bundle, Bundle.EMPTY)
            }
            else -> {
                val builder = com.google.common.collect.OooO0oO_2.OooO00o_2<Bundle>()
                var index = 0
                while (true) {
                    // Any item that is not a MediaEntry throws a cast exception partway through
                    // the loop.
                    val items = host as List<*>
                    if (index >= items.size) {
                        break
                    }
                    builder.OooO0OO((items[index] as MediaEntry).toBundle(true))
                    index++
                }
                // Three entries produce a BundleList of three bundles, kept in list order.
                val bundles = builder.OooO0oo()
                val bundleList = BundleList(bundles)
                session.o00o0O(controller.OooO0OO_4, seq, bundleList, true)
            }
        }
    }
}
