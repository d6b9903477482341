/* The connect prompt under the name of a merged runnable of the ad SDK (declared nowhere), the case ArtistSongClickHandler posts (4): the Connect screen opens for what the user meant to do. */
package com.applovin.impl

import android.app.Activity
import com.dalvevan.chromecast.ui.ConnectActivity
import devicelist.CastDeviceType

class CastPromptRunnable(
    private val activity: Activity, private val type: CastDeviceType, arg1: Any?, arg2: Any?, private val kind: Int
) : Runnable {
    override fun run() {
        if (kind == 4) ConnectActivity.start(activity, type)
    }
}
