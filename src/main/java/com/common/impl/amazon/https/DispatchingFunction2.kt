/*
 * A two-argument function object that dispatches on kind. Kind 0 hands an HTTP response/error
 * pair, with the captured string and optional callback, to HttpsRemoteController.sendTextCallback.
 * Any other kind takes a View and an AudioItem and then either starts the cast-device flow or
 * plays the item from its album.
 */
package com.common.impl.amazon.https

import android.view.View
import com.applovin.impl.OooOoOO_2
import com.dalvevan.chromecast.ui.AlbumSongListActivity
import devicelist.CastDeviceType
import devicelist.DeviceRegistry
import okhttp3.Response as RequestContext
import java.io.IOException
import remote.common.media.local.audio.AlbumItem
import remote.common.media.local.audio.AudioItem

class DispatchingFunction2(
    @JvmField val kind: Int,
    @JvmField val capturedA: Any?,
    @JvmField val capturedB: Any?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val a = capturedA
        val b = capturedB
        when (kind) {
            // p1 and p2 are the response/error pair from an HTTP callback, and either may be null.
            0 -> return HttpsRemoteController.sendTextCallback(
                a as String,
                b as ((Int) -> Unit)?,
                p1 as RequestContext?,
                p2 as IOException?
            )

            else -> {
                // The view is only cast, which throws if p1 is not a View.
                p1 as View
                val deviceType = CastDeviceType.CAST
                // Writes source on the shared CAST value before it is passed on. The change stays
                // visible after this call returns.
                deviceType.source = "cast_music"
                val activity = a as AlbumSongListActivity
                if (!DeviceRegistry.isConnected()) {
                    // not connected yet: let the activity ask for a cast device first
                    activity.runOnUiThread(OooOoOO_2(activity, deviceType, null, null, 4))
                } else {
                    val item = p2 as AudioItem
                    // The tapped item is played together with the captured album's full song list.
                    val songList = (b as AlbumItem).songList
                    activity.audioCaster.play(item, songList)
                }
                return Unit
            }
        }
    }

}
