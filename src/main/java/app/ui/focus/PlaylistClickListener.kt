/*
 * Handles clicks for unrelated views, chosen by kind, and casts target and payload to whatever
 * that kind expects, so a mismatched pair fails with ClassCastException. Kind 0 submits the
 * add-playlist dialog: the URL is checked for blank, for an .m3u or .m3u8 ending and for
 * duplicates, then ParseActivity is started and the dialog dismissed. Kind 1 slides the mirror
 * slider's card to the clicked view. Every add-playlist outcome except a duplicate logs
 * IPTV_add_list with a status to three event sinks.
 */
package app.ui.focus

import android.content.Context
import android.content.Intent
import android.view.View
import bundles.BundleFactory
import com.dalvevan.chromecast.R
import com.dalvevan.chromecast.databinding.DialogAddNewPlaylistBinding
import com.dalvevan.chromecast.iptv.db.UrlListDao
import com.dalvevan.chromecast.iptv.page.ParseActivity
import com.dalvevan.chromecast.iptv.view.AddNewPlaylistDialog
import com.dalvevan.chromecast.ui.view.MirrorSliderView
import com.inmobi.media.ads.network.inmobiJson.model.Image
import com.inmobi.media.hl
import app.eventlog.EventLogger
import logging.LogHelper
import remote.market.analytics.AnalyticsManager
import app.ui6.animateTranslation

class PlaylistClickListener(
    val kind: Int,
    val target: Any?,
    val payload: Any?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // Validates the entered playlist and opens the parser
                val binding = target as DialogAddNewPlaylistBinding
                var url = binding.addNewEditUrl.text.toString()
                var name = binding.addNewEditName.text.toString()
                val dialog = payload as AddNewPlaylistDialog
                // Checked first, so a blank URL shows the same url_error text as a bad extension
                // but logs status blank instead of url error.
                if (url.isEmpty()) {
                    binding.addNewEditUrl.resetState()
                    dialog.showError(dialog.resources.getString(R.string.url_error), true)
                    val bundle = BundleFactory.create("status" to "blank")
                    LogHelper.logBundle("eventName:IPTV_add_list---bundle:", "msg", bundle)
                    AnalyticsManager.logEvent("IPTV_add_list", bundle)
                    EventLogger.instance.logEvent(bundle, "IPTV_add_list")
                } else if (url.lowercase().endsWith(".m3u", false) || url.lowercase().endsWith(".m3u8", false)) {
                    // The database lookup runs only when the dialog asks for duplicate checks and
                    // the DAO is enabled; a duplicate shows an error and logs nothing.
                    if (dialog.checkDuplicates && UrlListDao.instance.isEnabled() && UrlListDao.db.urlListDao().getByUrl(url) != null) {
                        binding.addNewEditUrl.resetState()
                        dialog.showError(dialog.resources.getString(R.string.duplicate_error), true)
                    } else {
                        // A blank name falls back to the URL itself.
                        if (name.isEmpty()) {
                            name = url
                        }
                        // With no parseLauncher the intent is skipped, yet the inputs are still
                        // cleared, success logged and the dialog dismissed.
                        dialog.parseLauncher?.run {
                            val type =
                                if (url.lowercase().startsWith("http://") || url.lowercase().startsWith("https://")) {
                                    "url"
                                } else {
                                    "local_file"
                                }
                            val intent = Intent(context, ParseActivity::class.java)
                            intent.putExtra("IPTV_PARSE_NAME", name)
                            intent.putExtra("IPTV_PARSE_URL", url)
                            intent.putExtra("IPTV_PARSE_SOURCE", "add pop-up")
                            intent.putExtra("IPTV_PARSE_TYPE", type)
                            context?.startActivity(intent)
                        }
                        // Reset only on success; the error branches leave the dialog's stored
                        // inputs as they were.
                        dialog.urlInput = ""
                        dialog.nameInput = ""
                        val bundle = BundleFactory.create("status" to "success")
                        LogHelper.logBundle("eventName:IPTV_add_list---bundle:", "msg", bundle)
                        AnalyticsManager.logEvent("IPTV_add_list", bundle)
                        EventLogger.instance.logEvent(bundle, "IPTV_add_list")
                        dialog.dismissDialog()
                    }
                } else {
                    binding.addNewEditUrl.resetState()
                    dialog.showError(dialog.resources.getString(R.string.url_error), true)
                    val bundle = BundleFactory.create("status" to "url error")
                    LogHelper.logBundle("eventName:IPTV_add_list---bundle:", "msg", bundle)
                    AnalyticsManager.logEvent("IPTV_add_list", bundle)
                    EventLogger.instance.logEvent(bundle, "IPTV_add_list")
                }

            }

            1 -> {
                // Moves the slider to the clicked position
                val slider = target as MirrorSliderView
                // Animates the card from its current translation to the clicked view's x over 300
                // ms, keeping y; payload must be a Context and v must be non-null here.
                animateTranslation(
                    slider.binding.cvSlider,
                    slider.binding.cvSlider.translationX,
                    slider.binding.cvSlider.translationY,
                    v!!.x,
                    slider.binding.cvSlider.translationY,
                    300L,
                    true,
                    MirrorSliderView.SliderAnimatorListener(slider, payload as Context)
                )
                // Set once animateTranslation returns, so listeners learn of DIRECT mode within
                // the same click.
                slider.sliderMode = MirrorSliderView.SliderMode.DIRECT
                slider.onSliderModeChanged?.invoke(MirrorSliderView.SliderMode.DIRECT)
            }
            else -> {
                // Any kind other than 0 or 1 lands here, with target and payload cast before the
                // call.
                hl.a(target as hl, payload as Image, v)
            }
        }
    }
}
