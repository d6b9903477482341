package app.converters

import android.content.Context
import android.content.Intent
import app.airplay.FragmentFlagController
import app.airplay.MirrorStateListener

/** The base of the mirror sessions' holders (app.airplay's CastUuidHolder, StreamStateHolder, CastSessionManager, ...). */
open class MirrorSessionBase {
    /** The session's device id (a String), set before the session tells of its state. */
    var flags: Any? = null

    /** Told when the session mirrors, ends or fails. */
    @get:JvmName("stateListener")
    var mirrorStateListener: MirrorStateListener = FragmentFlagController

    fun getMirrorStateListener() = mirrorStateListener

    companion object {
        /** The capture notification's tap: back into the app at its launcher screen. */
        fun createTipsIntents(context: Context): ArrayList<Intent> =
            arrayListOf(context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent())
    }
}
