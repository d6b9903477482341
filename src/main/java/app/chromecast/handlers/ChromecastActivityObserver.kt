/*
 * An observer whose type code picks a screen-specific reaction to a value. Codes 0 to 2 receive a
 * Long that is only type-checked, and they report failures. Code 0 ends a Dropbox download,
 * dismisses its progress dialog and toasts an error. Code 1 runs a Drive task on the main thread.
 * Code 2 shows either a refresh toast or the internet-error panel for Google Photos. Any other
 * code takes a list of website media, selects the first item, shows it in the quick-cast bar, may
 * slide that bar in, and updates the source cache and dialog.
 */
package app.chromecast.handlers

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isGone
import androidx.lifecycle.Observer
import app.func.CollectionUtils
import app.imageload.IconRequestOptions
import app.ui6.MainThread
import app.ui6.animateTranslation
import com.dalvevan.chromecast.R
import com.dalvevan.chromecast.databinding.ActivityGooglePhotosBinding
import com.dalvevan.chromecast.databinding.ViewToastCustomBinding
import com.dalvevan.chromecast.ui.ChromecastBaseBindingActivity
import com.dalvevan.chromecast.ui.DropboxActivity
import com.dalvevan.chromecast.ui.GoogleDriveActivity
import com.dalvevan.chromecast.ui.GooglePhotosActivity
import com.dalvevan.chromecast.ui.WebBrowseActivity
import com.bumptech.glide.Glide
import remote.common.media.web.WebsiteMediaItem

class ChromecastActivityObserver constructor(
    val activity: ChromecastBaseBindingActivity<*>,
    val type: Int
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (type) {
            0 -> {
                t as Long
                val dropboxActivity = activity as DropboxActivity
                dropboxActivity.downloading = false
                dropboxActivity.downloadStartTime = 0
                // The dialog is dismissed and then cleared, so a later download starts with no
                // dialog left over.
                dropboxActivity.progressDialog?.dismiss()
                dropboxActivity.progressDialog = null
                android.widget.Toast.makeText(
                    dropboxActivity,
                    dropboxActivity.getString(com.dalvevan.chromecast.R.string.download_failed),
                    0
                )
                    .show()
            }

            1 -> {
                t as Long
                val driveActivity = activity as GoogleDriveActivity
                MainThread.runOnMainThread(com.adjust.sdk.OooOOo0_2(11, driveActivity))
            }

            2 -> {
                t as Long
                val photosActivity = activity as GooglePhotosActivity
                // If items are already on screen, the failure only produces a toast, and only
                // while a refresh is in progress. With no items, the loader is hidden, the
                // internet-error panel is shown and the no-media panel is hidden.
                if (photosActivity.photoAdapter.items.isNotEmpty()) {
                    if (photosActivity.isRefreshing) {
                        val msg = photosActivity.getString(com.dalvevan.chromecast.R.string.refreshing)
                        val view = ViewToastCustomBinding.inflate(photosActivity.layoutInflater).root
                        // The vertical offset is the default offset of a fresh Toast plus 10.
                        val y = android.widget.Toast(photosActivity).yOffset + 10
                        view.findViewById<TextView>(com.dalvevan.chromecast.R.id.text).text = msg
                        val toast = android.widget.Toast(photosActivity)
                        toast.setGravity(80, 0, y)
                        toast.duration = android.widget.Toast.LENGTH_SHORT
                        // The custom inflated layout replaces the toast's standard view, and its
                        // text field carries the message.
                        toast.view = view
                        toast.show()
                        (photosActivity.binding as ActivityGooglePhotosBinding).rvFileList.findViewById<ImageView>(
                            com.dalvevan.chromecast.R.id.iv_loading
                        )
                            ?.setImageResource(com.dalvevan.chromecast.R.drawable.ic_reload_refresh)
                    }
                } else {
                    (photosActivity.binding as ActivityGooglePhotosBinding).ivLoading.visibility = View.GONE
                    (photosActivity.binding as ActivityGooglePhotosBinding).flInternetError.visibility =
                        View.VISIBLE
                    (photosActivity.binding as ActivityGooglePhotosBinding).flNoMedia.visibility = View.GONE
                }
            }

            else -> {
                // At runtime this cast checks only that the value is a List, and element types are
                // not verified here.
                t as List<WebsiteMediaItem>
                val webActivity = activity as WebBrowseActivity
                // The source button is enabled only when at least one media item exists.
                webActivity.binding.ivWebSource.isEnabled = t.isNotEmpty()
                if (t.isNotEmpty()) {
                    // The first item in the list becomes the selected media, and its URL fills the
                    // quick-cast field.
                    webActivity.selectedMedia = CollectionUtils.getItem(0, t)
                    webActivity.binding.tvQuickCastUrl.text = webActivity.selectedMedia?.getUrl()
                    // The site icon is loaded as a bitmap, and the default website icon is used
                    // both while it loads and if loading fails.
                    Glide.with(webActivity).asBitmap().apply(IconRequestOptions()).load(
                        webActivity.selectedMedia?.getIconUrl()
                    ).error(R.drawable.website_default_icon)
                        .placeholder(R.drawable.website_default_icon)
                        .into(webActivity.binding.ivSourceIcon)

                    // The pending flag is cleared before the panel is shown, so each request
                    // slides the panel in at most once.
                    if (webActivity.quickCastPending) {
                        webActivity.quickCastPending = false
                        // The animation runs only when the panel is hidden. It is made visible,
                        // moved 1000 px down, then animated back to translationY 0 over 200 ms
                        // while translationX stays the same.
                        if (webActivity.binding.clQuickCast.isGone) {
                            webActivity.binding.clQuickCast.visibility = View.VISIBLE
                            webActivity.binding.clQuickCast.translationY = 1000f
                            webActivity.binding.clQuickCast.animateTranslation(
                                webActivity.binding.clQuickCast.translationX,
                                1000f,
                                webActivity.binding.clQuickCast.translationX,
                                0f,
                                200L,
                                true,
                                null
                            )
                        }
                    }
                    // An empty list leaves the cached sources and the dialog unchanged.
                    WebBrowseActivity.cacheSources(t)
                    webActivity.sourceDialog?.setItems(t)
                }
            }
        }
    }
}
