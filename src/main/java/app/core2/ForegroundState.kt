/*
 * Process-wide foreground flag; volatile so any thread reads the latest write.
 */
package app.core2

object ForegroundState {
    @Volatile
    var active: Boolean = false

    fun isActive(): Boolean {
        return active
    }
}
