package ads

/** When the last full-screen ad showed, in milliseconds; update(0L) lets the next one show at once. */
object AdClock {
    @JvmStatic
    var lastAdTime: Long = 0L
        private set

    @JvmStatic
    fun update(time: Long) {
        lastAdTime = time
    }
}
