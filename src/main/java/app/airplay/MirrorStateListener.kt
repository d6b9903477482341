package app.airplay

/** What a mirror session tells the screens (by its device id): mirroring, ended, failed. */
interface MirrorStateListener {
    fun showMirroring(flags: Any?)
    fun clear(flags: Any?)
    fun hide(flags: Any?)

    fun onMirroring(uuid: String) = showMirroring(uuid)
    fun onDisconnected(uuid: String) = clear(uuid)
    fun onError(uuid: String) = hide(uuid)

    companion object {
        /** The user declined the mirror: its state goes back to idle. */
        fun cancelMirroring() = FragmentFlagController.clear(null)
    }
}
