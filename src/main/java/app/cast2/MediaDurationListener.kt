/*
 * Stores a duration reported by the receiver into a website media item; PlayStateObserver requests
 * it when the item has no duration yet.
 */
package app.cast2

import com.connectsdk.service.capability.MediaControl
import com.connectsdk.service.command.ServiceCommandError
import remote.common.media.MediaItem
import remote.common.media.web.WebsiteMediaItem

class MediaDurationListener(val mediaItem: MediaItem) : MediaControl.DurationListener {
    override fun onSuccess(duration: Long?) {
        // A null duration or an error leaves the item unchanged; the item is cast to
        // WebsiteMediaItem.
        if (duration != null) {
            (mediaItem as WebsiteMediaItem).duration = duration
        }
    }

    override fun onError(error: ServiceCommandError?) {}

}
