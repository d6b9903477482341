/*
 * Wraps a mutable FireDeviceDetailInfo with capability fields that start with no install service,
 * no volume support and a blank model and manufacturer.
 */
package com.common.impl.amazon

import com.amazon.whisperplay.install.RemoteInstallService

class FireTvDeviceInfo(var rawDevice : FireDeviceDetailInfo) {
    var installService : RemoteInstallService? = null
    var isVolumeSupport = false
    var modelName = ""
    var manufacture = ""
}
