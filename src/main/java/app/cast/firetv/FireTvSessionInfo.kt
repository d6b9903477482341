/*
 * Session record that pairs a generated id with the connected Fire TV device.
 */
package app.cast.firetv

import app.cast.controller.SessionInfo
import deviceinfo.DeviceInfo

internal class FireTvSessionInfo(
    val id: String,
    val castSession: DeviceInfo
) : SessionInfo(
    id,
    castSession.name
)
