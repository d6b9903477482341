/*
 * Routes a LiveData value to one screen chosen by the kind fixed at construction. The kind decides
 * both the expected value type and the class the target is cast to, so a mismatched pair throws
 * ClassCastException on the first change. Ticks refresh the IPTV player or video browser, or close
 * the image player. A Dropbox file list is counted and logged before display, and player failures
 * raise a toast before the event is handed on.
 */
package app.channel

import androidx.lifecycle.Observer
import bundles.BundleFactory
import com.dalvevan.chromecast.R
import com.dalvevan.chromecast.iptv.page.IPTVPlayerActivity
import browse.DropboxFolderFragment
import com.dalvevan.chromecast.ui.ImagePlayActivity
import com.dalvevan.chromecast.ui.VideoAudioPlayActivity
import com.dalvevan.chromecast.ui.VideoBrowseActivity
import app.core.ChromecastHelper
import devicelist.CastDeviceType
import devicelist.DeviceRegistry
import app.drive.FileItem
import app.drive.FileType
import app.eventlog.EventLogger
import cast.player.PlayerEvent
import remote.market.analytics.AnalyticsManager
import app.ui6.Toaster

class ActivityEventObserver(private val kind: Int,
  private val target: Any) : Observer<Any> {

  override fun onChanged(event: Any) {
    // Any kind outside 0 to 3 falls to the video-browse branch.
    when (this.kind) {
      0 -> {
        event as Long
        val target = this.target as IPTVPlayerActivity
        target.onTimerTick()
      }

      1 -> {
        val list = event as List<FileItem>
        val fragment = this.target as DropboxFolderFragment
        // Logging is skipped for an empty folder path, but the list is shown either way.
        if (fragment.folderPath.isNotEmpty()) {
          // For three pictures, one video and two folders, the bundle holds photo_count 3,
          // video_count 1 and folder_count 2.
          val photoCount = Pair("photo_count", list.filter { it.type == FileType.Pic }.size)
          val videoCount = Pair("video_count", list.filter { it.type == FileType.Video }.size)
          val data = BundleFactory.create(photoCount, videoCount,
            Pair("folder_count", list.filter { it.type == FileType.Folder }.size))
          ChromecastHelper.logBundle("eventName:dropbox_folder---bundle:", "msg", data)
          AnalyticsManager.logEvent("dropbox_folder", data)
          EventLogger.instance.logEvent(data, "dropbox_folder")
        }
        fragment.showFiles(list)
      }

      2 -> {
        event as Long
        val target = this.target as ImagePlayActivity
        target.finish()
      }

      3 -> {
        event as PlayerEvent<app.cast.controller.SessionInfo>
        val target = this.target as VideoAudioPlayActivity

        if (event.type == PlayerEvent.EventType.PLAY_ERROR || event.type == PlayerEvent.EventType.TRANSCODE_FAILED) {
          Toaster.show2(target.getString(R.string.play_failed_try_other_source))
        } else if (event.type == PlayerEvent.EventType.TRANSCODE_SUCCESS && !DeviceRegistry.instance.isConnected()) {
          target.runOnUiThread(com.applovin.impl.OooOoOO_2(target, CastDeviceType.CAST, null, null, 4))
        }
        target.handlePlayerEvent(event)
      }

      else -> {
        event as Long
        val target = this.target as VideoBrowseActivity
        target.onTimerTick()
      }
    }
  }
}
