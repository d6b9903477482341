package app.task

import com.google.android.gms.cast.CastDevice
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.media.RemoteMediaClient

// Cast framework members under the shrunk names TaskRunner's session start calls them by.

fun CastSession.OooOO0(): RemoteMediaClient? = remoteMediaClient

fun CastSession.OooO(): CastDevice? = castDevice

fun CastSession.OooOO0O(): Boolean = isMute

fun RemoteMediaClient.OooO0O0(listener: RemoteMediaClient.ProgressListener, periodMs: Long): Boolean =
    addProgressListener(listener, periodMs)

fun RemoteMediaClient.OooOo0O(callback: RemoteMediaClient.Callback) = registerCallback(callback)

/** The session's connection: whether it is connected, and its volume. */
class SessionConnection(private val session: CastSession) {
    fun OooOOO0(): Boolean = session.isConnected

    fun OooO(): Double = session.volume
}

val CastSession.OooO: SessionConnection? get() = SessionConnection(this)
