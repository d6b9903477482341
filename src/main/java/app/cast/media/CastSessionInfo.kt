/*
 * Session record wrapping a Google Cast session; it is named after the device's friendly name, or
 * "..." when none is available.
 */
package app.cast.media

import app.cast.controller.SessionInfo
import com.google.android.gms.cast.CastDevice
import com.google.android.gms.cast.framework.CastSession

internal class CastSessionInfo(
    override val sessionId: String,
    val castSession: CastSession,
    val device: CastDevice?
) : SessionInfo(
    sessionId,
    castSession.castDevice?.friendlyName ?: "..."
)
