package app.task

import com.google.android.gms.cast.framework.CastSession

/** The session's connection: whether it is connected, and its volume. */
class SessionConnection(private val session: CastSession) {
    fun isConnected(): Boolean = session.isConnected

    fun volume(): Double = session.volume
}

val CastSession.connection: SessionConnection? get() = SessionConnection(this)
