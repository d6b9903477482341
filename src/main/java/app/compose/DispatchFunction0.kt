/*
 * Runs one of several unrelated actions on a single stored payload, chosen by a fixed switch
 * index, so that one Function0 type can stand in for many small lambdas. Each case casts the
 * payload to the type that case needs, so a mismatched index and payload throws ClassCastException
 * when invoked. Cases return either a built object or Unit.
 */
package app.compose

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import app.action.ActionDispatcher
import app.bundle.Bundles
import app.compose.state.ValueHolder
import app.dialog.CancelableDialog
import app.dialog.DialogContent
import app.drive.DropboxController
import app.drive.FileItem
import app.drive.FileType
import app.eventlog.EventLogger
import app.func.IndexFunction
import app.log.LogHelper
import app.navigation.NavControllerHolder
import app.settings.SettingsItem
import app.ui2.DialogArgs
import app.ui4.TrackDescriber
import app.ui6.BrowserLauncher
import app.ui6.ClickBinder
import app.unit.PackedSize
import app.unit.SizeSource
import com.dalvevan.chromecast.databinding.ViewNoWifiBinding
import com.dalvevan.chromecast.ui.ConnectActivity
import com.dalvevan.chromecast.ui.DropboxActivity
import com.chartboost.sdk.ads.Banner
import com.chartboost.sdk.impl.kk
import com.chartboost.sdk.impl.l0
import com.chartboost.sdk.impl.s7
import com.chartboost.sdk.impl.v7
import com.chartboost.sdk.impl.zh
import com.common.infrared.InfraredDatabase
import com.inmobi.media.Ee
import com.inmobi.media.Ld
import com.inmobi.media.Rk
import com.inmobi.media.Xn
import java.io.File
import java.io.FileOutputStream
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import okhttp3.internal.Util
import remote.market.analytics.AnalyticsManager
import androidx.compose.runtime.OooO0O0

/** Function0 whose behaviour is selected by [switchIndex] and applied to [payload]. */
class DispatchFunction0(@JvmField val switchIndex: Int, @JvmField val payload: Any?) : Function0<Any?> {

    /**
     * Selects case 6, so invoking the result opens the privacy-policy page with the given context
     * as the payload.
     */
    constructor(owner: SettingsItem, context: Context) : this(6, context)

    override fun invoke(): Any? {
        return when (switchIndex) {
            // Wraps the holder's current value, read at invoke time, in a new ItemListBuilder.
            0 -> ItemListBuilder((payload as ValueHolder<*>).value as IndexFunction<*, *>)
            1 -> DialogContent(payload as DialogArgs)
            2 -> {
                (payload as CancelableDialog).onCancel()
                Unit
            }
            3 -> {
                // Reads the packed size from the source and boxes it in a PackedSize.
                val packed = (payload as SizeSource).packedValue()
                PackedSize(packed)
            }
            4 -> {
                ConnectActivity.stateFlags
                val activity: Activity = payload as ConnectActivity
                // Inflates the no-Wi-Fi view from the activity's inflater, binds the connect label
                // to an ActionDispatcher with case 8 for this activity, and returns the root view.
                val binding = ViewNoWifiBinding.inflate(activity.layoutInflater)
                val tvConnect: TextView = binding.tvConnect
                ClickBinder.bind(ActionDispatcher(8, activity), tvConnect)
                binding.root
            }
            5 -> {
                val activity = payload as DropboxActivity
                // Does nothing unless a download is in progress, so a second cancel after the
                // flags are reset is a no-op.
                if (activity.isDownloading) {
                    // Elapsed time is in milliseconds, so dividing by 1000 gives whole seconds,
                    // e.g. 2500 ms logs as 2.
                    val elapsed = System.currentTimeMillis() - activity.downloadStartTime
                    activity.getDropboxController()
                    val task = DropboxController.pendingDownload
                    val fileItem: FileItem? = task?.fileItem
                    if (fileItem != null) {
                        // Any type other than Pic is reported as "video".
                        val castType = if (fileItem.type == FileType.Pic) "photo" else "video"
                        val bundle: Bundle = Bundles.bundleOf(
                            "cast_type" to castType,
                            "video_file_size" to fileItem.size / 1048576,
                            "download_duration" to elapsed / 1000
                        )
                        // The same bundle goes to the debug log, the analytics manager and the
                        // event logger under one event name.
                        LogHelper.logMessage("eventName:dropbox_cast_cancel---bundle:", "msg", bundle)
                        AnalyticsManager.logEvent("dropbox_cast_cancel", bundle)
                        EventLogger.log(bundle, "dropbox_cast_cancel")
                    }
                    val current = DropboxController.pendingDownload
                    if (current != null) {
                        // Marks the task canceled and closes its output stream before deleting the
                        // file, so the stream is no longer writing to it.
                        current.canceled = true
                        val stream: FileOutputStream? = current.outputStream
                        if (stream != null) {
                            Util.closeQuietly(stream)
                        }
                        // Removes the partially downloaded file.
                        val path = DropboxController.downloadCache.getFilePath(current.fileItem)
                        val file = File(path)
                        if (file.exists()) {
                            file.delete()
                        }
                    }
                    // Clears the shared pending download and resets the activity's flags so a new
                    // download can start.
                    DropboxController.pendingDownload = null
                    activity.isDownloading = false
                    activity.downloadStartTime = 0L
                }
                Unit
            }
            6 -> {
                val context = payload as Context
                // Opens the fixed privacy-policy page in a browser.
                BrowserLauncher.openUrl(context, "https://www.castvendor.example/privacy-policy")
                Unit
            }
            7 -> {
                (payload as NavControllerHolder).navController.popBack()
                Unit
            }
            8 -> {
                // True when the provider's getWindowExtensions() is public and returns WindowExtensions.
                val trackDescriber = payload as TrackDescriber
                // loadClass and getDeclaredMethod throw if the class or method is absent, and
                // those exceptions leave invoke uncaught.
                val providerClass = (trackDescriber.holder as ClassLoader)
                    .loadClass("androidx.window.extensions.WindowExtensionsProvider")
                val declaredMethod: Method = providerClass.getDeclaredMethod("getWindowExtensions")
                val extensionsClass = (trackDescriber.holder as ClassLoader)
                    .loadClass("androidx.window.extensions.WindowExtensions")
                declaredMethod.returnType == extensionsClass && Modifier.isPublic(declaredMethod.modifiers)
            }
            // Cases 9 through 18 each hand the payload to one call on its own type and return that
            // call's result.
            9 -> Banner.OooO0O0(payload as Banner)
            10 -> kk.r(payload as kk)
            11 -> l0.a(payload as l0)
            12 -> v7.a(payload as s7)
            13 -> zh.a(payload as ooOOooOo.OooO_2)
            14 -> (payload as InfraredDatabase).infraredDao()
            15 -> Ee.a(payload as Ee)
            16 -> Ld.b(payload as Ld)
            17 -> Rk.p(payload as Rk)
            18 -> Xn.k(payload as Xn)
            // Returns the payload unchanged.
            19 -> payload
            else -> ((payload as List<*>)[0] as oO00Oo0.OooOOO0_2).classifier
        }
    }
}
