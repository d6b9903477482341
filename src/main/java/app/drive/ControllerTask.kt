/*
 * Runs one of several background jobs chosen by the constructor's integer. Job 0 counts the
 * photos, videos and folders in a Dropbox folder listing and logs them as a "dropbox" analytics
 * event. Job 1 disconnects every connected device, job 2 restarts the mirroring web server on a
 * free port, and job 3 restarts AirPlay service discovery with retries. Each branch works only on
 * shared singletons (DropboxController, DeviceRegistry, MirrorManager, AirplayController2), so the
 * task keeps no state besides its type. Branches 0 and 3 block the running thread, on network
 * calls and on sleeps between retries.
 */
package app.drive

import android.net.nsd.NsdManager
import android.util.Log
import androidx.core.os.bundleOf
import app.eventlog.EventLogger
import app.mirror2.MirrorManager
import app.mirror2.WebServer
import app.remote.discovery.AirplayController2
import com.adjust.sdk.listFolder
import com.dalvevan.chromecast.ChromecastApp
import com.dropbox.core.DbxException
import com.inmobi.media.Y5
import com.dropbox.core.v2.files.ListFolderResult
import dbxfiles.ListFolderArgs
import device.DeviceStatus
import devicelist.DeviceRegistry
import java.io.IOException
import java.util.regex.Pattern
import remote.common.utils.DeviceUtils
import remote.market.analytics.AnalyticsManager

class ControllerTask(val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                try {
                    // Only types other than Unknown get an entry, so a type with no files stays
                    // absent and its bundle value below is null rather than 0.
                    val fileTypeCount = mutableMapOf<FileType, Int>()
                    var list: ListFolderResult? = null
                    val client = DropboxController.client
                    // With no client the listing stays null, and the event is still logged with
                    // all three counts null.
                    if (client != null) {
                        val files = client.files()
                        if (!Pattern.matches("(/(.|[\\r\\n])*)?|id:.*|(ns:[0-9]+(/.*)?)", "")) {
                            throw IllegalArgumentException("String 'path' does not match pattern")
                        }
                        list = files.listFolder(
                            ListFolderArgs("", true, false, false, false, true, null, null, null, true)
                        )
                    }
                    // Counts entries by DropboxController.getFileType; e.g. two entries typed Pic
                    // and one typed Folder give photo_count 2, video_count null and folder_count
                    // 1.
                    list?.entries?.forEach {
                        val type = DropboxController.getFileType(it)
                        if (type != FileType.Unknown) {
                            fileTypeCount[type] = (fileTypeCount[type] ?: 0) + 1
                        }
                    }
                    val params = bundleOf(
                        "photo_count" to fileTypeCount[FileType.Pic],
                        "video_count" to fileTypeCount[FileType.Video],
                        "folder_count" to fileTypeCount[FileType.Folder]
                    )
                    // The same bundle goes to both loggers.
                    AnalyticsManager.logEvent("dropbox", params)
                    EventLogger.instance.logEvent(params,"dropbox")
                } catch (e: IOException) {
                    e.printStackTrace()
                    Log.e(DropboxController.TAG, "fetchFiles failed!", e)
                } catch (e: DbxException) {
                    e.printStackTrace()
                    Log.e(DropboxController.TAG, "fetchFiles failed!", e)
                }
            }

            1 -> {
                DeviceRegistry.getItems(DeviceStatus.CONNECTED).forEach {
                    DeviceRegistry.disconnect(it, false)
                }
            }

            2 -> {
                // Any running server is stopped and cleared first, so at most one server is held
                // in mirrorParams.
                MirrorManager.mirrorParams?.let {
                    it.stop()
                    MirrorManager.mirrorParams = null
                }
                // The new port is derived from the previous value in sessionId and written back,
                // so the field holds the port the server below binds to.
                MirrorManager.sessionId = DeviceUtils.getAvailablePort(MirrorManager.sessionId)
                try {
                    val port = MirrorManager.sessionId
                    val context = ChromecastApp.appContext
                    val homePagePath = MirrorManager.sourceUrl
                    val resourcePath = MirrorManager.deviceName
                    val server = WebServer(port)
                    server.context = context
                    server.webHomePagePath = homePagePath
                    server.webResourcePath = resourcePath
                    // The server is stored before start(), so if start throws, the catch block can
                    // still reach it and stop it.
                    MirrorManager.mirrorParams = server
                    server.start()
                } catch (e: Exception) {
                    // On any failure the server is stopped and mirrorParams is left null.
                    Log.e("MirrorManager", "web server start failed", e)
                    MirrorManager.mirrorParams?.stop()
                    MirrorManager.mirrorParams = null
                }
            }

            3->{
                AirplayController2.log("restart search")
                // Up to 10 attempts, 500 ms apart, so persistent failure blocks this thread for
                // about 5 seconds before the loop ends without an error.
                var retry = 0
                while (retry < 10) {
                    try {
                        AirplayController2.nsdManager?.discoverServices("_raop._tcp.", NsdManager.PROTOCOL_DNS_SD, AirplayController2.raopListener)
                        // Each flag is set right after its discoverServices call returns, so if
                        // the AirPlay call throws, raopActive is already true when the next
                        // attempt starts.
                        AirplayController2.raopActive = true
                        AirplayController2.nsdManager?.discoverServices("_airplay._tcp.", NsdManager.PROTOCOL_DNS_SD, AirplayController2.airplayListener)
                        AirplayController2.airplayActive = true
                        // Both discoveries have started, so the retries stop.
                        break
                    } catch (e: Exception) {
                        AirplayController2.log("discoverServices failed retry=${retry}")
                        Log.w("AppleSearchImpl","discoverServices failed, retry=$retry");
                        Thread.sleep(500);
                    }
                    retry++
                }
            }

            else -> {
                Y5.F()
            }
        }
    }
}
