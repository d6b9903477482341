package app.frame2

/** What the home screen's "refreshing now" snackbar refreshes again when its action is tapped. */
object SharedState {
    @JvmField
    var config: Refreshable? = null

    fun interface Refreshable {
        fun refresh()
    }
}
