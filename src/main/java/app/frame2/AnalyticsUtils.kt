/*
 * Sends analytics events to two loggers and derives event fields from the current cast device and
 * a marker directory on storage. Every event passes through logEvent, which gives the same bundle
 * to AnalyticsManager and then to EventLogger. spUtils must be assigned before getOpenCount or any
 * other read of it, or Kotlin throws on access.
 */
package app.frame2

import android.os.Bundle
import androidx.core.os.bundleOf
import app.cast.controller.CastController
import app.cast.media.CastSessionInfo
import app.cast.media.CastSessionInfo as ChromecastSessionInfo
import app.core.CastManager
import app.eventlog.EventLogger
import app.remote.DeviceType
import app.ui6.Preferences
import com.common.impl.apple.DNSSDDeviceInfo
import com.google.android.gms.cast.CastDevice
import devicelist.DeviceItem
import devicelist.DeviceRegistry
import remote.market.analytics.AnalyticsManager
import java.io.File

object AnalyticsUtils {
    lateinit var spUtils: Preferences
    /**
     * 是否是第一次下载
     */
    fun writeDownloadMarker(now: Long, music_dir: String) {
        // mkdirs creates .VERS and the .VERS2-1 marker together. It returns false when the
        // directory already exists or cannot be made, and that is reported as failed.
        val firsRes = File("$music_dir/.VERS/.VERS2-1").mkdirs()
        logEvent(
            "new_downloader_write_file_in", bundleOf(
                "duration" to System.currentTimeMillis() - now,
                "status" to if (firsRes) "success" else "failed"
            )
        )
        logEvent(
            "new_downloader_status", bundleOf(
                "status" to "not_returning"
            )
        )
    }

    /**
     * 获取App打开次数
     */
    fun getOpenCount(): Int {
        return spUtils.prefs.getInt("SP_APP_OPEN_COUNT", 0)
    }

    /**
     * 发送事件
     */
    fun logEvent(eventName: String, bundle: Bundle?) {
        var bundle = bundle
        "eventName:$eventName---bundle:$bundle"
        // A null bundle becomes an empty one, so both loggers always receive a non-null Bundle.
        if (bundle == null) {
            bundle = Bundle()
        }
        AnalyticsManager.logEvent(eventName, bundle)
        EventLogger.instance.logEvent(bundle, eventName)
    }

    /**
     * 上报投屏设备
     *
     * @param eventName 事件名
     */
    fun reportCastDevice(eventName: String) {
        // Nothing is logged when no device is selected, and logAirplayDevice drops any device that
        // is not Apple.
        val di = DeviceRegistry.instance.currentDevice() ?: return
        logAirplayDevice(eventName, di)
    }

    fun getDeviceType(): String? {
        val di = DeviceRegistry.instance.currentDevice() ?: return null
        if (di.brand == DeviceType.CHROMECAST) {
            val name = di.castDevice.name
            val playbackState =
                CastController.getPlayer().getCurrentSession()
            val sessionInfo: CastSessionInfo? = playbackState?.info as? CastSessionInfo
            // A Chromecast is reported as a third-party device unless the current session's info
            // carries a CastDevice.
            val chromecastSession = sessionInfo as? ChromecastSessionInfo ?: return "Thirdparty Device"
            val device: CastDevice = chromecastSession.device ?: return "Thirdparty Device"

            val res: Int = CastManager.getChromecastType(name, device)
            // Codes 1 and 2 share one label, and any code not listed here, such as 4, falls
            // through to Thirdparty Device.
            if (res == 1 || res == 2) {
                return "Chromecast Other"
            } else if (res == 3) {
                return "Chromecast with Google TV"
            } else if (res == 5) {
                return "googlecast receiver"
            } else {
                return "Thirdparty Device"
            }
        } else {
            return DeviceRegistry.deviceTypeName(di)
        }
    }

    /**
     * 上报 Apple 设备
     */
    fun logAirplayDevice(source: String, di: DeviceItem) {
        if (di.brand != DeviceType.APPLE) return
        val cd = di.castDevice.castDevice as DNSSDDeviceInfo
        // isAppleTv is tested first, so a device flagged as both Apple TV and Mac is logged as
        // appletv.
        val deviceType = if (cd.isAppleTv) {
            "appletv"
        } else if (cd.isMac) {
            "mac"
        } else {
            "other_airplay"
        }
        logEvent(
            "apple_tv_want_function", bundleOf(
                "source" to source,
                "device_type" to deviceType
            )
        )
    }
}
