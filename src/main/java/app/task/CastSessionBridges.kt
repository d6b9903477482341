package app.task

import com.google.android.gms.cast.framework.CastSession

/** The session's connection: whether it is connected, and its volume. */
class SessionConnection(private val session: CastSession) {
    fun OooOOO0(): Boolean = session.isConnected

    fun OooO(): Double = session.volume
}

val CastSession.OooO: SessionConnection? get() = SessionConnection(this)
