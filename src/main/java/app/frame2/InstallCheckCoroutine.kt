/*
 * Runs a one-time install check that logs the Android version bucket. On Android 11 and later it
 * also tracks repeat installs through marker directories under public Music storage. Storing the
 * version code in SP_LAST_VERSION at the end makes later calls return at once.
 */
package app.frame2

import android.os.Build
import android.os.Environment
import androidx.core.os.bundleOf
import com.dalvevan.chromecast.ChromecastApp
import java.io.File
import remote.common.utils.DeviceUtils

class InstallCheckCoroutine internal constructor(private val app: ChromecastApp) {
    internal fun run() {
        val lastVersion = AnalyticsUtils.spUtils.prefs.getInt("SP_LAST_VERSION", 0)
        if (lastVersion > 0) {
            return
        }

        val version = Build.VERSION.SDK_INT
        val deviceInfo: String
        deviceInfo = if (version >= 34) {
            ">=android_14"
        } else if (version >= 30) {
            ">=android_11&<android_14"
        } else {
            "<android_11"
        }
        AnalyticsUtils.logEvent(
            "downloader_system",
            bundleOf(
                "device_info" to deviceInfo
            )
        )
        // Below API 30 only the bucket is logged. SP_LAST_VERSION is stored here too, so this
        // runs once per install.
        if (version < 30) {
            AnalyticsUtils.spUtils.putInt(DeviceUtils.getVersionCode(app), "SP_LAST_VERSION")
            return
        }

        // A marker directory in public Music storage counts how often the app was installed
        try {
            val now = System.currentTimeMillis()
            val music_dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).path
            val rootDir = File("$music_dir/.VERS")
            if (rootDir.exists()) {
                // Only the first matching entry is used. listFiles returns null if .VERS cannot be
                // listed, and that is treated as having no marker.
                val files = rootDir.listFiles(Vers2FileFilter())
                var file: File? = null
                if (files != null && files.isNotEmpty()) {
                    file = files[0]
                }
                if (file == null) {
                    AnalyticsUtils.writeDownloadMarker(now, music_dir)
                } else {
                    // The count is the text after the last dash, so .VERS2-2 gives 2, which logs
                    // returning_3. A non-numeric suffix throws and lands in the catch below.
                    val currentCount = (file.name.split("-").lastOrNull() ?: "0").toInt()
                    val status = when(currentCount) {
                        1 -> "returning_2"
                        2 -> "returning_3"
                        else -> "returning_n"
                    }
                    // This is the number of whole hours since the marker was last modified,
                    // truncated, so 5,400,000 ms gives 1.
                    val interval = (System.currentTimeMillis() - file.lastModified()) / 3600000

                    AnalyticsUtils.logEvent(
                        "downloader_status",
                        bundleOf(
                            "status" to status,
                            "returning_interval" to interval
                        )
                    )

                    // The old marker is replaced by one whose count is one higher, so .VERS2-2
                    // becomes .VERS2-3 for the next install.
                    file.delete()
                    File("$music_dir/.VERS/.VERS2-${currentCount + 1}").mkdirs()
                }
            } else {
                AnalyticsUtils.writeDownloadMarker(now, music_dir)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        AnalyticsUtils.spUtils.putInt(DeviceUtils.getVersionCode(app), "SP_LAST_VERSION")
    }
}
