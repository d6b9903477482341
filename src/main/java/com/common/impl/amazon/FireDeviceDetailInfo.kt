/*
 * Holds a discovered device's identifier, name and IP, plus optional media-player and SSDP
 * handles.
 */
package com.common.impl.amazon

import app.core.ChromecastHelper
import com.amazon.whisperplay.fling.media.controller.RemoteMediaPlayer
import ssdp.SsdpDevice

class FireDeviceDetailInfo(val uniqueIdentifier: String, val name: String, val ip: String,
                           val mediaPlayerId: String?, val mediaPlayer: RemoteMediaPlayer?, val ssdpDevice: SsdpDevice?) {

    /**
     * Recomputed on every read from ip, "_" and name via ChromecastHelper.concat3; it is nullable,
     * unlike uniqueIdentifier.
     */
    val backupUniqueId : String? get() = ChromecastHelper.concat3(ip,"_", name)
}
